package com.beldatra.petsjicwu.ui.common

/** The two ways to pay; the payment sheet starts on WECHAT. */
enum class PaymentMethodType {
    WECHAT,
    ALIPAY,
}
