/*
 * Adapts a ViewPropertyAnimatorUpdateListener to a platform ValueAnimator update listener. On each
 * animator update it calls the wrapped listener's method a and passes nothing from the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ViewAnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;

    public ViewAnimatorUpdateAdapter(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        listener.a();
    }
}
