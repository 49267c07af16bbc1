/*
 * Checks that the payment sheet's confirm button pays through whichever method is currently
 * selected, starting from the method chosen by default.
 */
package com.beldatra.petsjicwu.ui.common

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PaymentMethodBottomSheetTest {
    @get:Rule val compose = createComposeRule()

    @Test fun payButtonPaysWithTheChosenMethodWechatFirst() {
        val paid = mutableListOf<PaymentMethodType>()
        compose.setContent {
            PaymentMethodBottomSheet(
                amount = "19.9",
                subtitle = "灵魂陪伴定制",
                onDismiss = {},
                onWechatPay = { paid += PaymentMethodType.WECHAT },
                onAlipayPay = { paid += PaymentMethodType.ALIPAY },
            )
        }
        compose.onNodeWithText("确认订单").assertExists()
        // Confirming before any choice pays with the preselected method; picking the other entry
        // and confirming again pays with that one, so the callbacks run in this order.
        compose.onNodeWithText("确认支付 ¥19.9").performClick()
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("确认支付 ¥19.9").performClick()
        assertEquals(listOf(PaymentMethodType.WECHAT, PaymentMethodType.ALIPAY), paid)
    }
}
