/*
 * Stores every argument of one DetailStatItem call and repeats that call when invoked with a
 * composer, so the item can be emitted again with the same inputs. The stored changed value has
 * bit 0 set and is run through RecomposeScopeImplKt.a before the call, while defaults is passed
 * through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the pet detail stat item with the captured arguments.
 */
public final class PetDetailContentLambda implements Function2 {
    public final Modifier modifier;
    public final ImageVector icon;
    public final String label;
    public final String value;
    public final String extra;
    /**
     * A boxed Float, so it may hold null. It is forwarded as is.
     */
    public final Float amount;
    public final long tint;
    /**
     * changed is never passed directly; invoke ORs in 1 first.
     */
    public final int changed;
    public final int defaults;

    public PetDetailContentLambda(Modifier modifier, ImageVector imageVector, String str, String str2, String str3, Float f2, long j2, int i2, int i3) {
        this.modifier = modifier;
        this.icon = imageVector;
        this.label = str;
        this.value = str2;
        this.extra = str3;
        this.amount = f2;
        this.tint = j2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a stored changed of 4 becomes 4 | 1 = 5 before RecomposeScopeImplKt.a is
        // applied. A value that already has bit 0 set, such as 5, stays 5.
        int a2 = RecomposeScopeImplKt.a(this.changed | 1);
        PetDetailScreenKt.DetailStatItem(this.modifier, this.icon, this.label, this.value, this.extra, this.amount, this.tint, composer, a2, this.defaults);
        return Unit.INSTANCE;
    }
}
