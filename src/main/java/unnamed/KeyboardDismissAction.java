/*
 * Callback that calls the captured FocusManager's x with a flag and then calls b() on the software
 * keyboard controller when one was supplied. actionType picks the flag: 0 passes true, while 1 and
 * every other value pass false and run the same code. The variants also differ in what they return
 * when there is no controller.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 点击回调：处理焦点并收起软键盘（控制器存在时）
// actionType 为 0 时以 true 调用焦点管理器，且无控制器时返回 null
public final class KeyboardDismissAction implements Function0 {
    /**
     * Case 1 and the default branch are identical, so only 0 and not-0 give different results.
     */
    public final int actionType;
    public final FocusManager focusManager;
    /**
     * May be null; every branch checks it before calling b(), and x still runs when it is null.
     */
    public final SoftwareKeyboardController keyboardController;

    public KeyboardDismissAction(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.actionType = i;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.actionType;
        Unit unit = Unit.a;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        FocusManager focusManager = this.focusManager;
        switch (type) {
            case 0:
                int flags = NotificationPetSettingsScreenKt.defaultFlags;
                focusManager.x(true);
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                } else {
                    unit = null;
                }
                return unit;
            case 1:
                focusManager.x(false);
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                // Unlike case 0, Unit.a is returned here whether or not a controller exists.
                return unit;
            default:
                focusManager.x(false);
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.b();
                }
                return unit;
        }
    }
}
