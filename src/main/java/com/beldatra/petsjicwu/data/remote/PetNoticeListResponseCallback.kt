/*
 * Loads the pet notice list into a suspended coroutine. A transport failure or a non-successful
 * HTTP code ends in an IOException. Otherwise the body is parsed into PetNoticeListResponse, and
 * when the envelope signals success its data is returned, which may be null. A failed envelope or
 * an empty body becomes an IOException with the server message or a fixed fallback, and parse
 * exceptions are passed through.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** 解析宠物公告列表 HTTP 响应并 resume continuation。 */
internal class PetNoticeListResponseCallback(
    private val continuation: CancellableContinuation<ApiService.PetNoticeListData?>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "Network error: ${e.message}")
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // Closed here because this branch never reads the body.
            response.close()
            continuation.resumeWithException(IOException("HTTP ${response.code}"))
            return
        }
        try {
            val body = response.body?.string().orEmpty()
            Log.d(ApiService.TAG, "Pet notice list response: $body")
            val parsed = ApiService.gson.fromJson(body, ApiService.PetNoticeListResponse::class.java)
            // Either status 200 or code 0 suffices, so status 500 with code 0 still returns its
            // data.
            if (parsed != null && (parsed.status == 200 || parsed.code == 0)) {
                val data = parsed.data
                Log.d(
                    ApiService.TAG,
                    "宠物公告列表: total=${data?.totalCount}, pageSize=${data?.pageSize}, " +
                        "totalPage=${data?.totalPage}, currPage=${data?.currPage}, " +
                        "list=${data?.list?.toString()}",
                )
                continuation.resume(data)
            } else {
                val msg = parsed?.msg ?: "获取公告失败"
                continuation.resumeWithException(IOException(msg))
            }
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "Pet notice list parse error: ${e.message}")
            continuation.resumeWithException(e)
        }
    }
}
