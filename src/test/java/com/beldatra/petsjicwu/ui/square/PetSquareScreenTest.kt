/*
 * Covers the pet square end to end: listing and paging shown pets, and the detail sheet. It also
 * covers spending local stock on feeding, bathing, treating and visiting, showing off and
 * withdrawing my own pet, and the unread-interaction dialog and history tabs. Tests seed other
 * users' pets with othersPet before calling showSquare, then act through the UI or the view model.
 * They check the view model's state, the server's square and user records, and the local prefs and
 * toasts. setUp leaves the server and the local copies of stock and adoption in agreement, so any
 * later difference comes from the code under test.
 */
package com.beldatra.petsjicwu.ui.square

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.stub.ServerState
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.checkSquareUnreadEvents
import com.beldatra.petsjicwu.util.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The square screen with its real view model, repository and database against the replacement
 * server; the signed-in user has adopted 橘猫 (pet 1), on the server and locally.
 */
@RunWith(AndroidJUnit4::class)
class PetSquareScreenTest {
    /**
     * The server rule is outer and the compose rule inside it, so the screen never runs without
     * the server.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * A getter, so each use reads the square of the current server state rather than one captured
     * at construction.
     */
    private val square get() = server.state.square
    /**
     * Set in setUp; it is the server's own user record, so its food, bathTickets and
     * treatmentCards show server-side spending as soon as a request is applied.
     */
    private lateinit var me: ServerState.User
    private lateinit var vm: PetSquareViewModel
    /**
     * Flipped by the membership callback handed to PetSquareScreen; only aSecondPetNeedsMembership
     * reads it.
     */
    private var vipOpened = false
    /**
     * Rebuilt on each read from the server's base URL; showing off is expected to copy this
     * remoteImageUrl into the square pet's gifUrl.
     */
    private val myPet get() = PetEntity("1", name = "橘猫", remoteImageUrl = server.server.baseUrl() + "/assets/pet_1_0.gif", isAdopted = true)

    @Before fun setUp(): Unit = runBlocking {
        // Room refuses clearAllTables on the main thread, hence the switch to IO; clearing starts
        // each test with no local pets.
        withContext(Dispatchers.IO) { PetDatabase.getDatabase(server.context).clearAllTables() }
        val token = server.signIn()
        me = server.state.userForToken(token)!!
        // The pet is adopted on the server as well as inserted locally below, because showing off
        // checks both, as onlyMyOwnAdoptedPetsMayBeShown shows.
        ApiService.adoptPet(token, 1)
        PetDatabase.getDatabase(server.context).petDao().insertPet(myPet)
        // Local stock mirrors the server's starting counts; withoutStockNothingIsSent lowers one
        // of them to zero to show the screen checks these prefs before sending.
        server.prefs.edit().putInt("kky_consumable_food", me.food).putInt("kky_consumable_soap", me.bathTickets)
            .putInt("kky_consumable_medicine", me.treatmentCards).apply()
    }

    /** Another user shows one of their adopted pets; returns its square pet id. */
    private fun othersPet(name: String, petId: Int = 2, owner: ServerState.User = server.state.createUser()): String = runBlocking {
        // The nickname is how tests find the owner later and what the detail sheet shows as the
        // owner's name.
        owner.nickname = "${name}的主人"
        // A token of the owner's own, so the adoption and the join below are made as that owner;
        // passing me puts the pet under the signed-in user.
        val token = server.state.issueToken(owner)
        ApiService.adoptPet(token, petId)
        // The signature becomes the name followed by 的签名, which the detail test looks for; the !!
        // fails the test if the server refused the join.
        ApiService.joinSquarePet(token, SquareJoinRequest("$petId", name, null, "${name}的签名", 2, "小有默契", false, null, null, null, null, null))
            .data!!.squarePetId!!
    }

