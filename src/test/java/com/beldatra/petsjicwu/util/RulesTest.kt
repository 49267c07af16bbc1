/*
 * Checks small rule tables and parsers without the server: companion level names, affection
 * thresholds, Alipay result flags and stored cross-dimension anchors.
 */
package com.beldatra.petsjicwu.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RulesTest {

    @Test fun companionLevelNameIsClampedToTheSevenLevels() {
        // Levels below 1 take the first name and levels above 7 the last, so 0 and 1 agree, and 7
        // and 12 agree.
        assertEquals("初相识", CompanionLevelRules.levelNameFor(0))
        assertEquals("初相识", CompanionLevelRules.levelNameFor(1))
        assertEquals("朝夕伴", CompanionLevelRules.levelNameFor(3))
        assertEquals("守护誓", CompanionLevelRules.levelNameFor(7))
        assertEquals("守护誓", CompanionLevelRules.levelNameFor(12))
    }

    @Test fun affectionLevelsKeepThresholdsAndNamesInStep() {
        assertEquals(AffectionRules.affectionThresholds.size, AffectionRules.affectionLevelNames.size)
        // Thresholds and names are read together by index, so their sizes must match; FEED is
        // pinned to Rule(5, 10, 3).
        assertEquals(AffectionRules.Rule(5, 10, 3), AffectionRules.rulesByType["FEED"])
    }

    @Test fun alipayStatusFlags() {
        assertTrue(AlipayPaymentResult("9000", "").isSuccess)
        assertTrue(AlipayPaymentResult("6001", "").isCancelled)
        assertTrue(AlipayPaymentResult("8000", "").isPendingOrNetworkError)
        assertTrue(AlipayPaymentResult("6002", "").isPendingOrNetworkError)
        val missing = AlipayPaymentResult("", "")
        // Only the listed result codes set a flag; an empty code sets none.
        assertFalse(missing.isSuccess || missing.isCancelled || missing.isPendingOrNetworkError)
    }

    @Test fun crossDimensionAnchorNeedsBothFiniteCoordinates() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", 0)
        // The key is built from "p1" and 2; the two coordinates are stored under it with _x and _y
        // suffixes.
        val key = "kky_cross_dimension_anchor_p1_2"
        prefs.edit().putFloat("${key}_x", 12f).commit()
        // x alone is not enough; once y is stored the anchor loads, a different number reads other
        // keys and finds nothing, and a NaN y is rejected.
        assertNull(CrossDimensionPosition.loadAnchor(prefs, "p1", 2))
        prefs.edit().putFloat("${key}_y", 34f).commit()
        assertEquals(CrossDimensionAnchor(12f, 34f), CrossDimensionPosition.loadAnchor(prefs, "p1", 2))
        assertNull(CrossDimensionPosition.loadAnchor(prefs, "p1", 3))
        prefs.edit().putFloat("${key}_y", Float.NaN).commit()
        assertNull(CrossDimensionPosition.loadAnchor(prefs, "p1", 2))
    }
}
