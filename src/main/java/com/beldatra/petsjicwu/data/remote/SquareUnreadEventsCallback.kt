/*
 * Converts an OkHttp response for unread square events into
 * SquareBaseResponse<SquareUnreadEventsData> and resumes the waiting coroutine, never with an
 * exception. The body is first parsed into a JSON tree, so the envelope fields can be read one by
 * one and data can be handled by its shape. Transport errors, non-object bodies and parse
 * exceptions all resume with status 500, code 4008 and a message.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.beldatra.petsjicwu.data.model.SquareBaseResponse
import com.beldatra.petsjicwu.data.model.SquareEventItem
import com.beldatra.petsjicwu.data.model.SquareUnreadEventsData
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SquareUnreadEventsCallback constructor(
    private val continuation: CancellableContinuation<SquareBaseResponse<SquareUnreadEventsData>>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(TAG, e.message.orEmpty())
        continuation.resume(
            SquareBaseResponse<SquareUnreadEventsData>(
                500,
                4008,
                e.message ?: "网络请求失败"
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body?.string().orEmpty()
            val element = JsonParser.parseString(body)
            if (element is JsonObject) {
                val obj = element.asJsonObject
                // Absent fields default to status 200, code 0 and "success"; a non-numeric status
                // or code makes asInt throw, which the catch turns into a 4008 envelope.
                val status = obj.get("status")?.asInt ?: 200
                val code = obj.get("code")?.asInt ?: 0
                val msg = obj.get("msg")?.asString ?: "success"
                // A nonzero code is passed through with no data, so callers must check code before
                // reading data.
                if (code != 0) {
                    continuation.resume(SquareBaseResponse<SquareUnreadEventsData>(status, code, msg))
                    return
                }
                val dataEl = obj.get("data")
                val data: SquareUnreadEventsData
                // Missing or JSON-null data becomes an empty SquareUnreadEventsData built by its
                // no-argument constructor.
                if (dataEl == null || dataEl is JsonNull) {
                    data = SquareUnreadEventsData()
                } else if (dataEl is JsonArray) {
                    val listType = SquareEventItemListTypeToken().type
                    val list = ApiService.gson.fromJson<List<SquareEventItem>>(dataEl, listType).orEmpty()
                    // For a bare array, the count is the list length, e.g. three events give a
                    // count of 3.
                    data = SquareUnreadEventsData(
                        list.size,
                        list
                    )
                } else if (dataEl is JsonObject) {
                    val typeToken = SquareUnreadEventsDataTypeToken().type
                    // An object payload keeps its own fields as deserialized; a null from Gson
                    // falls back to the empty default.
                    data = ApiService.gson.fromJson<SquareUnreadEventsData>(dataEl, typeToken) ?: SquareUnreadEventsData()
                } else {
                    // Primitive data, such as a number or string, is ignored and treated as no
                    // unread events.
                    data = SquareUnreadEventsData()
                }

                continuation.resume(SquareBaseResponse<SquareUnreadEventsData>(status, code, msg, data))
            } else {
                // A root that is an array or primitive, not an object, is reported as a failure
                // envelope.
                continuation.resume(
                    SquareBaseResponse<SquareUnreadEventsData>(
                        500,
                        4008,
                        "响应非JSON对象"
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.orEmpty())
            continuation.resume(
                SquareBaseResponse<SquareUnreadEventsData>(
                    500,
                    4008,
                    e.message ?: "解析失败"
                )
            )
        }
    }
}
