/*
 * A dispose result that passes the scroll state's current value to a callback when the effect is
 * disposed.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.compose.runtime.DisposableEffectResult

class DisposeScrollCallback(
    private val callback: (Int) -> Unit,
    private val scrollState: androidx.compose.foundation.ScrollState
) : DisposableEffectResult {
    override fun dispose() { callback(scrollState.value) }
}
