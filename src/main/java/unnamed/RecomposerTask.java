/*
 * Zero-argument callback holding one Recomposer; invoke calls J on it and returns Unit.a. The mode
 * field chooses between two branches that make the same call, so every mode value, 0 or not,
 * behaves identically.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecomposerTask implements Function0 {
    public final int mode;
    public final Recomposer recomposer;

    public RecomposerTask(Recomposer recomposer, int i) {
        this.mode = i;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit result = Unit.a;
                Recomposer target = this.recomposer;
                target.J();
                return result;
            default:
                Unit unit = Unit.a;
                Recomposer recomposer = this.recomposer;
                recomposer.J();
                return unit;
        }
    }
}
