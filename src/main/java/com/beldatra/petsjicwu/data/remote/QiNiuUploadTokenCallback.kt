/*
 * Bridges an OkHttp callback to a suspended coroutine that waits for an upload token string,
 * resuming it with the token or with an exception. HTTP errors, a JSON status other than 200 and
 * parsing failures all surface as exceptions that the awaiting caller must catch.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

class QiNiuUploadTokenCallback constructor(
    private val continuation: CancellableContinuation<String>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, e.message.orEmpty())
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }

        try {
            val responseBody = response.body?.string() ?: ""
            val json = JSONObject(responseBody)
            // optInt returns 0 when status is missing, so such a body counts as failure; getString
            // throws if data is absent, and the catch resumes with that exception.
            if (json.optInt("status") == 200) {
                continuation.resume(json.getString("data"))
            } else {
                // The server's msg is used when present, otherwise a fixed fallback text.
                val error = IOException(json.optString("msg", "获取Qiniu Token失败"))
                continuation.resumeWithException(error)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.orEmpty())
            continuation.resumeWithException(e)
        }
    }
}
