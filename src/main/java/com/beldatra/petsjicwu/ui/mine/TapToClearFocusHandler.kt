/*
 * Clears the current focus on every tap, by handing a FocusManager to a tap detector.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapToClearFocusHandler(
    private val focusManager: FocusManager
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Suspends and handles taps one after another, calling clearFocus for each tap.
        detectTapGestures(
            onTap = { focusManager.clearFocus() }
        )
    }
}
