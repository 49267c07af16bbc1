package com.beldatra.petsjicwu.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheet
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.util.payWithAlipay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * Paying for a membership plan: the payment method sheet, the membership order on the chosen
 * channel, then the payment. onPaid runs only on a confirmed payment (Alipay 9000 or the WeChat
 * pay_result "success" broadcast); the membership itself is then read back from the server.
 */
@Composable
fun VipPaymentSheet(plan: VipPackage, onDismiss: () -> Unit, onPaid: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val token = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("kky_token", "").orEmpty() }

    DisposableEffect(Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                when (intent?.getStringExtra("pay_result") ?: return) {
                    "success" -> onPaid()
                    "cancel" -> Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
                    else -> Toast.makeText(context, "支付失败，请重试", Toast.LENGTH_SHORT).show()
                }
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter("com.beldatra.petsjicwu.WX_PAY_RESULT"), ContextCompat.RECEIVER_NOT_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }

    val pay = { method: PaymentMethodType ->
        scope.launch {
            try {
                if (method == PaymentMethodType.ALIPAY) {
                    val order = ApiService.createAlipayPayOrder(token = token, amount = plan.price, planType = plan.planType)
                    val result = payWithAlipay(context, order.orderInfo)
                    when {
                        result?.isSuccess == true -> onPaid()
                        result?.isCancelled == true -> Toast.makeText(context, "已取消支付", Toast.LENGTH_SHORT).show()
                        result?.isPendingOrNetworkError == true -> Toast.makeText(context, "支付结果确认中，请稍后查看会员状态", Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(context, result?.memo?.ifBlank { null } ?: "支付宝支付失败，请重试", Toast.LENGTH_LONG).show()
                    }
                } else {
                    val data = requireNotNull(ApiService.createWechatMembershipPayOrder(token, plan.planType).data)
                    val api = WXAPIFactory.createWXAPI(context, data.appid, false)
                    api.registerApp(data.appid)
                    val sent = api.sendReq(PayReq().apply {
                        appId = data.appid
                        partnerId = data.partnerid
                        prepayId = data.prepayid
                        nonceStr = data.noncestr
                        timeStamp = data.timestamp
                        packageValue = data.packageValue
                        sign = data.sign
                    })
                    if (!sent) Toast.makeText(context, "未安装微信或微信版本过低，请先安装微信", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, e.message ?: "创建支付订单失败", Toast.LENGTH_LONG).show()
            }
        }
    }
    PaymentMethodBottomSheet(plan.price, plan.name, onDismiss, { pay(PaymentMethodType.WECHAT) }, { pay(PaymentMethodType.ALIPAY) })
}
