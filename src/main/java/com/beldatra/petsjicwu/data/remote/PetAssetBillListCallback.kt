/*
 * Resumes a coroutine with asset bill list data built by ApiService.parsePetAssetBillList from the
 * raw body and the HTTP code. The continuation's type is non-null, unlike the balance and detail
 * callbacks, so the parser returns a value or throws. Transport and parse failures resume it with
 * the exception, and response.use closes the response either way.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PetAssetBillListCallback(
    private val continuation: CancellableContinuation<AssetBillListData>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Asset bill list failure: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                val body = response.body?.string().orEmpty()
                Log.d(ApiService.TAG, "Asset bill list response: $body")
                continuation.resume(ApiService.parsePetAssetBillList(body, response.code))
            } catch (e: Exception) {
                Log.e(ApiService.TAG, "Asset bill list parse error: ${e.message}")
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
