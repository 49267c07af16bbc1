/*
 * Fetches the device review configuration for a plain DeviceReviewConfigCallback. On success it
 * reports only config.paramValue; on failure it reports a message string. Transport errors,
 * non-2xx codes, parse errors and a missing paramValue each produce one onError call.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.DeviceReviewConfigCallback
import com.beldatra.petsjicwu.data.remote.ApiService.DeviceReviewConfigResponse
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DeviceReviewConfigHttpCallback(
    private val callback: DeviceReviewConfigCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            callback.onError("HTTP ${response.code}")
            return
        }
        try {
            val bodyString = response.body?.string()
            // A null or empty body makes Gson return null, which the safe-call chain turns into
            // the paramValue error.
            val result = gson.fromJson(bodyString, DeviceReviewConfigResponse::class.java)
            val paramValue = result?.config?.paramValue
            if (paramValue != null) {
                callback.onSuccess(paramValue)
            } else {
                callback.onError("paramValue is null")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "Parse error")
        }
    }
}
