/*
 * OkHttp callback that always resumes its continuation normally with a SquareBaseResponse<Unit>
 * and never with an exception. Network failures, parse errors and an empty parse all become a
 * response built with 500 and 4008 plus a message.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

class SquarePetCallback(private val continuation: CancellableContinuation<SquareBaseResponse<Unit>>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(SquareBaseResponse(500, 4008, e.message ?: "网络请求失败"))
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val bodyString = response.body?.string().orEmpty()
            // The TypeToken keeps the Unit type argument, which a plain class literal would lose.
            val type = object : TypeToken<SquareBaseResponse<Unit>>() {}.type
            // Gson returns null for an empty body, which the fallback on the next line covers.
            val res: SquareBaseResponse<Unit>? = ApiService.gson.fromJson(bodyString, type)
            continuation.resume(res ?: SquareBaseResponse(500, 4008, "解析为空"))
        } catch (e: Exception) {
            continuation.resume(SquareBaseResponse(500, 4008, e.message ?: "解析失败"))
        }
    }
}
