/*
 * Resumes a coroutine awaiting a square pet detail response. The whole body is deserialized
 * straight into SquareBaseResponse<SquareDetailData> through a TypeToken subclass, so the generic
 * argument survives erasure. Nothing is thrown to the caller: network errors, null results and
 * parse exceptions all resume with status 500, code 4008 and a message.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareDetailData
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SquarePetDetailCallback constructor(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareDetailData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, e.message.orEmpty())
        continuation.resume(
            SquareBaseResponse<SquareDetailData>(
                500,
                4008,
                e.message ?: "网络请求失败"
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // The HTTP status is not checked; the envelope's own fields decide success.
            val body = response.body?.string().orEmpty()
            val typeToken = SquarePetDetailTypeToken()
            val res = ApiService.gson.fromJson<SquareBaseResponse<SquareDetailData>>(body, typeToken.type)
            // An empty body makes Gson return null, which is replaced by the fixed fallback
            // envelope.
            continuation.resume(res ?: SquareBaseResponse<SquareDetailData>(500, 4008, "解析为空"))
        } catch (e: Exception) {
            Log.e(TAG, e.message.orEmpty())
            continuation.resume(
                SquareBaseResponse<SquareDetailData>(
                    500,
                    4008,
                    e.message ?: "解析失败"
                )
            )
        }
    }
}
