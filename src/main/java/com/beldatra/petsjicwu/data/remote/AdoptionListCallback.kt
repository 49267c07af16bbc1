/*
 * Resumes a suspended coroutine with the adoption list from an OkHttp call, or with an error.
 * Transport and HTTP-status failures go to ComposeUpdater.resumeWithError, and parse errors go to
 * ComposeUpdater.resumeWithFailure.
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

class AdoptionListCallback(
    private val continuation: CancellableContinuation<List<ApiService.AdoptionData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取领养列表失败: ${e.message}")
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
            Log.d(ApiService.TAG, "获取领养列表响应: $body")

            val apiResponse = ApiService.gson.fromJson(body, ApiService.AdoptionListResponse::class.java)
            // Both status 200 and code 0 are required, so status 200 with code 1 fails with the
            // server's msg. An empty body makes Gson return null, which lands in the
            // default-message branch.
            if (apiResponse != null && apiResponse.status == 200 && apiResponse.code == 0) {
                // A null data field becomes an empty list.
                continuation.resume(apiResponse.data ?: emptyList())
            } else {
                continuation.resumeWithException(IOException(apiResponse?.msg ?: "获取领养列表失败"))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析领养列表异常: ${e.message}")
            ComposeUpdater.resumeWithFailure(e, continuation)
        }
    }
}
