/*
 * Replays a divider call with captured arguments: invoke takes the composer, passes the stored
 * modifier, thickness, colour and flags to DividerKt.b, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 重组时重新绘制分割线 (Function2)
public final class DividerContent implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int changedOverride;

    public DividerContent(Modifier modifier, float thickness, long color, int changed, int changedOverride) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.changedOverride = changedOverride;
    }

    @Override
    public final Object invoke(Object p3, Object p4) {
        Composer composer = (Composer) p3;
        // Bit 0 of the stored changed flags is forced on before RecomposeScopeImplKt.a receives
        // it; for example 6 becomes 7, while changedOverride passes through untouched.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        DividerKt.b(this.modifier, thickness, this.color, composer, updatedChanged, changedOverride);
        return Unit.a;
    }
}
