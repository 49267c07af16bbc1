/*
 * Resumes a suspended coroutine with the custom wallpaper orders from an OkHttp call, or with an
 * exception. Transport errors and HTTP rejections go to ComposeUpdater.resumeWithError, server
 * failures to resumeWithException with an IOException, and parse errors to
 * ComposeUpdater.resumeWithFailure. The full raw body and its length are logged first.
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

class CustomWallpaperListCallback(
    private val continuation: CancellableContinuation<List<ApiService.CustomWallpaperOrder>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取定制壁纸列表API请求失败: ${e.message}")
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

            // 详细日志：原始响应体
            Log.d(ApiService.TAG, "定制壁纸列表API原始响应 (完整): $body")
            Log.d(ApiService.TAG, "定制壁纸列表API响应长度: ${body.length}")

            // 解析响应
            val apiResponse = ApiService.gson.fromJson(body, ApiService.WallpaperListResponse::class.java)

            // Only code 0 counts as success and status is not checked, so status 200 with code 1
            // fails. An empty body parses to null and fails with the default message.
            if (apiResponse != null && apiResponse.code == 0) {
                continuation.resume(apiResponse.data ?: emptyList())
            } else {
                val errorMsg = apiResponse?.msg ?: "获取定制壁纸列表失败"
                continuation.resumeWithException(IOException(errorMsg))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析定制壁纸响应失败: ${e.message}", e)
            ComposeUpdater.resumeWithFailure(e, continuation)
        }
    }
}
