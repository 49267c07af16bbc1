/*
 * Maps one asset bill entry from JSON through Gson, with each property bound to the key named in
 * its annotation and left null when that key is missing.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for ids, amounts and timestamps alike.
 * occurredAt stays a raw string, and nothing here parses it as a date. The three amounts are Int,
 * so Gson cannot hold a JSON number outside the 32-bit range in them.
 */
data class AssetBillRecord(
    @SerializedName("billId") val billId: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("assetType") val assetType: String? = null,
    @SerializedName("assetName") val assetName: String? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("sourceType") val sourceType: String? = null,
    @SerializedName("sourceName") val sourceName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("changeAmount") val changeAmount: Int? = null,
    @SerializedName("balanceBefore") val balanceBefore: Int? = null,
    @SerializedName("balanceAfter") val balanceAfter: Int? = null,
    @SerializedName("occurredAt") val occurredAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("businessNo") val businessNo: String? = null,
    @SerializedName("petId") val petId: String? = null,
    @SerializedName("squarePetId") val squarePetId: String? = null,
    @SerializedName("petName") val petName: String? = null,
    @SerializedName("relatedBillId") val relatedBillId: String? = null
)
