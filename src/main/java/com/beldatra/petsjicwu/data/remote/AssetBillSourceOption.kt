/*
 * Pairs a required display label with a value that may be null for a bill source choice.
 */
package com.beldatra.petsjicwu.data.remote

data class AssetBillSourceOption(
    val value: String?,
    val label: String
)
