/*
 * Serves as a DisposableEffect body for a Transition and returns the object that handles disposal.
 * Mode 0 returns the class tied to rememberTransition, and any other mode the one tied to
 * updateTransition. Both receive the same captured transition, and the scope argument is only
 * cast, not used.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableEffect implements Function1 {
    public final int mode;
    public final Transition transition;

    public TransitionDisposableEffect(Transition transition, int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        int mode = this.mode;
        Transition transition = this.transition;
        DisposableEffectScope scope = (DisposableEffectScope) scopeObject;
        TransitionCallback transitionHolder = TransitionKt.a;
        // Modes 1 and 2 both take the default branch.
        switch (mode) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
