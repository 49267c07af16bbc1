package com.beldatra.petsjicwu.data.model

/** The square's answers: the envelope with its data typed; the square callbacks never throw (status 500, code 4008 on failure). */
data class SquareBaseResponse<T>(
    val status: Int = 200,
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)
