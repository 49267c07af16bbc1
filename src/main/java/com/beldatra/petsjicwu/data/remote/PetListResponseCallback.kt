/*
 * Adapts an OkHttp response for the pet list into the app's PetListCallback, turning every outcome
 * into either onSuccess with the pet data or onError with a message string.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PetListResponseCallback(
    private val callback: ApiService.PetListCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("ApiService", "getPetList 请求失败: ${e.message}")
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            callback.onError("HTTP ${response.code}")
            return
        }

        try {
            val body = response.body?.string()
            Log.i("ApiService", "getPetList 原始响应体: $body")
            val resp = ApiService.gson.fromJson(body, ApiService.PetListResponse::class.java)
            // Success needs a non-null data field and either status 200 or code 0, so {status:
            // 500, code: 0, data: [...]} still succeeds. Otherwise the server's msg, or "Invalid
            // response", is passed on.
            if (resp != null && (resp.status == 200 || resp.code == 0) && resp.data != null) {
                callback.onSuccess(resp.data)
            } else {
                callback.onError(resp?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            Log.e("ApiService", "getPetList 解析异常: ${e.message}")
            callback.onError(e.message ?: "Parse error")
        }
    }
}
