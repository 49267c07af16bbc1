/*
 * Bridges an OkHttp callback to a coroutine waiting for a wallpaper submission result. A transport
 * error or a non-2xx status resumes it with an exception; otherwise the body is parsed with the
 * shared Gson into the response type and handed back.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SubmitCustomWallpaperCallback(
    private val continuation: CancellableContinuation<ApiService.SubmitWallpaperResponse>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            // The response is closed before failing because its body is never read on this path.
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val responseBody = response.body?.string() ?: ""
            val parsed = ApiService.gson.fromJson(responseBody, ApiService.SubmitWallpaperResponse::class.java)
            if (parsed != null) continuation.resume(parsed)
            else continuation.resumeWithException(IOException("解析提交结果失败"))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
