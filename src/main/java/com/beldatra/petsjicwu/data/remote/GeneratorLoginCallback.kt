/*
 * Adapts an OkHttp login call to the listener-style ApiService.LoginCallback instead of a
 * coroutine. A successful reply calls onSuccess with platformId and platformToken. Transport
 * errors, non-2xx replies, incomplete data and parse failures all reach onError with a message
 * string. Unlike the other callbacks, only the arrival of the reply is logged, not its body.
 */
package com.beldatra.petsjicwu.data.remote

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GeneratorLoginCallback(
    private val callback: ApiService.LoginCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, "generatorLogin 请求失败: ${e.message}")
        // A failure without a message is reported as "Unknown error".
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            // The unread body is closed before the HTTP code is passed to onError.
            callback.onError("HTTP " + response.code)
            return
        }

        try {
            val responseBody = response.body
            // A missing body gives null, which gson turns into a null response and which is then
            // reported as "Invalid response".
            val json = responseBody?.string()
            Log.d(TAG, "generatorLogin 响应已收到")
            
            val loginResponse = ApiService.gson.fromJson(json, ApiService.LoginResponse::class.java)
            if (loginResponse != null && loginResponse.status == 200 && loginResponse.data != null) {
                // The !! follows the null check on data just above. Both values must be non-null
                // for success, otherwise onError receives "Login data is incomplete".
                val platformId = loginResponse.data!!.platformId
                val platformToken = loginResponse.data!!.platformToken
                if (platformId != null && platformToken != null) {
                    callback.onSuccess(platformId, platformToken)
                } else {
                    callback.onError("Login data is incomplete")
                }
            } else {
                callback.onError(loginResponse?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            Log.e(TAG, "generatorLogin 解析异常: ${e.message}")
            callback.onError(e.message ?: "Parse error")
        }
    }
}
