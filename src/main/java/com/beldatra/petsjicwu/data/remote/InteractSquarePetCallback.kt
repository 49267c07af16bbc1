/*
 * Turns the OkHttp result of the square-pet interact request into the value of a suspended
 * coroutine, and never resumes it with an exception. A network failure, a null parse or a parse
 * error each becomes a SquareBaseResponse with status 500 and code 4008, so callers must check
 * status and code rather than catch errors.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareInteractData

import java.io.IOException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class InteractSquarePetCallback(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareInteractData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(
            SquareBaseResponse(
                status = 500,
                code = 4008,
                msg = e.message ?: "网络请求失败"
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // A missing body becomes "", for which Gson returns null, and the fallback below then
            // yields the "解析为空" response.
            val body = response.body?.string() ?: ""
            // The anonymous TypeToken subclass keeps the SquareInteractData type argument at
            // runtime, which a plain class literal would lose.
            val type = object : TypeToken<SquareBaseResponse<SquareInteractData>>() {}.type
            val resp: SquareBaseResponse<SquareInteractData>? =
                ApiService.gson.fromJson(body, type)
            continuation.resume(
                resp ?: SquareBaseResponse(
                    status = 500,
                    code = 4008,
                    msg = "解析为空"
                )
            )
        } catch (e: Exception) {
            continuation.resume(
                SquareBaseResponse(
                    status = 500,
                    code = 4008,
                    msg = e.message ?: "解析失败"
                )
            )
        }
    }
}
