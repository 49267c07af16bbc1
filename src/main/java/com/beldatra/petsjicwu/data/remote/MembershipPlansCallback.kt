/*
 * Resumes a suspended coroutine with the MembershipPlansResponse parsed from an OkHttp response,
 * or with an exception on network failure, a parse error or a null parse result.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MembershipPlansCallback(
    private val continuation: CancellableContinuation<ApiService.MembershipPlansResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "getMembershipPlans 请求失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // The HTTP status is not checked, so the body of any response, including a non-2xx one, is
        // read and parsed, and a missing body is parsed as an empty string.
        val plansResponse: ApiService.MembershipPlansResponse? = try {
            val body = response.body?.string() ?: ""
            Log.i("ApiService", "getMembershipPlans 响应: $body")
            ApiService.gson.fromJson(
                body,
                ApiService.MembershipPlansResponse::class.java
            )
        } catch (e: Exception) {
            Log.e("ApiService", "getMembershipPlans 解析失败: ${e.message}")
            continuation.resumeWithException(e)
            return
        }

        try {
            // A null parse result is reported as IOException("Invalid response") rather than
            // resuming with null.
            if (plansResponse != null) {
                continuation.resume(plansResponse)
            } else {
                continuation.resumeWithException(IOException("Invalid response"))
            }
        } catch (e: Exception) {
            Log.e("ApiService", "getMembershipPlans 解析失败: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
