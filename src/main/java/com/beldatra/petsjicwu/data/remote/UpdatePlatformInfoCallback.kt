/*
 * Reports the outcome of a platform info update as a Result instead of throwing, so the coroutine
 * always resumes with either the server message or the error.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.JsonObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UpdatePlatformInfoCallback(
    private val continuation: CancellableContinuation<Result<String>>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(Result.failure(e))
    }
    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string()
            // A null or empty body parses to null, which makes the next line throw; the catch
            // turns that into a failure Result.
            val json = ApiService.gson.fromJson(body, JsonObject::class.java)
            val status = json.get("status")?.asInt
            // The default message applies only to a success without msg; success needs status
            // exactly 200.
            val msg = json.get("msg")?.asString
            if (status == 200) continuation.resume(Result.success(msg ?: "已经提交修改，审核后公开～"))
            else continuation.resume(Result.failure(RuntimeException(msg)))
        } catch (e: Exception) {
            continuation.resume(Result.failure(e))
        }
    }
}
