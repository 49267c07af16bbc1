package com.beldatra.petsjicwu.ui.guide

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSettings

/**
 * Drives GuideScreen twice. From the start, 下一步 leads to the permissions page and 完成 calls
 * onFinish. When opened with 1 and a back callback, the permissions are shown at once and 返回 calls
 * only back.
 */
@RunWith(AndroidJUnit4::class)
class GuideScreenTest {
    @get:Rule val compose = createComposeRule()

    @Test fun theGuideLeadsFromWelcomeThroughThePermissionsToItsFinish() {
        var finished = false
        compose.setContent { GuideScreen(onFinish = { finished = true }) }
        compose.onNodeWithText("下一步").performClick()
        compose.onNodeWithText("悬浮窗权限").assertExists()
        // The button may lie below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText("完成").performScrollTo().performClick()
        assertTrue(finished)
    }

    @Test fun fromTheSettingsItOpensOnThePermissionsShowsWhatIsOnAndBackLeaves() {
        // Settings.canDrawOverlays now reports true, which the test expects as the single 已开启
        // among three permission rows.
        ShadowSettings.setCanDrawOverlays(true)
        var back = false
        var finished = false
        // The permission rows are checked without tapping 下一步 first.
        compose.setContent { GuideScreen(1, { back = true }, { finished = true }) }
        compose.onAllNodesWithText("已开启").assertCountEquals(1)
        compose.onAllNodesWithText("未开启").assertCountEquals(2)
        compose.onNodeWithText("返回").performScrollTo().performClick()
        assertTrue(back)
        assertFalse(finished)
    }
}
