/*
 * Callback without arguments that sets state to false when flag is false and leaves state
 * unchanged when flag is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagClearAction implements Function0 {

    public final int mode;

    public final boolean flag;

    public final MutableState state;

    /**
     * mode only selects a switch branch in invoke, and both branches run the same steps, so every
     * value behaves alike.
     */
    public FlagClearAction(boolean flag, MutableState state, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                if (!flag) {
                    List list = HomeScreenKt.itemList;
                    // Boolean.FALSE is the only value ever written; a true flag never changes the
                    // state.
                    state.setValue(Boolean.FALSE);
                } else {
                    List list = HomeScreenKt.itemList;
                }
                return unit;
            default:
                if (!flag) {
                    List list = HomeScreenKt.itemList;
                    state.setValue(Boolean.FALSE);
                } else {
                    List list = HomeScreenKt.itemList;
                }
                return unit;
        }
    }
}
