/*
 * Unit tests of AssetBillDisplay's formatting helpers that need no Android runtime. They cover how
 * error text is chosen from a code and a server message, dates parsed in two server formats and
 * shown in the default zone, and titles, labels, item names and income direction picked from a
 * bill record's fields.
 */
package com.beldatra.petsjicwu.data.remote

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone

class AssetBillDisplayTest {

    @Test fun errorMessagePrefersServerTextUnlessItSaysSuccess() {
        // Any non-blank server text wins except SUCCESS, which falls back to the text for the
        // code. 401 and AUTH_INVALID share the expired-login text, and other codes get a generic
        // retry text.
        assertEquals("余额不足", AssetBillDisplay.resolveErrorMessage(46001, "余额不足"))
        assertEquals("筛选条件不正确", AssetBillDisplay.resolveErrorMessage(AssetBillApiCodes.PARAM_ERROR, "SUCCESS"))
        assertEquals("登录已失效，请重新登录", AssetBillDisplay.resolveErrorMessage(401, null))
        assertEquals("登录已失效，请重新登录", AssetBillDisplay.resolveErrorMessage(AssetBillApiCodes.AUTH_INVALID, " "))
        assertEquals("加载失败，请稍后重试", AssetBillDisplay.resolveErrorMessage(500, null))
    }

    @Test fun dateTimeIsReadInServerFormatsAndShownLocally() {
        val saved = TimeZone.getDefault()
        // Pins the zone to GMT+8 so the UTC time 01:05Z is shown as 09:05. The finally block
        // restores the JVM default for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        try {
            assertEquals("2026-03-01 09:05", AssetBillDisplay.formatDateTime("2026-03-01T01:05:00.000Z"))
            assertEquals("2026-03-01 09:05", AssetBillDisplay.formatDateTime("2026-03-01 09:05:30"))
            // Month 13 does not parse, so the raw text comes back unchanged. Null gives an empty
            // string.
            assertEquals("2026-13-01 09:05:30", AssetBillDisplay.formatDateTime("2026-13-01 09:05:30"))
            assertEquals("", AssetBillDisplay.formatDateTime(null))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test fun titlesLabelsAndDirection() {
        assertEquals("签到奖励", AssetBillDisplay.getRecordTitle(AssetBillRecord(title = " ", sourceType = "CHECKIN_REWARD")))
        assertEquals("资产变动", AssetBillDisplay.getRecordTitle(AssetBillRecord(sourceType = "UNKNOWN")))
        assertEquals("其他", AssetBillDisplay.resolveSourceLabel("UNKNOWN", ""))
        assertEquals("洗澡券", AssetBillDisplay.resolveItemName("BATH_TICKET", null))
        // An explicit direction decides regardless of sign or letter case. Without a direction, a
        // positive amount counts as income and the default record does not.
        assertTrue(AssetBillDisplay.isIncome(AssetBillRecord(direction = "in", changeAmount = -1)))
        assertFalse(AssetBillDisplay.isIncome(AssetBillRecord(direction = "OUT", changeAmount = 5)))
        assertTrue(AssetBillDisplay.isIncome(AssetBillRecord(changeAmount = 5)))
        assertFalse(AssetBillDisplay.isIncome(AssetBillRecord()))
    }
}
