/*
 * Drives MarketDetailScreen for each kind of market item: consumables, custom actions with an
 * image or video reference, and the review item that earns expressions. Each test signs in first
 * and keeps the token for direct ApiService calls. Items are opened by "activity_" plus the server
 * state's id, or by REVIEW_ITEM_ID. Payments go through the Alipay sheet helpers in
 * MarketTestBase, and outcomes are checked on the server state's orders, uploads and reviews, on
 * shared preferences and on the latest toast. Videos are registered with Robolectric's media
 * shadows, so the screen can read a duration and a track from them.
 */
package com.beldatra.petsjicwu.ui.market

import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.stub.ServerState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class MarketDetailScreenTest : MarketTestBase() {
    private lateinit var token: String
    /**
     * 300 bytes of varying content, so uploads that truncate or reorder them fail the array
     * comparisons.
     */
    private val image = ByteArray(300) { (it * 7).toByte() }

    @Before fun signIn() {
        token = server.signIn()
    }

    private fun open(itemId: String) = compose.setContent {
        MarketDetailScreen(itemId, homeViewModel(), { calls += "back" }, { calls += "orders" })
    }

    /**
     * Builds the route id the screen expects from the server's id for the activity with this
     * title.
     */
    private fun item(title: String) = "activity_" + server.state.activities.first { it.title() == title }.id()

    private fun choosePet(name: String) {
        waitForText(name)
        compose.onNodeWithText(name).performClick()
    }

    /** A video on the device with the given length (its one track holds a few bytes). */
    private fun video(name: String, durationMs: Long): Uri {
        // 64 placeholder bytes written to the cache dir; only the shadows below give the uri a
        // duration and a track.
        val uri = file(name, ByteArray(64) { it.toByte() })
        val source = DataSource.toDataSource(server.context, uri)
        // The retriever shadow reports this duration for the uri's data source, e.g. "8000" for
        // long.mp4.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        // One 64x64 avc track with 32 bytes of sample data gives the extractor something to read.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 64, 64), ByteArray(32) { 1 })
        return uri
    }

    @Test fun aPaidConsumableIsAddedToTheBalances() {
        open(item("口粮补给包"))
        waitForText("立即购买")
        alipayPays()
        compose.onNodeWithText("立即购买", substring = true).performClick()
        payInTheSheetWithAlipay()
        // Waits until the stored food balance reaches STARTER_FOOD + 10, and then checks that the
        // single consumable order was marked paid.
        waitFor { server.prefs.getInt("kky_consumable_food", -1) == ServerState.STARTER_FOOD + 10 }
        assertTrue(server.state.consumableOrders.values.single().paid)
    }

    /**
     * The item from addConsumable is refused with a toast after the pay sheet is confirmed, and no
     * order reaches the server state; no payment result is prepared because none is expected.
     */
    @Test fun aMisconfiguredConsumableIsNotSold() {
        open("activity_" + server.state.addConsumable("神秘宝石", "6", "GEM", 1).id())
        waitForText("立即购买")
        compose.onNodeWithText("立即购买", substring = true).performClick()
        payInTheSheetWithAlipay()
        waitFor { toast() == "商品配置异常，请联系管理员后重试" }
        assertTrue(server.state.orders.isEmpty())
    }

    /**
     * The picked image is uploaded first, and its upload key ends the order's images field. Once
     * paid, the screen calls the orders callback and the order's status is 1.
     */
    @Test fun aCustomActionIsOrderedWithItsUploadedReferenceAndPaid() {
        adoptPet("1", "橘猫")
        open(item("照着图/视频做动作"))
        choosePet("橘猫")
        compose.onNodeWithText("从相册选择").performClick()
        answerPicker(file("reference.png", image))
        waitFor { compose.onAllNodesWithContentDescription("参考图片").fetchSemanticsNodes().isNotEmpty() }
        alipayPays()
        compose.onNodeWithText("确认素材并购买").performClick()
        payInTheSheetWithAlipay()
        waitFor { calls == listOf("orders") }
        val order = server.state.actionOrders.single()
        assertEquals(1, order.status)
        assertArrayEquals(image, server.state.uploads.values.single().bytes())
        assertTrue(order.images.endsWith(server.state.uploads.keys.single()))
        assertEquals("支付成功，动作正在制作中", toast())
    }

    // Narrower: under Robolectric a RangeSlider in a dialog on a 411dp-wide screen never settles its layout.
    @Config(qualifiers = "w320dp-h1400dp")
    @Test fun onlyAVideoClipOfTwoToFiveSecondsIsTaken() {
        // A 1.5 s clip is kept at its full length. After 取消, an 8 s clip is cut to the 5.0 s
        // maximum, and once it is confirmed the video and album buttons are disabled.
        adoptPet("1", "橘猫")
        open(item("照着图/视频做动作"))
        choosePet("橘猫")
        compose.onNodeWithText("视频").performClick()
        answerPicker(video("short.mp4", 1500))
        waitForText("已选 1.5 秒")
        compose.onNodeWithText("确定").performClick()
        compose.onNodeWithText("已选 1.5 秒", substring = true).assertExists()
        compose.onNodeWithText("取消").performClick()

        compose.onNodeWithText("视频").performClick()
        answerPicker(video("long.mp4", 8000))
        waitForText("已选 5.0 秒")
        compose.onNodeWithText("确定").performClick()
        waitFor { compose.onAllNodesWithContentDescription("视频").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("视频") and hasClickAction()).assertIsNotEnabled()
        compose.onNodeWithText("从相册选择").assertIsNotEnabled()
    }

    /**
     * Pet 2 exists only in the local database and was never adopted on the server, so the order is
     * refused. Buying is disabled, and the home view model records a refresh under a null key,
     * which the wait detects; no action order is created.
     */
    @Test fun aPetTheServerNoLongerHasIsDroppedAndThePetsRefreshed() {
        runBlocking { db.petDao().insertPet(PetEntity("2", name = "布偶猫", isAdopted = true)) }
        open(item("定制一个新动作"))
        choosePet("布偶猫")
        compose.onNodeWithText("立即购买").performClick()
        payInTheSheetWithAlipay()
        waitFor { toast() == "宠物未领养或已失效，已刷新领养列表，请重新选择" }
        compose.onNodeWithText("立即购买").assertIsNotEnabled()
        waitFor { homeVm.lastRefreshTimes.containsKey(null) }
        assertTrue(server.state.actionOrders.isEmpty())
    }

    /**
     * Expiring the token after a pet is chosen makes the purchase fail as a login error; the app
     * drops kky_token and starts SplashActivity.
     */
    @Test fun anExpiredLoginOpensTheSplash() {
        adoptPet("1", "橘猫")
        open(item("定制一个新动作"))
        choosePet("橘猫")
        server.state.expireToken(token)
        compose.onNodeWithText("立即购买").performClick()
        payInTheSheetWithAlipay()
        waitFor { !server.prefs.contains("kky_token") }
        assertEquals("com.beldatra.petsjicwu.SplashActivity", shadowOf(compose.activity).nextStartedActivity.component!!.className)
    }

    /**
     * The review is recorded under the user's platformId with the chosen pet's id, and the
     * uploaded bytes match the picked file.
     */
    @Test fun aReviewScreenshotIsUploadedAndItsStatusShown() {
        adoptPet("1", "橘猫")
        open(REVIEW_ITEM_ID)
        choosePet("橘猫")
        compose.onNodeWithText("上传好评截图").performClick()
        answerPicker(file("review.png", image))
        compose.onNodeWithText("提交好评截图").performClick()
        compose.onNodeWithText("确认提交好评截图").performClick()
        waitForText("审核中")
        assertEquals("1", server.state.reviews.getValue(user.platformId).petId)
        assertArrayEquals(image, server.state.uploads.values.single().bytes())
    }

    /**
     * The review is submitted and approved through ApiService before the screen opens, so the
     * screen loads it already finished. Saving writes two non-empty files whose paths are kept in
     * kky_review_expression_paths.
     */
    @Test fun anApprovedReviewsExpressionsAreSaved() {
        adoptPet("1", "橘猫")
        runBlocking {
            // Gets an upload token, uploads the file with it, and submits the resulting url as the
            // review for pet 1.
            val url = ApiService.uploadImageToQiniu(server.context, file("review.png", image), ApiService.getQiNiuUploadToken(token))
            ApiService.submitReviewExpression(token, 1, url)
        }
        server.state.approveReview(user.platformId)
        open(REVIEW_ITEM_ID)
        waitForText("表情包已完成")
        compose.onNodeWithText("保存表情包").performClick()
        waitFor { toast() == "已保存 2 个表情" }
        val saved = server.prefs.getStringSet("kky_review_expression_paths", null)!!
        assertEquals(2, saved.size)
        assertTrue(saved.all { File(it).length() > 0 })
    }
}
