/*
 * Two-argument composable callback that repeats one of two SliderDefaults calls with values
 * captured at construction. invoke receives a Composer and a boxed Integer, then passes every
 * captured field plus that Composer to g when mode is 0, or to c for any other mode.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderLambda implements Function2 {
    public final int mode;
    public final SliderDefaults defaults;
    public final RangeSliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 onChange;
    public final Function3 thumb;
    public final float startFraction;
    public final float endFraction;
    /**
     * Flags captured from the caller; both branches pass changedFlags | 1 through
     * RecomposeScopeImplKt.a, so bit 0 is always set, e.g. 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    /**
     * Mode is the last constructor argument but the first field assigned; the two fractions must
     * be passed as start then end, since both branches forward them in that order.
     */
    public RangeSliderLambda(SliderDefaults defaults, RangeSliderState state, Modifier modifier, boolean enabled, SliderColors colors, Function2 onChange, Function3 thumb, float startFraction, float endFraction, int changedFlags, int mode) {
        this.mode = mode;
        this.defaults = defaults;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.onChange = onChange;
        this.thumb = thumb;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                SliderDefaults defaults = this.defaults;
                RangeSliderState state = this.state;
                Modifier modifier = this.modifier;
                boolean enabled = this.enabled;
                SliderColors colors = this.colors;
                Function2 onChange = this.onChange;
                Function3 thumb = this.thumb;
                float fraction = this.startFraction;
                float endFraction = this.endFraction;
                int changedFlags = this.changedFlags;
                defaults.g(state, modifier, enabled, colors, onChange, thumb, fraction, endFraction, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.a;
            default:
                Composer composer1 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                SliderDefaults sliderDefaults = this.defaults;
                RangeSliderState sliderState = this.state;
                Modifier modifier1 = this.modifier;
                boolean value = this.enabled;
                SliderColors sliderColors = this.colors;
                Function2 function2 = this.onChange;
                Function3 function3 = this.thumb;
                float fraction1 = this.startFraction;
                float fraction2 = this.endFraction;
                int data1 = this.changedFlags;
                // Same argument list as the mode 0 branch, with only the target method differing,
                // so any new captured value has to be added to both calls.
                sliderDefaults.c(sliderState, modifier1, value, sliderColors, function2, function3, fraction1, fraction2, composer1, RecomposeScopeImplKt.a(data1 | 1));
                return Unit.a;
        }
    }
}
