/*
 * Turns an affection sync call into a suspended result. Transport errors and non-2xx statuses fail
 * at once, and a 2xx body must parse into a response with an accepted code and non-null data.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SyncPetAffectionCallback(
    private val continuation: CancellableContinuation<ApiService.PetAffectionSyncResponse>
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
            val body = response.body?.string().orEmpty()
            val parsed = ApiService.gson.fromJson(body, ApiService.PetAffectionSyncResponse::class.java)
            // Both 0 and 200 count as success codes; for example, code 200 with null data still
            // fails.
            if ((parsed?.code == 0 || parsed?.code == 200) && parsed.data != null) {
                continuation.resume(parsed)
            } else {
                // A null parse or a missing message falls back to a fixed English text.
                continuation.resumeWithException(IOException(parsed?.message ?: "Invalid affection sync response"))
            }
        } catch (error: Exception) {
            continuation.resumeWithException(error)
        }
    }
}
