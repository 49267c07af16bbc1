package com.beldatra.petsjicwu.data.model

/** One interaction on the square with a pet of the user. */
data class SquareEventItem(
    val id: String = "",
    val displayMessage: String = "",
    val createTime: String = "",
)
