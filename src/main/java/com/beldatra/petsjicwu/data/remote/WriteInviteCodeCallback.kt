/*
 * OkHttp callback that completes a suspended invite-code submission with the server's
 * SimpleResponse, parsed by the shared ApiService.gson. A non-2xx status becomes an IOException
 * naming the code. A parse error or a null parse becomes an exception, and a cancelled
 * continuation is skipped on most failure paths. Logging is debug-only and wrapped in runCatching.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.BuildConfig
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WriteInviteCodeCallback(
    private val continuation: CancellableContinuation<ApiService.SimpleResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("ApiService", "网络请求失败", e) } }
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is left unread on this path, so the response is closed before failing.
            response.close()
            if (continuation.isCancelled) return
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        val body = try {
            val bodyString = response.body?.string().orEmpty()
            // Only the body length is logged, not its content.
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.d("ApiService", "提交邀请码响应长度=${bodyString.length}") } }
            // An empty body makes Gson return null, which is reported as an IOException below.
            ApiService.gson.fromJson(bodyString, ApiService.SimpleResponse::class.java)
        } catch (e: Exception) {
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("ApiService", "解析失败", e) } }
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
            return
        }

        // Exceptions raised while resuming are caught and forwarded instead of escaping onto
        // OkHttp's thread.
        try {
            if (body != null) {
                continuation.resume(body)
            } else {
                continuation.resumeWithException(IOException("解析提交邀请码返回空"))
            }
        } catch (e: Exception) {
            runCatching { if (BuildConfig.DEBUG) { android.util.Log.e("ApiService", "回调处理异常", e) } }
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
        }
    }
}
