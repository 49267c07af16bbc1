/*
 * Holds one interaction action's data, with annotations for both Gson and kotlinx.serialization so
 * that either library can map it.
 */
package com.beldatra.petsjicwu.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, label and gifUrl must be present in the input, while the other
 * three fields become null when missing.
 */
@Serializable
data class InteractionAction(
    @SerializedName("actionId")
    val actionId: Long? = null,

    @SerializedName("label")
    val label: String,

    @SerializedName("gifUrl")
    val gifUrl: String,

    // 图标名称
    @SerializedName("iconName")
    val iconName: String? = null,

    @SerializedName("soundUrl")
    val soundUrl: String? = null
)
