/*
 * Resumes a Boolean coroutine with true only when the reply parses as a JSON object whose status
 * field is 200. Network failures, other statuses and parse errors all resume with false.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.JsonObject

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class UpdatePlatformInfoSuspendCallback(
    private val continuation: CancellableContinuation<Boolean>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(false)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val bodyStr = response.body?.string()
            // A null or empty body gives a null jsonObject, and the exception on the next line is
            // caught and resumed as false.
            val jsonObject = ApiService.gson.fromJson(bodyStr, JsonObject::class.java)
            val status = jsonObject.get("status")?.asInt
            continuation.resume(status == 200)
        } catch (e: Exception) {
            continuation.resume(false)
        }
    }
}
