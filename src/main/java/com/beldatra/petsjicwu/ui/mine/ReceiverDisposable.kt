/*
 * Wraps a broadcast receiver as a Compose disposable effect result, so disposing the effect
 * unregisters it from the same context.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

internal class ReceiverDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
