/*
 * Runs one payment attempt for a custom pet order as a suspend call. It checks the saved token,
 * then writes the resolved package kind, gift flag, pet data and display image into shared Compose
 * state. It records a pending purchase for conversion tracking and creates an order through either
 * the Alipay path or the WeChat path. Loading is set on entry and cleared on each failure, cancel,
 * error and early-return branch. After a WeChat request is sent, loading stays set.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.SharedPreferences

import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Only priceTextState is read-only; invoke writes every other state field directly or hands it to
 * resetCustomPetForm.
 */
private class ContinuePaymentLambda(
    private val preferences: SharedPreferences,
    private val context: Context,
    private val petData: ApiService.CustomPetData,
    private val paymentType: PaymentMethodType,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val packageKindState: androidx.compose.runtime.MutableState<CustomPetPackageKind>,
    private val giftAvailableState: androidx.compose.runtime.MutableState<Boolean>,
    private val petDataState: androidx.compose.runtime.MutableState<ApiService.CustomPetData?>,
    private val imageUrlState: androidx.compose.runtime.MutableState<String?>,
    private val priceTextState: androidx.compose.runtime.State<String>,
    private val pendingPurchaseState: androidx.compose.runtime.MutableState<AdsConvertTracker.PendingPurchase?>,
    private val dialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val styleState: androidx.compose.runtime.MutableState<String>,
    private val fontState: androidx.compose.runtime.MutableState<String>,
    private val sizeState: androidx.compose.runtime.MutableState<String?>,
    private val colorState: androidx.compose.runtime.MutableState<String?>,
    private val nameState: androidx.compose.runtime.MutableState<String?>,
    private val noteState: androidx.compose.runtime.MutableState<String?>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val resultState: androidx.compose.runtime.MutableState<String?>
) {
    suspend operator fun invoke() {
        loadingState.value = true
        try {
            // A missing key and a stored null both become an empty string, so one check covers
            // both.
            val token = preferences.getString("kky_token", "") ?: ""
            if (token.isEmpty()) {
                android.widget.Toast.makeText(context, "请先登录", android.widget.Toast.LENGTH_SHORT)
                    .show()
                loadingState.value = false
                return
            }
            // The price comes from the pet data first, then from a cached per-pet preference. It
            // may still be null, in which case the on-screen price text is used further down.
            val priceYuan = petData.packagePriceText
                ?: preferences.getString("kky_custom_pet_package_price_${petData.id}", null)
            val packageCode = petData.packageCode
            val kind = preferences.getString("kky_custom_pet_package_kind_${petData.id}", "Full") ?: "Full"
            // A marker in the package code overrides the stored kind, so a code containing "BASIC"
            // gives Basic even when the preference says Full. The checks are case-sensitive, and
            // BASIC is tested first, so a code containing both markers resolves to Basic.
            val resolvedKind = when {
                packageCode.contains("BASIC") -> "Basic"
                packageCode.contains("FULL") -> "Full"
                else -> kind
            }
            // A stored name that is not an enum constant falls back to Full instead of throwing.
            packageKindState.value = runCatching {
                CustomPetPackageKind.valueOf(resolvedKind)
            }.getOrDefault(CustomPetPackageKind.Full)
            // A gift is offered when the pet has positive gift days or a Full package; null gift
            // days count as zero.
            giftAvailableState.value = (petData.memberGiftDays ?: 0) > 0 ||
                packageKindState.value == CustomPetPackageKind.Full
            petDataState.value = petData
            // Takes the first non-blank entry of the comma list, so ",a.png,b.png" gives "a.png".
            // If there is none, it uses the pet info image, which may be null.
            imageUrlState.value = petData.mainImageUrl
                .split(',')
                .firstOrNull { it.isNotBlank() }
                ?: petData.petInfo?.mainImageUrl
            val amountText = priceYuan ?: priceTextState.value
            // When the parsed price is not positive, the raw display text is sent as the amount
            // instead of the parsed number.
            val amountYuan = parsePrice(amountText)
                .takeIf { it > 0 }
                ?.toString()
                ?: priceTextState.value
            val analyticsCommodityId = "custom_pet_${resolvedKind.lowercase()}"
            // Uses the server pay number when it is present and non-blank, otherwise the pet id.
            val outTradeNo = petData.payNo?.takeIf { it.isNotBlank() } ?: petData.id
            val totalFee = parsePrice(amountText)
            // The pending purchase is recorded before any order exists. Each failure branch and
            // the catch block set it back to null, so only an attempt still in progress keeps it.
            pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
                "custom_pet",
                analyticsCommodityId,
                outTradeNo,
                totalFee,
                1,
                "wechat"
            )
            if (paymentType == PaymentMethodType.ALIPAY) {
                val response = ApiService.createAlipayPayOrder(
                    token = token,
                    amount = amountYuan,
                    customPetId = petData.id,
                    tamagotchiId = petData.packageId
                )
                // Attaches the server pay number to the pending record; ?. leaves it null if it
                // was already cleared.
                pendingPurchaseState.value = pendingPurchaseState.value?.withPayNo(response.payNo)
                val payResult = payWithAlipay(context, response.orderInfo)
                // Order matters: success is checked first, then cancel, then pending or network
                // error. Any other result is a failure that shows the returned memo, or a default
                // message when the memo is blank.
                when {
                    payResult.isSuccess -> {
                        resetCustomPetForm(
                            pendingPurchaseState = pendingPurchaseState,
                            petDataState = petDataState,
                            imageUrlState = imageUrlState,
                            dialogState = dialogState,
                            styleState = styleState,
                            fontState = fontState,
                            sizeState = sizeState,
                            colorState = colorState,
                            nameState = nameState,
                            noteState = noteState,
                            errorState = errorState,
                            resultState = resultState,
                            loadingState = loadingState
                        )
                    }
                    payResult.isCancelled -> {
                        pendingPurchaseState.value = null
                        // Cancelling sets the dialog state back to shown, so the user can try
                        // again.
                        dialogState.value = true
                        loadingState.value = false
                    }
                    // When the result is unknown, tracking is dropped and a long toast is shown,
                    // but the form is not reset.
                    payResult.isPendingOrNetworkError -> {
                        pendingPurchaseState.value = null
                        android.widget.Toast.makeText(
                            context,
                            "支付结果确认中，请稍后在我的定制中查看",
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                        loadingState.value = false
                    }
                    else -> {
                        pendingPurchaseState.value = null
                        android.widget.Toast.makeText(
                            context,
                            payResult.memo.ifBlank { "支付宝支付失败，请重试" },
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                        loadingState.value = false
                    }
                }
                // Returning here keeps the Alipay flow from falling through into the WeChat order
                // code.
                return
            }
            val response = ApiService.createWechatPayOrder(
                token = token,
                amount = amountYuan,
                customPetId = petData.id,
                tamagotchiId = petData.packageId
            )
            // The !! throws when payNo or data is missing; the catch block below turns that into a
            // toast and clears loading.
            val payNo = response.payNo!!
            pendingPurchaseState.value = pendingPurchaseState.value?.withPayNo(payNo)
            val data = response.data!!
            // The app id is registered with the WeChat API before the request is sent.
            val api = WXAPIFactory.createWXAPI(context, data.appid, false)
            api.registerApp(data.appid)
            val request = PayReq()
            request.appId = data.appid
            request.partnerId = data.partnerid
            request.prepayId = data.prepayid
            request.nonceStr = data.noncestr
            request.timeStamp = data.timestamp
            request.packageValue = data.packageValue
            request.sign = data.sign
            // False means the request was not handed to WeChat. On true, the payment result
            // arrives elsewhere and loading stays set here.
            if (!api.sendReq(request)) {
                pendingPurchaseState.value = null
                android.widget.Toast.makeText(
                    context,
                    "未安装微信或微信版本过低，请先安装微信",
                    android.widget.Toast.LENGTH_LONG
                ).show()
                loadingState.value = false
            }
        } catch (e: Exception) {
            // Any exception from the order calls or the !! checks clears tracking, shows its
            // message or a default text, and clears loading.
            pendingPurchaseState.value = null
            android.widget.Toast.makeText(
                context,
                e.message ?: "操作失败，请重试",
                android.widget.Toast.LENGTH_LONG
            ).show()
            loadingState.value = false
        }
    }
}
