/*
 * Reacts to a payment-result broadcast. It acts only when the intent carries the string extra
 * pay_result and a pending purchase is recorded. On success it tracks the purchase and increments
 * the purchase counter. On cancel or any other value it only shows a toast. In every handled case
 * it then clears the pending purchase and the selected order.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.util.AdsConvertTracker

class PurchaseResultReceiver(
    private val context: Context,
    private val pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    private val purchaseCountState: MutableState<Int>,
    private val selectedOrderState: MutableState<Long?>
) : BroadcastReceiver() {
    override fun onReceive(receiverContext: Context, intent: Intent?) {
        // A null intent or a missing extra ends the handling here, leaving all state unchanged.
        val result = intent?.getStringExtra("pay_result") ?: return
        // Without a pending purchase, the broadcast is ignored and no toast appears.
        val pendingPurchase = pendingPurchaseState.value ?: return
        when {
            result == "success" -> {
                AdsConvertTracker.trackPurchase(pendingPurchase)
                Toast.makeText(context, "支付成功，动作正在制作中", Toast.LENGTH_SHORT).show()
                // A counter change, for example from 2 to 3, lets observers of this state react to
                // the new purchase.
                purchaseCountState.value = purchaseCountState.value + 1
            }

            result == "cancel" -> {
                Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(context, "支付失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
        // The pending purchase is cleared after every handled result, so a repeated broadcast
        // finds null above and returns.
        pendingPurchaseState.value = null
        selectedOrderState.value = null
    }
}
