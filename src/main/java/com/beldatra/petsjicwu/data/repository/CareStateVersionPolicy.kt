package com.beldatra.petsjicwu.data.repository

/**
 * Whether a care state from the server replaces the one stored. A negative version counts as 0;
 * 0 is taken only while nothing is stored; otherwise equal or newer wins (with 5 stored, 5 is
 * applied and 4 is skipped).
 */
class CareStateVersionPolicy {
    fun accepts(incoming: Long?, known: Long): Boolean {
        val version = incoming?.takeIf { it >= 0L } ?: 0L
        return if (version <= 0L) known <= 0L else version >= known
    }
}
