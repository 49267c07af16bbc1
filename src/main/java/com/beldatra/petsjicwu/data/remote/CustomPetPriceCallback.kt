/*
 * Reads a price string for a suspended coroutine from a config response and never resumes with an
 * error. Transport failure, HTTP rejection, an unparsable body and a missing config or paramValue
 * all fall back to "19".
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.ComposeUpdater

class CustomPetPriceCallback(
    private val continuation: CancellableContinuation<String>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(ApiService.TAG, "获取定制宠物价格失败: ${e.message}")
        continuation.resume("19")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!ComposeUpdater.isResponseSuccessful(call, response)) {
            response.close()
            continuation.resume("19")
            return
        }
        try {
            val body = response.body?.string()

            // Parses into DeviceReviewConfigResponse and reads config.paramValue. A null body
            // makes Gson return null, so the chain below yields the fallback.
            val apiResponse = ApiService.gson.fromJson(body, ApiService.DeviceReviewConfigResponse::class.java)
            val price = apiResponse?.config?.paramValue
            continuation.resume(price ?: "19")
        } catch (e: Exception) {
            Log.e(ApiService.TAG, "解析定制宠物价格异常: ${e.message}")
            continuation.resume("19")
        }
    }
}
