/*
 * Runs the custom-pet checkout in a fixed order: it uploads the selected images concurrently,
 * creates a WeChat Pay order, records a pending purchase for conversion tracking, submits the
 * custom-pet request tied to that order's payNo, caches the package kind and price, and then opens
 * WeChat Pay. The loading flag is set at the start and cleared only when something fails. After a
 * successful hand-off to WeChat it stays true, so the outcome is settled by whatever handles the
 * payment result. Any exception, or a sendReq that returns false, clears the pending purchase and
 * shows a toast.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class ProcessPaymentAction(
    private val customPetPackage: CustomPetPackage,
    private val authToken: String,
    private val prefs: android.content.SharedPreferences,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val selectedKindState: MutableState<CustomPetKind>,
    private val paidState: MutableState<Boolean>,
    private val imageListState: MutableState<List<Uri>>,
    private val pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    private val petNoteState: MutableState<String>,
) {
    suspend fun run(scope: CoroutineScope) {
        loadingState.value = true
        selectedKindState.value = customPetPackage.kind
        // This is true only for a positive paidAmount, so a zero amount gives false.
        paidState.value = customPetPackage.paidAmount > 0
        try {
            val uploadToken = ApiService.getQiNiuUploadToken(authToken)
            // Each URI gets its own async in the caller's scope, so uploads run in parallel, and
            // an empty list yields an empty image string.
            val deferredList = imageListState.value.map { uri ->
                scope.async { ApiService.uploadImageToQiniu(context, uri, uploadToken) }
            }
            // awaitAll returns results in the order of the deferreds, so the joined string follows
            // the selection order, and it throws if any upload fails.
            val imageList = deferredList.awaitAll()
            val imageStr = imageList.joinToString(",")
            Log.i(
                "CustomPetScreen",
                "定制宠物图片上传完成: imageCount=${imageList.size}, selectedPackage=${customPetPackage.packageCode}, packageId=${customPetPackage.packageId}, price=${customPetPackage.priceLabel}",
            )
            val payResult = ApiService.createWechatPayOrder(
                authToken = authToken,
                amount = customPetPackage.price,
                packageId = customPetPackage.packageId,
            )
            // If either field is null this throws, the catch below handles it, and the toast falls
            // back to the generic text when the exception message is null.
            val payNo = payResult.payNo!!
            val wxPayData = payResult.data!!
            Log.i(
                "CustomPetScreen",
                "定制微信支付订单创建成功: payNo=${payNo}, packageId=${customPetPackage.packageId}, packageCode=${customPetPackage.packageCode}",
            )
            val customPetId = "custom_pet_${customPetPackage.kind.name.lowercase()}"
            // The pending purchase is set before submitCustomPet, so a failed submission is
            // cleared again by the catch block.
            pendingPurchaseState.value = AdsConvertTracker.PendingPurchase(
                label = "custom_pet",
                itemId = customPetId,
                transactionId = payNo,
                value = parsePrice(customPetPackage.price),
            )
            val customPetResp = ApiService.submitCustomPet(
                authToken = authToken,
                petNote = petNoteState.value,
                imageList = imageStr,
                payNo = payNo,
                packageId = customPetPackage.packageId,
                packageCode = customPetPackage.packageCode,
            )
            Log.i(
                "CustomPetScreen",
                "提交定制宠物成功: customRequestId=${customPetResp.id}, payNo=${customPetResp.payNo}, packageId=${customPetResp.packageId}, packageCode=${customPetResp.packageCode}, status=${customPetResp.status}",
            )
            // The keys end with the server-returned request id, so each request keeps its own kind
            // and price entries, and apply writes them asynchronously.
            prefs.edit()
                .putString("kky_custom_pet_package_kind_${customPetResp.id}", customPetPackage.kind.name)
                .putString("kky_custom_pet_package_price_${customPetResp.id}", customPetPackage.price)
                .apply()
            val wxApi = WXAPIFactory.createWXAPI(context, wxPayData.appid, false)
            wxApi.registerApp(wxPayData.appid)
            val payReq = PayReq().apply {
                appId = wxPayData.appid
                partnerId = wxPayData.partnerid
                prepayId = wxPayData.prepayid
                nonceStr = wxPayData.noncestr
                timeStamp = wxPayData.timestamp
                packageValue = wxPayData.packageValue
                sign = wxPayData.sign
            }
            // A false result means the request never reached WeChat, and this is the only
            // non-exception path that clears loading.
            if (!wxApi.sendReq(payReq)) {
                pendingPurchaseState.value = null
                Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
                loadingState.value = false
            }
        } catch (e: Exception) {
            pendingPurchaseState.value = null
            Log.e("CustomPetScreen", "支付流程异常", e)
            // The exception's own message is shown to the user verbatim.
            Toast.makeText(context, e.message ?: "操作失败，请重试", Toast.LENGTH_LONG).show()
            loadingState.value = false
        }
    }
}
