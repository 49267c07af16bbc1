/*
 * Turns the OkHttp result of the square-pet join request into the value of a suspended coroutine,
 * always as a SquareBaseResponse and never as an exception. Each failure path logs under the
 * "ApiService" tag and resumes with status 500 and code 4008, with the exception message or a
 * fixed Chinese fallback as msg. Callers therefore tell success from failure only by status and
 * code.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.reflect.TypeToken
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareJoinData

import java.io.IOException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class JoinSquarePetCallback(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareJoinData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.d("ApiService", "joinSquarePet onFailure: ${e.message}")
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
            val body = response.body?.string() ?: ""
            // Logs the whole raw body, so server payloads appear in the debug log.
            Log.d("ApiService", "joinSquarePet onResponse: $body")
            val type = object : TypeToken<SquareBaseResponse<SquareJoinData>>() {}.type
            val resp: SquareBaseResponse<SquareJoinData>? =
                ApiService.gson.fromJson(body, type)
            continuation.resume(
                resp ?: SquareBaseResponse(
                    status = 500,
                    code = 4008,
                    msg = "解析为空"
                )
            )
        } catch (e: Exception) {
            // Both body reading and JSON syntax errors end up here.
            Log.d("ApiService", "joinSquarePet parse error: ${e.message}")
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
