/*
 * Turns an OkHttp Alipay order call into an ApiService.AlipayPayOrderResponse built from two
 * fields. The body is read as a raw JsonObject so that the server msg can be reused for every
 * failure, including non-2xx replies. Checks run in order: empty body, HTTP status, a status field
 * of 200, then a non-blank payNo and a non-blank data.orderString. Any throw lands in the single
 * catch, which fails the continuation.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CreateAlipayPayOrderCallback(
    private val continuation: CancellableContinuation<ApiService.AlipayPayOrderResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 支付宝下单 == 请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 支付宝下单 == 响应: $json")
            val root = ApiService.gson.fromJson(json, JsonObject::class.java)
                ?: throw IOException("支付宝下单响应为空")
            // JSON null is filtered out before asString is called, because asString on a JsonNull
            // throws. A missing or null msg becomes Kotlin null and falls back to the default
            // texts below.
            val msg = root.get("msg")
                    ?.takeUnless { it is JsonNull }
                    ?.asString
            if (!response.isSuccessful) {
                throw IOException(msg ?: "HTTP ${response.code}")
            }

            val status = root.get("status")
                ?.takeUnless { it is JsonNull }
                ?.asInt
            // A missing or null status becomes null and also fails this check, so {"msg":"x"}
            // throws with "x".
            if (status != 200) {
                throw IOException(msg ?: "创建支付宝订单失败")
            }

            // orEmpty maps absent values to "", so the isBlank checks below cover missing, null
            // and whitespace-only values alike.
            val payNo = root.get("payNo")
                ?.takeUnless { it is JsonNull }
                ?.asString
                .orEmpty()
            // getAsJsonObject throws ClassCastException if data is present but is not an object,
            // including JSON null. That exception is caught below like any parse error.
            val data = root.getAsJsonObject("data")
            val orderString = data
                ?.get("orderString")
                ?.takeUnless { it is JsonNull }
                ?.asString
                .orEmpty()
            if (payNo.isBlank()) throw IOException("支付宝下单响应缺少 payNo")
            if (orderString.isBlank()) throw IOException("支付宝下单响应缺少 data.orderString")
            continuation.resume(ApiService.AlipayPayOrderResponse(payNo, orderString))
        } catch (e: Exception) {
            Log.e(TAG, "== 支付宝下单 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
