/*
 * Runs MainActivity end to end against the replacement server from ServerRule. Activities are
 * launched through ActivityScenario, and the Compose rule finds and taps UI text. Setup is written
 * straight into shared preferences ("FlutterSharedPreferences" for login and consent, "app_prefs"
 * for the guide) before launch, because the activity reads them at start. API callbacks are moved
 * to the main looper, and waits go through waitOnMain so that looper keeps running. tearDown
 * closes the activity and stops the application's account tasks, which outlive the activity.
 */
package com.beldatra.petsjicwu

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.stub.ServerState
import com.beldatra.petsjicwu.util.AccountSessionReset
import com.mob.sms.SmsSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The whole app as the system starts it, against the replacement server: the start, the guide's login choice, the routes. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1400dp")
class MainActivityTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()
    /**
     * The guide's flag lives in a separate preferences file from the login data in server.prefs.
     */
    private val guidePrefs get() = server.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Closes the scenario first, then stops the account tasks on the application object, which
     * Robolectric replaces for each test.
     */
    @After fun tearDown() {
        scenario?.close()
        runBlocking { (server.context as PetApplication).stopAccountTasks() }
    }

    /**
     * The scenario is kept so tearDown can close it and tests can reach the activity.
     */
    private fun launch(intent: Intent = Intent(server.context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    /** A returning user: agreed, logged in (a member if asked), guide done. */
    private fun launchSignedIn(member: Boolean = false): ServerState.User {
        // commit() writes synchronously, so the value is stored before the activity reads it at
        // launch.
        server.prefs.edit().putBoolean("privacy_agreed", true).commit()
        // signIn creates and stores a token, and the server resolves it back to its user. The !!
        // makes the test fail here if the token is unknown.
        val user = server.state.userForToken(server.signIn())!!
        // A member, as the server and the last user info stored (VIPIS) know it.
        if (member) {
            server.state.grantMembership(user.platformId, 30)
            server.prefs.edit().putInt("VIPIS", 1).commit()
        }
        // With the guide marked done, launch goes straight to home instead of the guide.
        guidePrefs.edit().putBoolean("has_completed_guide", true).commit()
        // Called after the setup writes and before launch, so the first API calls already answer
        // on the main looper.
        deliverApiCallbacksOnMainThread()
        launch()
        return user
    }

    /**
     * Substring matching over merged nodes. It only checks whether the text is present, with no
     * waiting.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * On timeout the wait is rethrown as an AssertionError that lists every text on screen, so a
     * failure shows where the app actually is.
     */
    private fun waitFor(text: String) = try {
        compose.waitOnMain { shows(text) }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("'$text' is not on screen: " + screenTexts().joinToString(" | "), e)
    }
    /**
     * When several nodes carry the text, the first one found is clicked.
     */
    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performClick()
    /**
     * Waits for Compose to settle so the next lookup sees the screen reached by back.
     */
    private fun back() {
        Espresso.pressBack()
        compose.waitForIdle()
    }

    /** The texts on screen (the activity's window, then any dialog's), as the README's start command prints them. */
    private fun screenTexts(): List<String> = buildList {
        // Depth-first walk that collects every Text entry of a node and then its children, in
        // order.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            node.children.forEach(::walk)
        }
        // Each window (the activity's and any dialog's) has its own root. The unmerged tree keeps
        // texts that merging would combine.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    }

    /** The start: launcher, consent, guest login, the guide, its login choice, home. Prints the screen and saves a screenshot. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theLauncherLeadsThroughConsentAndTheGuideToHome() {
        // The splash is built directly with Robolectric so the intent it starts can be read from
        // its shadow.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Accepts the privacy consent dialog the splash shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Keeps draining the main looper until the splash finishes, for at most 20 seconds. After
        // that the loop stops and the following steps fail.
        val end = System.currentTimeMillis() + 20_000
        while (!splash.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The splash's next activity is launched through ActivityScenario so the compose rule can
        // drive it.
        launch(shadowOf(splash).nextStartedActivity)
        tap("下一步")
        // "完成" may be below the visible area, so it is scrolled into view first.
        compose.onNodeWithText("完成").performScrollTo().performClick()
        tap("进入首页")
        // "市场" appears on home, which shows the guide was left through its login choice.
        waitFor("市场")
        assertTrue(guidePrefs.getBoolean("has_completed_guide", false))
        // single() also proves the guest login created exactly one account, and that its platform
        // id was stored.
        assertEquals(server.state.users.values.single().platformId, server.prefs.getString("kky_platform_id", null))
        println("Screen: " + screenTexts().joinToString(" | "))
        // The output path can be set with the start.screenshot system property.
        val shot = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        // Draws the whole window, dialogs excluded, into an ARGB bitmap the size of the decor
        // view.
        scenario!!.onActivity { activity ->
            val view = activity.window.decorView
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(image))
            shot.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: " + shot.absolutePath)
    }

    /** An agreed first start: through the guide to its phone login, the phone typed in. */
    private fun openGuidePhoneLogin(phone: String) {
        // Consent is given but no login or guide flag is stored, so launch opens the guide.
        server.prefs.edit().putBoolean("privacy_agreed", true).commit()
        deliverApiCallbacksOnMainThread()
        launch()
        tap("下一步")
        compose.onNodeWithText("完成").performScrollTo().performClick()
        tap("手机号登录")
        // The first text field of the phone dialog is the phone number.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
    }

    @Test fun thePhoneLoginOfTheGuideSignsInWithTheTextedCode() {
        openGuidePhoneLogin("13800000000")
        tap("发送验证码")
        // Waits until the server has recorded a code for this number.
        compose.waitOnMain { server.state.smsCodeSentTo("13800000000") != null }
        // A wrong code keeps the dialog open with the server's message.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("0000")
        tap("验证并登录")
        // The server's error message reaches the user as a toast.
        compose.waitOnMain { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        // The dialog stays open after a failed attempt, and the guide is not marked done.
        assertTrue(shows("登录备用方案"))
        assertFalse(guidePrefs.getBoolean("has_completed_guide", false))

        // Replaces the wrong code with the one the server really sent.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(server.state.smsCodeSentTo("13800000000")!!)
        tap("验证并登录")
        waitFor("市场")
        val user = server.state.userByPhone("13800000000")!!
        // The stored token must belong to the user the server created for this phone.
        assertEquals(user, server.state.userForToken(server.prefs.getString("kky_token", null)))
        assertEquals("13800000000", server.prefs.getString("kky_user_phone", null))
        assertTrue(guidePrefs.getBoolean("has_completed_guide", false))
    }

    /** "发送验证码" counts down only when the SMS SDK took the request, and says what the SDK answered. */
    @Test fun theGuidesSendCodeCountsDownOnlyWhenTheCodeWentOut() {
        openGuidePhoneLogin("138 0000 0001")
        // The SDK not set up refuses the request: its message, no countdown.
        SmsSdk.providerUrl = null
        tap("发送验证码")
        // The toast is checked right after the tap with no wait, so the refusal is reported
        // synchronously.
        assertEquals("短信服务未配置，无法发送验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(shows("发送验证码"))

        SmsSdk.providerUrl = server.server.baseUrl() + "/sms/send"
        tap("发送验证码")
        assertEquals("验证码请求已提交，请注意查收", ShadowToast.getTextOfLatestToast())
        // Once the request is taken, the button text is replaced by a countdown such as "59s".
        assertFalse(shows("发送验证码"))
        assertTrue(screenTexts().any { it.matches(Regex("\\d+s")) })
        compose.waitOnMain { server.state.smsCodeSentTo("13800000001") != null }
    }

    @Test fun withoutTheAgreementTheLauncherIsOpenedAgain() {
        // The guide is done but privacy_agreed was never stored, so MainActivity must hand over to
        // the splash.
        guidePrefs.edit().putBoolean("has_completed_guide", true).commit()
        launch()
        compose.waitForIdle()
        // The started activity is read from the application's shadow.
        val next = shadowOf(server.context as PetApplication).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
    }

    @Test fun aPendingResetEndsTheActivityBeforeItShowsAnything() {
        server.prefs.edit().putBoolean("privacy_agreed", true).commit()
        // A reset flagged in "account_session" must make isResetRequired true.
        server.context.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putBoolean("reset_pending", true).commit()
        assertTrue(AccountSessionReset.isResetRequired(server.context))
        launch()
        // The activity is already destroyed when launch returns.
        assertEquals(Lifecycle.State.DESTROYED, scenario!!.state)
    }

    /** Opens a route by its entry's text and waits for a text that only the route shows. */
    private fun open(entry: String, marker: String) {
        tap(entry)
        waitFor(marker)
    }

    /** Each entry of home, mine and the market opens its route; system back from a route with no return target leads home. */
    @Test fun eachEntryOpensItsRoute() {
        launchSignedIn()
        waitFor("萌宠桌面")
        val home = "萌宠桌面"
        for ((entry, marker) in listOf(
            "我的宠物" to "还没有小伙伴陪伴你", "会员" to "选择套餐", "宠物定制" to "选择套餐", "前往广场 >" to "我要亮宠",
            "去设置" to "消息提示音设置",
        )) {
            open(entry, marker)
            back()
            waitFor(home)
        }
        for ((entry, marker) in listOf(
            "电脑版" to "扫码唤醒宠物", "邀请有礼" to "邀请奖励", "资产账单" to "全部时间",
            "意见建议" to "建议类型", "设置" to "悬浮窗权限", "关于我们" to "注销账号",
        )) {
            // "我的" is opened again on every pass because back left the app on home.
            open("我的", "让宠物来到电脑桌面")
            open(entry, marker)
            back()
            waitFor(home)
        }
        open("市场", "创作者中心")
        open("创作者中心", "需要在电脑端打开使用")
        // Back from the creator centre's desktop-only notice returns home, so the market is opened
        // again.
        back()
        open("市场", "创作者中心")
        open("定制一个新动作", "我的动作订单 >")
        open("我的动作订单 >", "暂无动作定制订单")
        back()
        // Three backs leave the order list, the custom-action page and the creator centre, ending
        // on home before "我的" is opened.
        back()
        back()
        open("我的", "让宠物来到电脑桌面")
        open("电脑版", "扫码唤醒宠物")
        // No camera permission is granted in the test, so scanning stops at the permission prompt.
        open("扫码唤醒宠物", "需要相机权限")
    }

    /** System back returns to where a screen was opened from (BackHandler's return targets). */
    @Test fun backReturnsToWhereTheScreenWasOpened() {
        launchSignedIn()
        waitFor("萌宠桌面")
        // Waits for a server pet to appear on home before opening it.
        waitFor("橘猫")
        open("橘猫", "一键下载并领养")
        back()
        waitFor("萌宠桌面")
        open("我的宠物", "还没有小伙伴陪伴你")
        open("宠物广场", "我要亮宠")
        back()
        waitFor("还没有小伙伴陪伴你")
        open("市场", "创作者中心")
        open("定制一个新动作", "我的动作订单 >")
        open("我的动作订单 >", "暂无动作定制订单")
        // Each back is checked against the screen the route was opened from, not against home.
        back()
        waitFor("我的动作订单 >")
        back()
        waitFor("创作者中心")
        back()
        waitFor("萌宠桌面")
        open("我的", "让宠物来到电脑桌面")
        open("开通会员", "选择套餐")
        back()
        waitFor("让宠物来到电脑桌面")
        open("我的订单", "我的动作订单")
        back()
        waitFor("让宠物来到电脑桌面")
    }

    /** 我的定制's "去看Ta" opens the preview of a pet made after home's sync: it is saved first. */
    @Test fun aFinishedCustomPetOpensItsPreviewFromMyCustomPets() {
        // A member account, so the custom-pet pages are reachable.
        val user = launchSignedIn(member = true)
        waitFor("萌宠桌面")
        val pets = PetDatabase.getDatabase(server.context).petDao()
        // Waits until home's sync has stored every server pet locally. The custom pet made next
        // therefore exists only on the server.
        compose.waitOnMain { runBlocking { pets.getAllPets().size } == server.state.pets.size }
        val request = server.state.orderCustomPet(user, "团子")
        server.state.customPetPaid(request)
        // The pet is ordered, paid and finished on the server only.
        val pet = server.state.finishCustomPet(request.id)
        open("宠物定制", "把Ta带到桌面")
        open("我的定制", "定制完成啦！")
        // Dismisses what "我的定制" shows first so "去看Ta" can be tapped.
        tap("稍后再说")
        tap("去看Ta")
        waitFor("一只团子，属于定制。")
        // The preview works only if the pet was saved, and it must be stored flagged as the
        // owner's custom pet.
        assertTrue(runBlocking { pets.getPetById(pet.id) }!!.isOwnerCustomPet)
    }
}
