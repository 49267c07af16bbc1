package com.beldatra.petsjicwu.data.remote

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bill calls' refusals, as AssetBillApiException with the code and the message to show. */
@RunWith(AndroidJUnit4::class)
class AssetBillApiTest {
    @get:Rule val server = ServerRule()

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
        assertEquals(AssetBillApiCodes.PARAM_ERROR to "开始日期不能晚于结束日期",
            refusal { ApiService.getPetAssetBillList(token, null, 20, null, "2026-02-01", "2026-01-01", null) })
        assertEquals(AssetBillApiCodes.CURSOR_EXPIRED to "列表已过期，请重新刷新",
            refusal { ApiService.getPetAssetBillList(token, "B999", 20, null, null, null, null) })
        assertEquals(AssetBillApiCodes.BILL_NOT_FOUND to "账单不存在", refusal { ApiService.getPetAssetBillDetail(token, "B999") })
    }
}
