/*
 * Zero-argument callback bound to one MutableIntState: invoke calls m on it with 1 when mode is 0
 * and with 2 for any other mode, e.g. mode 3 passes 2, then returns Unit.a.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
    public final int mode;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit result = Unit.a;
                MutableIntState target = this.state;
                target.m(1);
                return result;
            default:
                Unit unit = Unit.a;
                this.state.m(2);
                return unit;
        }
    }
}
