/*
 * Suspends a coroutine until a pet-care action finishes, resuming it with PetCareActionData or
 * with an exception. Everything but the success rule matches the file-feed callback: the HTTP
 * status must be successful, the body must parse, and data.state must be non-null.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.PetCareActionData
import com.beldatra.petsjicwu.data.remote.ApiService.PetCareActionResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import unnamed.ComposeUpdater

class PerformPetCareActionCallback(
    private val continuation: CancellableContinuation<PetCareActionData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ComposeUpdater.failContinuation(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                val bodyString = response.body?.string().orEmpty()
                val parsed = ApiService.gson.fromJson(bodyString, PetCareActionResponse::class.java)
                // && binds tighter than ||, so this reads (code null and status 200) or code 0.
                // For example, code 0 with status 500 passes, code null with status 200 passes,
                // and code 3 with status 200 fails.
                val ok = parsed?.let { api -> api.code == null && api.status == 200 || api.code == 0 } ?: false
                if (!response.isSuccessful || !ok || parsed?.data?.state == null) {
                    // A blank msg falls through to errorCode, then to "HTTP <code>".
                    throw IOException(parsed?.msg?.takeIf { it.isNotBlank() } ?: parsed?.errorCode?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}")
                }
                continuation.resume(parsed.data)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}
