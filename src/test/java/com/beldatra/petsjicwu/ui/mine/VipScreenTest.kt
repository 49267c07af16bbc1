/*
 * Exercises the membership screen opened from a feature gate. It covers the plans and prices it
 * lists, a purchase that only takes effect once the server has a confirmed payment, and the list
 * of wallpaper orders with their preview and download. Each test signs in, seeds ServerState where
 * needed, then composes the screen. Results are read from server state, from the prefs the screen
 * writes (VIPIS, flutter.magicpath), from Robolectric's record of started activities, and from the
 * latest toast.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import androidx.compose.ui.test.junit4.createComposeRule
import java.io.File
import com.beldatra.petsjicwu.stub.ServerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class VipScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    private var visits by mutableIntStateOf(0)

    private fun showVip() {
        deliverApiCallbacksOnMainThread()
        compose.setContent { key(visits) { VipScreen({}, fromFeature = true) } }
    }

    /**
     * Looks up the signed-in user through the token the sign-in left under kky_token; the !! fails
     * the test if no user matches.
     */
    private fun user() = server.state.userForToken(server.prefs.getString("kky_token", ""))!!

    @Test fun plansComeFromTheServerAndOneIsPicked() {
        server.signIn()
        showVip()
        // The plan list comes from the server, so the test waits for it before reading the default
        // choice, which shows the 128 price; choosing the monthly plan switches the button to 18.
        compose.waitOnMain { compose.onAllNodes(androidx.compose.ui.test.hasText("年度会员")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("立即开通 ¥128").assertExists()
        compose.onNodeWithText("月度会员").performClick()
        compose.onNodeWithText("立即开通 ¥18").assertExists()
    }

    @Test fun membershipIsWhatTheServerGrantsAfterAConfirmedPayment() {
        server.signIn()
        // A stale local VIPIS of 1 is planted to show that the screen replaces it with the
        // server's 0 for this fresh account before any purchase.
        server.prefs.edit().putInt("VIPIS", 1).commit()
        showVip()
        compose.waitOnMain { server.prefs.getInt("VIPIS", -1) == 0 }
        compose.onNodeWithText("会员可使用此功能，开通后即可解锁").assertExists()
        compose.onNodeWithText("立即开通 ¥128").performClick()
        compose.onNodeWithText("确认支付 ¥128").performClick()
        // Confirming only creates a membership order; it stays unpaid until the server's payment
        // is confirmed below.
        compose.waitOnMain { server.state.orders.isNotEmpty() }
        val order = server.state.orders.values.single()
        assertEquals(ServerState.ORDER_MEMBERSHIP, order.kind)
        assertFalse(order.paid)
        // The payment provider confirms it (the outside world), and WeChat's answer comes back.
        server.state.confirmPayment(order.payNo)
        // The broadcast is limited to the app's own package and carries a success result; VIPIS
        // reaching 1 then shows the screen picked up the membership after this confirmation.
        server.context.sendBroadcast(Intent("com.beldatra.petsjicwu.WX_PAY_RESULT").setPackage(server.context.packageName).putExtra("pay_result", "success"))
        compose.waitOnMain { server.prefs.getInt("VIPIS", 0) == 1 }
        compose.onNodeWithText("萌宠会员").assertExists()
    }

    @Test fun wallpaperOrdersShowStatusesAndAFinishedOneIsDownloaded() {
        server.signIn()
        val pid = user().platformId
        // Four orders, one for each status from 0 to 3: status 2, kept as done, is the finished
        // one, and the failed one carries an error message that the list must show as the reason.
        server.state.addWallpaperOrder(pid, 0)
        server.state.addWallpaperOrder(pid, 1)
        server.state.addWallpaperOrder(pid, 3).errorMsg = "照片不清晰"
        val done = server.state.addWallpaperOrder(pid, 2)
        showVip()
        compose.waitOnMain { compose.onAllNodes(androidx.compose.ui.test.hasText("已完成 ✨")).fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("待处理 ⌛", "处理中 ⚙️", "失败 ❌", "失败原因: 照片不清晰")) compose.onNodeWithText(text).assertExists()

        compose.onNodeWithContentDescription("播放预览").performScrollTo().performClick()
        // The preview is sent as an ACTION_VIEW intent, which Robolectric records as the next
        // started activity rather than showing anything.
        val preview = shadowOf(server.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, preview.action)
        assertTrue(preview.dataString!!.endsWith("/wallpapers/wallpaper_${done.id}.gif"))

        compose.onNodeWithText("下载壁纸").performScrollTo().performClick()
        // The download stores the saved file's path under flutter.magicpath; its first four bytes
        // being GIF8, the GIF signature, show the server's asset was written intact.
        compose.waitOnMain { server.prefs.getString("flutter.magicpath", null) != null }
        val file = File(server.prefs.getString("flutter.magicpath", null)!!)
        assertEquals("GIF8", String(file.readBytes().copyOf(4)))
    }

    @Test fun aWallpaperAddressWithoutAFileEndingIsSavedAsMp4() {
        server.signIn()
        val done = server.state.addWallpaperOrder(user().platformId, 2)
        // An empty ending leaves the order's address without a file extension, so the saved file
        // is expected to end in .mp4.
        done.videoEnding = ""
        showVip()
        compose.waitOnMain { compose.onAllNodes(androidx.compose.ui.test.hasText("下载壁纸")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("下载壁纸").performScrollTo().performClick()
        // Also stops on a failure toast, so a broken download fails quickly at the path check
        // below instead of timing out here.
        compose.waitOnMain {
            server.prefs.getString("flutter.magicpath", null) != null || ShadowToast.getTextOfLatestToast().orEmpty().startsWith("下载失败")
        }
        assertTrue(server.prefs.getString("flutter.magicpath", "")!!.endsWith("/wallpapers/wallpaper_${done.id}.mp4"))
    }
}
