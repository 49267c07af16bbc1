package com.beldatra.petsjicwu.data.local.entity

/** Stored by name in assets.type. */
enum class AssetType {
    INTERACTION,
    PREVIEW,
}
