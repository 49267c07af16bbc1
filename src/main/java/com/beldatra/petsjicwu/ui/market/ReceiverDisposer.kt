/*
 * Disposal result that unregisters the purchase-result receiver from the given context when the
 * effect leaves composition.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposer(
    private val context: Context,
    private val receiver: PurchaseResultReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
