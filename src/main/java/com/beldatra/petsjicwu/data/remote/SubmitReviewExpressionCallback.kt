/*
 * Resumes a waiting coroutine with the first status entry of a review-expression submission.
 * Transport errors, non-2xx replies and server-side rejections all become exceptions.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SubmitReviewExpressionCallback(
    private val continuation: CancellableContinuation<com.beldatra.petsjicwu.data.remote.ApiService.ReviewExpressionStatusData>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val body = response.body?.string() ?: ""
            val parsed = ApiService.gson.fromJson(body, com.beldatra.petsjicwu.data.remote.ApiService.ReviewExpressionStatusResponse::class.java)
            // Only the first element of the data list is used, so an empty or missing list counts
            // as failure even when code is 0.
            val status = parsed.data?.firstOrNull()
            // Success needs code exactly 0. Otherwise the server's msg, or a fixed fallback text,
            // becomes the IOException message; a null parse throws here and is caught below.
            if (parsed.code == 0 && status != null) continuation.resume(status)
            else continuation.resumeWithException(IOException(parsed.msg ?: "提交失败"))
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
