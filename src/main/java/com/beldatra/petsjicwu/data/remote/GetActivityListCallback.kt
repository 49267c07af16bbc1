/*
 * Resumes a suspended coroutine with one page of activity data taken from an OkHttp reply.
 * Transport errors, non-2xx replies, failed status/code checks and parse errors become exceptions,
 * while the page object is passed on as is, so a reply without data resumes with null.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class GetActivityListCallback(
    private val continuation: CancellableContinuation<ApiService.ActivityListData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "getActivityList 失败: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is never read on this path, so it is closed here to free the connection.
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val responseBody = response.body?.string() ?: ""
            Log.i("ApiService", "getActivityList 响应: $responseBody")
            val listResponse = ApiService.gson.fromJson(responseBody, ApiService.ActivityListResponse::class.java)
            // The reply is rejected only when status is not 200 and code is not 0, so status 200
            // with code 7 is still accepted.
            if (listResponse == null || (listResponse.status != 200 && listResponse.code != 0)) {
                continuation.resumeWithException(IOException(listResponse?.msg ?: "获取活动列表失败"))
                return
            }
            val data = listResponse.data
            Log.i(
                "ApiService",
                "getActivityList 精选活动data: totalCount=${data?.totalCount}, pageSize=${data?.pageSize}, totalPage=${data?.totalPage}, currPage=${data?.currPage}, list=${data?.list}"
            )
            // data may be null here, so callers of the suspending call must handle a missing page.
            continuation.resume(data)
        } catch (e: Exception) {
            Log.e("ApiService", "getActivityList 解析失败: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
