/*
 * Resumes a coroutine with the pet asset balance and leaves all interpretation to
 * ApiService.parsePetAssetBalance, which receives both the raw body text and the HTTP code. The
 * parser's result, possibly null, is passed through unchanged. Transport failures and any
 * exception from reading or parsing go to the continuation instead, and response.use closes the
 * response on every path.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PetAssetBalanceCallback(
    private val continuation: CancellableContinuation<ApiService.PetAssets?>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Asset balance failure: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                val body = response.body?.string().orEmpty()
                Log.d(ApiService.TAG, "Asset balance response: $body")
                continuation.resume(ApiService.parsePetAssetBalance(body, response.code))
            } catch (e: Exception) {
                Log.e(ApiService.TAG, "Asset balance parse error: ${e.message}")
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
