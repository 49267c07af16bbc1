/*
 * Fades the collapsed pet image in, but only while the pet is still collapsed and no newer render
 * has replaced this request.
 */
package com.beldatra.petsjicwu.service

import android.graphics.drawable.Animatable
import android.view.animation.DecelerateInterpolator

internal class CollapseAnimationRunnable(
    private val instance: PetFloatingService.PetInstance,
    private val requestId: Long
) : Runnable {
    override fun run() {
        val currentInstance = instance
        val image = currentInstance.collapsedImage
        if (!currentInstance.isCollapsed || requestId != currentInstance.collapsedRenderToken) return
        image.animate().alpha(1f).setDuration(240)
            .setInterpolator(DecelerateInterpolator())
            .start()
        // Keeps a paused pet's image still once the fade-in begins.
        if (currentInstance.isPaused) {
            (image.drawable as? Animatable)?.stop()
        }
    }
}
