/*
 * Static one-line helpers that forward to the platform WindowInsets, WindowInsetsAnimation and
 * WindowInsetsController APIs. The appearance helpers all call setSystemBarsAppearance(appearance,
 * mask), where only bits set in the mask are changed to match the appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    
    public static WindowInsetsAnimation createAnimation(int typeMask,
                                                        Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    
    public static void setEmptySystemBarsAppearance(WindowInsetsController c) {
        // Both the appearance and the mask are zero, so no appearance bit is changed.
        c.setSystemBarsAppearance(0, 0);
    }

    
    public static void clearSystemBarsAppearance(WindowInsetsController c, int mask) {
        // Zero appearance with the given mask clears every bit in that mask, e.g. a mask with the
        // light-status flag turns that flag off.
        c.setSystemBarsAppearance(0, mask);
    }

    
    public static void setNavBarAppearance(WindowInsetsController c, int appearance) {
        // Only the light-navigation-bar bit is affected. Passing that flag sets it, passing 0
        // clears it, and any other bits in appearance are ignored by the mask.
        c.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    
    public static void setStatusBarAppearance(WindowInsetsController c, int appearance) {
        // Works the same way for the light-status-bar bit alone; other bits of appearance fall
        // outside the mask.
        c.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
