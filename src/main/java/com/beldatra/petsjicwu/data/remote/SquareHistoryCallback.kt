/*
 * Turns an OkHttp response for one square history tab into a SquareBaseResponse<SquareHistoryData>
 * and resumes the waiting coroutine with it. Every failure is delivered as a value, not an
 * exception: transport errors, non-object bodies and parse exceptions all become status 500, code
 * 4008 and a message. The data field is accepted either as a bare array of items or as a full
 * history object. The constructor's tabType and pageSize fill in what a bare array lacks.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareHistoryData
import com.beldatra.petsjicwu.data.model.SquareHistoryItem
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SquareHistoryCallback constructor(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareHistoryData>>,
    private val tabType: String,
    private val pageSize: Int
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, e.message.orEmpty())
        continuation.resume(
            SquareBaseResponse<SquareHistoryData>(
                500,
                4008,
                e.message ?: "网络请求失败"
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // The HTTP status is not checked; error bodies are parsed like any other, and their
        // envelope fields decide the result.
        try {
            val responseBody = response.body?.string().orEmpty()
            val rootElement = JsonParser.parseString(responseBody)
            if (rootElement is JsonObject) {
                val root = rootElement.asJsonObject
                // Missing envelope fields default to status 200, code 0 and msg "success", so an
                // object holding only data is read as a success.
                val status = root.get("status")?.asInt ?: 200
                val code = root.get("code")?.asInt ?: 0
                val msg = root.get("msg")?.asString ?: "success"

                // A nonzero code returns an envelope with no data, so callers must check code
                // before reading data.
                if (code != 0) {
                    continuation.resume(SquareBaseResponse(status, code, msg))
                    return
                }

                val dataElement = root.get("data")
                // This default is used when data is absent, JSON null or a primitive: the
                // requested tab with an empty item list.
                var dataObj = SquareHistoryData(
                    tabType,
                    emptyList()
                )
                if (dataElement != null && dataElement !is JsonNull) {
                    if (dataElement is JsonArray) {
                        val listType = SquareHistoryItemListTypeToken().type
                        val list = ApiService.gson.fromJson<List<SquareHistoryItem>>(dataElement, listType).orEmpty()
                        // For a bare array, the third argument is true when the page came back
                        // full. For example, 20 items with pageSize 20 gives true, and 12 items
                        // gives false.
                        dataObj = SquareHistoryData(
                            tabType,
                            list,
                            list.size >= pageSize
                        )
                    } else if (dataElement is JsonObject) {
                        val typeToken = SquareHistoryDataTypeToken().type
                        // An object payload is deserialized whole, so its own values replace
                        // tabType. A null from Gson falls back to the empty default.
                        dataObj = ApiService.gson.fromJson<SquareHistoryData>(dataElement, typeToken) ?: SquareHistoryData(
                            tabType,
                            emptyList()
                        )
                    }
                }

                continuation.resume(
                    SquareBaseResponse(
                        status,
                        code,
                        msg,
                        dataObj
                    )
                )
            } else {
                continuation.resume(
                    SquareBaseResponse<SquareHistoryData>(
                        500,
                        4008,
                        "响应非JSON对象"
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.orEmpty())
            continuation.resume(
                SquareBaseResponse<SquareHistoryData>(
                    500,
                    4008,
                    e.message ?: "解析失败"
                )
            )
        }
    }
}
