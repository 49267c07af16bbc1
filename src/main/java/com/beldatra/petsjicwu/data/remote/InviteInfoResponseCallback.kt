/*
 * Turns the invite info HTTP reply into a coroutine result. A transport failure or a
 * non-successful HTTP code resumes the continuation with an exception. A successful body is parsed
 * whole into InviteInfoResponse and returned as is, without checking any business status fields
 * inside it.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** 解析邀请信息响应并 resume continuation。 */
internal class InviteInfoResponseCallback(
    private val continuation: CancellableContinuation<ApiService.InviteInfoResponse>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Network error: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // Closed explicitly, since this branch never reads the body.
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }

        try {
            val responseBody = response.body?.string().orEmpty()
            Log.d(ApiService.TAG, "Invite info response: $responseBody")
            val body = ApiService.gson.fromJson(responseBody, ApiService.InviteInfoResponse::class.java)
            // Gson returns null for an empty body, which lands in the else branch.
            if (body != null) {
                continuation.resume(body)
            } else {
                continuation.resumeWithException(IOException("解析邀请数据返回空"))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "JSON parse error: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
