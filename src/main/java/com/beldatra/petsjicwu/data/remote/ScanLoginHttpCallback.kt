/*
 * Completes a scan-login request through a ScanLoginCallback. Non-2xx responses are rejected by
 * HTTP code before the body is read. Otherwise the body is parsed, and status 200 counts as
 * success, with the server's msg passed to onSuccess. Other statuses report msg or a fallback.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.ScanLoginCallback
import com.beldatra.petsjicwu.data.remote.ApiService.ScanLoginResponse
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ScanLoginHttpCallback(
    private val callback: ScanLoginCallback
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
            val result = gson.fromJson(bodyString, ScanLoginResponse::class.java)
            if (result?.status == 200) {
                // The msg field is the success payload, so onSuccess receives whatever text the
                // server put there.
                callback.onSuccess(result.msg)
            } else {
                callback.onError(result?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "Parse error")
        }
    }
}
