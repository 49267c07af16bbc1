package com.beldatra.petsjicwu.util

/** The user's avatar URL kept under kky_user_avatar. */
object UserAvatarStore {
    /**
     * The server's avatar when it has one, else the stored one, else "". Blank text and the
     * literal "null" count as no avatar.
     */
    fun resolveAvatar(stored: String?, server: String?): String =
        listOf(server, stored).firstOrNull { !it.isNullOrBlank() && it != "null" } ?: ""
}
