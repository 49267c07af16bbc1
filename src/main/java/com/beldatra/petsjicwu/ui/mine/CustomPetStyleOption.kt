/*
 * Immutable value for one style choice: numeric type, title, description and an optional preview
 * URL.
 */
package com.beldatra.petsjicwu.ui.mine

private data class CustomPetStyleOption(
    val type: Int,
    val title: String,
    val description: String,
    val previewUrl: String?
)
