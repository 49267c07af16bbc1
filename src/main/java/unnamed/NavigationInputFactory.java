/*
 * Builds a back-navigation object for a dialog on demand: mode 0 creates a
 * DirectNavigationEventInput and hands it to the dialog, and any other mode creates an
 * OnBackPressedDispatcher.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class NavigationInputFactory implements Function0 {
    public final int mode;
    public final ComponentDialog dialog;

    public NavigationInputFactory(ComponentDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int dialogConstant = ComponentDialog.e;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                // The instance passed to the dialog is the one returned, so the caller and the
                // dialog share it.
                this.dialog.a().b(directNavigationEventInput);
                return directNavigationEventInput;
            }
            default: {
                int dialogConstant = ComponentDialog.e;
                // Any mode other than 0 lands here.
                return new OnBackPressedDispatcher(new DialogAction(3, this.dialog));
            }
        }
    }
}
