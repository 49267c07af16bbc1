package com.beldatra.petsjicwu.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf

/**
 * Runs frames by hand while a dialog with a text field is open (set mainClock.autoAdvance = false first): the
 * focused field's cursor blinks for ever, so the clock would never rest; and Robolectric draws no dialog window,
 * so the layout Compose leaves for the draw pass is done here.
 */
fun ComposeTestRule.settleDialog() = repeat(30) {
    mainClock.advanceTimeByFrame()
    shadowOf(Looper.getMainLooper()).idle()
    windowViews().flatMap { composeRoots(it) }.filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
}

/** The root views of every window (the activity's and its dialogs'). */
@Suppress("UNCHECKED_CAST")
private fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
}

private fun composeRoots(view: View): List<ViewRootForTest> =
    (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())
