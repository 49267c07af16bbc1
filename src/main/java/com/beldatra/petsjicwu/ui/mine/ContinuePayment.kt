/*
 * Resumes payment for an existing custom pet order. It checks the saved login token, works out the
 * package kind and price from the order data, falling back to saved preferences, and asks the
 * server for a WeChat pay order. It then records a pending purchase for conversion tracking and
 * launches the WeChat pay request. The passed-in Compose states are updated along the way. Loading
 * stays true once WeChat opens, and each failure path clears the pending purchase and resets
 * loading.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

// 继续支付未完成的定制宠物订单
internal suspend fun continuePayment(
    preferences: SharedPreferences,
    context: Context,
    petData: ApiService.CustomPetData,
    loadingState: MutableState<Boolean>,
    packageKindState: MutableState<CustomPetPackageKind>,
    freeAccessState: MutableState<Boolean>,
    priceState: MutableState<String>,
    pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>
) {
        try {
            loadingState.value = true
            // A missing or null token becomes empty, so both cases stop with a login prompt before
            // any network call.
            val token = preferences.getString("kky_token", "") ?: ""
            if (token.isEmpty()) {
                Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show()
                loadingState.value = false
                return
            }
            // The server's price text wins; otherwise the price saved under this order id is used,
            // and the result may still be null.
            val responsePrice = petData.packagePriceText
                ?: preferences.getString("kky_custom_pet_package_price_${petData.id}", null)
            val kindName = run {
                val packageCode = petData.packageCode
                val rawKind = preferences.getString(
                    "kky_custom_pet_package_kind_${petData.id}",
                    CustomPetPackageKind.Full.name
                ) ?: CustomPetPackageKind.Full.name
                // The order's packageCode overrides the saved kind and is matched without case, so
                // "basic" maps to Basic. Any other code, including null, keeps the saved name,
                // which defaults to Full.
                when {
                    packageCode.equals("BASIC", ignoreCase = true) -> CustomPetPackageKind.Basic.name
                    packageCode.equals("FULL", ignoreCase = true) -> CustomPetPackageKind.Full.name
                    else -> rawKind
                }
            }
            // A saved name that is not an enum constant makes valueOf throw, and runCatching turns
            // that into Full.
            val responseKind =
                runCatching { CustomPetPackageKind.valueOf(kindName) }.getOrDefault(CustomPetPackageKind.Full)
            packageKindState.value = responseKind
            // For example, memberGiftDays 3 with Basic gives true, while null days with Basic
            // gives false.
            freeAccessState.value = (petData.memberGiftDays ?: 0) > 0 || responseKind == CustomPetPackageKind.Full
            Log.i(
                "CustomPetScreen",
                "继续支付定制订单: customRequestId=${petData.id}, packageId=${petData.packageId}, packageCode=${petData.packageCode}, price=${
                    petData.packagePriceText ?: responsePrice
                }"
            )
            val orderResponse = ApiService.createWechatPayOrder(
                token = token,
                customRequestId = petData.id
            )
            // A null payNo or data throws NullPointerException, which the generic catch below
            // handles like any other failure.
            val orderNo = orderResponse.payNo!!
            val payData = orderResponse.data!!
            // Set before WeChat is launched; itemId is e.g. "custom_pet_basic".
            pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
                label = "custom_pet",
                itemId = "custom_pet_" + kindName.lowercase(Locale.ROOT),
                transactionId = orderNo,
                value = contactFallback(responsePrice ?: priceState.value)
            )
            val appId = payData.appid
            val api = WXAPIFactory.createWXAPI(context, appId, false)
            api.registerApp(appId)
            val req = PayReq().apply {
                this.appId = payData.appid
                partnerId = payData.partnerid
                prepayId = payData.prepayid
                nonceStr = payData.noncestr
                timeStamp = payData.timestamp
                packageValue = payData.packageValue
                sign = payData.sign
            }
            val success = api.sendReq(req)
            // False means WeChat could not be opened, so the pending purchase is cleared and
            // loading is reset here.
            if (!success) {
                pendingPurchaseState.value = null
                Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
                loadingState.value = false
            }
            // success==true表示微信已拉起,loading保持true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a payment error by the
            // catch below.
            throw e
        } catch (e: Exception) {
            pendingPurchaseState.value = null
            Log.e("CustomPetScreen", "继续支付流程异常", e)
            Toast.makeText(context, e.message ?: "操作失败，请重试", Toast.LENGTH_LONG).show()
            loadingState.value = false
        }
}
