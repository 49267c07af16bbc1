/*
 * Handles a broadcast that carries a "pay_result" string extra by updating the Compose state
 * holders it was built with. "success" passes every holder to handlePaymentSuccess. Any other
 * value, "cancel" included, clears the pending purchase, shows a short toast and resets the
 * processing flag, so the two non-success branches differ only in their message.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.util.AdsConvertTracker

/**
 * 定制宠物支付结果广播接收器
 *
 * 收到微信支付结果后:
 * 1. success: 上报待确认订单、重置表单
 * 2. cancel: 清除待确认订单、提示已取消支付
 * 3. 其他: 清除待确认订单、提示支付失败
 */
internal class PaymentResultReceiver(
    private val context: Context,
    private val pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    private val resultVisibleState: MutableState<Boolean>,
    private val tabState: MutableState<String>,
    private val petNameState: MutableState<String>,
    private val imageUrisState: MutableState<List<Uri>>,
    private val processingState: MutableState<Boolean>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra returns at once and leaves every state holder
        // unchanged.
        val payResult = intent?.getStringExtra("pay_result") ?: return
        when (payResult) {
            "success" -> handlePaymentSuccess(
                pendingPurchaseState, resultVisibleState, tabState, petNameState, imageUrisState, processingState
            )

            "cancel" -> {
                pendingPurchaseState.value = null
                // This uses the constructor's context, not the nullable context passed to
                // onReceive.
                Toast.makeText(this.context, "已取消支付", Toast.LENGTH_SHORT).show()
                processingState.value = false
            }

            else -> {
                pendingPurchaseState.value = null
                Toast.makeText(this.context, "支付失败，请重试", Toast.LENGTH_SHORT).show()
                processingState.value = false
            }
        }
    }
}
