/*
 * Runs MyPetsScreen with a HomeViewModel built on a real repository and ApiService. It checks the
 * empty list, downloads, the desktop switch, custom pet orders and the abandon dialog against
 * server state, the Room database and the shared preferences. Navigation lambdas append tags to
 * calls. start calls deliverApiCallbacksOnMainThread before composing. waitFor steps the main
 * clock one frame per poll whenever a test has turned auto-advance off, then drains the looper.
 * openAbandonDialog writes the member flag and abandon count before start.
 */
package com.beldatra.petsjicwu.ui.home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alipay.sdk.app.PayTask
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.ui.settleDialog
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The my_pets route with the real home view model and repository against the replacement server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class MyPetsScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var token: String
    private lateinit var viewModel: HomeViewModel
    private val calls = mutableListOf<String>()
    private val db get() = PetDatabase.getDatabase(server.context)
    /**
     * Looks up the user by the token from setUp.
     */
    private val user get() = server.state.userForToken(token)!!

    @Before fun setUp() {
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        token = server.signIn()
    }

    private fun start() {
        deliverApiCallbacksOnMainThread()
        compose.setContent {
            viewModel = viewModel(factory = HomeViewModelFactory(PetRepository(server.context), ApiService))
            MyPetsScreen(
                { calls += "home" }, { calls += "square" }, { calls += "market" }, { calls += "mine" }, { calls += "vip" },
                { calls += "feed" }, { calls += "detail:$it" }, { calls += "preview:$it" }, { calls += "downloaded:$it" },
                { calls += "activation" }, viewModel
            )
        }
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        // With auto-advance off, frames move only when stepped here, so a wait would otherwise see
        // a frozen screen.
        if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitForText(text: String) = waitFor {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun pet(id: String) = runBlocking { db.petDao().getPetById(id) }

    private fun downloadedPet(id: String, name: String) = runBlocking {
        // A one-byte file gives the pet a local image path that exists.
        val image = File(server.context.filesDir, "pet_$id.gif").apply { writeBytes(byteArrayOf(1)) }
        db.petDao().insertPet(PetEntity(id, name = name, isAdopted = true, localImagePath = image.path))
    }

    /** Opens the farewell dialog of the only pet listed, as a member with the given abandons done. */
    private fun openAbandonDialog(petName: String, abandonsDone: Int = 0) {
        // commit stores the flag and the count synchronously, before the screen is composed.
        server.prefs.edit().putInt("VIPIS", 1).putInt("kky_abandon_pet_count", abandonsDone).commit()
        start()
        waitForText(petName)
        // The clock stays frozen from here, and settleDialog is called after each dialog step.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("弃养").performClick()
        compose.settleDialog()
        compose.onNodeWithText("和 $petName 告别").assertExists()
    }

    @Test fun withNoPetsTheListInvitesToAdoptAndEntriesReachTheirRoutes() {
        start()
        waitForText("还没有小伙伴陪伴你")
        // Each entry is tapped in turn, and the tags must come back in the same order.
        listOf("去领养", "宠物广场", "投喂文件", "市场", "我的").forEach { compose.onNodeWithText(it).performClick() }
        assertEquals(listOf("home", "square", "feed", "market", "mine"), calls)
    }

    @Test fun anAdoptedPetIsDownloadedThenOpensItsDetail() {
        runBlocking { ApiService.adoptPet(token, 2) }
        start()
        // This text is shown for a pet that is adopted on the server but has no local image.
        waitForText("资源未下载，点击下载")
        compose.onNodeWithText("布偶猫").performClick()
        compose.onNodeWithText("立即下载").performClick()
        waitFor { calls.isNotEmpty() }
        assertTrue(File(pet("2")!!.localImagePath!!).exists())
        // With the image now present, the same row opens the pet's detail.
        compose.onNodeWithText("布偶猫").performClick()
        assertEquals(listOf("downloaded:2", "detail:2"), calls)
    }

    @Test fun aPetStillDownloadingSaysSo() {
        runBlocking { ApiService.adoptPet(token, 2) }
        start()
        waitForText("布偶猫")
        // Sets selectedAdoptionId on the main thread, after which the test expects 下载中… and a
        // toast instead of a download prompt.
        compose.runOnIdle { viewModel.selectedAdoptionId.value = "2" }
        compose.onNodeWithText("下载中…").performClick()
        assertEquals("正在下载宠物资源，请稍候", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("立即下载").assertDoesNotExist()
    }

    @Test fun theShowSwitchPutsThePetOnTheDesktopAndTakesItOff() {
        downloadedPet("1", "橘猫")
        start()
        waitForText("橘猫")
        // The same switch puts the pet on the desktop and, when tapped again, takes it off.
        compose.onNodeWithContentDescription("在桌面显示橘猫").performClick()
        waitFor { pet("1")!!.isSelected }
        compose.onNodeWithText("正在桌面陪伴你").assertExists()
        compose.onNodeWithContentDescription("在桌面显示橘猫").performClick()
        waitFor { !pet("1")!!.isSelected }
    }

    @Test fun aMadeCustomPetOpensItsPreview() {
        val order = server.state.orderCustomPet(user, "小橘定制").apply {
            // A paid order with a finished pet is listed as 已完成.
            paid = true
            pet = server.state.addPet("小橘", 1, "猫咪")
        }
        start()
        waitForText("已完成")
        compose.onNodeWithText("小橘定制").performClick()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("preview:${order.pet.id}"), calls)
        // Opening a finished custom pet stores it locally as adopted.
        assertTrue(pet(order.pet.id)!!.isAdopted)
    }

    @Test fun anUnpaidCustomPetIsPaidFromTheListAndAllPetsRefresh() {
        val order = server.state.orderCustomPet(user, "小橘定制")
        start()
        waitForText("继续支付")
        // A time stored under the null key is the baseline that the refresh after payment must
        // pass.
        waitFor { viewModel.lastRefreshTimes.containsKey(null) }
        val refreshedAt = viewModel.lastRefreshTimes.getValue(null)
        // The result queued here, 9000, makes the app report a successful payment.
        PayTask.setNextResult("9000", "")
        compose.onNodeWithText("继续支付").performClick()
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("确认支付", substring = true).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付成功，定制宠物正在制作中" }
        assertEquals(order.id, server.state.orders.values.single().targetId)
        // A newer time under the null key shows that all pets were refreshed after paying.
        waitFor { viewModel.lastRefreshTimes.getValue(null) > refreshedAt }
    }

    @Test fun aMemberAbandonsAPetWithAReason() {
        runBlocking { ApiService.adoptPet(token, 2) }
        openAbandonDialog("布偶猫")
        // The reason goes into the dialog's only text field.
        compose.onNode(hasSetTextAction()).performTextInput("搬家了")
        compose.settleDialog()
        compose.onNodeWithText("确定弃养").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "弃养成功" }
        compose.settleDialog()
        // Auto-advance is restored so the list can reload without stepping frames by hand.
        compose.mainClock.autoAdvance = true
        waitForText("还没有小伙伴陪伴你")
        assertNull(user.adoptions["2"])
        assertEquals(1, server.prefs.getInt("kky_abandon_pet_count", 0))
        // The reason is saved in preferences under a key that starts with the pet id.
        val reasons = server.prefs.all.filterKeys { it.startsWith("kky_abandon_reason_2_") }
        assertEquals(listOf("搬家了"), reasons.values.toList())
    }

    @Test fun aNonMemberGetsTheMembersOnlyNotice() {
        downloadedPet("1", "橘猫")
        start()
        waitForText("橘猫")
        compose.onNodeWithContentDescription("弃养").performClick()
        compose.onNodeWithText("这个功能仅对会员开放", substring = true).assertExists()
        // Without the member flag, the dialog offers membership, and 去开通 leads to vip.
        compose.onNodeWithText("去开通").performClick()
        assertEquals(listOf("vip"), calls)
        compose.onNodeWithText("确定弃养").assertDoesNotExist()
    }

    @Test fun theFifthAbandonIsRefused() {
        runBlocking { ApiService.adoptPet(token, 2) }
        // With 4 abandons already done, the dialog shows none left, and confirming is refused with
        // a toast.
        openAbandonDialog("布偶猫", abandonsDone = 4)
        compose.onNodeWithText("本账号还可弃养 0 次").assertExists()
        compose.onNodeWithText("确定弃养").performClick()
        compose.settleDialog()
        assertEquals("你已经用完 4 次弃养机会", ShadowToast.getTextOfLatestToast())
        assertTrue(user.adoptions.containsKey("2"))
    }

    @Test fun theReasonStopsAt120Characters() {
        downloadedPet("1", "橘猫")
        openAbandonDialog("橘猫")
        compose.onNodeWithText("告别原因  0/120").assertExists()
        // 130 characters are typed, and the counter shows that only 120 are kept.
        compose.onNode(hasSetTextAction()).performTextInput("很".repeat(130))
        compose.settleDialog()
        compose.onNodeWithText("告别原因  120/120").assertExists()
    }

    @Test fun aRefusedAbandonKeepsThePetAndTheDialog() {
        // Adopted on this device only: the server has no adoption to delete.
        downloadedPet("1", "橘猫")
        openAbandonDialog("橘猫")
        compose.onNodeWithText("确定弃养").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "未领养该宠物" }
        compose.settleDialog()
        compose.onNodeWithText("和 橘猫 告别").assertExists()
        // A refused abandon leaves the count at 0 and the pet adopted.
        assertEquals(0, server.prefs.getInt("kky_abandon_pet_count", 0))
        assertTrue(pet("1")!!.isAdopted)
    }
}
