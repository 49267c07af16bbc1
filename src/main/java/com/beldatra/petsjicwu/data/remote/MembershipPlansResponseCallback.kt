/*
 * Resolves the membership plans request for a suspended coroutine. It fails only on a transport
 * failure, unparseable JSON or an empty body. The HTTP status code is not consulted, so any body
 * Gson can map into MembershipPlansResponse is returned for the caller to inspect.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** 解析会员套餐 HTTP 响应并 resume continuation。 */
internal class MembershipPlansResponseCallback(
    private val continuation: CancellableContinuation<ApiService.MembershipPlansResponse>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Network error: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string().orEmpty()
            Log.d(ApiService.TAG, "Membership plans response: $body")
            val parsed = ApiService.gson.fromJson(body, ApiService.MembershipPlansResponse::class.java)
            // Gson returns null for an empty body, which becomes an Invalid response IOException.
            if (parsed != null) {
                continuation.resume(parsed)
            } else {
                continuation.resumeWithException(IOException("Invalid response"))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "JSON parse error: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
