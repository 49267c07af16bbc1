/*
 * Clears a flag on a Compose AnimationState when called. Whichever kind it was built with,
 * invoking it sets the state's field f to false and returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStateReset implements Function0 {
    public final int kind;
    public final AnimationState animationState;

    public AnimationStateReset(int kind, AnimationState animationState) {
        this.kind = kind;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnimationState animationState = this.animationState;
        // Kind 0 and every other kind take exactly the same step, so the kind value has no effect
        // on the outcome.
        switch (kind) {
            case 0:
                animationState.f = false;
                return unit;
            default:
                animationState.f = false;
                return unit;
        }
    }
}
