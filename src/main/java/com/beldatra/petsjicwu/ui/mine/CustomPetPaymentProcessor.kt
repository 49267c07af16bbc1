/*
 * Runs a custom pet order from image upload through payment, writing progress and results into the
 * screen's Compose state holders. It uploads every picked image in parallel under one upload
 * token, creates a pay order on the chosen channel, and stores a pending ad-conversion purchase.
 * It then submits the custom pet with the order number and saves the package kind and price in
 * preferences, keyed by the returned id. Alipay is paid and resolved inside the call. For WeChat
 * the call ends once the pay request is sent, with loading still on and the pending purchase kept.
 * Any exception clears the pending purchase, shows its message in a toast and stops loading.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Being a CoroutineScope extension lets each upload run as a child async. A failing upload makes
 * awaitAll throw into the catch below, so no order is created. An empty imageUris list gives an
 * empty mediaUrl.
 */
internal suspend fun CoroutineScope.processCustomPetPayment(
    customPetPackage: CustomPetPackage,
    userToken: String,
    imageUris: List<Uri>,
    paymentType: PaymentMethodType,
    preferences: SharedPreferences,
    context: Context,
    loadingState: MutableState<Boolean>,
    packageKindState: MutableState<CustomPetPackageKind>,
    discountState: MutableState<Boolean>,
    pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    customTextState: MutableState<String>,
    imageUrisState: MutableState<List<Uri>>,
    resultVisibleState: MutableState<Boolean>,
    stepState: MutableState<String>,
    dialogVisibleState: MutableState<Boolean>
) {
    loadingState.value = true
    packageKindState.value = customPetPackage.kind
    // True only for a positive gift-day count, e.g. 7 gives true and 0 gives false.
    discountState.value = customPetPackage.memberGiftDays > 0
    try {
        val uploadToken = ApiService.getQiNiuUploadToken(userToken)
        // awaitAll keeps the input order, so two images give "urlA,urlB" in the order they were
        // picked.
        val mediaUrl = imageUris
            .map { imageUri -> async { ApiService.uploadImageToQiniu(context, imageUri, uploadToken) } }
            .awaitAll()
            .joinToString(separator = ",")

        // Only one of these is filled, depending on the branch. The matching payment code later
        // reads it through requireNotNull.
        var wechatOrder: ApiService.WechatPayOrderResponse? = null
        var alipayOrderInfo: String? = null
        // Every payment type other than ALIPAY takes the WeChat branch.
        val outTradeNo = if (paymentType == PaymentMethodType.ALIPAY) {
            val alipayOrder = ApiService.createAlipayPayOrder(
                token = userToken,
                amount = customPetPackage.price,
                packageId = customPetPackage.id
            )
            alipayOrderInfo = alipayOrder.orderInfo
            alipayOrder.payNo
        } else {
            val order = ApiService.createWechatPayOrder(
                token = userToken,
                amount = customPetPackage.price,
                packageId = customPetPackage.id
            )
            wechatOrder = order
            order.payNo
        }
        val purchaseTransactionId = outTradeNo
        val purchaseValue = contactFallback(customPetPackage.price)
        val purchaseItemId = "custom_pet_${customPetPackage.kind.name.lowercase()}"
        // Set before the submit and before payment so that the success handler can report it.
        // Every failure path sets it back to null.
        pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
            label = "custom_pet",
            itemId = purchaseItemId,
            transactionId = purchaseTransactionId,
            value = purchaseValue,
            count = 1,
            payChannel = "wechat"
        )
        // Submitted after the order exists so it carries outTradeNo, and before the user pays.
        val customPetData = ApiService.submitCustomPet(
            token = userToken,
            text = customTextState.value,
            mediaUrl = mediaUrl,
            outTradeNo = outTradeNo,
            packageId = customPetPackage.id,
            packageName = customPetPackage.title,
            petCount = 1
        )
        // Keys end with the id returned by the submit, e.g. id 42 gives
        // "kky_custom_pet_package_kind_42". apply writes asynchronously.
        preferences.edit()
            .putString("kky_custom_pet_package_kind_" + customPetData.id, customPetPackage.kind.name)
            .putString("kky_custom_pet_package_price_" + customPetData.id, customPetPackage.price)
            .apply()
        if (paymentType == PaymentMethodType.ALIPAY) {
            // A null result becomes an exception, so the catch block shows the same failure
            // message.
            val alipayResult = payWithAlipay(context, requireNotNull(alipayOrderInfo)) ?: error("支付宝支付失败，请重试")
            when {
                alipayResult.isSuccess -> handlePaymentSuccess(
                    pendingPurchaseState,
                    resultVisibleState,
                    stepState,
                    customTextState,
                    imageUrisState,
                    loadingState
                )
                // Cancelling reopens the dialog without a toast or a purchase report.
                alipayResult.isCancelled -> {
                    pendingPurchaseState.value = null
                    dialogVisibleState.value = true
                    loadingState.value = false
                }
                // No purchase is reported while the result is unconfirmed. The toast points the
                // user to check later.
                alipayResult.isPendingOrNetworkError -> {
                    pendingPurchaseState.value = null
                    Toast.makeText(context, "支付结果确认中，请稍后在我的定制中查看", Toast.LENGTH_LONG).show()
                    loadingState.value = false
                }
                else -> {
                    // An Alipay memo is shown when it is not blank, otherwise a generic failure
                    // text.
                    pendingPurchaseState.value = null
                    Toast.makeText(
                        context,
                        alipayResult.memo.ifBlank { "支付宝支付失败，请重试" },
                        Toast.LENGTH_LONG
                    ).show()
                    loadingState.value = false
                }
            }
            // Returning keeps the Alipay path from reaching the WeChat code below.
            return
        }
        // A WeChat order without data throws here and is handled by the catch.
        val wechatData = requireNotNull(wechatOrder?.data)
        val api = WXAPIFactory.createWXAPI(context, wechatData.appid, false)
        // The app id is registered before sendReq, using the same id the request carries.
        api.registerApp(wechatData.appid)
        val request = PayReq().apply {
            appId = wechatData.appid
            partnerId = wechatData.partnerid
            prepayId = wechatData.prepayid
            nonceStr = wechatData.noncestr
            timeStamp = wechatData.timestamp
            packageValue = wechatData.packageValue
            sign = wechatData.sign
        }
        // Only a refused send is handled here. On a successful send, loading stays on and the
        // pending purchase is kept for whatever receives the pay result.
        if (!api.sendReq(request)) {
            pendingPurchaseState.value = null
            Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
            loadingState.value = false
        }
    } catch (e: Exception) {
        pendingPurchaseState.value = null
        Toast.makeText(context, e.message ?: "操作失败，请重试", Toast.LENGTH_LONG).show()
        loadingState.value = false
    }
}

/**
 * A paid custom pet order: reports the purchase, then shows the success panel on the form step
 * with the form cleared.
 */
internal fun handlePaymentSuccess(
    pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    resultVisibleState: MutableState<Boolean>,
    stepState: MutableState<String>,
    customTextState: MutableState<String>,
    imageUrisState: MutableState<List<Uri>>,
    loadingState: MutableState<Boolean>
) {
    // Reports before clearing, since the report reads the pending purchase that the next line
    // discards.
    AdsConvertTracker.reportPurchase(pendingPurchaseState.value)
    pendingPurchaseState.value = null
    resultVisibleState.value = true
    // Puts the screen back on the "form" step while the success panel is shown.
    stepState.value = "form"
    customTextState.value = ""
    imageUrisState.value = emptyList()
    loadingState.value = false
}
