/*
 * Gson envelope for a single asset bill response: status, code, msg and the record, each nullable
 * when missing from the JSON.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.annotations.SerializedName

data class AssetBillDetailResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: AssetBillRecord? = null
)
