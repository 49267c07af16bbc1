/*
 * Suspends a coroutine until today's pet daily report arrives, then resumes it with
 * DailyNewspaperTodayData or an exception. Every failure is thrown inside one try and passed on
 * from its catch. The isActive guards skip resuming a continuation that has already been cancelled
 * or completed.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.DailyNewspaperApiException
import com.beldatra.petsjicwu.data.remote.ApiService.DailyNewspaperTodayData
import com.beldatra.petsjicwu.data.remote.ApiService.DailyNewspaperTodayResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import unnamed.ComposeUpdater

class TodayDailyNewspaperCallback(
    private val continuation: CancellableContinuation<DailyNewspaperTodayData>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            ComposeUpdater.failContinuation(e, continuation)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            try {
                // The HTTP status is checked before the body is read, so an error page is never
                // parsed.
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code}")
                }

                val bodyString = response.body?.string().orEmpty()
                val parsed = ApiService.gson.fromJson(bodyString, DailyNewspaperTodayResponse::class.java)
                // parsed is not null-checked: an empty body makes Gson return null, and the
                // resulting NullPointerException is caught below and passed on.
                if (parsed.status != 200 || parsed.code != 0) {
                    // The server code travels in DailyNewspaperApiException, so it can be told
                    // apart from transport IOExceptions.
                    throw DailyNewspaperApiException(parsed.code, parsed.msg ?: "获取宠物日报失败")
                }
                // A successful response without data still fails, with "宠物日报返回数据为空".
                val data = parsed.data ?: throw IOException("宠物日报返回数据为空")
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
