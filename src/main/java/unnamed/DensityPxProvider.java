/*
 * Returns, as a boxed Float, the value that the captured Density's c1 gives for the stored float.
 * The instance is built with its Density, value and variant, and invoke takes no arguments.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityPxProvider implements Function0 {
    public final int variant;
    public final Density density;
    public final float value;

    public DensityPxProvider(Density density, float f, int i) {
        this.variant = i;
        this.density = density;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        float f = this.value;
        Density density = this.density;
        // Both cases make the same c1 call on the same fields, so every variant, including 0,
        // returns the same Float.
        switch (i) {
            case 0:
                TweenSpec tweenSpec = SheetDefaultsKt.a;
                return Float.valueOf(density.c1(f));
            default:
                TweenSpec tweenSpec2 = SheetDefaultsKt.a;
                return Float.valueOf(density.c1(f));
        }
    }
}
