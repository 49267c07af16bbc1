/*
 * Zero-argument action that reads the current String values of two MutableState holders and passes
 * them, first then second, to a two-argument callback. Both variants make the same call; variant 0
 * also reads MainActivity.stableFlag beforehand.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringStateAction implements Function0 {
    public final int variant;
    public final Function2 callback;
    public final MutableState firstValue;
    public final MutableState secondValue;

    public StringStateAction(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.callback = function2;
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.a;
        MutableState mutableState = this.secondValue;
        MutableState mutableState2 = this.firstValue;
        Function2 function2 = this.callback;
        switch (this.variant) {
            case 0:
                int stableFlag = MainActivity.stableFlag;
                // Values are read when the action runs, not when it is built; a non-null value
                // that is not a String throws ClassCastException at the cast.
                function2.invoke((String) mutableState2.getValue(), (String) mutableState.getValue());
                break;
            default:
                function2.invoke((String) mutableState2.getValue(), (String) mutableState.getValue());
                break;
        }
        return unit;
    }
}
