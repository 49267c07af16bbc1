/*
 * Drives the asset bill screen against ServerRule's state. Each test seeds a signed-in user's
 * bills through the server state and real ApiService calls, then composes the screen. It then
 * waits on the view model's ui state before checking records, filters, the date range, a bill's
 * detail or an error. userWithCare must run before showBills, because the screen loads its first
 * page as soon as it is composed. showBills also sets vm, which every records() call reads. Bill
 * counts come from 3 gift bills, one more gift when food is topped up, and one bill per feed or
 * bath.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import androidx.compose.ui.test.junit4.createComposeRule
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AssetBillScreenTest {
    /**
     * Order 0 makes the server rule the outer one, so it is up before the compose rule starts and
     * is torn down after it.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    private lateinit var vm: AssetBillViewModel

    private fun showBills() {
        // Called before setContent, so the load the screen starts on its first composition is
        // already covered by it.
        deliverApiCallbacksOnMainThread()
        compose.setContent {
            AssetBillScreen({}, null)
            // Fetched in the same composition as the screen, after it. vm stays unset until
            // setContent runs, so records() must not be called before showBills.
            vm = viewModel()
        }
    }

    private fun records() = vm.uiState.value.records

    /** A signed-in user who fed and bathed an adopted pet through the app's calls: 3 gift bills (4 with more food) plus feeds and baths. */
    private fun userWithCare(feeds: Int, baths: Int = 0): String {
        val token = server.signIn()
        val user = server.state.userForToken(token)!!
        // Tops up 20 food only when the feeds would exceed the balance, and records that gift as a
        // fourth bill. With feeds = 22 this gives 4 gift bills plus 22 feed bills, 26 in all.
        if (feeds > user.food) {
            user.food += 20
            server.state.recordAssetChange(user, "FOOD", 20, "ADMIN_GIFT", "系统赠送", null)
        }
        runBlocking {
            ApiService.adoptPet(token, 1)
            repeat(feeds) { ApiService.performCareAction(token, "1", "FEED", "FEED") }
            repeat(baths) { ApiService.performCareAction(token, "1", "BATH", "BATH") }
        }
        return token
    }

    @Test fun firstPageThenTheNextByCursor() {
        val token = userWithCare(feeds = 22)
        showBills()
        // The first page holds 20 of the 26 bills.
        compose.waitOnMain { records().size == 20 }
        // Reaching the end of the list asks for the page after the first 20.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("没有更多了"))
        compose.waitOnMain { records().size == 26 }
        // Reversed, the server's list must match the screen's order across both pages, so the
        // cursor neither skips nor repeats a bill.
        val serverBills = server.state.bills.getValue(server.state.userForToken(token)!!.platformId).map { it.billId }.reversed()
        assertEquals(serverBills, records().map { it.billId })
        assertEquals(false, vm.uiState.value.hasMore)
    }

    @Test fun filtersBySourceAndKeyword() {
        userWithCare(feeds = 2, baths = 1)
        showBills()
        // 3 gift bills, 2 feeds and 1 bath.
        compose.waitOnMain { records().size == 6 }
        compose.onNodeWithText("全部来源 ▾").performClick()
        compose.onNode(hasText("宠物洗澡") and hasAnyAncestor(isPopup())).performClick()
        compose.waitOnMain { records().size == 1 }
        assertEquals("BATH_TICKET", records().single().assetType)
        compose.onNodeWithText("宠物洗澡 ▾").performClick()
        // The source goes back to all before the keyword search, so only the keyword narrows the
        // list to the treatment card bill.
        compose.onNode(hasText("全部来源") and hasAnyAncestor(isPopup())).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("治疗卡")
        compose.onNodeWithText("搜索").performClick()
        compose.waitOnMain { records().size == 1 }
        assertEquals("TREATMENT_CARD", records().single().assetType)
    }

    @Test fun aReversedDateRangeIsSwapped() {
        userWithCare(feeds = 1)
        showBills()
        // 3 gift bills and 1 feed; the balance covers one feed, so no top-up bill.
        compose.waitOnMain { records().size == 4 }
        compose.onNodeWithText("自定义").performClick()
        compose.onNode(hasText("开始日期")).performTextInput("2099-12-31")
        compose.onNode(hasText("结束日期")).performTextInput("2000-01-01")
        compose.onNodeWithText("确定").performClick()
        // Waits until the start date holds the earlier day and loading is over. The end date then
        // holds the later day, with no error and all 4 bills still in range.
        compose.waitOnMain { vm.uiState.value.startDate == "2000-01-01" && !vm.uiState.value.loading }
        assertEquals("2099-12-31", vm.uiState.value.endDate)
        assertEquals(null, vm.uiState.value.error)
        assertEquals(4, records().size)
    }

    @Test fun billDetailComesFromTheServer() {
        userWithCare(feeds = 1)
        showBills()
        compose.waitOnMain { records().size == 4 }
        compose.onNodeWithText("宠物投喂").performClick()
        // The detail arrives asynchronously; a non-null pet name shows the server's answer has
        // been applied.
        compose.waitOnMain { vm.uiState.value.detail?.petName != null }
        compose.onNodeWithText("账单详情").assertExists()
        // The feed bill's balance change shows as before → after, here 5 to 4.
        compose.onNodeWithText("5 → 4").assertExists()
        compose.onNodeWithText("橘猫").assertExists()
    }

    @Test fun anExpiredLoginShowsItsMessage() {
        val token = userWithCare(feeds = 1)
        // The token is expired before the screen is composed, so the very first load fails with
        // the login message and no records are kept.
        server.state.expireToken(token)
        showBills()
        compose.waitOnMain { vm.uiState.value.error != null }
        assertEquals("登录已失效，请重新登录", vm.uiState.value.error)
        compose.onNodeWithText("登录已失效，请重新登录").assertExists()
        assertTrue(records().isEmpty())
    }
}
