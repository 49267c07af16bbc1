package com.beldatra.petsjicwu.data.model

/**
 * The square's answers: the envelope {status, code, msg, data}. The square callbacks never throw;
 * a failed call comes back as status 500, code 4008 with the message.
 */
data class SquareBaseResponse<T>(
    val status: Int = 0,
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
)

/** One pet shown on the square, as the list gives it. */
data class SquareListItem(
    val squarePetId: String = "",
    val petName: String? = null,
    /** Null for an anonymous owner. */
    val ownerNickname: String? = null,
    val isAnonymous: Boolean = false,
    /** The viewer (the platform id the list was asked with) shows this pet. */
    val isMine: Boolean = false,
    val ownerPlatformId: String? = null,
    val signature: String? = null,
    /** The owner's companion level (1 to 7) and its title. */
    val petLevel: Int = 1,
    val levelTitle: String? = null,
    val staticAvatarUrl: String? = null,
    val previewGifUrl: String? = null,
    /** Goes up each time the owner shows the pet again, so cached images of it are replaced. */
    val displayAssetVersion: Int = 0,
    /** Set here once the server said it is the user's own pet. */
    val isConfirmedMyPet: Boolean = false,
) {
    val displayDescription: String
        get() = signature?.takeIf { it.isNotBlank() } ?: "这只小可爱还没有签名哦~"
}

/** A page of the square, ranked (the first ten are the top ten). */
data class SquareListData(
    val list: List<SquareListItem> = emptyList(),
    val hasMore: Boolean = false,
)

/** A square pet's detail: the list fields, its owner's care state and what the viewer may do. */
data class SquareDetailData(
    val squarePetId: String = "",
    val petName: String? = null,
    val ownerNickname: String? = null,
    val isAnonymous: Boolean = false,
    val isMine: Boolean = false,
    val ownerPlatformId: String? = null,
    val signature: String? = null,
    val petLevel: Int = 1,
    val levelTitle: String? = null,
    val staticAvatarUrl: String? = null,
    val previewGifUrl: String? = null,
    val displayAssetVersion: Int = 0,
    /** False while only the list entry is shown. */
    val isLoaded: Boolean = false,
    val isConfirmedMyPet: Boolean = false,
    val fullness: Int = 0,
    val cleanliness: Int = 0,
    val healthValue: Int = 0,
    /** The care values above come from the server. */
    val hasServerCareState: Boolean = false,
    val allowStrangerInteract: Boolean = true,
    /** The viewer has visited this pet today. */
    val todayVisited: Boolean = false,
) {
    val displaySignature: String
        get() = signature?.trim().orEmpty()
}

/** The answer of an interaction: the actor's balance of the asset used and the pet's new care state. */
data class SquareInteractData(
    val remainingAssetBalance: Int = 0,
    val updatedFullness: Int = 0,
    val updatedCleanliness: Int = 0,
    val updatedHealthValue: Int = 0,
    val careStateVersion: Long = 0,
)

/** Shows an adopted pet on the square (or updates it when it is already shown). */
data class SquareJoinRequest(
    val localPetId: String,
    val publishedPetName: String?,
    val ownerNickname: String?,
    val signature: String?,
    val companionDays: Int,
    val companionLevelTitle: String,
    val isAnonymous: Boolean,
    val authoritativeGifUrl: String?,
    val avatarUrl: String?,
    val fullness: Int?,
    val cleanliness: Int?,
    val healthValue: Int?,
)

data class SquareJoinData(
    val squarePetId: String? = null,
    val staticAvatarUrl: String? = null,
    val previewGifUrl: String? = null,
    val displayAssetVersion: Int? = null,
)

/** One tab's page of the history: RECEIVED (others with my pets) or VISITS (me with others' pets). */
data class SquareHistoryData(
    val tabType: String = "",
    val list: List<SquareHistoryItem> = emptyList(),
    val hasMore: Boolean = false,
)

/** One interaction (FEED, BATH, HEAL) or visit (VISIT) in the history. */
data class SquareHistoryItem(
    val eventId: String = "",
    val eventType: String = "",
    val actorNickname: String? = null,
    /** The actor's own square pet, to look at in return; null when the actor shows none. */
    val actorSquarePetId: String? = null,
    val targetSquarePetId: String? = null,
    val targetPetName: String? = null,
    val displayDetailText: String? = null,
    val createTime: String = "",
)

/** An interaction or visit with one of my pets that I have not seen yet. */
data class SquareEventItem(
    val eventId: String = "",
    val eventType: String = "",
    val actorNickname: String? = null,
    val targetPetName: String? = null,
    val displayMessage: String = "",
    /** A visit's message, if any. */
    val message: String? = null,
    val createTime: String = "",
)

data class SquareUnreadEventsData(
    val unreadCount: Int = 0,
    val items: List<SquareEventItem> = emptyList(),
)

/** The answer of UpdateSquareOffscreenCallback's call; nothing reads its fields. */
class SquareOffscreenData
