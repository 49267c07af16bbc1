/*
 * Unregisters the pay result receiver from the same context when Compose disposes the effect that
 * returned this object.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

internal class ReceiverDisposable(
    private val context: Context,
    private val receiver: HomeScreenPayResultReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
