/*
 * Re-runs PetDetailScreenKt.DetailActionButton with the same icon, label resource, label, active
 * color and click callback that were captured when it was created. Before the call, the stored
 * changed flags are OR-ed with 1 and passed through RecomposeScopeImplKt.a; for example, a stored
 * value of 6 becomes 7 before conversion. The default mask is passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that calls the detail action button again with its captured arguments.
 */
public final class PetDetailScreenWrapper implements Function2 {
    public final ImageVector $icon;
    public final Integer $labelRes;
    public final String $label;
    public final long $activeColor;
    public final Function0 $onClick;
    /**
     * Only the value passed through RecomposeScopeImplKt.a reaches the call, never this raw stored
     * value.
     */
    public final int $$changed;
    public final int $$default;

    public PetDetailScreenWrapper(ImageVector imageVector, Integer num, String str, long j, Function0 function0, int i,
            int i2) {
        this.$icon = imageVector;
        this.$labelRes = num;
        this.$label = str;
        this.$activeColor = j;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is never read; the flags come solely from the captured fields.
        Composer composer = (Composer) o;
        int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
        PetDetailScreenKt.DetailActionButton(this.$icon, this.$labelRes, this.$label, this.$activeColor, this.$onClick,
                composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
