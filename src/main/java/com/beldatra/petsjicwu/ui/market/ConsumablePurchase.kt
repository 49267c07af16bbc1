/*
 * Starts a paid purchase of a consumable item. It submits an order to the server, checks the
 * returned asset type and quantity, and then creates a prepay order through Alipay or WeChat Pay.
 * A PendingPurchase is stored in pendingPurchaseState before the payment SDK is invoked. Every
 * failure path sets that state back to null, clears processingState and shows a toast. Alipay
 * results are handled here, while the WeChat path only learns whether its request was sent.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

internal suspend fun startConsumablePurchase(
    token: String,
    activityItem: ApiService.ActivityItem,
    paymentMethod: PaymentMethodType,
    context: Context,
    pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    scope: CoroutineScope,
    processingState: MutableState<Boolean>
) {
    try {
        // Both prepay calls below need this order's orderId, so the order must be submitted first.
        val order = ApiService.submitConsumableOrder(token, activityItem.id)
        // Normalizes the type before the consumableTypes check: " food " becomes "FOOD". Locale.US
        // keeps the uppercasing independent of the device language.
        val assetType = order.assetType?.trim()?.uppercase(Locale.US)
        val quantity = order.quantity ?: 0
        // A missing quantity counts as 0, so a null or non-positive quantity rejects the order.
        // The thrown exception reaches the catch below, whose toast shows this message.
        if (assetType !in consumableTypes || quantity <= 0) {
            throw IllegalStateException("商品配置异常，请联系管理员后重试")
        }

        if (paymentMethod == PaymentMethodType.ALIPAY) {
            val prepay = ApiService.createAlipayPayOrder(
                userId = token,
                orderId = order.orderId
            )
            pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
                "pet_consumable",
                order.activityTitle ?: activityItem.title,
                prepay.payNo,
                order.price,
                1,
                "wechat"
            )
            // A null result from payWithAlipay is treated as a failure and thrown into the catch.
            val payResult = payWithAlipay(context, prepay.orderInfo) ?: throw IllegalStateException("支付宝支付失败，请重试")
            when {
                // On success, resetting the pending and processing state is left to
                // onConsumablePaymentSuccess. Only the non-success branches are reset below.
                payResult.isSuccess -> {
                    onConsumablePaymentSuccess(
                        context = context,
                        scope = scope,
                        pendingPurchaseState = pendingPurchaseState,
                        processingState = processingState,
                        userId = token
                    )
                }
                payResult.isCancelled -> {
                    Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
                }
                payResult.isPendingOrNetworkError -> {
                    Toast.makeText(context, "支付结果确认中，到账后余额会自动更新", Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(
                        context,
                        payResult.memo.ifBlank { "支付宝支付失败，请重试" },
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Cancelled, pending and failed results all clear state here, including the pending or
            // network case whose toast says the balance updates later.
            if (!payResult.isSuccess) {
                pendingPurchaseState.value = null
                processingState.clearFlag()
            }
        } else {
            val wxPrepay = ApiService.createWechatPayOrder(
                userId = token,
                orderId = order.orderId
            )
            // A null data throws here and is handled by the catch like any other failure.
            val wxData = wxPrepay.data!!
            pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
                "pet_consumable",
                order.activityTitle ?: activityItem.title,
                wxPrepay.payNo ?: order.orderId.toString(),
                order.price,
                1,
                "wechat"
            )
            val api = WXAPIFactory.createWXAPI(context, wxData.appid, false)
            api.registerApp(wxData.appid)
            val req = PayReq().apply {
                appId = wxData.appid
                partnerId = wxData.partnerid
                prepayId = wxData.prepayid
                nonceStr = wxData.noncestr
                timeStamp = wxData.timestamp
                packageValue = wxData.packageValue
                sign = wxData.sign
            }
            // If sendReq returns true, the pending purchase and processing flag stay set, and this
            // function does not clear them.
            if (!api.sendReq(req)) {
                pendingPurchaseState.value = null
                processingState.clearFlag()
                Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
            }
        }
    } catch (error: Exception) {
        // Any exception from the server calls or the checks above resets both states and shows its
        // message, or a default one.
        pendingPurchaseState.value = null
        processingState.clearFlag()
        Toast.makeText(context, error.message ?: "下单失败，请重试", Toast.LENGTH_LONG).show()
    }
}
