/*
 * Runs payWithAlipay against a real server order and against a context that cannot start it. With
 * a built activity the call returns a cancelled result and the server's order stays unpaid. With
 * the application context it throws before starting, with a message asking the user to re-enter
 * the page.
 */
package com.beldatra.petsjicwu.util

import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class AlipayPaymentTest {
    @get:Rule val server = ServerRule()

    @Test fun alipayAnswersCancelledAndTheOrderStaysUnpaid() {
        val token = server.signIn()
        // setup() drives the built activity through its start, so payWithAlipay gets a live
        // activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val result = runBlocking {
            val order = ApiService.createAlipayPayOrder(token, description = "petId=1,activityId=3", actionOrderId = 11)
            payWithAlipay(activity, order.orderInfo)
        }
        assertTrue(result!!.isCancelled)
        assertFalse(server.state.orders.values.single().paid)
    }

    @Test fun withoutAnActivityAlipayCannotStart() {
        val error = runBlocking { runCatching { payWithAlipay(server.context, "out_trade_no=1") }.exceptionOrNull() }
        assertEquals("当前页面无法调起支付宝，请重新进入后再试", error?.message)
    }
}
