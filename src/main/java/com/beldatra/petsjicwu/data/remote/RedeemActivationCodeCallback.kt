/*
 * Completes a suspended activation-code redemption with the redeemed CustomPetInfo, or fails it.
 * The response must pass ComposeUpdater.isValidResponse; then the body is parsed as
 * RedeemPetResponse. The work runs in two stages: the first only parses and checks for success,
 * and the second delivers the pet.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.CustomPetInfo
import com.beldatra.petsjicwu.data.remote.ApiService.RedeemPetResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import unnamed.ComposeUpdater

class RedeemActivationCodeCallback(
    private val continuation: CancellableContinuation<CustomPetInfo>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.d("ApiService", "redeemActivationCode onFailure: ${e.message}")
        ComposeUpdater.failContinuation(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!ComposeUpdater.isValidResponse(call, response)) {
            ComposeUpdater.failContinuation(IOException("HTTP ${response.code}"), continuation)
            return
        }
        
        // The try is an expression: only the code-0 response comes out as its value, and every
        // other branch resumes the continuation and returns from onResponse.
        val parsed = try {
            val body = response.body?.string() ?: ""
            Log.d("ApiService", "redeemActivationCode onResponse: $body")
            val result = ApiService.gson.fromJson(body, RedeemPetResponse::class.java)
            // Only code 0 counts as success; status is ignored.
            if (result != null && result.code == 0) {
                result
            } else {
                val errMsg = result?.msg ?: "兑换失败"
                continuation.resumeWithException(IOException(errMsg))
                return
            }
        } catch (e: Exception) {
            Log.d("ApiService", "redeemActivationCode parse error: ${e.message}")
            ComposeUpdater.failContinuationSafely(e, continuation)
            return
        }
        
        // data may still be null even with code 0, which is reported as "兑换成功，但返回数据为空".
        val pet = parsed.data
        // This second try wraps the resume calls themselves, so anything they throw also goes to
        // failContinuationSafely.
        try {
            if (pet != null) {
                continuation.resume(pet)
            } else {
                continuation.resumeWithException(IOException("兑换成功，但返回数据为空"))
            }
        } catch (e: Exception) {
            Log.d("ApiService", "redeemActivationCode parse error: ${e.message}")
            ComposeUpdater.failContinuationSafely(e, continuation)
        }
    }
}
