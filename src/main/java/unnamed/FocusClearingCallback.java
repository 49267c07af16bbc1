/*
 * Callback that takes one argument, ignores it, and calls focusManager.x(false), followed by the
 * keyboard controller's b() when a controller is present.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 清除焦点并收起键盘的回调 (Function1)
 */
public final class FocusClearingCallback implements Function1 {
    public final int mode;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    public FocusClearingCallback(FocusManager focusManager, SoftwareKeyboardController keyboardController, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object offset) {
        Unit unit = Unit.a;
        SoftwareKeyboardController keyboardController = this.keyboardController;
        FocusManager focusManager = this.focusManager;

        // Both cases run the same two steps, so mode changes nothing; a null keyboardController
        // only skips the second step, and the focus call still happens.
        switch (mode) {
            case 0:
                focusManager.x(false);
                if (keyboardController != null) {
                    keyboardController.b();
                }
                return unit;
            default:
                focusManager.x(false);
                if (keyboardController != null) {
                    keyboardController.b();
                }
                return unit;
        }
    }

}
