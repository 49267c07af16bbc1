/*
 * Callback that writes one fixed value, chosen by actionType, into the captured MutableState and
 * returns Unit.a. Cases 0 and 1 write PaymentMethodType values, several cases write Boolean TRUE
 * or FALSE, some write null and others write mode strings. The caller must pair each actionType
 * with a state whose value type matches what that case writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.ui.common.PaymentMethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 状态回调：按 actionType 将可变状态设为对应的值
public final class ResetStateAction implements Function0 {
    /**
     * Cases 0–28 are explicit; any other value, negative or above 28, falls to default and writes
     * FALSE.
     */
    public final int actionType;
    /**
     * Captured once at construction; each invoke overwrites its value rather than toggling it.
     */
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i) {
        this.actionType = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.a;
        MutableState mutableState = this.state;
        switch (this.actionType) {
            // 0 selects WECHAT and 1 selects ALIPAY.
            case 0:
                mutableState.setValue(PaymentMethodType.WECHAT);
                return unit;
            case 1:
                mutableState.setValue(PaymentMethodType.ALIPAY);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // TRUE is written only by cases 6, 8, 11 and 20.
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // null is written only by cases 7, 17 and 24.
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Strings come from cases 13, 15, 16, 21, 22, 25 and 26; for example actionType 13
            // sets the state to "display".
            case 13:
                mutableState.setValue("display");
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue("cover_reveal");
                return unit;
            case 16:
                mutableState.setValue("lock_screen");
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue("touch_lock");
                return unit;
            case 22:
                mutableState.setValue("joystick");
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue("bubble_text");
                return unit;
            case 26:
                mutableState.setValue("sound");
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Also used by every unlisted value, so a wrong actionType silently writes FALSE.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
