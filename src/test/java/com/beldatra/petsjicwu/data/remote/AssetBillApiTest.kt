/*
 * Checks the asset bill endpoints through ApiService against the rule's server. The list and
 * detail calls refuse bad requests, and each refusal is read as an AssetBillApiException's status
 * code and message. The second test runs a series of actions that change a user's assets. The bill
 * list must then show one source type per action, newest first, with matching amounts and
 * balances.
 */
package com.beldatra.petsjicwu.data.remote

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.model.SquareJoinRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bills: one for each change of the assets, with its source; the bill calls' refusals. */
@RunWith(AndroidJUnit4::class)
class AssetBillApiTest {
    @get:Rule val server = ServerRule()

    /**
     * Returns the status code and message of the AssetBillApiException the block throws. A block
     * that returns normally reaches error() and fails the test, and any other exception passes
     * through.
     */
    private fun refusal(block: suspend () -> Unit): Pair<Int, String> = runBlocking {
        try {
            block()
            error("not refused")
        } catch (e: AssetBillApiException) {
            e.statusCode to e.message
        }
    }

    @Test fun refusedQueries() {
        val token = server.signIn()
        // A start date later than the end date is a parameter error.
        assertEquals(AssetBillApiCodes.PARAM_ERROR to "开始日期不能晚于结束日期",
            refusal { ApiService.getPetAssetBillList(token, null, 20, null, "2026-02-01", "2026-01-01", null) })
        // An unknown cursor is reported as an expired list, not as a missing bill.
        assertEquals(AssetBillApiCodes.CURSOR_EXPIRED to "列表已过期，请重新刷新",
            refusal { ApiService.getPetAssetBillList(token, "B999", 20, null, null, null, null) })
        assertEquals(AssetBillApiCodes.BILL_NOT_FOUND to "账单不存在", refusal { ApiService.getPetAssetBillDetail(token, "B999") })
    }

    /** Check-in, invite and purchase rewards and square care each leave a bill under AssetBillDisplay's source. */
    @Test fun everyAssetChangeHasItsBill(): Unit = runBlocking {
        val token = server.signIn()
        val me = server.state.userForToken(token)!!
        // A second account supplies the invite code, and later adopts a pet and shows it on the
        // square.
        val friend = server.state.createUser()
        val friendToken = server.state.issueToken(friend)
        ApiService.signCheckIn(token, me.platformId)
        ApiService.writeInviteCode(token, friend.inviteCode)
        // Picks the supply-pack activity from the server's catalogue by its title.
        val pack = server.state.activities.first { it.title() == "口粮补给包" }
        val order = ApiService.submitConsumableOrder(token, pack.id())
        // Food is credited only when the server state confirms the Alipay pay number, which
        // produces the PURCHASE bill.
        server.state.confirmPayment(ApiService.createAlipayPayOrder(token, orderId = order.orderId).payNo)
        ApiService.adoptPet(friendToken, 2)
        val shown = ApiService.joinSquarePet(friendToken, SquareJoinRequest("2", "布偶猫", null, null, 1, "初相识", false, null, null, null, null, null))
        // Healing the friend's square pet spends one of this user's treatment cards.
        ApiService.interactSquarePet(token, "k1", shown.data!!.squarePetId!!, "HEAL")

        val bills = ApiService.getPetAssetBillList(token, null, 50, null, null, null, null).records!!
        // The heal is the newest bill and the sign-in gift the oldest. distinct collapses repeated
        // source types.
        assertEquals(listOf("SQUARE_HEAL", "PURCHASE", "INVITE_REWARD", "CHECKIN_REWARD", "NEW_USER_GIFT"), bills.map { it.sourceType }.distinct())
        // The purchase added 10 food, and its balanceAfter equals the user's current food because
        // no later bill changed food.
        assertEquals(listOf(10, me.food), bills.first { it.sourceType == "PURCHASE" }.let { listOf(it.changeAmount, it.balanceAfter) })
        assertEquals(listOf(-1, me.treatmentCards), bills.first().let { listOf(it.changeAmount, it.balanceAfter) })
    }
}
