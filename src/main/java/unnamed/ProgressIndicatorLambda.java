/*
 * Replays a single ProgressIndicatorKt.a call. The constructor captures the indicator's arguments
 * and two flag words, and invoke passes them back together with the Composer it receives.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int steps;
    public final float progress;
    public final int changedBits;
    public final int defaultBits;

    public ProgressIndicatorLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int steps, float progress, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.steps = steps;
        this.progress = progress;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The low bit of changedBits is forced on before RecomposeScopeImplKt.a is applied, so 6
        // becomes 7; defaultBits is passed as stored.
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.steps, this.progress, composer, RecomposeScopeImplKt.a(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
