/*
 * Draws one VIP plan card in Compose from a VipPackage. isHighlighted switches the card to a
 * warmer palette and adds a gradient strip along the top. The plan's planType drives two things: a
 * coloured corner Surface for "YEAR" or "QUARTER", and the benefit text in the bottom chip. Inside
 * the card, a column spaced with SpaceBetween stacks the name, the price block and that chip.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/**
 * Holds only immutable inputs, so showing a different package or highlight state needs a new
 * instance.
 */
class VipPackageItem(
    val isHighlighted: Boolean,
    val vipPackage: VipPackage,
) {
    /**
     * The outer Box uses fillMaxSize, so the caller's layout decides the card's actual size.
     */
    @Composable
    operator fun invoke(colScope: ColumnScope) {
        val highlighted = isHighlighted
        val pkg = vipPackage
        val badge = pkg.planType
        val originalPrice = pkg.originalPrice
        // This is an exact, case-sensitive match, so "year" or any other value falls through to
        // the non-year branches.
        val isYear = badge == "YEAR"

        Box(modifier = Modifier.fillMaxSize()) {
            // Box children are drawn in order, so this 4.dp strip sits underneath the corner
            // Surface and text drawn after it.
            if (highlighted) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFB03A),
                                    Color(0xFFFFD180),
                                )
                            )
                        ),
                )
            }

            // Only "YEAR" (red) and "QUARTER" (orange) get a corner Surface; any other planType
            // gets none. bottomStart keeps RoundedCornerShape's 0.dp default, so only the top-end
            // corner is rounded at 14.dp.
            if (isYear) {
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 14.dp,
                        bottomEnd = 0.dp,
                    ),
                    color = Color(0xFFFF4D4F),
                ) {}
            } else if (badge == "QUARTER") {
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 14.dp,
                        bottomEnd = 0.dp,
                    ),
                    color = Color(0xFFFF8A00),
                ) {}
            }

            // SpaceBetween pins the name to the top and the chip to the bottom, with the price
            // block between them. The 14.dp top padding keeps the name clear of the strip and the
            // corner Surface.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 4.dp, top = 14.dp, end = 4.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // includeFontPadding = false here and on the other texts removes extra font
                // padding, so small gaps such as the 2.dp spacer stay as set.
                Text(
                    text = pkg.name,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = if (highlighted) Color(0xFF6D3817) else Color(0xFF7A6455),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )

                Column(
                    modifier = Modifier.padding(vertical = 1.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Bottom alignment lines up the small currency sign and unit with the bottom
                    // of the 26.sp price. Their 2.dp bottom padding lifts them slightly off that
                    // edge.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // The "¥" sign uses the same colour as the price so the two read as one
                        // amount.
                        Text(
                            "\u00A5",
                            modifier = Modifier.padding(bottom = 2.dp),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = if (highlighted) Color(0xFFD46200) else Color(0xFF6D3817),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                        Text(
                            pkg.price,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                            color = if (highlighted) Color(0xFFD46200) else Color(0xFF6D3817),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                        // The unit is shown after a slash, so a unit of "month" renders as
                        // "/month" in a lighter, smaller style.
                        Text(
                            "/${pkg.unit}",
                            modifier = Modifier.padding(start = 1.dp, bottom = 2.dp),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Light,
                            color = Color(0xFF9E8474),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }

                    // When originalPrice is empty, both the spacer and the struck-through line are
                    // skipped. The block is then shorter, and SpaceBetween spreads the freed space
                    // between the three rows.
                    if (originalPrice.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = originalPrice,
                            fontSize = 10.sp,
                            color = Color(0xFFB8A498),
                            textDecoration = TextDecoration.LineThrough,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }

                // The tag text follows the same planType checks as the corner Surface. Any plan
                // other than "YEAR" or "QUARTER" gets the default text.
                val tag = when {
                    isYear -> "无限领养+全套礼"
                    badge == "QUARTER" -> "领养8只+送礼包"
                    else -> "领养4只+送礼包"
                }

                // Highlighted cards use a warmer chip background with darker text.
                val chipBg = if (highlighted) Color(0xFFFFF0D6) else Color(0xFFF7F3EE)
                val chipText = if (highlighted) Color(0xFF8F4C1E) else Color(0xFF968274)

                // The chip spans 92% of the column width. Clipping to 6.dp corners happens before
                // the background is drawn, so the fill follows the rounding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.92f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(chipBg)
                        .padding(horizontal = 2.dp, vertical = 3.5.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Centre alignment keeps wrapped lines of the tag centred inside the chip.
                    Text(
                        text = tag,
                        fontSize = 9.5.sp,
                        fontWeight = FontWeight.Normal,
                        color = chipText,
                        textAlign = TextAlign.Center,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        }
    }
}
