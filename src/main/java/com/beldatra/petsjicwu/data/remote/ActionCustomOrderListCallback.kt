/*
 * Bridges an OkHttp call for the action-custom order list to a suspended coroutine, resuming it
 * with the order list or an exception. Transport failures go to ComposeUpdater.resumeWithError. In
 * onResponse every rejection is thrown as ActionCustomApiException, and the method's own catch
 * turns it into resumeWithException. use closes the response on every path.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.ComposeUpdater

class ActionCustomOrderListCallback(
    private val continuation: CancellableContinuation<List<ApiService.ActionCustomOrderData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "动作定制订单 API 请求失败: ${e.message}")
        ComposeUpdater.resumeWithError(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            try {
                val body = resp.body?.string() ?: ""

                // 解析响应，解析失败时为 null
                val apiResponse = runCatching {
                    // Parsed before the status check so that an error response can still supply
                    // its code and msg. Malformed JSON becomes null here instead of throwing.
                    ApiService.gson.fromJson(
                        body,
                        ApiService.ActionCustomOrderListResponse::class.java
                    )
                }.getOrNull()

                // HTTP 状态非成功，抛异常由外层 catch 处理
                if (!resp.isSuccessful) {
                    val code = apiResponse?.code ?: resp.code
                    // A blank or missing msg falls back to the HTTP code. For example, status 500
                    // with {"code":1001,"msg":""} gives code 1001 and message "HTTP 500".
                    val msg = apiResponse?.msg?.takeIf { it.isNotBlank() } ?: "HTTP ${resp.code}"
                    throw ApiService.ActionCustomApiException(code, msg)
                }

                // 服务端 code=0 或 status=200 视为成功
                if (apiResponse != null &&
                    (apiResponse.code == 0 || apiResponse.status == 200)
                ) {
                    // Resuming is skipped if the coroutine is no longer active.
                    if (continuation.isActive) {
                        continuation.resume(apiResponse.data ?: emptyList())
                    }
                } else {
                    val code = apiResponse?.code ?: -1
                    val msg = apiResponse?.msg?.takeIf { it.isNotBlank() } ?: "获取动作定制订单失败"
                    throw ApiService.ActionCustomApiException(code, msg)
                }
            } catch (e: Exception) {
                Log.e(ApiService.TAG, "动作定制订单 API 响应处理异常: ${e.message}")
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
