/*
 * Turns an OkHttp asynchronous call for the pet notice list into a result for a suspended
 * coroutine whose CancellableContinuation is passed in. Each path through the two callbacks ends
 * by completing that continuation. Transport failures, a failed response check, a rejected status
 * and parse errors become exceptions. Otherwise the caller gets the parsed data object, which can
 * be null.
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
import unnamed.ComposeRowHelper
import unnamed.HashAndConcatHelper

class PetNoticeListCallback(
    private val continuation: CancellableContinuation<ApiService.PetNoticeListData?>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ComposeRowHelper.logError("getPetNoticeList 失败: ", ComposeRowHelper.describe(call, e), "ApiService")
        ComposeRowHelper.failWithIoException(e, continuation)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!ComposeRowHelper.checkResponse(call, response)) {
            ComposeRowHelper.failWithIoException(IOException(HashAndConcatHelper.appendInt(response.code, "HTTP ")), continuation); return
        }
        // A malformed body makes Gson throw here, and the catch below fails the continuation
        // rather than leaving the coroutine suspended.
        try {
            // A missing body becomes an empty string, which Gson parses to null, so it falls into
            // the null branch below.
            val responseBody = response.body?.string().orEmpty()
            Log.i("ApiService", "getPetNoticeList 响应: $responseBody")
            val parsed = ApiService.gson.fromJson(responseBody, ApiService.PetNoticeListResponse::class.java)
            // The && means a body is rejected only when both fields are off: status 500 with code
            // 0 still passes.
            if (parsed == null || parsed.status != 200 && parsed.code != 0) {
                continuation.resumeWithException(IOException(parsed?.msg ?: "获取公告失败"))
                return
            }
            val dd = parsed.data
            Log.i(
                "ApiService",
                "getPetNoticeList 公告data: totalCount=${dd?.totalCount}, pageSize=${dd?.pageSize}, totalPage=${dd?.totalPage}, currPage=${dd?.currPage}, list=${dd?.list}"
            )
            // The data field is passed through even when absent, so the caller must handle a null
            // result.
            continuation.resume(dd)
        } catch (e: Exception) {
            ComposeRowHelper.logError("getPetNoticeList 解析失败: ", e.message, "ApiService")
            ComposeRowHelper.failContinuation(e, continuation)
        }
    }
}
