/*
 * Adapts a one-argument function into an animation frame callback. Each call treats its argument
 * as a Long frame time, reads the animation scope currently held in the shared reference, and
 * advances it by one frame through doAnimationFrameWithScale, using the stored target, animation,
 * state and per-frame callback.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.doAnimationFrameWithScale
import kotlin.jvm.internal.Ref

class AnimationFrameHandler(
    val scopeRef: Ref.ObjectRef<*>,
    val targetValue: Float,
    val animation: Animation<*, *>,
    val animationState: AnimationState<*, *>,
    val onFrame: (Any?) -> Unit,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        val frameTime = o as Long
        // The reference is read on every call rather than at construction, so the scope stored in
        // it most recently is the one advanced.
        val scope = scopeRef.element as AnimationScope<Any?, AnimationVector>
        scope.doAnimationFrameWithScale(frameTime, targetValue, animation as Animation<Any?, AnimationVector>, animationState as AnimationState<Any?, AnimationVector>, onFrame)
    }
}
