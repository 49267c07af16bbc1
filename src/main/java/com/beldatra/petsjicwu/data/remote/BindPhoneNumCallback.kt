/*
 * Turns an OkHttp phone-binding call into a coroutine result on the stored continuation. Transport
 * errors and non-2xx statuses fail the continuation directly. A 2xx body is parsed with the shared
 * ApiService.gson into ApiService.PhoneAuthResponse. That parsed result is accepted or turned into
 * an IOException that carries the server msg.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class BindPhoneNumCallback(
    private val continuation: CancellableContinuation<ApiService.PhoneAuthResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 绑定手机号 == 请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is not consumed on this path, so the response is closed before resuming
            // with the HTTP code.
            response.close()
            continuation.resumeWithException(IOException("HTTP " + response.code))
            return
        }
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 绑定手机号 == 响应: $json")
            val phoneAuthResponse = ApiService.gson.fromJson(json, ApiService.PhoneAuthResponse::class.java)
            // Only status is checked here and code is ignored, so {"status":200,"code":5} resumes
            // successfully. An empty body parses to null and fails with the default text.
            if (phoneAuthResponse != null && phoneAuthResponse.status == 200) {
                continuation.resume(phoneAuthResponse)
            } else {
                val msg = phoneAuthResponse?.msg ?: "绑定手机号失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "== 绑定手机号 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
