/*
 * Turns an OkHttp callback into the result of a suspended coroutine awaiting action custom orders.
 * Transport errors, non-2xx replies, replies failing the code/status check and parse exceptions
 * resume it with an exception; an accepted reply resumes it with its data, or an empty list when
 * data is null.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class GetActionCustomOrderListCallback(
    private val continuation: CancellableContinuation<List<ApiService.ActionCustomOrderData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "getActionCustomOrderList 失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is never read on this path, so it is closed here to free the connection.
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val responseBody = response.body?.string() ?: ""
            Log.i("ApiService", "getActionCustomOrderList 响应: $responseBody")
            val listResponse = ApiService.gson.fromJson(responseBody, ApiService.ActionCustomOrderListResponse::class.java)
            // The reply is rejected only when both checks fail, so code 0 with status 500 still
            // passes; an empty body parses to null and is rejected here.
            if (listResponse == null || (listResponse.code != 0 && listResponse.status != 200)) {
                continuation.resumeWithException(IOException(listResponse?.msg ?: "获取动作定制订单失败"))
                return
            }
            continuation.resume(listResponse.data ?: emptyList())
        } catch (e: Exception) {
            Log.e("ApiService", "getActionCustomOrderList 解析失败: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
