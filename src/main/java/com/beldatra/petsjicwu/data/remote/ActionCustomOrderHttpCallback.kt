/*
 * Bridges an OkHttp callback for creating an action-custom order into a suspending coroutine,
 * resuming the given continuation with the order data or an exception. onFailure passes transport
 * errors straight through. onResponse reads the body once and parses it leniently, then rejects
 * non-2xx responses. It accepts code 0 or status 200 only when data is present, and turns every
 * other outcome into ActionCustomApiException. Exceptions inside onResponse are caught and
 * delivered through the same continuation.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.ActionCustomApiException
import com.beldatra.petsjicwu.data.remote.ApiService.ActionCustomOrderData
import com.beldatra.petsjicwu.data.remote.ApiService.ActionCustomOrderResponse
import com.beldatra.petsjicwu.data.remote.ApiService.gson

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ActionCustomOrderHttpCallback(
    private val continuation: CancellableContinuation<ActionCustomOrderData>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("CoserPetActionCustom", "\u521b\u5efa\u52a8\u4f5c\u5b9a\u5236\u8ba2\u5355\u7f51\u7edc\u9519\u8bef: ${e.message}", e)
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the early return and thrown exceptions.
        response.use {
            try {
                val bodyString = response.body?.string().orEmpty()
                Log.d("CoserPetActionCustom", "\u521b\u5efa\u52a8\u4f5c\u5b9a\u5236\u8ba2\u5355\u54cd\u5e94")
                // runCatching makes a malformed or non-JSON body yield null instead of throwing,
                // so an error page still reaches the HTTP status check below.
                val result = runCatching {
                    gson.fromJson(bodyString, ActionCustomOrderResponse::class.java)
                }.getOrNull()

                if (!response.isSuccessful) {
                    // Prefers the business code from the body; e.g. a 500 with body {"code":1003}
                    // reports 1003, while an unparsable 500 reports 500.
                    val code = result?.code ?: response.code
                    val message = result?.msg?.takeIf { it.isNotBlank() } ?: "HTTP ${response.code}"
                    throw ActionCustomApiException(code = code, message = message)
                }

                // Either marker alone counts as success; a success marker with null data falls
                // through to the exception below.
                if (result?.code == 0 || result?.status == 200) {
                    val data = result.data
                    if (data != null) {
                        // Skips resuming when the coroutine was already cancelled or completed.
                        if (continuation.isActive) {
                            continuation.resume(data)
                        }
                        return
                    }
                }

                // Reached for a 2xx body that is unparsable, lacks both success markers, or has no
                // data; code defaults to -1 when nothing was parsed.
                throw ActionCustomApiException(
                    code = result?.code ?: -1,
                    message = result?.msg?.takeIf { it.isNotBlank() } ?: "创建动作定制订单失败"
                )
            } catch (e: Exception) {
                Log.e("CoserPetActionCustom", "创建动作定制订单失败: ${e.message}", e)
                // Also catches the ActionCustomApiException thrown above, so API errors and read
                // or parse failures reach the caller the same way.
                if (continuation.isActive) {
                    continuation.resumeWithException(e)
                }
            }
        }
    }
}
