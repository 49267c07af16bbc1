/*
 * Turns an OkHttp asynchronous adopt call into a coroutine result by resuming the stored
 * continuation. Transport failures and non-2xx statuses fail the continuation at once. A 2xx body
 * is parsed with the shared ApiService.gson and is accepted only when its status is 200 and its
 * code is 0. In every other case the server msg, or a default text, becomes an IOException.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AdoptPetCallback(
    private val continuation: CancellableContinuation<ApiService.AdoptResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 领养替换 == 接口请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is never read on this path, so the response is closed here to release the
        // connection before failing with a message such as "HTTP 500".
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP " + response.code))
            return
        }
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 领养替换 == 响应: $json")
            val adoptResponse = ApiService.gson.fromJson(json, ApiService.AdoptResponse::class.java)
            // Both checks must pass, so a body like {"status":200,"code":1} still fails with its
            // msg. An empty body makes gson return null, which takes the default message.
            if (adoptResponse != null && adoptResponse.status == 200 && adoptResponse.code == 0) {
                continuation.resume(adoptResponse)
            } else {
                val msg = adoptResponse?.msg ?: "领养失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "== 领养替换 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
