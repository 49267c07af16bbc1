/*
 * Turns an OkHttp reply into a ScanLoginCallback result. Only a 2xx reply whose JSON status is 200
 * reaches onSuccess with its msg; transport failures, other HTTP codes, parse errors and other
 * statuses go to onError.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ScanLoginConfirmCallback(
    private val callback: ApiService.ScanLoginCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            // A 503 reply, for example, is reported as "HTTP 503" without reading the body.
            callback.onError("HTTP ${response.code}")
            return
        }

        try {
            val resp = ApiService.gson.fromJson(response.body?.string(), ApiService.ScanLoginResponse::class.java)
            if (resp?.status == 200) {
                callback.onSuccess(resp.msg)
            } else {
                callback.onError(resp?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "Parse error")
        }
    }
}
