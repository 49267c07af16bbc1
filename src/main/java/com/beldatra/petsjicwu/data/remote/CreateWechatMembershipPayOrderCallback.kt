/*
 * Turns an OkHttp monthly-membership WeChat order call into a coroutine result of
 * ApiService.WechatPayOrderResponse. Transport errors and non-2xx statuses fail the continuation
 * at once. A 2xx body is parsed with the shared gson and checked for the fields a payment needs.
 * Any failed check becomes an IOException that carries the server msg.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CreateWechatMembershipPayOrderCallback(
    private val continuation: CancellableContinuation<ApiService.WechatPayOrderResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 月会员下单 == 请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The unread body is closed to free the connection before the HTTP code is reported.
            response.close()
            continuation.resumeWithException(IOException("HTTP " + response.code))
            return
        }
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 月会员下单 == 响应: $json")
            val wechatResponse = ApiService.gson.fromJson(json, ApiService.WechatPayOrderResponse::class.java)
            // Success needs status 200 plus a non-null payNo and a non-null data. Code is not
            // consulted, so a reply with status 200 but no payNo still fails with its msg.
            if (wechatResponse != null && wechatResponse.status == 200 && wechatResponse.payNo != null && wechatResponse.data != null) {
                continuation.resume(wechatResponse)
            } else {
                val msg = wechatResponse?.msg ?: "创建支付订单失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "== 月会员下单 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
