package com.beldatra.petsjicwu.data.model

/** The square's interactions with the user's pets that the user has not seen yet. */
data class SquareUnreadEventsData(
    val unreadCount: Int = 0,
    val events: List<SquareEventItem> = emptyList(),
)
