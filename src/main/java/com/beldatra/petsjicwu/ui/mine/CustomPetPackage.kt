package com.beldatra.petsjicwu.ui.mine

/** Basic is the light package (wait and walk only); every other package code is Full. */
enum class CustomPetPackageKind { Basic, Full }

/**
 * A custom pet package as the screen shows and orders it: from the server (toUiPackage) or built
 * in (buildDefaultPackages). id is the server's, null for a built-in package; price is the amount
 * in yuan without a unit ("9.9"), priceText the label ("¥9.9"); previewGifs are label to URL.
 */
data class CustomPetPackage(
    val id: Long?,
    val kind: CustomPetPackageKind,
    val code: String,
    val title: String,
    val shortTitle: String,
    val price: String,
    val priceText: String,
    val originalPriceText: String,
    val badge: String,
    val description: String,
    val previewGifs: List<Pair<String, String>>,
    val features: List<String>,
    val contrast: List<String>,
    val recommended: Boolean,
    val memberGiftDays: Int,
    val includesSound: Boolean,
    val includesSceneTriggers: Boolean,
)
