/*
 * Computes a value from a Transition selected by kind. Kind 0 yields a Boolean from comparing the
 * value in d with a.a() and from two flags, g() and h. Any other kind returns transition.b()
 * unchanged.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.SnapshotMutableStateImpl

class TransitionSettledCheck(
    val transition: Transition<*>,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                // True unless the state matches the transition's current state and both flags are clear
                val currentState = this.transition.d as SnapshotMutableStateImpl
                val equals = currentState.value == this.transition.a.a()
                // == on the two values is null-safe, so a null on either side compares without
                // throwing.
                !equals || this.transition.g() || (this.transition.h as SnapshotMutableStateImpl).value as Boolean
            }
            else -> {
                this.transition.b()
            }
        }
    }
}
