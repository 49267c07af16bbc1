/*
 * Gson model of one page of asset bills: the records, the paging fields hasMore and nextCursor,
 * and the history start time and notice. Every field is nullable, so callers must handle absent
 * values.
 */
package com.beldatra.petsjicwu.data.remote

import com.google.gson.annotations.SerializedName

data class AssetBillListData(
    @SerializedName("records") val records: List<AssetBillRecord>? = null,
    @SerializedName("hasMore") val hasMore: Boolean? = null,
    @SerializedName("nextCursor") val nextCursor: String? = null,
    @SerializedName("historyStartTime") val historyStartTime: String? = null,
    @SerializedName("historyNotice") val historyNotice: String? = null
)
