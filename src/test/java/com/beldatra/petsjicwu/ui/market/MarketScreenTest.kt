/*
 * Checks MarketScreen's activity list and its invite card for a signed-in user. Each navigation
 * callback appends a label to calls, so a test checks both which clicks navigated and their order
 * by comparing that list. Copied text is read back from the system clipboard, and the shared text
 * is read from the chooser intent that Robolectric captured.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class MarketScreenTest : MarketTestBase() {
    private fun start() = compose.setContent {
        MarketScreen(homeViewModel(), { calls += "back" }, { calls += "bills" }, { calls += "creator" }, { calls += "open:$it" })
    }

    /**
     * Reads the first item of the primary clip; the !! throws if nothing has been copied.
     */
    private fun clipboardText() =
        server.context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Consumables stay hidden until the '消耗品' tab is chosen. Clicking an item passes its route id,
     * "activity_" plus the server id, except for the review item, which passes REVIEW_ITEM_ID.
     */
    @Test fun activitiesShowByTypeAndOpen() {
        server.signIn()
        start()
        waitForText("定制一个新动作")
        compose.onNodeWithText("照着图/视频做动作").assertExists()
        compose.onNodeWithText("口粮补给包").assertDoesNotExist()
        compose.onNodeWithText("消耗品").performClick()
        compose.onNodeWithText("口粮补给包").performClick()
        compose.onNodeWithText("好评送专属表情包").performClick()
        val consumable = server.state.activities.first { it.title() == "口粮补给包" }
        assertEquals(listOf("open:activity_${consumable.id()}", "open:$REVIEW_ITEM_ID"), calls)
    }

    @Test fun theInviteCardCopiesAndSharesTheCode() {
        server.signIn()
        start()
        val code = user.inviteCode
        waitForText("邀请码 $code")
        compose.onNodeWithText("复制").performClick()
        assertEquals(code, clipboardText())
        compose.onNodeWithText("复制微信客服 (example_support)").performClick()
        assertEquals("example_support", clipboardText())
        compose.onNodeWithText("分享邀请").performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's text must
        // contain the invite code.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains(code))
        compose.onNodeWithText("我的订单").performClick()
        compose.onNodeWithText("创作者中心").performClick()
        assertEquals(listOf("bills", "creator"), calls)
    }
}
