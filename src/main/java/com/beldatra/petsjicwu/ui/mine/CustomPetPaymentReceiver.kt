/*
 * A broadcast receiver that turns the "pay_result" string extra of an intent into changes on the
 * screen's Compose state. On "success" it passes all of its state holders to handlePaymentSuccess.
 * On "cancel" it drops the pending purchase, shows the dialog and stops loading. Any other value
 * also clears the pet data and the image, hides the dialog and shows a failure toast. Intents
 * without the extra are ignored.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AdsConvertTracker

/**
 * The context is kept from construction because the context parameter of onReceive is nullable.
 */
internal class CustomPetPaymentReceiver(
    private val context: Context,
    private val pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    private val petDataState: MutableState<ApiService.CustomPetData?>,
    private val imageUriState: MutableState<Any?>,
    private val dialogVisibleState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val pendingOrderState: MutableState<ApiService.CreateOrderResponse?>,
    private val customTextState: MutableState<String>,
    private val processingState: MutableState<Boolean>,
    private val resultState: MutableState<PaymentResult?>,
    private val statusState: MutableState<PaymentStatus?>,
    private val messageState: MutableState<String?>,
    private val quantityState: MutableState<Int>,
    private val loadingState: MutableState<Boolean>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra returns without touching any state.
        when (intent?.getStringExtra("pay_result") ?: return) {
            "success" -> handlePaymentSuccess(
                pendingPurchaseState,
                petDataState,
                imageUriState,
                dialogVisibleState,
                errorState,
                pendingOrderState,
                customTextState,
                processingState,
                resultState,
                statusState,
                messageState,
                quantityState,
                loadingState
            )
            "cancel" -> {
                // Unlike the failure branch, this leaves the pet data and image state as they are.
                pendingPurchaseState.value = null
                setDialogVisible(dialogVisibleState, true)
                setLoading(loadingState, false)
            }
            else -> {
                pendingPurchaseState.value = null
                petDataState.value = null
                imageUriState.value = null
                setDialogVisible(dialogVisibleState, false)
                // Uses the constructor context, not the nullable parameter of onReceive.
                Toast.makeText(this@CustomPetPaymentReceiver.context, "支付失败，请重试", Toast.LENGTH_SHORT).show()
                setLoading(loadingState, false)
            }
        }
    }
}
