/*
 * Animates a ScrollState toward a target computed from an item offset, the viewport size and the
 * measured item size. The target is clamped to the scrollable range, and the animation uses a
 * default spring.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

private class ScrollToCenterAction(
    private val itemOffset: Int,
    private val viewportSize: Int,
    private val scrollState: ScrollState,
    private val itemSizeState: androidx.compose.runtime.MutableState<Int>
) {
    suspend operator fun invoke() {
        // Does nothing until the item size has been measured as positive.
        if (itemSizeState.value > 0) {
            val target = itemOffset + viewportSize / 2 - itemSizeState.value / 2
            // The clamp keeps the target within 0..maxValue, so a target of -50 becomes 0. The
            // animation then scrolls by the difference from the current position.
            val clamped = target.coerceIn(0, scrollState.maxValue)
            scrollState.animateScrollBy(
                value = (clamped - scrollState.value).toFloat(),
                animationSpec = SpringSpec()
            )
        }
    }
}
