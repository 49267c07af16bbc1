/*
 * Captures four long color values and a two-argument lambda so
 * PetDetailScreenKt.ActionSoundTimeline can be called again with a new Composer. invoke forwards
 * them in constructor order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PetDetailScreenContent implements Function2 {
    public final long topColor;
    public final long bottomColor;
    public final long accentColor;
    public final long surfaceColor;
    public final Function2 showScrollToTop;

    public PetDetailScreenContent(long topColor, long bottomColor, long accentColor, long surfaceColor,
            Function2 showScrollToTop, int changed) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.showScrollToTop = showScrollToTop;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask passed on is computed from the fixed value 3073 on every call, whatever changed
        // value was given to the constructor. Each call therefore gets the same flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(3073);
        PetDetailScreenKt.ActionSoundTimeline(this.topColor, bottomColor, this.accentColor, surfaceColor,
                showScrollToTop, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
