/*
 * Runs one purchase attempt for a pet-bound activity. It reuses the custom order held in
 * actionOrderState or, when none is held, uploads any reference media not yet uploaded and submits
 * a new order. It then creates a WeChat or Alipay payment order for that custom order. A pending
 * purchase record is stored before payment starts, and every failure path clears that record and
 * the isSubmitting flag. Uploaded URLs stay cached in pickedRefImageUris and the created order in
 * actionOrderState, so a retry after a payment failure skips both steps. Errors turn into toasts,
 * selection resets or a logout that restarts the splash screen.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The splash (re-login) is started by name. */
private const val SPLASH_ACTIVITY = "com.beldatra.petsjicwu.SplashActivity"

/**
 * isSubmitting is only ever set to false here; after a WeChat request is sent, it and
 * pendingPurchase are left as they are.
 */
internal suspend fun submitPetBoundPurchase(
    paymentMethod: PaymentMethodType,
    petId: String,
    activityItem: ApiService.ActivityItem,
    accessToken: String,
    context: Context,
    homeViewModel: HomeViewModel,
    actionOrderState: MutableState<ApiService.ActionCustomOrderData?>,
    vaultRefImages: List<ActivityReferenceMedia>,
    selectedPetId: Int?,
    selectedAction: AssetEntity?,
    actionOrderId: Long?,
    pickedRefImageUris: SnapshotStateMap<String, String>,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
    onPaySuccess: () -> Unit,
    isSubmitting: MutableState<Boolean>,
    selectedPetState: MutableState<Int?>,
    selectedAssetIdState: MutableState<Int?>,
    referenceAssetsState: MutableState<List<AssetEntity>>
) {
    try {
        // The run block executes only when no order is held, so an order kept from an earlier
        // attempt goes straight to payment.
        val order = actionOrderState.value ?: run {
            // 2. 下单前可选上传多张素材（图片/视频分别上传）
            val refImageUrlsForOrder: List<String>? = when {
                // With no reference media the order gets a null images argument rather than an
                // empty string.
                vaultRefImages.isEmpty() -> null
                else -> {
                    val urls = mutableListOf<String>()
                    // An upload token is requested only if at least one item has no non-blank
                    // cached URL, so a fully cached list makes no token call.
                    val uploadToken = if (vaultRefImages.any { pickedRefImageUris[it.uri.toString()].isNullOrBlank() }) {
                        ApiService.getQiNiuUploadToken(accessToken)
                    } else {
                        null
                    }
                    for (item in vaultRefImages) {
                        val uriStr = item.uri.toString()
                        // Cached URLs are keyed by the URI string; if one upload throws, the items
                        // uploaded before it stay cached and a retry uploads only the rest.
                        val qiniuUrl = pickedRefImageUris[uriStr] ?: run {
                            val url = if (item.isVideo()) {
                                // Videos and images go to separate upload calls that share the
                                // same token.
                                ApiService.uploadActivityVideoToQiniu(context, item.uri, requireNotNull(uploadToken))
                            } else {
                                ApiService.uploadImageToQiniu(context, item.uri, requireNotNull(uploadToken))
                            }
                            pickedRefImageUris[uriStr] = url
                            url
                        }
                        // urls keeps the order of vaultRefImages; three items give "u1,u2,u3" once
                        // joined with commas below.
                        urls.add(qiniuUrl)
                    }
                    urls
                }
            }
            // 3. 调用下单接口
            val imagesStr = refImageUrlsForOrder?.joinToString(",")
            // selectedPetId!! throws when no pet is selected, and that lands in the generic catch
            // with no order stored.
            val data = ApiService.submitActionCustomOrder(
                accessToken,
                selectedPetId!!,
                activityItem.id,
                imagesStr,
                selectedAction?.serverActionId,
                selectedAction?.remoteUrl?.let { toCanonicalUrl(it) },
                selectedAction?.label,
                actionOrderId
            )
            // Storing the order before any payment call lets a later tap reuse it; the generic
            // catch then tells the user the order was kept.
            setActionOrderData(actionOrderState, data)
            data
        }
        // 4. 根据支付方式调用对应支付宝/微信下单接口
        val descriptionStr = "petId=$petId,activityId=${activityItem.id}"
        // Every method other than ALIPAY takes the WeChat path, so exactly one of the two
        // payment-order calls runs.
        val wechatOrder = if (paymentMethod != PaymentMethodType.ALIPAY) {
            ApiService.createWechatPayOrder(
                accessToken,
                description = descriptionStr,
                actionOrderId = order.actionCustomOrderId
            )
        } else null
        val alipayOrder = if (paymentMethod == PaymentMethodType.ALIPAY) {
            ApiService.createAlipayPayOrder(
                accessToken,
                description = descriptionStr,
                actionOrderId = order.actionCustomOrderId
            )
        } else null
        // For WeChat a null payNo falls back to the activity id; for Alipay the reported number
        // can stay null.
        val payNoForReport =
            if (wechatOrder != null) (wechatOrder.payNo ?: activityItem.id.toString()) else alipayOrder?.payNo
        // A null type becomes "" and maps to "action_product"; trimming makes " 4 " map like "4".
        val codeType = activityItem.type?.trim() ?: ""
        val convertType = when (codeType) {
            "4" -> "image_reference_product"
            "5" -> "media_reference_product"
            else -> "action_product"
        }
        // 先记录待上报的购买信息，再拉起支付
        pendingPurchase.value = AdsConvertTracker.PendingPurchase(
            convertType,
            order.activityTitle ?: activityItem.title,
            payNoForReport,
            order.price
        )

        if (paymentMethod != PaymentMethodType.ALIPAY) {
            // 微信支付
            val wechatData = wechatOrder!!.data
            // Missing WeChat parameters throw into the generic catch, which keeps the stored order
            // and invites a retry.
            if (wechatData == null) throw IllegalStateException("支付参数为空，请重试")
            val api = WXAPIFactory.createWXAPI(context, wechatData.appid, false)
            api.registerApp(wechatData.appid)
            val req = PayReq().apply {
                appId = wechatData.appid
                partnerId = wechatData.partnerid
                prepayId = wechatData.prepayid
                nonceStr = wechatData.noncestr
                timeStamp = wechatData.timestamp
                packageValue = wechatData.packageValue
                sign = wechatData.sign
            }
            // false means the WeChat app could not be launched; state is reset so another tap can
            // start over.
            val started = api.sendReq(req)
            if (!started) {
                pendingPurchase.value = null
                isSubmitting.value = false
                Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
                return
            }
            return
        }
        // 支付宝支付
        val alipayResult = payWithAlipay(context, requireNotNull(alipayOrder!!.orderInfo)) ?: throw IllegalStateException("支付宝支付失败，请重试")
        when {
            alipayResult.isSuccess -> onPurchaseSuccess(context, onPaySuccess, pendingPurchase, isSubmitting)
            alipayResult.isCancelled -> Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
            alipayResult.isPendingOrNetworkError -> Toast.makeText(context, "支付结果确认中，请稍后在我的动作订单查看", Toast.LENGTH_LONG).show()
            else -> Toast.makeText(context, alipayResult.memo.takeIf { it.isNotBlank() } ?: "支付宝支付失败，请重试", Toast.LENGTH_LONG).show()
        }
        // On success onPurchaseSuccess receives pendingPurchase and isSubmitting; every other
        // outcome clears them here after its toast.
        if (!alipayResult.isSuccess) {
            pendingPurchase.value = null
            isSubmitting.value = false
        }
    } catch (e: ApiService.ActionCustomApiException) {
        pendingPurchase.value = null
        isSubmitting.value = false
        // Both fields are already cleared before this dispatch, so every code below starts from a
        // non-submitting state.
        when (e.apiCode) {
            50011 -> {
                Toast.makeText(context, "${e.message}，再次点击购买将直接重试提交", Toast.LENGTH_LONG).show()
            }
            in 40012..40016 -> {
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            }
            40017 -> {
                // The pet, the asset, the reference list and the stored order are all dropped, and
                // the pet list is force-refreshed.
                resetPetSelection(selectedPetState)
                selectedAssetIdState.value = null
                referenceAssetsState.value = emptyList()
                clearActionOrder(actionOrderState, pendingPurchase)
                homeViewModel.refreshPets(context, force = true)
                Toast.makeText(context, "${e.message}，已刷新领养列表，请重新选择", Toast.LENGTH_LONG).show()
            }
            40019 -> {
                selectedAssetIdState.value = null
                clearActionOrder(actionOrderState, pendingPurchase)
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            }
            // Only the selected asset is removed from the list; with nothing selected the list is
            // unchanged but the order is still cleared.
            40020, 40021, 40022 -> {
                // 移除无效的参照素材并清空当前选择
                val invalidId = selectedAssetIdState.value
                selectedAssetIdState.value = null
                if (invalidId != null) {
                    referenceAssetsState.value = referenceAssetsState.value.filter { it.assetId != invalidId }
                }
                clearActionOrder(actionOrderState, pendingPurchase)
                Toast.makeText(context, "${e.message}，请重新选择动作", Toast.LENGTH_LONG).show()
            }
            500 -> {
                // 登录失效时重新进入启动页
                val msg = e.message ?: ""
                // Code 500 logs out only when the message contains "token" in any case; otherwise
                // it is shown as a toast.
                if (msg.contains("token", ignoreCase = true)) {
                    homeViewModel.logout(context)
                    context.startActivity(
                        Intent().setClassName(context, SPLASH_ACTIVITY).apply {
                            // CLEAR_TASK with NEW_TASK discards the current activities so the
                            // splash starts a fresh task, and NEW_TASK also allows starting from a
                            // non-Activity context.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                } else {
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            }
        }
    } catch (e: Exception) {
        pendingPurchase.value = null
        isSubmitting.value = false
        val msg = e.message ?: ""
        // 登录失效时重新进入启动页
        if (msg.contains("401") || msg.contains("token", ignoreCase = true) || msg.contains("重新登录") || msg.contains("登录失效")) {
            homeViewModel.logout(context)
            context.startActivity(
                Intent().setClassName(context, SPLASH_ACTIVITY).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        } else {
            // When a failure happens after the order was stored, the toast says the order was kept
            // and the next tap retries payment only.
            val toastMsg = if (actionOrderState.value != null) {
                "${e.message ?: "支付发起失败"}，订单已保留，再次点击可直接重试支付"
            } else {
                e.message ?: "上传或下单失败，请重试"
            }
            Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show()
        }
    }
}
