/*
 * Starts paying for a custom pet through Alipay or WeChat Pay, guarded by a shared in-progress
 * flag that blocks overlapping runs. It reads the saved token, asks the server for an order of the
 * chosen kind, hands it to the payment SDK and reports the outcome with toasts. Every exit path
 * clears the flag so later taps work again, and any exception becomes a toast showing its message.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

private suspend fun startContinuePayment(
    preferences: SharedPreferences,
    context: Context,
    paymentType: PaymentMethodType,
    petData: ApiService.CustomPetData,
    viewModel: HomeViewModel,
    isPaymentInProgress: MutableState<Boolean>
) {
    // Ignore repeated taps while a payment is already running
    if (isPaymentInProgress.value) return
    // Set before any suspending call so a second tap during the order request returns early.
    isPaymentInProgress.value = true

    try {
        // A missing token and a stored empty string both end up empty here.
        val token = preferences.getString("kky_token", "").orEmpty()
        if (token.isEmpty()) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show()
            isPaymentInProgress.value = false
            return
        }

        if (paymentType == PaymentMethodType.ALIPAY) {
            // A package id that is absent or not numeric is sent as null, so "12" becomes 12L and
            // "abc" becomes null.
            val orderResponse = ApiService.createAlipayPayOrder(
                token = token,
                petId = petData.id,
                packageId = petData.packageId?.toLongOrNull()
            )
            val payResult = payWithAlipay(context, orderResponse.orderInfo)
            when {
                payResult.isSuccess() -> {
                    Toast.makeText(context, "支付成功，定制宠物正在制作中", Toast.LENGTH_SHORT).show()
                    // Forces a reload so the newly paid pet appears.
                    viewModel.refreshPetsWithDefaults(context, forceRefresh = true)
                }

                payResult.isCancelled() -> {
                    Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
                }

                payResult.isPendingOrNetworkError() -> {
                    Toast.makeText(context, "支付结果确认中，请稍后刷新查看", Toast.LENGTH_LONG).show()
                }

                else -> {
                    val message = payResult.memo.ifBlank { "支付宝支付失败，请重试" }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
            isPaymentInProgress.value = false
            return
        }

        val wechatOrderResponse = ApiService.createWechatPayOrder(
            token = token,
            petId = petData.id
        )
        // A null data field throws here and is reported by the catch block.
        val wxOrderData = wechatOrderResponse.data!!
        val iwxapi = WXAPIFactory.createWXAPI(context, wxOrderData.appid, false)
        iwxapi.registerApp(wxOrderData.appid)

        val payReq = PayReq().apply {
            appId = wxOrderData.appid
            partnerId = wxOrderData.partnerid
            prepayId = wxOrderData.prepayid
            nonceStr = wxOrderData.noncestr
            timeStamp = wxOrderData.timestamp
            packageValue = wxOrderData.packageValue
            sign = wxOrderData.sign
        }

        // False means the request could not be handed to the WeChat app, and the flag is then
        // cleared without waiting for a payment result.
        val sent = iwxapi.sendReq(payReq)
        if (!sent) {
            Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
        }
        isPaymentInProgress.value = false
    } catch (e: Exception) {
        val message = e.message ?: "操作失败，请重试"
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        isPaymentInProgress.value = false
    }
}
