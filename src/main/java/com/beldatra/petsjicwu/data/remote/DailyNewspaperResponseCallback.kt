/*
 * Adapts an OkHttp callback into a suspended coroutine for the pet daily edition detail request.
 * Network failures, non-2xx codes, business errors and a missing data field all end as an
 * exception on the continuation, and only a fully valid payload resumes it with the edition. Every
 * resume is guarded by isActive, so a cancelled caller is left untouched, and response.use closes
 * the response on every path.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** 解析宠物日报详情 HTTP 响应并 resume。 */
internal class DailyNewspaperResponseCallback(
    private val continuation: CancellableContinuation<ApiService.DailyNewspaperEdition>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code}")
                }
                val bodyStr = response.body?.string().orEmpty()
                val body = ApiService.gson.fromJson(bodyStr, ApiService.DailyNewspaperDetailResponse::class.java)
                // Both checks must pass: a reply with status 200 and code 5 throws
                // DailyNewspaperApiException carrying 5 and the server message, or the fixed
                // fallback when msg is null.
                if (body.status != 200 || body.code != 0) {
                    throw ApiService.DailyNewspaperApiException(
                        body.code,
                        body.msg ?: "获取宠物日报详情失败",
                    )
                }
                val data = body.data ?: throw IOException("宠物日报详情返回数据为空")
                if (continuation.isActive) {
                    continuation.resume(data)
                }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
