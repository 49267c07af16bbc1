/*
 * Reports the result of a pet share request to a PetShareCallback, passing result.data on success
 * and a message otherwise. The body is read before the status is checked, and only a 401 is
 * handled separately. Other non-2xx responses are parsed like normal ones and fail unless the body
 * has code 0 with data. Read and parse exceptions are reported with their message or a fixed
 * fallback.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.PetShareCallback
import com.beldatra.petsjicwu.data.remote.ApiService.PetShareResponse
import com.beldatra.petsjicwu.data.remote.ApiService.TAG
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PetShareHttpCallback(
    private val callback: PetShareCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onError(e.message ?: "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val bodyString = response.body?.string().orEmpty()
            Log.d(TAG, "Pet share response received")
            // A 401 gets a fixed message of its own instead of the body's msg.
            if (response.code == 401) {
                callback.onError("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
                return
            }
            val result = gson.fromJson(bodyString, PetShareResponse::class.java)
            // Requires both code 0 and non-null data; status is not consulted here.
            if (result?.code == 0 && result.data != null) {
                callback.onSuccess(result.data)
            } else {
                callback.onError(result?.msg ?: "\u5206\u4eab\u5931\u8d25")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: "\u89e3\u6790\u5931\u8d25")
        }
    }
}
