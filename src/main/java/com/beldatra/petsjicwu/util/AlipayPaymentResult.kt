/*
 * Wraps an Alipay status and memo, classifying fixed status codes as success, cancel or pending.
 */
package com.beldatra.petsjicwu.util

data class AlipayPaymentResult(
    val status: String,
    val memo: String
) {
    val isSuccess: Boolean get() = status == "9000"
    val isCancelled: Boolean get() = status == "6001"
    val isPendingOrNetworkError: Boolean get() = status == "8000" || status == "6002"
}