    /**
     * The screen with its view model, kept in the activity's store. (The default factory would keep
     * the first test's Application, and with it that test's login.)
     */
    private fun showSquare() {
        compose.setContent {
            // vm is assigned inside the composition, so tests read the same instance the screen
            // uses.
            vm = viewModel(factory = viewModelFactory { initializer { PetSquareViewModel(server.context as Application) } })
            PetSquareScreen(vm, { vipOpened = true }, {})
        }
        // Waits for the first load so each test starts from a settled list.
        waitFor { !vm.isRefreshing.value }
    }

    /**
     * Allows a condition up to 15 seconds; before each check it runs 50 ms of main-looper work, so
     * callbacks, toasts and state updates posted to the main thread happen while waiting.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(15_000) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        condition()
    }

    private fun openDetail(name: String) {
        compose.onNodeWithText(name).performClick()
        // Tests wait for isLoaded so the sheet's text and buttons come from the loaded detail.
        waitFor { vm.petDetail.value?.isLoaded == true }
    }

    @Test fun emptySquareInvitesToShowOff() {
        showSquare()
        compose.onNodeWithText("广场上还没有小宝贝亮相呢").assertExists()
    }

    @Test fun squareListsTwentyAPageWithTheTopTenBadged() {
        // Twenty-one pets force a second page: the first load holds 20, and scrolling to the end
        // loads the one left, after which hasMore turns false. Raising one pet's popularity to 5
        // is expected to put 宠物20 first with the TOP 1 badge.
        repeat(21) { othersPet("宠物$it") }
        square.pets.values.last().popularity = 5
        showSquare()
        assertEquals(20, vm.items.value.size)
        assertEquals("宠物20", vm.items.value.first().petName)
        compose.onNodeWithText("TOP 1").assertExists()
        compose.onNode(hasScrollAction()).performScrollToIndex(21)
        waitFor { vm.items.value.size == 21 }
        assertFalse(vm.hasMore.value)
    }

    @Test fun detailShowsOwnerSignatureAndCareState() {
        othersPet("布偶猫")
        showSquare()
        openDetail("布偶猫")
        compose.onNodeWithText("布偶猫的主人").assertExists()
        compose.onNodeWithText("签名：布偶猫的签名").assertExists()
        compose.onNodeWithText("饱腹感 🐟").assertExists()
        compose.onNodeWithText("健康度 💊").assertExists()
    }

    @Test fun feedingUsesMyFoodAndFeedsTheOwnersPet() {
        val id = othersPet("布偶猫")
        showSquare()
        openDetail("布偶猫")
        compose.onNodeWithText("投喂 🐟").performScrollTo().performClick()
        // The wait is on the detail's own fullness; the checks below confirm the owner's adoption
        // of pet 2 is full, my food dropped by one, the local count matches, and one FEED event
        // names the square pet.
        waitFor { vm.petDetail.value?.fullness == 100 }
        val owners = server.state.users.values.single { it.nickname == "布偶猫的主人" }
        assertEquals(100, owners.adoptions.getValue("2").fullness)
        assertEquals(ServerState.STARTER_FOOD - 1, me.food)
        assertEquals(me.food, server.prefs.getInt("kky_consumable_food", -1))
        assertEquals("FEED", square.events.single().type)
        assertEquals(id, square.events.single().squarePetId)
    }

    @Test fun aLostAnswerIsRetriedWithTheSameKeyAndAppliedOnce() {
        othersPet("布偶猫")
        showSquare()
        openDetail("布偶猫")
        // The server applies the next request but loses its answer; the screen must retry with the
        // same key, and the server applies that key only once, so tickets drop by one and one
        // event is stored.
        square.failAfterApplying = 1
        compose.onNodeWithText("洗澡 🧼").performScrollTo().performClick()
        waitFor { vm.petDetail.value?.cleanliness == 100 }
        assertEquals(1, square.appliedKeys.size)
        assertEquals(ServerState.STARTER_BATH_TICKETS - 1, me.bathTickets)
        assertEquals(1, square.events.size)
    }

    @Test fun withoutStockNothingIsSent() {
        othersPet("布偶猫")
        // commit rather than apply, so the zero is written before the screen reads it.
        server.prefs.edit().putInt("kky_consumable_medicine", 0).commit()
        showSquare()
        openDetail("布偶猫")
        compose.onNodeWithText("治疗 💊").performScrollTo().performClick()
        // No network wait: the refusal comes from the local count, and the server's cards and
        // events stay untouched.
        compose.waitForIdle()
        assertEquals("治疗卡不足，快去补充吧", ShadowToast.getTextOfLatestToast())
        assertEquals(ServerState.STARTER_TREATMENT_CARDS, me.treatmentCards)
        assertTrue(square.events.isEmpty())
    }

    @Test fun anOwnerWhoClosedStrangerInteractionGetsNone() {
        othersPet("布偶猫")
        // Closing stranger interaction on the server record before the screen loads hides the
        // actions in the detail sheet.
        square.pets.values.single().allowStrangerInteract = false
        showSquare()
        openDetail("布偶猫")
        compose.onNodeWithText("对方已关闭陌生人互动").assertExists()
        compose.onNodeWithText("投喂 🐟").assertDoesNotExist()
        // Calling the API directly shows that the server refuses too, with the same message, and
        // takes no food.
        runBlocking { ApiService.interactSquarePet(server.prefs.getString("kky_token", "")!!, "k1", square.pets.keys.single(), "FEED") }
            .let { assertEquals("对方已关闭陌生人互动", it.msg) }
        assertEquals(ServerState.STARTER_FOOD, me.food)
    }

    @Test fun visitOnceADayWithAMessage() {
        val id = othersPet("布偶猫")
        showSquare()
        openDetail("布偶猫")
        compose.onNodeWithText("去串门 (每日1次) ✨").performScrollTo().performClick()
        compose.onNodeWithText("给Ta的主人留句话吧").performTextInput("你家猫真可爱")
        compose.onNodeWithText("发送").performClick()
        // todayVisited flips once the visit and its message are stored on the server.
        waitFor { vm.petDetail.value?.todayVisited == true }
        compose.onNodeWithText("今天已串门 ✨").assertExists()
        assertEquals("你家猫真可爱", square.events.single().message)

        // Called directly because the button has been replaced by the visited label; the repeat is
        // refused and the events stay at one.
        vm.visit(id, "再来一次")
        waitFor { ShadowToast.getTextOfLatestToast() == "今天已经串过门啦，明天再来吧！" }
        assertEquals(1, square.events.size)
    }

    @Test fun showingOffMyAdoptedPet() {
        showSquare()
        compose.onNodeWithText("我要亮宠").performClick()
        waitFor { vm.showJoinDialog.value }
        compose.onNodeWithText("亮相爱宠：橘猫").assertExists()
        compose.onNodeWithText("确认亮宠").performScrollTo().performClick()
        waitFor { vm.items.value.isNotEmpty() }
        val shown = square.pets.values.single()
        // The server record pairs my platformId with local pet id 1, and the view model marks the
        // new square pet as mine.
        assertEquals(me.platformId to "1", shown.ownerId to shown.petId)
        assertEquals(setOf(shown.id), vm.myPetIds.value)
        assertTrue(vm.items.value.single().isMine)
    }

    @Test fun showingOffNeedsAPetTakenHomeAndItsNameAndFillsInTheDescription() {
        val dao = PetDatabase.getDatabase(server.context).petDao()
        // Without the local pet, confirming is refused with a toast and nothing is sent.
        runBlocking { dao.deletePet("1") }
        showSquare()
        compose.onNodeWithText("我要亮宠").performClick()
        waitFor { vm.showJoinDialog.value }
        compose.onNodeWithText("确认亮宠").performScrollTo().performClick()
        assertEquals("请先在【我的宠物】页面下载资源并接Ta回家哦！", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithContentDescription("关闭").performScrollTo().performClick()
        waitFor { !vm.showJoinDialog.value }

        runBlocking { dao.insertPet(myPet) }
        compose.onNodeWithText("我要亮宠").performClick()
        waitFor { compose.onAllNodesWithText("亮相爱宠：橘猫").fetchSemanticsNodes().isNotEmpty() }
        // The first text field holds the prefilled pet name; emptying it brings the name-required
        // toast, and nothing reaches the server.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onNodeWithText("确认亮宠").performScrollTo().performClick()
        assertEquals("请输入爱宠萌名", ShadowToast.getTextOfLatestToast())
        assertTrue(square.pets.isEmpty())

        compose.onAllNodes(hasSetTextAction())[0].performTextInput("小橘")
        compose.onNodeWithText("确认亮宠").performScrollTo().performClick()
        waitFor { vm.items.value.isNotEmpty() }
        val shown = square.pets.values.single()
        // The typed name is kept, the empty signature gets the default line, and the image is the
        // local entity's remote URL.
        assertEquals(listOf("小橘", "陪伴在我身旁的宝藏毛孩子 🐾", myPet.remoteImageUrl), listOf(shown.name, shown.signature, shown.gifUrl))
    }

    @Test fun onlyMyOwnAdoptedPetsMayBeShown() {
        showSquare()
        vm.openJoinDialog()
        waitFor { vm.showJoinDialog.value }
        vm.submitJoin("2", "别人的猫", null, null, false, null, null)
        // The same message appears twice in this test, so progress is tracked by the toast count
        // rather than the text.
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals("只能上架自己已领养的宠物", ShadowToast.getTextOfLatestToast())
        // Adopted here but not on the server: the server refuses it.
        runBlocking { PetDatabase.getDatabase(server.context).petDao().insertPet(PetEntity("3", name = "黑猫", isAdopted = true)) }
        vm.openJoinDialog()
        // openJoinDialog reloads the local pets; waiting for pet 3 keeps submitJoin from running
        // against the old list.
        waitFor { vm.localPetIds.containsKey("3") }
        vm.submitJoin("3", "黑猫", null, null, false, null, null)
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("只能上架自己已领养的宠物", ShadowToast.getTextOfLatestToast())
        assertTrue(square.pets.isEmpty())
    }

    @Test fun aSecondPetNeedsMembership() {
        // Shows my own pet first, so the next one counts as a second.
        othersPet("橘猫", petId = 1, owner = me)
        showSquare()
        compose.onNodeWithText("再亮一只").performClick()
        waitFor { vm.showVipDialog.value }
        compose.onNodeWithText("解锁无限晒宠特权 ✨").assertExists()
        compose.onNodeWithText("去开通").performClick()
        assertTrue(vipOpened)
        // The server keeps the limit for non-members.
        val token = server.prefs.getString("kky_token", "")!!
        // Raising the adoption limit lets the server accept a second adoption, so only the square
        // limit is left: the join returns 4003 until membership is granted, then 0.
        me.petAdoptionLimit = 2
        runBlocking { ApiService.adoptPet(token, 4) }
        val second = SquareJoinRequest("4", "柯基", null, null, 1, "初相识", false, null, null, null, null, null)
        assertEquals(4003, runBlocking { ApiService.joinSquarePet(token, second) }.code)
        server.state.grantMembership(me.platformId, 30)
        assertEquals(0, runBlocking { ApiService.joinSquarePet(token, second) }.code)
    }

    @Test fun showingOffNeedsALogin() {
        server.prefs.edit().remove("kky_token").commit()
        showSquare()
        compose.onNodeWithText("我要亮宠").performClick()
        waitFor { vm.showJoinDialog.value }
        compose.onNodeWithText("确认亮宠").performScrollTo().performClick()
        // With the token removed, confirming asks for a login instead and creates no square pet.
        waitFor { vm.loginRequired.value }
        compose.onNodeWithText("请先登录").assertExists()
        assertTrue(square.pets.isEmpty())
    }

    @Test fun removingMyPet() {
        othersPet("橘猫", petId = 1, owner = me)
        showSquare()
        // Withdrawal asks for confirmation; afterwards the list, the server and myPetIds are all
        // empty.
        compose.onNodeWithContentDescription("下架").performClick()
        compose.onNodeWithText("确认下架").performClick()
        waitFor { vm.items.value.isEmpty() }
        assertTrue(square.pets.isEmpty())
        assertTrue(vm.myPetIds.value.isEmpty())
    }

    @Test fun historyTabsAndUnreadInteractions() {
        val mine = othersPet("橘猫", petId = 1, owner = me)
        val theirs = othersPet("布偶猫")
        val visitor = server.state.users.values.single { it.nickname == "布偶猫的主人" }
        runBlocking {
            ApiService.visitSquarePet(server.state.issueToken(visitor), mine, "来玩啦")
            ApiService.visitSquarePet(server.prefs.getString("kky_token", "")!!, theirs, "")
        }
        showSquare()
        waitFor { vm.unreadEvents.value.isNotEmpty() }
        compose.onNodeWithText("爱宠收到互动啦 ✨").assertExists()
        compose.onNodeWithText("来玩啦").assertExists()
        compose.onNodeWithContentDescription("关闭").performClick()
        // Closing the dialog marks the event read on the server, not only on screen.
        assertTrue(square.events.single { it.squarePetId == mine }.read)

        compose.onNodeWithText("History").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("布偶猫的主人 拜访了【橘猫】").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("留言：“来玩啦”").assertExists()
        // The received tab names the visitor and my pet with the message quoted; its link opens
        // the visitor's own pet.
        compose.onNodeWithText("去看看Ta的爱宠 ›").performClick()
        waitFor { vm.petDetail.value?.squarePetId == theirs && vm.petDetail.value?.isLoaded == true }
        vm.closeDetail()
        // My sent visits are listed on the second tab.
        compose.onNodeWithText("🤍 我的拜访记录").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("拜访了【布偶猫】").fetchSemanticsNodes().isNotEmpty() }
    }

    /** What came while the user was away reaches the square's dialog on each entry; home's banner count leaves it unread. */
    @Test fun interactionsWhileAwayShowOnEachEntryAfterHomesCount() {
        val mine = othersPet("橘猫", petId = 1, owner = me)
        othersPet("布偶猫")
        val visitor = server.state.issueToken(server.state.users.values.single { it.nickname == "布偶猫的主人" })
        // The home view model is built by hand with a real repository and downloader, apart from
        // the square's view model.
        val home = HomeViewModel(PetRepository(server.context), FileDownloader(server.context))
        runBlocking {
            ApiService.visitSquarePet(visitor, mine, "来玩啦")
            checkSquareUnreadEvents(home, server.context)
        }
        // Home counted one unread event without marking it read, so the square dialog still shows
        // it.
        assertEquals(1, home.squareUnreadCount.value)
        // Toggling this removes and restores the screen while the viewModel call stays in the
        // composition, so the same activity-scoped view model survives the absence.
        val onSquare = mutableStateOf(true)
        compose.setContent {
            vm = viewModel(factory = viewModelFactory { initializer { PetSquareViewModel(server.context as Application) } })
            if (onSquare.value) PetSquareScreen(vm, {}, {})
        }
        waitFor { vm.unreadEvents.value.isNotEmpty() }
        compose.onNodeWithText("来玩啦").assertExists()
        compose.onNodeWithContentDescription("关闭").performClick()

        compose.runOnIdle { onSquare.value = false }
        runBlocking { ApiService.interactSquarePet(visitor, "k1", mine, "FEED") }
        compose.runOnIdle { onSquare.value = true }
        // On return only the new FEED is listed, because the visit was marked read when the dialog
        // closed.
        waitFor { vm.unreadEvents.value.map { it.eventType } == listOf("FEED") }
    }
}
