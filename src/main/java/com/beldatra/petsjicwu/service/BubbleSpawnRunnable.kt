/*
 * Spawns up to 20 bubble ImageViews into layout, one per run, and reposts itself on handler every
 * intervalMs. It calls onFinished once the count reaches 20 or the pet is collapsed. Each bubble
 * gets a random size and horizontal position. An AnimatorSet then animates it rising, swaying
 * through BubbleMotionListener, fading late and swelling at the end. The bubble is removed from
 * the layout when its animation ends. The counter belongs to the instance, so running the same
 * instance again continues from its count rather than restarting.
 */
package com.beldatra.petsjicwu.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.beldatra.petsjicwu.R
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import unnamed.BubbleMotionListener
import unnamed.EffectCallback

class BubbleBathSpawnRunnable(
    private val petInstance: PetFloatingService.PetInstance,
    private val onFinished: EffectCallback,
    private val service: PetFloatingService,
    private val minSize: Int,
    private val maxSize: Int,
    private val layout: FrameLayout,
    private val travelHeight: Int,
    private val scale: Float,
    private val handler: Handler,
    private val intervalMs: Long
): Runnable {
    /**
     * This counter counts the bubbles spawned across all reposted runs of this instance.
     */
    private val spawnedCount = Ref.IntRef()

    override fun run() {
        // Collapsing the pet stops spawning early and goes straight to onFinished.
        if (spawnedCount.element < 20 && !petInstance.isCollapsed) {
            val bubble = ImageView(service).apply {
                setImageResource(R.drawable.bubble)
            }
            // The size is in [minSize, maxSize), so maxSize must exceed minSize or Random.nextInt
            // throws.
            val size = Random.nextInt(minSize, maxSize)
            val params = FrameLayout.LayoutParams(size, size).apply {
                gravity = Gravity.START or Gravity.BOTTOM
                // travelHeight doubles as the horizontal span. For example, with 300 and size 60,
                // the margin is 0–239. coerceAtLeast(1) keeps the bound positive, so an oversized
                // bubble gets margin 0.
                leftMargin = Random.nextInt(0, (travelHeight - size).coerceAtLeast(1))
                bottomMargin = 0
            }
            layout.addView(bubble, params)

            // 气泡上升
            val translateAnimator = ObjectAnimator.ofFloat(
                bubble,
                "translationY",
                0f,
                -travelHeight - (20 * scale)
            ).apply {
                // The rise lasts 1200–1999 ms and ends 20*scale px beyond travelHeight; the sway,
                // fade and swell all take their timing from this duration.
                duration = Random.nextLong(1200, 2000)
                interpolator = DecelerateInterpolator()
            }

            // 水平左右摆动 - 使用 ValueAnimator 控制横向摆动百分比变化
            val swayAmplitude = 10 * scale + 30 * scale * Random.nextFloat()  // 摆动幅度（像素）
            // The amplitude ranges from 10*scale to 40*scale, and the frequency from 0.5 to 2.0.
            // Both are fixed for each bubble.
            val swayFrequency = Random.nextFloat() * 1.5f + 0.5f  // 摆动频率
            
            // Progress runs from 0 to 1 over the rise, and the listener turns it into a sideways
            // offset.
            val translateXAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = translateAnimator.duration
                addUpdateListener(BubbleMotionListener(swayAmplitude, swayFrequency, bubble))
            }

            // 渐变消失
            val fadeAnimator = ObjectAnimator.ofFloat(
                bubble,
                "alpha",
                1f,
                0f
            ).apply {
                // 在动画后期渐变
                duration = (translateAnimator.duration * 0.4f).toLong()
                // The fade starts at 60% of the rise and lasts the remaining 40%. For a 1500 ms
                // rise, it starts at 900 ms, lasts 600 ms, and ends with the rise.
                startDelay = (translateAnimator.duration * 0.6f).toLong()
            }

            // 破裂效果：放大
            val burstScaleX = ObjectAnimator.ofFloat(bubble, "scaleX", 1f, 1.3f).apply {
                duration = 150
                // The swell fills the last 150 ms of the rise, so with the shortest rise it starts
                // at 1050 ms.
                startDelay = translateAnimator.duration - 150
            }
            val burstScaleY = ObjectAnimator.ofFloat(bubble, "scaleY", 1f, 1.3f).apply {
                duration = 150
                startDelay = translateAnimator.duration - 150
            }

            // 组合动画
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    translateAnimator,
                    translateXAnimator,
                    fadeAnimator,
                    burstScaleX,
                    burstScaleY
                )
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Removing each finished bubble keeps the layout from filling up with
                            // invisible views.
                            layout.removeView(bubble)
                        }
                    }
                )
            }
            animatorSet.start()

            // Reposting this same runnable schedules the next spawn. The chain ends on the first
            // run that fails the check above.
            spawnedCount.element++
            handler.postDelayed(this, intervalMs)
        } else {
            // Only the run that ends the chain reaches this call, so onFinished fires once per
            // chain.
            onFinished()
        }
    }
}
