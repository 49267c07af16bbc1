/*
 * Resumes a coroutine with the parsed consume-asset response from an OkHttp call. The body is
 * parsed before the HTTP status is looked at. A non-2xx reply whose body parses to a non-null
 * object therefore still resumes successfully. The status is consulted only when parsing or the
 * null check throws.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ConsumePetAssetCallback(
    private val continuation: CancellableContinuation<ApiService.ConsumeAssetResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "== 领养替换 == 扣减资格接口失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body
            val json = if (body != null) body.string() else ""
            Log.d(TAG, "== 领养替换 == 扣减资格响应: $json")
            // An empty body makes gson return null, and the elvis throw turns that into an
            // IOException that is caught below.
            continuation.resume(ApiService.gson.fromJson(json, ApiService.ConsumeAssetResponse::class.java)
                ?: throw IOException("Empty response body"))
        } catch (e: Exception) {
            Log.e(TAG, "== 领养替换 == 扣减资格解析异常: ${e.message}")
            // When parsing fails on a non-2xx reply, the failure is reported as "HTTP <code>"
            // rather than as the parse error.
            if (!response.isSuccessful) {
                continuation.resumeWithException(IOException("HTTP " + response.code))
                return
            }
            continuation.resumeWithException(e)
        }
    }
}
