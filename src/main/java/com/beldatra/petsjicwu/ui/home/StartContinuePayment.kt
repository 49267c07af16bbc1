/*
 * Pays for an existing order by the chosen method. Any method other than ALIPAY goes through
 * WeChat: the server creates a prepay order, and its signed fields go to the WeChat SDK. ALIPAY
 * gets an order string from the server and suspends until Alipay reports a result. The stored
 * token is read first, and an empty token stops before any request is made.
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
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pays for an existing custom pet order; sending blocks repeat taps and is cleared on every exit
 * path. Home passes its shown category; my pets passes none, and a paid order then
 * refreshes the pets with no category.
 */
internal suspend fun startContinuePayment(
    preferences: SharedPreferences,
    context: Context,
    method: PaymentMethodType,
    order: ApiService.CustomPetData,
    viewModel: HomeViewModel,
    category: PetCategory?,
    sending: MutableState<Boolean>,
) {
    // A call made while sending is already true returns without doing anything.
    if (sending.value) return
    sending.value = true
    try {
        // A missing token reads as empty, both through the default value and through orEmpty.
        val token = preferences.getString("kky_token", "").orEmpty()
        if (token.isEmpty()) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show()
            sending.value = false
            return
        }
        // Every method except ALIPAY is handled as WeChat Pay.
        if (method != PaymentMethodType.ALIPAY) {
            val prepay = ApiService.createWechatPayOrder(
                token = token,
                midjourneyTaskId = order.id,
            )
            // A null data field throws here and lands in the general catch below, which shows a
            // message and clears sending.
            val info = prepay.data!!
            val api = WXAPIFactory.createWXAPI(context, info.appid, false)
            api.registerApp(info.appid)
            val request = PayReq().apply {
                appId = info.appid
                partnerId = info.partnerid
                prepayId = info.prepayid
                nonceStr = info.noncestr
                timeStamp = info.timestamp
                packageValue = info.packageValue
                sign = info.sign
            }
            // A false return is read as WeChat being absent or too old. When it returns true, this
            // path shows no toast and does not refresh.
            if (!api.sendReq(request)) {
                Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
            }
        } else {
            // packageId is parsed to a Long, and a null or non-numeric value is sent as null.
            val prepay = ApiService.createAlipayPayOrder(
                token = token,
                midjourneyTaskId = order.id,
                packageId = order.packageId?.toLongOrNull(),
            )
            // payWithAlipay suspends until Alipay returns; only success refreshes this category's
            // pets (all pets without a category), with force = true.
            val result = payWithAlipay(context, prepay.orderInfo)!!
            when {
                result.isSuccess -> {
                    Toast.makeText(context, "支付成功，定制宠物正在制作中", Toast.LENGTH_SHORT).show()
                    viewModel.refreshPets(context, category?.id, force = true)
                }
                result.isCancelled -> Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
                // A pending or network-error result is not treated as a failure. The user is told
                // to refresh later, and nothing is refreshed here.
                result.isPendingOrNetworkError -> {
                    Toast.makeText(context, "支付结果确认中，请稍后刷新查看", Toast.LENGTH_LONG).show()
                }
                else -> Toast.makeText(
                    context,
                    result.memo.ifBlank { "支付宝支付失败，请重试" },
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
        // Reached after either branch finishes normally, including cancelled or failed Alipay
        // results.
        sending.value = false
    } catch (error: CancellationException) {
        // Coroutine cancellation is rethrown so it propagates instead of being shown as an error
        // toast.
        throw error
    } catch (error: Exception) {
        // Any other exception shows its own message, or a generic fallback when the message is
        // null.
        Toast.makeText(context, error.message ?: "操作失败，请重试", Toast.LENGTH_LONG).show()
        sending.value = false
    }
}
