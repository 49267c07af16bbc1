/*
 * Tests the invite rewards screen against ServerRule's state. It covers the signed-in user's own
 * invite code and the friends who bound it, the checks on entering a friend's code, and the share
 * sheet's WeChat and poster routes. Users are created on the server and one of them is signed in.
 * The screen is composed after any server setup, so its first load sees that setup. Outcomes are
 * read from the server's invites and balances, from the shared preferences and from the intent the
 * share card starts.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The invite rewards screen with the replacement server: the user's code and friends, a friend's code, sharing. */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h1600dp")
class InviteRewardsScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private fun waitForText(text: String) = compose.waitOnMain {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The signed-in user is the last one the server holds at this point. Waiting for its invite
     * code on screen shows the first load has finished before the caller taps.
     */
    private fun showSignedIn(): String {
        server.signIn()
        deliverApiCallbacksOnMainThread()
        compose.setContent { InviteRewardsScreen {} }
        val me = server.state.users.values.last()
        waitForText(me.inviteCode)
        return me.inviteCode
    }

    @Test fun showsTheCodeTheCountsAndTheFriendsWhoBoundIt() {
        server.signIn()
        val me = server.state.users.values.last()
        val friend = server.state.createUser()
        // The friend binds the code through the API before the screen is composed. The first load
        // therefore already counts 1 friend and caches that total in the preferences.
        runBlocking { ApiService.writeInviteCode(server.state.issueToken(friend), me.inviteCode) }
        deliverApiCallbacksOnMainThread()
        compose.setContent { InviteRewardsScreen {} }
        waitForText(friend.nickname)
        compose.onNodeWithText(me.inviteCode).assertExists()
        compose.onNodeWithText("1").assertExists()
        assertEquals(1, server.prefs.getInt("kky_invite_total_count", 0))
    }

    @Test fun aFriendsCodeMustBeGivenAndNotOnesOwnThenItIsBound() {
        val own = showSignedIn()
        val friend = server.state.createUser()
        compose.onNodeWithText("提交").performClick()
        assertEquals("请先输入邀请码", ShadowToast.getTextOfLatestToast())
        // Entering one's own code is refused with a toast, and nothing reaches the server's
        // invites.
        compose.onNodeWithText("输入好友邀请码").performTextInput(own)
        compose.onNodeWithText("提交").performClick()
        assertEquals("不能填写自己的邀请码哦", ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.invites.isEmpty())

        // Replacement, not input, because the field still holds one's own code.
        compose.onNode(hasSetTextAction()).performTextReplacement(friend.inviteCode)
        compose.onNodeWithText("提交").performClick()
        waitForText("已绑定好友邀请码: ${friend.inviteCode}")
        // The signed-in user was created before the friend, so it is the first of the server's
        // users.
        val me = server.state.users.values.first()
        assertEquals(friend.platformId, server.state.invites.getValue(me.platformId).inviterId())
        // Binding rewards both sides: both food balances end at 105.
        assertEquals(listOf(105, 105), listOf(me.food, friend.food))
    }

    @Test fun theShareSheetSharesToWechatAndThePosterThroughTheFileProvider() {
        val own = showSignedIn()
        compose.onNodeWithText("分享给好友").performClick()
        compose.onNodeWithText("邀请码 $own · 分享后好友下载安装并填写即可领奖励").assertExists()
        compose.onNodeWithText("微信好友").performClick()
        assertEquals("未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("分享卡片").performClick()
        // The share card starts a chooser. The share intent is inside it as EXTRA_INTENT, and the
        // poster Uri is inside that as EXTRA_STREAM.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val poster = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("image/png", "content", "com.beldatra.petsjicwu.fileprovider"), listOf(share.type, poster.scheme, poster.authority))
        // single() fails unless exactly one poster was saved, and the Uri's path must name that
        // same file under share_images.
        val saved = File(compose.activity.cacheDir, "share_images").listFiles()!!.single()
        assertTrue(saved.name.startsWith("invite_poster_") && saved.length() > 0)
        assertEquals("/share_images/${saved.name}", poster.path)
    }
}
