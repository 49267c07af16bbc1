/*
 * Gson-mapped reply envelope for an asset bill list, where every field, including the
 * AssetBillListData payload, is null when its key is absent.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.annotations.SerializedName

data class AssetBillListResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: AssetBillListData? = null
)
