package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * Runs when the effect leaves composition; the receiver must have been registered on this same
 * context.
 */
private class ReceiverDisposable(
    private val context: Context,
    private val receiver: HomeScreenReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
