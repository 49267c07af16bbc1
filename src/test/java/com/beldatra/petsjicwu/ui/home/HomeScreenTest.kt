/*
 * Runs HomeScreen against a ServerRule backend with a real PetRepository and HomeViewModel, on a
 * tall screen so more of the page is laid out. Each navigation lambda appends a tag to calls, so a
 * test checks where a tap led by comparing that list. The Room DAO, server.state and the shared
 * preferences supply the state checked afterwards. setUp empties the database, signs in and marks
 * the latest newspaper edition as shown. Tests seed data before start, and waits drain the main
 * looper on each poll, since answers resume on the main thread.
 */
package com.beldatra.petsjicwu.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.stub.ServerState
import com.beldatra.petsjicwu.wxapi.WXPayEntryActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate

/** The home route with its real view model and repository against the replacement server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Set by signIn in setUp; tests that expect a renewed token read kky_token instead.
     */
    private lateinit var token: String
    /**
     * Assigned inside setContent, so it can be read only after start has composed.
     */
    private lateinit var viewModel: HomeViewModel
    private val calls = mutableListOf<String>()
    private val db get() = PetDatabase.getDatabase(server.context)
    /**
     * Resolves whatever token is currently saved in kky_token, so it follows a renewed token; the
     * !! fails when no user matches.
     */
    private val user get() = server.state.userForToken(server.prefs.getString("kky_token", null))!!

    @Before fun setUp() {
        // Room does not allow clearAllTables on the main thread, so it runs on the IO dispatcher.
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        token = server.signIn()
        // The seeded newspaper has been seen, so its popup stays away unless a test wants it.
        markNewspaperShown(server.state.editions.last().id)
    }

    private fun markNewspaperShown(vararg ids: String) {
        // commit writes synchronously, so the set is stored before start. Called with no ids, it
        // stores an empty set, and the latest edition then counts as unseen.
        server.prefs.edit().putStringSet("kky_daily_newspaper_shown_popup_keys", ids.toSet()).commit()
    }

    private fun start() {
        compose.setContent {
            // Built with the real repository and ApiService, then kept in the field so tests can
            // read its state.
            viewModel = viewModel(factory = HomeViewModelFactory(PetRepository(server.context), ApiService))
            // Lambdas follow the parameter order; the detail, preview and downloaded ones add the
            // pet id to their tag.
            HomeScreen(
                { calls += "market" }, { calls += "detail:$it" }, { calls += "preview:$it" }, { calls += "downloaded:$it" },
                { calls += "mine" }, { calls += "notification" }, { calls += "square" }, { calls += "myPets" },
                { calls += "vip" }, { calls += "customPet" }, { calls += "activation" }, viewModel
            )
        }
    }

    /** Waits for the condition, running what the app posted to the main thread (answers resumed there) meanwhile. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitForText(text: String) = waitFor {
        // Matches substrings. fetchSemanticsNodes returns an empty list instead of throwing, so
        // this can be polled.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun pet(id: String) = runBlocking { db.petDao().getPetById(id) }

    @Test fun categoriesShowTheirPetsAndNotice() {
        // Registers a notice under 2, which the test expects to appear once the 狗狗 chip is chosen.
        server.state.addNotice(2, "狗狗须知", "遛狗记得牵好绳")
        start()
        waitForText("橘猫")
        // A chip tapped while the list refreshes is dropped.
        waitFor { !viewModel.isRefreshingPets.value }
        compose.onNodeWithText("狗狗").performClick()
        waitForText("柯基")
        waitForText("遛狗记得牵好绳")
        // Loading the dog category has stored pet 5 locally under the name 柴犬.
        assertEquals("柴犬", pet("5")!!.name)
    }

    @Test fun theNextPageLoadsAtTheEndOfTheList() {
        // Adds 22 more cats so the cat list spans more than one page.
        repeat(22) { server.state.addPet("新宠${it + 1}", 1, "猫咪") }
        start()
        waitForText("橘猫")
        // The end of the list reached while the first page still refreshes loads nothing.
        waitFor { !viewModel.isRefreshingPets.value }
        // The first node with a scroll-to-index action is taken as the pet list; scrolling to 新宠17
        // reaches its end and requests the next page.
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("新宠17"))
        // 25 ids under type 1 means the second page has been appended.
        waitFor { viewModel.pagedPetIdsByType.value[1]?.size == 25 }
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("新宠22"))
        // After scrolling to the last added pet, the pagination state for type 1 reports no
        // further pages.
        assertFalse(viewModel.paginationStates[1]!!.hasMore)
    }

    @Test fun searchShowsTheMatchingPets() {
        start()
        waitForText("橘猫")
        compose.onNodeWithText("搜索宠物").performTextInput("柴")
        compose.onNodeWithText("搜索").performClick()
        waitForText("柴犬")
        // The search results replace the list, so a non-matching cat is gone.
        compose.onNodeWithText("橘猫").assertDoesNotExist()
    }

    @Test fun aFreshPetOpensItsPreview() {
        start()
        waitForText("黑猫")
        compose.onNodeWithText("黑猫").performClick()
        // A pet that has not been adopted opens its preview and nothing else.
        assertEquals(listOf("preview:3"), calls)
    }

    @Test fun aFullQuotaLeadsToVip() {
        // With one adopted pet already stored, tapping another pet offers the upgrade instead of a
        // preview.
        runBlocking { db.petDao().insertPet(PetEntity("9", name = "金毛", isAdopted = true)) }
        start()
        waitForText("布偶猫")
        compose.onNodeWithText("布偶猫").performClick()
        compose.onNodeWithText("升级会员").performClick()
        assertEquals(listOf("vip"), calls)
    }

    @Test fun anAdoptedPetIsDownloadedAndTakenHome() {
        runBlocking { ApiService.adoptPet(token, 2) }
        start()
        // The server-side adoption must reach the local database before the list can show it.
        waitFor { pet("2")?.isAdopted == true }
        waitForText("布偶猫")
        // Home's list takes the adoption a moment after the database; a tap before that opens the preview.
        waitFor { viewModel.pets.value.any { it.id == "2" && it.isAdopted } }
        compose.onNodeWithText("布偶猫").performClick()
        compose.onNodeWithText("检测到您已领养宠物【布偶猫】", substring = true).assertExists()
        compose.onNodeWithText("立即下载").performClick()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("downloaded:2"), calls)
        // Downloading writes the pet's image and stores its path on the local record.
        assertTrue(File(pet("2")!!.localImagePath!!).exists())
    }

    @Test fun hideAllTakesEveryPetOffTheDesktop() {
        // A pet both adopted and selected, so hiding has something to clear.
        runBlocking { db.petDao().insertPet(PetEntity("1", name = "橘猫", isAdopted = true, isSelected = true)) }
        start()
        compose.onNodeWithText("隐藏全部桌宠").performClick()
        waitFor { pet("1")?.isSelected == false }
        assertEquals("已隐藏全部桌面宠物", ShadowToast.getTextOfLatestToast())
    }

    @Test fun theDailyNewspaperPopsUpAndDownloads() {
        // An empty shown set makes the latest edition unseen, so its popup appears.
        markNewspaperShown()
        start()
        waitForText("下载日报")
        val edition = server.state.editions.last()
        // Showing the popup adds the edition id to the shown set.
        waitFor { edition.id in server.prefs.getStringSet("kky_daily_newspaper_shown_popup_keys", emptySet())!! }
        compose.onNodeWithText("下载日报").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "日报已保存" }
        // The image is saved under filesDir/pets, named after the edition id.
        assertTrue(File(server.context.filesDir, "pets/daily_newspaper_${edition.id}.png").exists())
    }

    @Test fun belowAndroid10TheNewspaperIsSavedOnceStorageIsAllowed() {
        markNewspaperShown()
        start()
        waitForText("下载日报")
        val saved = File(server.context.filesDir, "pets/daily_newspaper_${server.state.editions.last().id}.png")
        // Robolectric runs Android 15 alone: the device reports Android 9 while the button is tapped.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is changed by reflection for the click alone; the finally restores it even if
        // the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            compose.onNodeWithText("下载日报").performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The activity's last permission request is read back to check what was asked for.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Before an answer, nothing is downloading and no file is written.
        assertFalse(viewModel.isDownloadingNewspaper.value || saved.exists())

        // The user allows it: the image is saved.
        @Suppress("DEPRECATION")
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { ShadowToast.getTextOfLatestToast() == "日报已保存" }
        assertTrue(saved.exists())
    }

    @Test fun theNewspaperPopsUpOncePerEdition() {
        start()
        waitForText("宠物日报")
        // setUp marked this edition as shown, so the heading appears without the popup and its
        // download button.
        compose.onNodeWithText("下载日报").assertDoesNotExist()
        assertFalse(viewModel.showDailyNewspaperDialog.value)
    }

    @Test fun theNoticeCardAndTheSquaresUnreadInteractionsShowOnStart() {
        runBlocking {
            // the user shows 橘猫 on the square and another user visits it
            val token = server.prefs.getString("kky_token", "")!!
            ApiService.adoptPet(token, 1)
            // The square id returned here is what the other user's visit needs.
            val shown = ApiService.joinSquarePet(token, SquareJoinRequest("1", "橘猫", null, "", 1, "初相识", false, null, null, null, null, null))
            // A newly created user visits with a message, which home counts as one new
            // interaction.
            ApiService.visitSquarePet(server.state.issueToken(server.state.createUser()), shown.data!!.squarePetId!!, "来玩啦")
        }
        start()
        waitForText("1条新互动")
        // The notice comes with its own request.
        waitForText("欢迎来到萌宠桌面")
        compose.onNodeWithText("知道了").performClick()
        compose.onNodeWithText("欢迎来到萌宠桌面").assertDoesNotExist()
        // Dismissing stores the notice's id, which is the first notice in server state.
        assertEquals(server.state.notices.first().id, server.prefs.getString("home_dismissed_notice_id", null))
    }

    @Test fun checkInSignsTodayAndStoresTheReward() {
        start()
        compose.onNodeWithContentDescription("固定签到入口").performClick()
        waitForText("立即签到")
        // Stops automatic frame advances, so the frame after the reward arrives is stepped by hand
        // at the advanceTimeByFrame call.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("立即签到").performClick()
        waitFor { viewModel.checkInReward.value != null }
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("签到成功").assertExists()
        assertTrue(LocalDate.now().toString() in server.state.checkIns.getValue(user.platformId))
        // The server's reward raises the stored food count from the starter amount by one.
        assertEquals(ServerState.STARTER_FOOD + 1, server.prefs.getInt("kky_consumable_food", -1))
    }

    @Test fun aFailedCheckInLoadOffersARetry() {
        // Points ApiService at an address where the test server does not listen, so the check-in
        // load fails.
        ApiService.baseUrl = "http://127.0.0.1:1"
        start()
        compose.onNodeWithContentDescription("固定签到入口").performClick()
        waitForText("签到信息加载失败，点击重试")
        // The real server address is restored before the retry, so the retry loads.
        ApiService.baseUrl = server.server.baseUrl()
        compose.onNodeWithText("签到信息加载失败，点击重试").performClick()
        waitForText("立即签到")
    }

    @Test fun entryPointsReachTheirRoutes() {
        start()
        // Taps run in this order; the last one, 去设置, is expected to end as notification.
        listOf("市场", "我的宠物", "会员", "宠物定制", "激活码", "我的", "前往广场 >", "去设置").forEach {
            compose.onNodeWithText(it).performClick()
        }
        assertEquals(listOf("market", "myPets", "vip", "customPet", "activation", "mine", "square", "notification"), calls)
        compose.onNodeWithText("立即开启").performClick()
        // 立即开启 starts the system screen for the overlay permission.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(compose.activity).nextStartedActivity.action)
    }

    @Test fun anUnpaidCustomPetIsPaidAndRefreshedOnThePayResult() {
        // An unpaid custom pet order exists before home loads, so the continue-payment entry is
        // shown.
        val order = server.state.orderCustomPet(user, "小橘定制")
        start()
        waitForText("继续支付")
        compose.onNodeWithText("继续支付").performClick()
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("确认支付", substring = true).performClick()
        // No PayTask result is queued in this test, and the app reports the payment as cancelled.
        waitFor { ShadowToast.getTextOfLatestToast() == "已取消支付" }
        // Exactly one payment exists, and it targets the custom order.
        val payment = server.state.orders.values.single()
        assertEquals(order.id, payment.targetId)

        // WeChat's answer comes from another payment of the order: the provider confirms it, the app is told.
        server.state.confirmPayment(payment.payNo)
        // The broadcast is limited to this package and carries success, after the server has been
        // told the payment went through.
        compose.activity.sendBroadcast(
            Intent(WXPayEntryActivity.ACTION_PAY_RESULT).setPackage(compose.activity.packageName).putExtra("pay_result", "success")
        )
        // After the pay result, the refreshed order shows its in-progress text.
        waitForText("正在为你精心打造中")
    }

    @Test fun aLoggedOutSessionSendsTheUserToLogIn() {
        start()
        // runOnIdle calls logout on the main thread once Compose is idle.
        compose.runOnIdle { viewModel.logout(compose.activity) }
        waitFor { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        val next = shadowOf(compose.activity.application).nextStartedActivity
        // Logging out starts SplashActivity, and the logged-out flag is read back as false
        // afterwards.
        assertEquals("com.beldatra.petsjicwu.SplashActivity", next.component!!.className)
        assertFalse(viewModel.isLoggedOut.value)
    }

    @Test fun anExpiredTokenIsRenewedByAGuestLogin() {
        // The saved token no longer maps to a user, so home has to get a new one to load its pets.
        server.state.expireToken(token)
        start()
        waitForText("橘猫")
        val renewed = server.prefs.getString("kky_token", null)
        // The token now in kky_token belongs to a user on the server.
        assertNotNull(server.state.userForToken(renewed))
        assertFalse(viewModel.isLoggedOut.value)
    }
}
