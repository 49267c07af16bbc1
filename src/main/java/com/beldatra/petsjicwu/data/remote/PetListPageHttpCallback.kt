/*
 * Handles the paged pet-list response for one request and delivers either a parsed page or an
 * error message to PetListPageCallback. The body is read before any status check, so it is
 * consumed on every path. A 401 HTTP code, other non-2xx codes, a 401 business status and a
 * missing success marker are each reported as errors. The data payload goes to parsePetListPayload
 * with the page and limit given at construction. Success requires status 200 or code 0, and
 * petType is only used in logging.
 */
package com.beldatra.petsjicwu.data.remote

import com.beldatra.petsjicwu.data.remote.ApiService.PetListPageCallback
import com.beldatra.petsjicwu.data.remote.ApiService.PetListResponse
import com.beldatra.petsjicwu.data.remote.ApiService.gson
import com.beldatra.petsjicwu.data.remote.ApiService.parsePetListPayload

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PetListPageHttpCallback(
    private val logTag: String,
    private val callback: PetListPageCallback,
    private val safePage: Int,
    private val safeLimit: Int,
    private val petType: Int?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e(logTag, "Failed to fetch pet list: ${e.message}", e)
        callback.onError(e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // A read failure is logged and leaves bodyString null instead of aborting, so the status
        // checks below still run.
        val bodyString = try {
            response.body?.string()
        } catch (e: Exception) {
            Log.e(logTag, "Failed to read pet list response body: ${e.message}", e)
            null
        }
        Log.d(logTag, "Pet list response code=${response.code}, success=${response.isSuccessful}")
        // Checked before the generic non-2xx branch so callers can recognize an invalid token by
        // the "401" prefix.
        if (response.code == 401) {
            callback.onError("401 invalid token")
            return
        }
        if (!response.isSuccessful) {
            Log.e(logTag, "Pet list request failed with code ${response.code}")
            callback.onError("HTTP ${response.code}")
            return
        }

        try {
            // A null bodyString makes Gson return null, so parsePetListPayload receives null data.
            val petListResponse = gson.fromJson(bodyString, PetListResponse::class.java)
            // Parsed before the business status checks so the log below can show the page even for
            // rejected responses; any exception here goes to the catch.
            val parsedPage = parsePetListPayload(petListResponse?.data, safePage, safeLimit)
            Log.d(
                logTag,
                "Pet list parsed: status=${petListResponse?.status}, code=${petListResponse?.code}, " +
                    "msg=${petListResponse?.msg}, parsedPets=${parsedPage.pets.size}, " +
                    "parsedPage=${parsedPage.currPage}, parsedTotalPages=${parsedPage.totalPage}, hasMore=${parsedPage.hasMore}"
            )
            // A server may return HTTP 200 with status 401 in the body; this maps it to the same
            // "401"-prefixed message as the HTTP case.
            if (petListResponse?.status == 401) {
                Log.e(logTag, "Pet list business error: 401 ${petListResponse.msg}")
                callback.onError("401 ${petListResponse.msg}")
                return
            }
            // Either marker alone is enough; e.g. status 500 with code 0 still passes.
            if (petListResponse?.status == 200 || petListResponse?.code == 0) {
                parsedPage.pets.forEachIndexed { index, pet ->
                    Log.d(
                        logTag,
                        "Pet list item[$index]: id=${pet.id}, name=${pet.name}, type=${pet.petType}, " +
                            "typeName=${pet.petTypeName}, typeIds=${pet.petTypeIds}, typeNames=${pet.petTypeNames}, image=${pet.mainImageUrl}"
                    )
                }
                Log.i(
                    logTag,
                    "Pet list parsed final: requestPage=$safePage, pageSize=$safeLimit, petType=$petType, petCount=${parsedPage.pets.size}"
                )
                callback.onSuccess(parsedPage)
            } else {
                Log.e(
                    logTag,
                    "Pet list business error: msg=${petListResponse?.msg}, data=${petListResponse?.data}"
                )
                // The fallback covers a null parsed response, such as from an unreadable or empty
                // body.
                callback.onError(petListResponse?.msg ?: "Invalid response")
            }
        } catch (e: Exception) {
            Log.e(logTag, "Failed to parse pet list: ${e.message}", e)
            callback.onError(e.message ?: "Parse error")
        }
    }
}
