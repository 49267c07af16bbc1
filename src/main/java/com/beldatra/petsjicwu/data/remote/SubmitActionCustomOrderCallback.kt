/*
 * Bridges an OkHttp call into a suspending coroutine by resuming the given continuation once on
 * each path. Success resumes with the parsed ActionCustomOrderData; transport, HTTP and business
 * failures resume with an IOException, and parse errors resume with the thrown exception itself.
 * Each outcome is logged under the ApiService tag.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class SubmitActionCustomOrderCallback(
    private val continuation: CancellableContinuation<ApiService.ActionCustomOrderData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "submitActionCustomOrder 失败: " + e.message)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val body = response.body?.string().orEmpty()
            Log.i("ApiService", "submitActionCustomOrder 响应: $body")
            val resp = ApiService.gson.fromJson(body, ApiService.ActionCustomOrderResponse::class.java)
            // Either code 0 or status 200 counts as success, so both {code:0} and {status:200}
            // pass as long as data is non-null.
            if ((resp?.code == 0 || resp?.status == 200) && resp.data != null) {
                continuation.resume(resp.data)
            } else {
                continuation.resumeWithException(IOException(resp?.msg ?: "创建动作定制订单失败"))
            }
        } catch (e: Exception) {
            Log.e("ApiService", "submitActionCustomOrder 解析失败: " + e.message)
            continuation.resumeWithException(e)
        }
    }
}
