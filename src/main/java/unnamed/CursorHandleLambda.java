/*
 * Calls AndroidCursorHandle_androidKt.a again with the offset provider, modifier, minimum
 * touch-target value and two flag words captured at construction. It is a Function2 that takes the
 * Composer as its first argument.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleLambda implements Function2 {

    public final OffsetProvider offsetProvider;

    public final Modifier modifier;

    public final long minTouchTargetSize;

    public final int changed;

    public final int defaults;

    public CursorHandleLambda(OffsetProvider offsetProvider, Modifier modifier, long minTouchTargetSize, int changed, int defaults) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller's int is unboxed and not used. Both flag words come from the fields instead, and
     * changed gets bit 0 set before RecomposeScopeImplKt.a, so a stored 6 goes in as 7. defaults
     * goes in without that extra bit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.a(this.defaults);
        AndroidCursorHandle_androidKt.a(this.offsetProvider, this.modifier, this.minTouchTargetSize, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
