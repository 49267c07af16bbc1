/*
 * Dispatches on a variant fixed at construction to one of six state updates on the three captured
 * states. Variants 0, 1, 2 and 4 take a string, store it in the first state, and set the second
 * and third states to a fixed pair of route strings. Variant 3 takes an Integer, copies the first
 * state's value into the second, and stores the integer in the third. Every other variant takes a
 * PetShareAction, stores it, and sets false and true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.MainActivity;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation callback; the variant picks which tab and screen the three states are set to.
 */
public final class ScreenNavigator implements Function1 {
    /**
     * Values 0 to 4 have their own cases; every other value, negatives included, takes the default
     * branch.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ScreenNavigator(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        this.variant = variant;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The local names do not follow field order: mutableState2 holds firstState and
        // mutableState holds secondState.
        MutableState mutableState3 = this.thirdState;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.firstState;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = MainActivity.stableFlags;
                // getClass throws NullPointerException for a null argument before any state is
                // written, so a null id leaves all three states unchanged.
                str.getClass();
                mutableState2.setValue(str);
                mutableState.setValue("home");
                mutableState3.setValue("preview");
                return unit;
            case 1:
                String str2 = (String) obj;
                int i3 = MainActivity.stableFlags;
                str2.getClass();
                mutableState2.setValue(str2);
                mutableState.setValue("my_pets");
                mutableState3.setValue("detail");
                return unit;
            case 2:
                String str3 = (String) obj;
                int i4 = MainActivity.stableFlags;
                str3.getClass();
                mutableState2.setValue(str3);
                mutableState.setValue("my_pets");
                mutableState3.setValue("preview");
                return unit;
            case 3:
                Integer integer = (Integer) obj;
                // Unboxing a null Integer throws here, before any write. The int result is not
                // otherwise used.
                integer.intValue();
                int i5 = MainActivity.stableFlags;
                // Example: if the first state holds "abc" and the argument is 2, the second state
                // becomes "abc" and the third becomes 2. A non-String in the first state throws
                // ClassCastException.
                mutableState.setValue((String) mutableState2.getValue());
                mutableState3.setValue(integer);
                return unit;
            case 4:
                String str4 = (String) obj;
                int i6 = MainActivity.stableFlags;
                str4.getClass();
                mutableState2.setValue(str4);
                mutableState.setValue("home");
                mutableState3.setValue("detail");
                return unit;
            default:
                // Any argument that is not a PetShareAction throws ClassCastException here.
                PetShareAction param = (PetShareAction) obj;
                param.getClass();
                mutableState2.setValue(param);
                // This branch writes Booleans, so the second and third states must accept Boolean
                // values for this variant.
                mutableState.setValue(false);
                mutableState3.setValue(true);
                return unit;
        }
    }
}
