/*
 * Holds every argument of one ChipKt.b call and, when invoked with a Composer and an int, repeats
 * that call with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    /**
     * Base mask for the replayed call. invoke ORs 1 into it before running it through
     * RecomposeScopeImplKt.a, so a stored 0 is passed on as a(1).
     */
    public final int flags;

    public ChipContentLambda(boolean z, Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, boolean z2, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, int i) {
        this.selected = z;
        this.onClick = function0;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.enabled = z2;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.a(this.flags | 1);
        ChipKt.b(this.selected, this.onClick, this.content, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, composer, a);
        return Unit.INSTANCE;
    }
}
