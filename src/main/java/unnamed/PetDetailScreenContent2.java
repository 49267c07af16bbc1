/*
 * Stores the arguments of one PetDetailScreenKt.DetailItem call and makes that call again each
 * time Compose invokes this object with a Composer. The flags argument is derived from a constant,
 * and the default mask is forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PetDetailScreenContent2 implements Function2 {
    public final String label;
    public final long primary;
    public final Modifier modifier;
    public final long secondary;
    public final long tertiary;
    public final Function1 onChange;
    /**
     * Set from the constructor's last int, i2, and passed as DetailItem's final argument.
     */
    public final int defaultMask;

    public PetDetailScreenContent2(String str, long j, Modifier modifier, long j2, long j3, Function1 function1, int i, int i2) {
        this.label = str;
        this.primary = j;
        this.modifier = modifier;
        this.secondary = j2;
        this.tertiary = j3;
        this.onChange = function1;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only cast. The flags passed on are always derived from the
        // constant 7, whatever value arrives.
        int iA = RecomposeScopeImplKt.a(7);
        PetDetailScreenKt.DetailItem(this.label, this.primary, this.modifier, this.secondary, this.tertiary, this.onChange, composer, iA, this.defaultMask);
        return Unit.a;
    }
}
