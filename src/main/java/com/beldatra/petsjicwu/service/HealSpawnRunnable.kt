/*
 * Adds its sparkles to the given FrameLayout and schedules itself on the given Handler. Each run
 * either adds one animated view and re-posts itself, or ends the chain through onFinished without
 * re-posting.
 */
package com.beldatra.petsjicwu.service

import android.os.Handler
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.beldatra.petsjicwu.R
import kotlin.random.Random
import unnamed.EffectCallback

/**
 * The heal effect: re-posts itself every intervalMs and lets one healing sparkle rise over the
 * pet per run. It stops after 16 sparkles or once the pet collapses, then calls onFinished.
 */
class HealSpawnRunnable(
    private val petInstance: PetFloatingService.PetInstance,
    private val onFinished: EffectCallback,
    private val service: PetFloatingService,
    private val density: Float,
    private val layout: FrameLayout,
    private val size: Int,
    private val handler: Handler,
    private val intervalMs: Long
) : Runnable {
    /**
     * Counts the sparkles added so far; because the limit is checked first, onFinished runs on the
     * 17th run, after 16 sparkles.
     */
    private var spawned = 0

    override fun run() {
        if (spawned >= 16 || petInstance.isCollapsed) {
            onFinished()
            return
        }
        val sparkleSize = (Random.nextInt(12, 24) * density).toInt()
        val sparkle = ImageView(service).apply { setImageResource(R.drawable.heal_sparkle) }
        val params = FrameLayout.LayoutParams(sparkleSize, sparkleSize).apply {
            gravity = Gravity.START or Gravity.BOTTOM
            // nextInt needs an upper bound above 0: with size 40 px and a 48 px sparkle the bound
            // is raised to 1, so leftMargin is 0.
            leftMargin = Random.nextInt(0, (size - sparkleSize).coerceAtLeast(1))
        }
        layout.addView(sparkle, params)
        sparkle.animate()
            .translationY(-size * 0.8f)
            .alpha(0f)
            .setDuration(Random.nextLong(900L, 1400L))
            .withEndAction { layout.removeView(sparkle) }
            .start()
        spawned++
        handler.postDelayed(this, intervalMs)
    }
}
