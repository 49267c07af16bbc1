/*
 * Resumes a suspended coroutine with the custom pet package list from an OkHttp call, or with an
 * exception. Transport errors and HTTP rejections go to ComposeUpdater.resumeWithError. A failing
 * server status becomes an IOException carrying the server's msg, and parse errors go to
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

class CustomPetPackageListCallback(
    private val continuation: CancellableContinuation<List<ApiService.CustomPetPackageData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取定制套餐 API 请求失败: ${e.message}")
        ComposeUpdater.resumeWithError(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!ComposeUpdater.isResponseSuccessful(call, response)) {
            ComposeUpdater.resumeWithError(IOException(ComposeHelpers.concat("HTTP ", response.code)), continuation)
            response.close()
            return
        }
        try {
            val body = response.body?.string() ?: ""

            Log.d(ApiService.TAG, "定制套餐 API 原始响应: $body")

            // 解析响应
            val apiResponse = ApiService.gson.fromJson(body, ApiService.CustomPetPackageListResponse::class.java)

            // Status 200 or code 0 is enough, so status 200 with code 5 still succeeds. The
            // apiResponse!! below depends on the null check in this expression.
            val isSuccess = apiResponse != null && ((apiResponse.status == 200) || (apiResponse.code == 0))

            if (isSuccess) {
                // A null data field is treated as an empty list, not as an error.
                continuation.resume(apiResponse!!.data ?: emptyList())
            } else {
                val errorMsg = apiResponse?.msg ?: "获取定制套餐失败"
                continuation.resumeWithException(IOException(errorMsg))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析定制套餐响应失败: ${e.message}", e)
            ComposeUpdater.resumeWithFailure(e, continuation)
        }
    }
}
