/*
 * Completes a coroutine waiting on an expression review status query from an OkHttp callback. The
 * envelope is parsed with the shared ApiService Gson instance. Only code 0 counts as success, and
 * any other outcome resumes the caller with an exception.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ReviewExpressionStatusCallback constructor(
    private val continuation: CancellableContinuation<ApiService.ReviewExpressionStatusData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, e.message.orEmpty())
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }

        try {
            // A missing body becomes an empty string, which Gson parses to null, so it reaches the
            // error branch.
            val responseBody = response.body?.string() ?: ""
            val result = ApiService.gson.fromJson(responseBody, ApiService.ReviewExpressionStatusResponse::class.java)
            if (result != null && result.code == 0) {
                // Only the first entry of the data list is returned; an empty or missing list
                // resumes with null rather than failing.
                continuation.resume(result.data?.firstOrNull())
            } else {
                continuation.resumeWithException(IOException(result?.msg ?: "查询状态失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.orEmpty())
            continuation.resumeWithException(e)
        }
    }
}
