package com.beldatra.petsjicwu.data.model

/**
 * The envelope of the square and suggestion calls. Their callbacks never throw: a failed call
 * becomes status 500, code 4008 and the failure's message.
 */
data class SquareBaseResponse<T>(
    val status: Int = 200,
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
)
