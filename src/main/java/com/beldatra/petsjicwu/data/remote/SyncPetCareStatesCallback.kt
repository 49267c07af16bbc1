/*
 * Resolves a pet care state sync into its data payload for a suspended coroutine. The response is
 * closed by use on every path. Success requires a 2xx status, a body-level success marker and
 * non-null data, and anything else becomes an IOException carrying the most specific message
 * available.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SyncPetCareStatesCallback(
    private val continuation: CancellableContinuation<ApiService.PetCareStateSyncData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                val body = response.body?.string().orEmpty()
                val parsed = ApiService.gson.fromJson(body, ApiService.PetCareStateSyncResponse::class.java)
                // A missing code falls back to the status field
                val success = parsed?.code == 0 || (parsed?.code == null && parsed?.status == 200)
                if (response.isSuccessful && success && parsed?.data != null) {
                    continuation.resume(parsed.data)
                } else {
                    // Error text prefers a non-blank msg, then a non-blank errorCode, then the
                    // HTTP status; for example, a blank msg with errorCode "E1" yields "E1".
                    val message = parsed?.msg?.takeIf { it.isNotBlank() }
                        ?: parsed?.errorCode?.takeIf { it.isNotBlank() }
                        ?: "HTTP ${response.code}"
                    continuation.resumeWithException(IOException(message))
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}
