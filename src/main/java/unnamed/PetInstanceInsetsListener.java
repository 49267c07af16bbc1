/*
 * Reacts to each window insets dispatch on a view by posting an InsetsPostRunnable, built from the
 * pet instance and the int 12, to the instance's handler rather than running that work inside the
 * callback. It returns the same WindowInsets object it received, so the insets passed on are not
 * replaced.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.beldatra.petsjicwu.service.PetFloatingService;

/**
 * Posts a layout update for the pet instance whenever window insets are applied.
 */
public final class PetInstanceInsetsListener implements View.OnApplyWindowInsetsListener {
    public final PetFloatingService.PetInstance $instance;

    public PetInstanceInsetsListener(PetFloatingService.PetInstance petInstance) {
        this.$instance = petInstance;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        PetFloatingService.PetInstance petInstance = this.$instance;
        // The runnable is posted on every dispatch, so repeated insets changes queue one runnable
        // each.
        petInstance.handler.post(new InsetsPostRunnable(petInstance, 12));
        return windowInsets;
    }
}
