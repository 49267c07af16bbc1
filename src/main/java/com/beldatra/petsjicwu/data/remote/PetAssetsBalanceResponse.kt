/*
 * Gson-mapped envelope holding status, code and msg plus an ApiService.PetAssets payload, each
 * null when its key is absent.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.annotations.SerializedName

data class PetAssetsBalanceResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: ApiService.PetAssets? = null
)
