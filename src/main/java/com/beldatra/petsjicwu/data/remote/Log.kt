/*
 * Offers Android-style d, e, i and w logging calls that take a tag and message and return Unit
 * without using them.
 */
package com.beldatra.petsjicwu.data.remote

import kotlin.text.Regex

// Logging calls are no-ops in this build.
internal object Log {
    private val logTagPattern = Regex("(?i)(原始响应体|响应体|响应|返回|body)\\s*[:=]")
    /**
     * Captures the value after a listed sensitive key and : or =, up to a comma, whitespace, & or
     * }; for token=abc&x=1 it captures abc.
     */
    private val secretValuePattern =
        Regex("(?i)(token|phone|deviceId|platformId|inviteCode|payNo|nonceStr|prepayId|sign)\\s*[:=]\\s*([^,\\s&}]+)")

    fun d(tag: String, message: String) = Unit
    fun e(tag: String, message: String) = Unit
    fun e(tag: String, message: String, throwable: Throwable) = Unit
    fun i(tag: String, message: String) = Unit
    fun w(tag: String, message: String) = Unit
}
