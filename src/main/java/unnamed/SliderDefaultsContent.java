/*
 * Captures the arguments of one of two SliderDefaults member calls so the call can be made again
 * with a new Composer. Kind 0 calls method d and any other kind calls method e. Each receives the
 * same state, modifier, enabled flag, colors, thumb and track lambdas, track size and thumb size.
 * The stored change mask is OR-ed with 1 and passed through updateChangedFlags before each call.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderDefaultsContent implements Function2 {
    public final int kind;
    public final SliderDefaults defaults;
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 thumb;
    public final Function3 track;
    /**
     * Both sizes are forwarded exactly as captured; no clamping or conversion happens here.
     */
    public final float trackSize;
    public final float thumbSize;
    public final int changed;

    public SliderDefaultsContent(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled,
            SliderColors colors, Function2 thumb, Function3 track, float trackSize, float thumbSize, int changed,
            int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.thumb = thumb;
        this.track = track;
        this.trackSize = trackSize;
        this.thumbSize = thumbSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The call goes to the SliderDefaults instance captured at construction, not
                    // to the static SliderDefaults.a.
                    SliderDefaults sliderDefaults = SliderDefaults.a;
                    // OR-ing with 1 sets bit 0, so a captured mask of 48 becomes 49 before
                    // updateChangedFlags runs.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    defaults.d(this.state, modifier, enabled, colors, thumb, track, trackSize, thumbSize, composer,
                            updatedChanged);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SliderDefaults sliderDefaults = SliderDefaults.a;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    defaults.e(this.state, modifier, enabled, colors, thumb, track, trackSize, thumbSize, composer,
                            updatedChanged);
                    return unit;
                }
        }
    }
}
