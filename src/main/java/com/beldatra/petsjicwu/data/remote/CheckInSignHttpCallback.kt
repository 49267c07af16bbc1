/*
 * Adapts an OkHttp check-in sign call to a coroutine continuation that yields the parsed
 * CheckInSignResponse. A 401 is rejected before the body is read. Any other status, including
 * other non-2xx codes, is parsed as JSON first, and the HTTP status only shapes the exception when
 * parsing throws. The response's business fields are not checked here, so the caller has to
 * interpret them.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.CheckInSignResponse
import com.beldatra.petsjicwu.data.remote.ApiService.TAG
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CheckInSignHttpCallback(
    private val continuation: CancellableContinuation<CheckInSignResponse>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "Checkin sign request failed: ${e.message}", e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.code == 401) {
            // Closed explicitly because this path returns before the body is consumed.
            response.close()
            continuation.resumeWithException(IOException("HTTP 401"))
            return
        }
        try {
            val bodyStr = response.body?.string().orEmpty()
            Log.d(TAG, "Checkin sign response received")
            // Gson returns null for an empty body, which the null branch below reports as an
            // IOException.
            val result = gson.fromJson(bodyStr, CheckInSignResponse::class.java)
            if (result != null) {
                continuation.resume(result)
            } else {
                continuation.resumeWithException(IOException("解析签到结果返回空"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Checkin sign parse error: ${e.message}")
            // For a non-2xx response with an unparsable body, reports the status code instead of
            // the JSON error.
            if (!response.isSuccessful) {
                continuation.resumeWithException(IOException("HTTP ${response.code}"))
            } else {
                continuation.resumeWithException(e)
            }
        }
    }
}
