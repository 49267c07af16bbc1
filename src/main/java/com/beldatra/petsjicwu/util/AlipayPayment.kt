/*
 * Launches an Alipay payment from any Context by walking ContextWrapper base contexts up to an
 * Activity, then runs the SDK pay call on the IO dispatcher and wraps its status and memo.
 */
package com.beldatra.petsjicwu.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.withContext
import unnamed.CoroutineErrors

suspend fun payWithAlipay(context: Context, orderInfo: String): AlipayPaymentResult? {
    val activity = generateSequence(context) { ctx ->
        (ctx as? ContextWrapper)?.baseContext
    }.firstOrNull { it is Activity } as? Activity ?: run {
        CoroutineErrors.throwIllegalState("当前页面无法调起支付宝，请重新进入后再试")
        return null
    }
    return withContext(kotlinx.coroutines.Dispatchers.IO) {
        val result = PayTask(activity).payV2(orderInfo, true)
        // Missing result keys become empty strings rather than null.
        AlipayPaymentResult(
            status = result["resultStatus"].orEmpty(),
            memo = result["memo"].orEmpty()
        )
    }
}
