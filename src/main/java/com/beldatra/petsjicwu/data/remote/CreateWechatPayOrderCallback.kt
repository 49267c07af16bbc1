/*
 * Turns an OkHttp WeChat order call into a coroutine result of ApiService.WechatPayOrderResponse.
 * Transport errors and non-2xx statuses fail the continuation directly. A 2xx body is parsed with
 * the shared gson and accepted or rejected by the check below. A rejected reply fails the
 * continuation with its msg or a default text.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CreateWechatPayOrderCallback(
    private val continuation: CancellableContinuation<ApiService.WechatPayOrderResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 微信下单 == 请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The unread body is closed before the HTTP code is reported.
            response.close()
            continuation.resumeWithException(IOException("HTTP " + response.code))
            return
        }
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 微信下单 == 响应: $json")
            val wechatResponse = ApiService.gson.fromJson(json, ApiService.WechatPayOrderResponse::class.java)
            // Either status 200 or code 0 is enough here, so {"status":500,"code":0,...} passes.
            // payNo and data must both be non-null in every case.
            if (wechatResponse != null && (wechatResponse.status == 200 || wechatResponse.code == 0) && wechatResponse.payNo != null && wechatResponse.data != null) {
                continuation.resume(wechatResponse)
            } else {
                val msg = wechatResponse?.msg ?: "创建支付订单失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "== 微信下单 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
