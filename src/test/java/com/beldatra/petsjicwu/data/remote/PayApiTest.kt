/*
 * Creates payment orders through ApiService and inspects them in ServerState. An order is stored
 * unpaid with its kind, target, package and amount, and becomes paid only when the test confirms
 * its pay number. confirmPayment answers true the first time and false after that. A confirmed
 * membership order makes the user a member, and an expired login gets HTTP 401 with no order
 * stored.
 */
package com.beldatra.petsjicwu.data.remote

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.stub.ServerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Payment orders against the replacement server: created unpaid, paid only when confirmed. */
@RunWith(AndroidJUnit4::class)
class PayApiTest {
    @get:Rule val server = ServerRule()

    @Test fun wechatOrderStaysUnpaidUntilThePaymentIsConfirmed() {
        val token = server.signIn()
        val resp = runBlocking {
            // customPetId becomes the order's target and tamagotchiId its package id, both stored
            // as strings.
            ApiService.createWechatPayOrder(token = token, amount = "19.9", customPetId = "7", tamagotchiId = 2)
        }
        assertEquals(ServerState.WECHAT_APP_ID, resp.data!!.appid)
        val order = server.state.orders.getValue(resp.payNo!!)
        assertEquals(listOf(ServerState.ORDER_CUSTOM_PET, "7", "2", "19.9"), listOf(order.kind, order.targetId, order.packageId, order.amount))
        assertFalse(order.paid)
        assertTrue(server.state.confirmPayment(resp.payNo))
        assertTrue(order.paid)
        // A second confirmation of the same order reports false, so a payment is applied once.
        assertFalse(server.state.confirmPayment(resp.payNo))
    }

    @Test fun alipayOrderForAConsumableCarriesItsOrderString() {
        val token = server.signIn()
        // The login token is passed as userId here.
        val resp = runBlocking { ApiService.createAlipayPayOrder(userId = token, orderId = 5) }
        val order = server.state.orders.getValue(resp.payNo)
        assertEquals(listOf(ServerState.ORDER_CONSUMABLE, "5", false), listOf(order.kind, order.targetId, order.paid))
        // orderInfo is a query string that starts with the order's out_trade_no.
        assertTrue(resp.orderInfo.startsWith("out_trade_no=${resp.payNo}&"))
    }

    @Test fun confirmedMembershipOrderMakesTheUserAMember() {
        val token = server.signIn()
        val user = server.state.userForToken(token)!!
        val resp = runBlocking { ApiService.createWechatMembershipPayOrder(token, "QUARTER") }
        assertFalse(user.isMember())
        server.state.confirmPayment(resp.payNo!!)
        // Membership turns on only through the confirmation, not when the order is created.
        assertTrue(user.isMember())
    }

    @Test fun anOrderNeedsAValidLogin() {
        val token = server.signIn()
        server.state.expireToken(token)
        // The 401 surfaces as an exception whose message is HTTP 401, and no order is stored.
        val error = runBlocking { runCatching { ApiService.createWechatPayOrder(token, orderId = 5) }.exceptionOrNull() }
        assertEquals("HTTP 401", error?.message)
        assertTrue(server.state.orders.isEmpty())
    }
}
