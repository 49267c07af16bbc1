/*
 * Bridges an OkHttp asynchronous call into a suspending coroutine, resuming the given continuation
 * with a parsed InviteInfoResponse or with an exception. Network failures, non-2xx statuses, parse
 * errors and a null parse result each go to resumeWithException, so the awaiting caller sees them
 * as thrown exceptions.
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

class InviteInfoCallback(
    private val continuation: CancellableContinuation<ApiService.InviteInfoResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "getInviteInfo 失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Non-2xx statuses stop here without reading the body, so a 404 reaches the caller as
        // IOException("HTTP 404").
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }

        val inviteResponse: ApiService.InviteInfoResponse? = try {
            val body = response.body?.string() ?: ""
            Log.i("ApiService", "getInviteInfo 响应: $body")
            ApiService.gson.fromJson(
                body,
                ApiService.InviteInfoResponse::class.java
            )
        } catch (e: Exception) {
            Log.e("ApiService", "getInviteInfo 解析失败: ${e.message}")
            continuation.resumeWithException(e)
            return
        }

        try {
            // The parse can yield null, which is reported as an IOException instead of resuming
            // with null.
            if (inviteResponse != null) {
                continuation.resume(inviteResponse)
            } else {
                continuation.resumeWithException(IOException("解析邀请数据返回空"))
            }
        } catch (e: Exception) {
            Log.e("ApiService", "getInviteInfo 解析失败: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
