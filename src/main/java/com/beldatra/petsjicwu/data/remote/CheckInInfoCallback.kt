/*
 * Fetches the check-in info for a suspended coroutine: a non-null CheckInInfoData on success,
 * otherwise an exception. HTTP rejections and transport errors go through
 * ComposeUpdater.resumeWithError, and parse errors go through ComposeUpdater.resumeWithFailure.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.ComposeHelpers
import unnamed.ComposeUpdater

class CheckInInfoCallback(
    private val continuation: CancellableContinuation<ApiService.CheckInInfoData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取签到信息 API 请求失败: ${e.message}")
        ComposeUpdater.resumeWithError(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!ComposeUpdater.isResponseSuccessful(call, response)) {
            response.close()
            ComposeUpdater.resumeWithError(IOException(ComposeHelpers.concat("HTTP ", response.code)), continuation)
            return
        }
        try {
            val body = response.body?.string() ?: ""

            // 解析响应
            val apiResponse = ApiService.gson.fromJson(body, ApiService.CheckInInfoResponse::class.java)
            // Success needs code 0 or status 200 and also a non-null data, since the continuation
            // type allows no null. Code 0 with data missing resumes with the server msg or the
            // default message.
            if (apiResponse != null && (apiResponse.code == 0 || apiResponse.status == 200) && apiResponse.data != null) {
                // The !! relies on the null check just above.
                continuation.resume(apiResponse.data!!)
            } else {
                continuation.resumeWithException(IOException(apiResponse?.msg ?: "获取签到信息失败"))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析签到信息响应失败: ${e.message}")
            ComposeUpdater.resumeWithFailure(e, continuation)
        }
    }
}
