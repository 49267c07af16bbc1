/*
 * Tests the mine screen against ServerRule's state. It covers the user header, nickname editing
 * and its limits, the avatar from a picked image, phone binding with an SMS code, the members-only
 * custom pet entry, and the entries that lead elsewhere. showMine composes MineScreen with
 * callbacks that each record a route name in routes, so a test can assert which entries were
 * tapped and in what order. Results are checked on the server user that user() finds by the stored
 * token, and in the shared preferences the screen writes.
 */
package com.beldatra.petsjicwu.ui.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.app.ActivityOptionsCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import androidx.compose.ui.test.junit4.createComposeRule
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class MineScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Route names in the order the screen's entry callbacks fire.
     */
    private val routes = mutableListOf<String>()
    /**
     * Compose state read by key(visits): bumping it discards the screen and composes a fresh one,
     * which loads again.
     */
    private var visits by mutableIntStateOf(0)
    /**
     * Set from the screen's first callback and null until that callback fires, which
     * headerShowsTheServersUserInfo waits for.
     */
    private var redeemed: Boolean? = null

    private fun showMine(registry: ActivityResultRegistry? = null) {
        deliverApiCallbacksOnMainThread()
        compose.setContent {
            val screen = @androidx.compose.runtime.Composable {
                MineScreen(
                    { redeemed = it }, { routes += "pc_version" }, { routes += "about" }, { routes += "vip" },
                    { routes += "custom_pet" }, { routes += "invite_rewards" }, { routes += "asset_bills" },
                    { routes += "orders" }, { routes += "suggestion" }, { routes += "settings" },
                ) {}
            }
            // Without a registry, the screen sits under key(visits) so a test can recompose it
            // from scratch. With one, an ActivityResultRegistryOwner routes launched pickers to
            // that registry, and key(visits) is not used.
            if (registry == null) key(visits) { screen() } else {
                val owner = object : ActivityResultRegistryOwner { override val activityResultRegistry: ActivityResultRegistry = registry }
                CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { screen() }
            }
        }
    }

    /**
     * Finds the server user by the token the app saved; the !! fails the test when the token
     * matches no user.
     */
    private fun user() = server.state.userForToken(server.prefs.getString("kky_token", ""))!!

    @Test fun headerShowsTheServersUserInfo() {
        server.signIn()
        // Changed on the server before the screen is shown, so the header must take the nickname
        // from the server and store it in the preferences.
        user().nickname = "阿橘"
        showMine()
        compose.waitOnMain { redeemed != null }
        compose.onNodeWithText("阿橘").assertExists()
        // Tapping the ID copies it and confirms with a toast.
        compose.onNodeWithText("ID: ${user().platformId}").performClick()
        assertEquals("已复制用户ID: ${user().platformId}", ShadowToast.getTextOfLatestToast())
        assertEquals("阿橘", server.prefs.getString("kky_user_name", ""))
    }

    @Test fun editedNicknameIsSavedOnTheServer() {
        server.signIn()
        showMine()
        compose.onNodeWithContentDescription("更改昵称").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("小橘子")
        compose.onNodeWithText("确定").performClick()
        compose.waitOnMain { user().nickname == "小橘子" }
        compose.waitOnMain { server.prefs.getString("kky_user_name", "") == "小橘子" }
    }

    @Test fun nicknameMustHaveOneToEightCharacters() {
        server.signIn()
        val before = user().nickname
        showMine()
        compose.onNodeWithContentDescription("更改昵称").performClick()
        // Nine characters are refused as over 8 and a blank name as empty; the server keeps the
        // old nickname through both.
        compose.onNode(hasSetTextAction()).performTextReplacement("一二三四五六七八九")
        compose.onNodeWithText("确定").performClick()
        assertEquals("昵称不可以超过8个字噢", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction()).performTextReplacement("  ")
        compose.onNodeWithText("确定").performClick()
        assertEquals("昵称不能为空噢", ShadowToast.getTextOfLatestToast())
        assertEquals(before, user().nickname)
    }

    @Test fun pickedImageBecomesTheLocalAvatar() {
        server.signIn()
        val picked = File(server.context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // A registry that answers every launch at once with RESULT_OK and the picked file's Uri,
        // in place of a gallery app.
        val gallery = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            }
        }
        showMine(gallery)
        compose.onNodeWithContentDescription("头像").performClick()
        compose.onNodeWithText("从相册选择").performClick()
        compose.waitOnMain { !server.prefs.getString("kky_user_avatar", "").isNullOrEmpty() }
        // The avatar preference holds a path to a local file with the same bytes as the picked
        // one.
        assertArrayEquals(picked.readBytes(), File(server.prefs.getString("kky_user_avatar", "")!!).readBytes())
    }

    @Test fun phoneIsBoundWithTheCodeItAskedFor() {
        server.signIn()
        showMine()
        compose.onNodeWithText("绑定手机号").performScrollTo().performClick()
        compose.onNodeWithText("手机号").performTextInput("13800000002")
        compose.onNodeWithText("获取验证码").performClick()
        assertEquals("验证码请求已提交，请注意查收", ShadowToast.getTextOfLatestToast())
        // The code is read back from what the server recorded as sent to that number.
        compose.waitOnMain { server.state.smsCodeSentTo("13800000002") != null }
        compose.onNodeWithText("验证码").performTextInput(server.state.smsCodeSentTo("13800000002")!!)
        // Two clickable nodes carry the bind label; the second is taken as the dialog's confirm
        // button.
        compose.onAllNodes(androidx.compose.ui.test.hasText("绑定手机号") and androidx.compose.ui.test.hasClickAction())[1].performClick()
        compose.waitOnMain { user().phone == "13800000002" }
        compose.waitOnMain { server.prefs.getString("kky_user_phone", "") == "13800000002" }
        // Once the phone is bound, the number shows in place of the entry, and tapping it only
        // reports that a phone is already bound.
        compose.onNodeWithText("13800000002").performScrollTo().performClick()
        assertEquals("当前账号已绑定手机号", ShadowToast.getTextOfLatestToast())
    }

    @Test fun customPetIsForMembersOnly() {
        server.signIn()
        showMine()
        compose.onNodeWithText("去定制").performScrollTo().performClick()
        compose.onNodeWithText("会员可使用此功能，点击查看会员权益").assertExists()
        compose.onNodeWithText("去开通会员").performClick()
        assertEquals(listOf("vip"), routes)
        // Membership is granted on the server for 30 days. Bumping visits recomposes the screen,
        // so it reloads and stores VIPIS as 1 before the entry is tried again.
        server.state.grantMembership(user().platformId, 30)
        visits++
        compose.waitOnMain { server.prefs.getInt("VIPIS", 0) == 1 }
        compose.onNodeWithText("去定制").performScrollTo().performClick()
        assertEquals(listOf("vip", "custom_pet"), routes)
    }

    @Test fun entriesLeadToTheirScreensAndSupportIdIsCopied() {
        server.signIn()
        showMine()
        for (entry in listOf("邀请有礼", "资产账单", "我的订单", "意见建议", "设置", "关于我们")) {
            compose.onNodeWithText(entry).performScrollTo().performClick()
        }
        // Two nodes read 电脑版; the second is the entry that fires the pc_version route.
        compose.onAllNodesWithText("电脑版")[1].performScrollTo().performClick()
        assertEquals(listOf("invite_rewards", "asset_bills", "orders", "suggestion", "settings", "about", "pc_version"), routes)
        compose.onNodeWithText("联系客服").performScrollTo().performClick()
        compose.onNodeWithText("复制微信联系客服").performClick()
        val clipboard = server.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The support dialog copies SUPPORT_WECHAT_ID to the clipboard.
        assertEquals(SUPPORT_WECHAT_ID, clipboard.primaryClip!!.getItemAt(0).text)
    }
}
