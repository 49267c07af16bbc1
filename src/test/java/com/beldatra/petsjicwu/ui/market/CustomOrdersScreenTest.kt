/*
 * Exercises CustomOrdersScreen against ServerRule using MarketTestBase's helpers. Orders are
 * placed directly through ApiService with the stored token, and their status is then changed on
 * the server state, so the screen sees an unpaid, paid or finished order on its first load.
 * Navigation callbacks are recorded in calls. Installation results are read back from shared
 * preferences, from the asset table and from the files it points to.
 */
package com.beldatra.petsjicwu.ui.market

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.remote.ApiService
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class CustomOrdersScreenTest : MarketTestBase() {
    private fun start() = compose.setContent { CustomOrdersScreen({ calls += "back" }, { calls += "pet:$it" }) }

    /** An unpaid order of the action product for the user's pet 1 (橘猫). */
    private fun placeOrder(): Long {
        adoptPet("1", "橘猫")
        // first throws if no activity has this title.
        val product = server.state.activities.first { it.title() == "定制一个新动作" }
        // The !! only guards the platform type; an absent key yields the empty default instead of
        // null.
        val token = server.prefs.getString("kky_token", "")!!
        // The trailing nulls leave the optional arguments unset; the returned id is the one the
        // server state's actionOrder looks up.
        return runBlocking { ApiService.submitActionCustomOrder(token, 1, product.id(), null, null, null, null, null) }.actionCustomOrderId
    }

    /** The user's order for pet 1, paid and finished by the workshop, installed from the list. */
    private fun installAFinishedOrder() {
        server.signIn()
        val id = placeOrder()
        // Status 1 is the value a paid order reaches in anUnpaidOrderIsPaidHere; finishActionOrder
        // then completes the order with true.
        server.state.actionOrder(id).status = 1
        server.state.finishActionOrder(id, true)
        start()
        waitForText("安装到宠物动作")
        compose.onNodeWithText("安装到宠物动作").performClick()
        // Returns with the install confirmation open, so each caller chooses one of its buttons.
        waitForText("是否将「定制一个新动作」设置为点击动作？")
    }

    @Test fun ordersNeedALogin() {
        start()
        compose.onNodeWithText("请先登录后查看动作订单").assertExists()
    }

    @Test fun withoutOrdersTheListSaysSo() {
        server.signIn()
        start()
        waitForText("暂无动作定制订单")
    }

    @Test fun anUnpaidOrderIsPaidHere() {
        server.signIn()
        val id = placeOrder()
        start()
        waitForText("继续支付")
        alipayPays()
        compose.onNodeWithText("继续支付").performClick()
        payInTheSheetWithAlipay()
        waitFor { compose.onAllNodesWithText("制作中").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("支付成功，动作正在制作中", toast())
        assertEquals(1, server.state.actionOrder(id).status)
    }

    @Test fun aFinishedOrderIsInstalledAsThePetsTapAction() {
        installAFinishedOrder()
        compose.onNodeWithText("确定").performClick()
        val asset = runBlocking { db.assetDao().getAssetsForPet("1").first() }.single()
        // The tap action for pet 1 is stored under keys ending in _1_tap: one holds the asset id
        // and the other the product title.
        assertEquals(asset.assetId, server.prefs.getInt("kky_pet_action_config_asset_id_1_tap", -1))
        assertEquals("定制一个新动作", server.prefs.getString("kky_pet_action_config_1_tap", null))
        assertTrue(File(asset.localPath!!).length() > 0 && File(asset.localSoundPath!!).length() > 0)
        assertEquals("已设置为点击动作", toast())
    }

    @Test fun customOpensThePetInstead() {
        installAFinishedOrder()
        compose.onNodeWithText("自定义").performClick()
        assertEquals(listOf("pet:1"), calls)
        // -1 is the default, so this passes only if the key was never written.
        assertEquals(-1, server.prefs.getInt("kky_pet_action_config_asset_id_1_tap", -1))
    }
}
