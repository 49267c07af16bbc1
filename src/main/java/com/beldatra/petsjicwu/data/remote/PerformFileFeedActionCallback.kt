/*
 * Suspends a coroutine until the file-feed care action finishes, and resumes it with
 * PetCareActionData or with an exception. The response is parsed as PetCareActionResponse, and
 * anything that is not a full success is turned into an IOException and rethrown inside the same
 * try.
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

class PerformFileFeedActionCallback(
    private val continuation: CancellableContinuation<PetCareActionData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ComposeUpdater.failContinuation(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the thrown one.
        response.use {
            try {
                val bodyString = response.body?.string().orEmpty()
                val parsed = ApiService.gson.fromJson(bodyString, PetCareActionResponse::class.java)
                // Both checks must hold: status 200 and code 0.
                val ok = parsed?.status == 200 && parsed.code == 0
                if (!response.isSuccessful || !ok || parsed?.data?.state == null) {
                    // Message priority: a non-blank msg, else a non-blank errorCode, else "HTTP
                    // <code>"; for example, msg "" and errorCode "E1" give "E1".
                    throw IOException(parsed?.msg?.takeIf { it.isNotBlank() } ?: parsed?.errorCode?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}")
                }
                continuation.resume(parsed.data)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}
