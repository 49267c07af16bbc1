/*
 * Disposal result for a DisposableEffect: it unregisters the given broadcast receiver from the
 * same context when the effect is disposed.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.BroadcastReceiver
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

private class ReceiverUnregister(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
