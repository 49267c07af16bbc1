/*
 * An accessibility listener that, when touch exploration turns on, calls into a captured
 * scroll-hiding behavior with the captured view. Variant 0 treats the behavior as
 * HideBottomViewOnScrollBehavior and calls y; any other variant treats it as
 * HideViewOnScrollBehavior and calls z. Both act only when the behavior's field j equals 1, and a
 * disabled state does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int variant;
    /**
     * Held as the base CoordinatorLayout.Behavior and cast per variant. Pairing a variant with the
     * other behavior type throws ClassCastException when the listener fires.
     */
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public HideOnTouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int variant = this.variant;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (variant) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Both conditions must hold. For example, enabled true with j at 2 returns without
                // calling y.
                if (enabled && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                if (enabled && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.z(view);
                    return;
                }
                return;
        }
    }
}
