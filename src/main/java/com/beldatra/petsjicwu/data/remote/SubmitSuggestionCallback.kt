/*
 * Turns the OkHttp result of a suggestion submission into a coroutine result that never throws.
 * Every outcome, including network failure and unparseable bodies, resumes with a
 * SquareBaseResponse, and locally produced errors use the 500/4008 pair plus a message.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SuggestionSubmitData
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SubmitSuggestionCallback(
    private val continuation: CancellableContinuation<SquareBaseResponse<SuggestionSubmitData>>
) : Callback {

    // Failures are reported as an error response instead of an exception
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(
            SquareBaseResponse(500, 4008, e.message ?: "网络请求失败")
        )
    }
    override fun onResponse(call: Call, response: Response) {
        // The HTTP status is not checked here, so an error body is parsed like any other.
        try {
            val body = response.body?.string() ?: ""
            // A TypeToken keeps the generic argument, which a plain class literal would lose to
            // erasure.
            val type = object : TypeToken<SquareBaseResponse<SuggestionSubmitData>>() {}.type
            val parsed = ApiService.gson.fromJson<SquareBaseResponse<SuggestionSubmitData>>(body, type)
            continuation.resume(parsed ?: SquareBaseResponse(500, 4008, "解析为空"))
        } catch (e: Exception) {
            continuation.resume(SquareBaseResponse(500, 4008, e.message ?: "解析失败"))
        }
    }
}
