/*
 * Fixed ARGB colours for text, accents and surfaces, held as top-level values for the Compose UI.
 */
package com.beldatra.petsjicwu.ui.theme

import androidx.compose.ui.graphics.Color

// Text
val TextPrimary = Color(0xFF333333)
val TextSecondary = Color(0xFF888888)
/**
 * Holds the same value as TextPrimary.
 */
val PrimaryTextColor = Color(0xFF333333)
val ColorTextBody = Color(0xFF5C4A3D)
val ColorBrownDark = Color(0xFF4E342E)
/**
 * Same value as ColorTextBody and PaletteColor8.
 */
val CheckTextColor = Color(0xFF5C4A3D)

// Accents
val BrandPrimary = Color(0xFFFF8A3D)
val ColorPink = Color(0xFFFF6F91)
val CheckIconColor = Color(0xFF4CAF50)
val PaletteColor7 = Color(0xFFFF8A3D)
val PaletteColor8 = Color(0xFF5C4A3D)
val PaletteColor9 = Color(0xFFFFF4E8)

// Surfaces
val PageBackground = Color(0xFFF7F7F7)
