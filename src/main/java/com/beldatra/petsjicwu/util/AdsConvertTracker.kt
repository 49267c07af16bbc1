package com.beldatra.petsjicwu.util

import com.bytedance.ads.convert.event.ConvertReportHelper

/** Purchases reported to the ad SDK as conversions once payment succeeds. */
object AdsConvertTracker {
    /** A purchase started and not yet paid: kept by the screen until the payment result arrives. */
    data class PendingPurchase(
        val label: String,
        val itemId: String?,
        val transactionId: String?,
        val value: Number?,
        val count: Int = 1,
        val payChannel: String = "wechat",
    ) {
        /** The order's pay number, once the order exists, becomes the transaction id. */
        fun withPayNo(payNo: String?): PendingPurchase =
            if (payNo.isNullOrBlank()) this else copy(transactionId = payNo)
    }

    /** Reports a paid purchase. */
    fun trackPurchase(purchase: PendingPurchase) {
        ConvertReportHelper.onEventPurchase(
            purchase.label, purchase.itemId, purchase.transactionId, purchase.count,
            purchase.payChannel, true, purchase.value?.toDouble() ?: 0.0
        )
    }

    /** Reports the pending purchase, if there is one. */
    fun reportPurchase(purchase: PendingPurchase?) {
        purchase?.let { trackPurchase(it) }
    }
}
