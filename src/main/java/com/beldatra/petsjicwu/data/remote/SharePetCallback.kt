/*
 * Turns an OkHttp reply into a PetShareCallback result and logs the raw body first. Success needs
 * JSON code 0 and non-null data, while network errors, a 401 and every other outcome go to
 * onError.
 */
package com.beldatra.petsjicwu.data.remote

import android.util.Log

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class SharePetCallback(
    private val callback: ApiService.PetShareCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e.message ?: "网络请求失败")
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string() ?: ""
            Log.i("ApiService", "sharePet 响应: $body")

            // Only 401 is singled out here; other HTTP codes still fall through to JSON parsing.
            if (response.code == 401) {
                callback.onError("登录失效，请重新登录")
                return
            }

            val resp = ApiService.gson.fromJson(body, ApiService.PetShareResponse::class.java)
            if (resp?.code == 0 && resp.data != null) {
                callback.onSuccess(resp.data)
            } else {
                callback.onError(resp?.msg ?: "分享失败")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "解析失败")
        }
    }
}
