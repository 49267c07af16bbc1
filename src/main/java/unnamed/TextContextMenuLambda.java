/*
 * A recomposition callback that calls DefaultTextContextMenuDropdownProvider_androidKt.b again
 * with a stored int, a stored long and flags derived from the stored changed value. Both variants
 * make the same call, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    public final int variant;
    public final int intParam;
    public final long longParam;
    /**
     * Changed-flag word kept from the first call so that a later call can rebuild its flags.
     */
    public final int changed;

    public TextContextMenuLambda(int intParam, int changed, int variant, long longParam) {
        this.variant = variant;
        this.intParam = intParam;
        this.longParam = longParam;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Bit 1 is forced on before updateChangedFlags. For example, a stored changed value of 6
        // becomes 7 before the conversion, and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long longParam = this.longParam;
        int intParam = this.intParam;
        switch (variant) {
            case 0:
                DefaultTextContextMenuDropdownProvider_androidKt.b(intParam, longParam, composer, changedFlags);
                break;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.b(intParam, longParam, composer, changedFlags);
                break;
        }
        return unit;
    }
}
