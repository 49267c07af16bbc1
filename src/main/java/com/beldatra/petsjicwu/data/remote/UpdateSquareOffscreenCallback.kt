/*
 * Converts the OkHttp result of a square offscreen update into a SquareBaseResponse for a
 * suspended coroutine and never resumes with an exception. Network failures, parse errors and
 * empty bodies all become a 500/4008 response carrying a message.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareOffscreenData
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UpdateSquareOffscreenCallback(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareOffscreenData>>
) : Callback {
    // Failures are reported as an error response instead of an exception
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(SquareBaseResponse(500, 4008, e.message ?: "网络请求失败"))
    }
    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string() ?: ""
            val type = object : TypeToken<SquareBaseResponse<SquareOffscreenData>>() {}.type
            val parsed = ApiService.gson.fromJson<SquareBaseResponse<SquareOffscreenData>>(body, type)
            // An empty body parses to null, which is replaced by the local error response instead
            // of being passed on.
            continuation.resume(parsed ?: SquareBaseResponse(500, 4008, "解析为空"))
        } catch (e: Exception) {
            continuation.resume(SquareBaseResponse(500, 4008, e.message ?: "解析失败"))
        }
    }
}
