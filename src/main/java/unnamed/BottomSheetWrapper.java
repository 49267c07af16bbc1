/*
 * Packages a color, a dismiss callback and two booleans into a function that a Composer later
 * invokes. On invocation it reads the incoming int, then forwards the stored values, the Composer
 * and a flags value to ModalBottomSheetKt.c.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetWrapper implements Function2 {
    public final long color;
    public final Function0 onDismissRequest;
    public final boolean visible;
    public final boolean enabled;

    public BottomSheetWrapper(long j, Function0 function0, boolean z, boolean z2, int i) {
        this.color = j;
        this.onDismissRequest = function0;
        this.visible = z;
        this.enabled = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags value comes from RecomposeScopeImplKt.a applied to the constant 1, not from
        // the int argument.
        int iA = RecomposeScopeImplKt.a(1);
        ModalBottomSheetKt.c(this.color, this.onDismissRequest, this.visible, this.enabled, composer, iA);
        return Unit.a;
    }
}
