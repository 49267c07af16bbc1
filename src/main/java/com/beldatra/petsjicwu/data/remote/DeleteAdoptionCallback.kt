/*
 * Turns an OkHttp cancel-adoption call into a coroutine result of
 * ApiService.DeleteAdoptionResponse. Transport errors and non-2xx statuses fail the continuation
 * at once. A 2xx body is parsed with the shared gson and judged only by its code field. A failed
 * reply becomes an IOException that carries the server msg or a default text.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DeleteAdoptionCallback(
    private val continuation: CancellableContinuation<ApiService.DeleteAdoptionResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 上传页取消领养 == 接口请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is never read on this path, so the response is closed before failing with
            // the HTTP code.
            response.close()
            continuation.resumeWithException(IOException("HTTP " + response.code))
            return
        }
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 上传页取消领养 == 响应: $json")
            val result = ApiService.gson.fromJson(json, ApiService.DeleteAdoptionResponse::class.java)
            // Only code is checked, with 0 meaning success. No status field is consulted, and an
            // empty body parses to null and fails with the default message.
            if (result != null && result.code == 0) {
                continuation.resume(result)
            } else {
                val msg = result?.msg ?: "弃养失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "== 上传页取消领养 == 解析异常: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
