/*
 * Completes a coroutine waiting on a consumable-order creation call with the order data or an
 * IOException. Non-2xx responses are rejected with the HTTP code before the body is read. A 2xx
 * body is parsed with Gson and succeeds when code is 0 or status is 200 and data is non-null. The
 * server's msg becomes the exception message when present; otherwise a fixed fallback is used.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.ConsumableOrderData
import com.beldatra.petsjicwu.data.remote.ApiService.ConsumableOrderResponse
import com.beldatra.petsjicwu.data.remote.ApiService.TAG
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ConsumableOrderHttpCallback(
    private val continuation: CancellableContinuation<ConsumableOrderData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "创建消耗品订单网络错误: ${e.message}", e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // Closed explicitly because the body is never read on this path.
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val bodyStr = response.body?.string().orEmpty()
            // An empty body makes Gson return null, so the else branch reports the fallback
            // message.
            val result = gson.fromJson(bodyStr, ConsumableOrderResponse::class.java)
            when {
                // Either marker alone is enough; e.g. status 200 with code 5 still counts as
                // success.
                result?.code == 0 || result?.status == 200 -> {
                    val data = result.data
                    if (data != null) {
                        continuation.resume(data)
                    } else {
                        continuation.resumeWithException(IOException(result.msg ?: "创建消耗品订单失败"))
                    }
                }
                else -> {
                    continuation.resumeWithException(IOException(result?.msg ?: "创建消耗品订单失败"))
                }
            }
        } catch (e: Exception) {
            // Parse exceptions such as a JSON syntax error reach the caller unchanged.
            Log.e(TAG, "创建消耗品订单失败: ${e.message}", e)
            continuation.resumeWithException(e)
        }
    }
}
