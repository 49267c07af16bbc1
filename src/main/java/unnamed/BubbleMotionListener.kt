package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/** Sways a rising bath bubble sideways: amplitude in px, frequency in swings over the rise. */
class BubbleMotionListener(
    private val amplitude: Float,
    private val frequency: Float,
    private val view: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.translationX = amplitude * sin(animation.animatedFraction * frequency * 2f * PI.toFloat())
    }
}
