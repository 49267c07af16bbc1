/*
 * One Function1 class serves two roles chosen by kind: kind 0 takes a Function0 and builds a
 * MagnifierElement modifier, while every other kind takes a DpSize and stores its pixel size in
 * the shared MutableState. The kind 0 branch creates a kind 1 instance with the same density and
 * state, so the element's size callback writes into the state the caller supplied.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 builds the modifier, and any other value runs the size
     * callback.
     */
    public final int kind;
    public final Density density;
    public final MutableState state;

    public MagnifierLambda(final Density density, final MutableState state, int n) {
        this.kind = n;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:{
                // Builds the magnifier modifier, falling back to the plain Modifier when unavailable
                final Function0 function0 = (Function0)o;
                Object modifier = Modifier.Companion;
                final MagnifierCenterSupplier a = new MagnifierCenterSupplier(7, function0);
                final MagnifierLambda magnifierV2 = new MagnifierLambda(this.density, this.state, 1);
                final PlatformMagnifierFactory.Companion companion2 = PlatformMagnifierFactory.Companion;
                companion2.getClass();
                if (Magnifier_androidKt.a()) {
                    // API level 28 gets the Api28 factory, and any other level that passes the
                    // check gets the Api29 one.
                    final PlatformMagnifierFactory a2 = (Build.VERSION.SDK_INT == 28) ? PlatformMagnifierFactoryApi28Impl.a : PlatformMagnifierFactoryApi29Impl.a;
                    final DpSize.Companion companion3 = DpSize.Companion;
                    companion3.getClass();
                    final Dp.Companion companion4 = Dp.Companion;
                    companion4.getClass();
                    if (Magnifier_androidKt.a()) {
                        modifier = new MagnifierElement(a, magnifierV2, a2);
                    }
                }
                else {
                    // When Magnifier_androidKt.a() is false, Checks.fail is called and null
                    // becomes the result.
                    Checks.fail("Magnifier is only supported on API level 28 and higher.");
                    modifier = null;
                }
                return modifier;
            }
            default:{
                // Converts the magnifier size to pixels and packs width/height into an IntSize
                final DpSize dpSize = (DpSize)o;
                final int s1 = this.density.s1(DpSize.d(dpSize.a));
                final int s2 = this.density.s1(DpSize.c(dpSize.a));
                // s1 goes into the high 32 bits and s2 into the low 32 bits. The mask stops a
                // negative s2 from sign-extending over s1; for example, s1=3 and s2=5 give
                // 12884901893.
                this.state.setValue(new IntSize(s2 & 0xFFFFFFFFL | (long) s1 << 32));
                return Unit.INSTANCE;
            }
        }
    }
}
