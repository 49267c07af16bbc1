/*
 * Unregisters the given broadcast receiver from its context when the owning Compose effect is
 * disposed.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

private class ReceiverDisposer(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
