/*
 * Completes a suspended phone-login request with the parsed PhoneAuthResponse, or fails it. The
 * response first has to pass ComposeUpdater.isValidResponse; only then is the body read, parsed
 * and checked for a usable session.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.PhoneAuthResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import unnamed.ComposeUpdater

class PhoneLoginCallback(
    private val continuation: CancellableContinuation<PhoneAuthResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.d("ApiService", "phoneAuthLogin onFailure: ${e.message}")
        ComposeUpdater.failContinuation(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        // The check runs before the body is read, and a rejected response fails the continuation
        // with "HTTP <code>".
        if (!ComposeUpdater.isValidResponse(call, response)) {
            ComposeUpdater.failContinuation(IOException("HTTP ${response.code}"), continuation)
            return
        }
        
        try {
            val body = response.body?.string() ?: ""
            // Unlike the other callbacks, this log line leaves out the body.
            Log.d("ApiService", "phoneAuthLogin onResponse")
            val apiResp = ApiService.gson.fromJson(body, PhoneAuthResponse::class.java)
            // Only status is checked here; code is not looked at.
            if (apiResp != null && apiResp.status == 200 && apiResp.data != null) {
                // Login counts as complete only when both platformId and platformToken are
                // non-blank; otherwise the caller gets "登录数据不完整".
                if (!apiResp.data.platformId.isNullOrBlank() && !apiResp.data.platformToken.isNullOrBlank()) {
                    continuation.resume(apiResp)
                } else {
                    continuation.resumeWithException(IOException("登录数据不完整"))
                }
            } else {
                // A null parse or a null msg falls back to "手机号登录失败".
                val errMsg = apiResp?.msg ?: "手机号登录失败"
                continuation.resumeWithException(IOException(errMsg))
            }
        } catch (e: Exception) {
            Log.d("ApiService", "phoneAuthLogin parse error: ${e.message}")
            // Parse failures use failContinuationSafely, not the failContinuation used on the
            // paths above.
            ComposeUpdater.failContinuationSafely(e, continuation)
        }
    }
}
