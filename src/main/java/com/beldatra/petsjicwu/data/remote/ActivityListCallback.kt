/*
 * Resumes a suspended coroutine with the activity list page data from an OkHttp call, or with an
 * error. Transport errors and HTTP rejection go to ComposeUpdater.resumeWithError. A failing
 * server status becomes resumeWithException with an IOException, and parse errors go to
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

class ActivityListCallback(
    private val continuation: CancellableContinuation<ApiService.ActivityListData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取活动列表失败: ${e.message}")
        ComposeUpdater.resumeWithError(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        // The response is closed here because its body is never read on this path. The error
        // message is built by ComposeHelpers.concat from "HTTP " and the status code.
        if (!ComposeUpdater.isResponseSuccessful(call, response)) {
            response.close()
            ComposeUpdater.resumeWithError(IOException(ComposeHelpers.concat("HTTP ", response.code)), continuation)
            return
        }
        try {
            val body = response.body?.string() ?: ""
            Log.d(ApiService.TAG, "获取活动列表响应: $body")

            val apiResponse = ApiService.gson.fromJson(body, ApiService.ActivityListResponse::class.java)
            // Either status 200 or code 0 counts as success. data may be null and is passed on as
            // null.
            if (apiResponse != null && (apiResponse.status == 200 || apiResponse.code == 0)) {
                val data = apiResponse.data
                Log.d(ApiService.TAG, "获取活动列表成功：总数=${data?.totalCount}, pageSize=${data?.pageSize}, totalPage=${data?.totalPage}, currPage=${data?.currPage}, list=${data?.list}")
                continuation.resume(data)
            } else {
                continuation.resumeWithException(IOException(apiResponse?.msg ?: "获取活动列表失败"))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析活动列表异常: ${e.message}")
            ComposeUpdater.resumeWithFailure(e, continuation)
        }
    }
}
