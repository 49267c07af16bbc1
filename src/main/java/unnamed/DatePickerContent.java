/*
 * Captures the arguments of a DatePickerKt.a call (click callback, icon, label, modifier and
 * enabled flag) and repeats that call when invoked with a Composer, returning Unit. The second
 * invoke argument is never read. The constructor drops its int i and keeps i2 as defaultMask,
 * which is passed last.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
    public final Function0 onClick;
    public final ImageVector icon;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final int defaultMask;

    public DatePickerContent(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.onClick = function0;
        this.icon = imageVector;
        this.label = str;
        this.modifier = modifier;
        this.enabled = z;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag word is built from the constant 1 on every call, not from the caller's second
        // argument.
        int changed = RecomposeScopeImplKt.a(1);
        DatePickerKt.a(this.onClick, this.icon, this.label, this.modifier, this.enabled, composer, changed, this.defaultMask);
        return Unit.INSTANCE;
    }
}
