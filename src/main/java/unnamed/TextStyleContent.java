/*
 * Re-invokes one of two Compose Material 3 internal composables with a stored colour, text style,
 * content and dirty flags. Mode 0 calls ProvideContentColorTextStyleKt.a, and any other mode calls
 * TextFieldImplKt.b.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleContent implements Function2 {
    public final int $mode;
    public final long $color;
    public final TextStyle $style;
    public final Function2 $content;
    /**
     * The caller's flags, kept for replay and combined with bit 0 before use.
     */
    public final int $$dirty;

    public TextStyleContent(long j, TextStyle textStyle, Function2 function2, int i, int mode) {
        this.$mode = mode;
        this.$color = j;
        this.$style = textStyle;
        this.$content = function2;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.$mode;
        Unit unit = Unit.a;
        int dirty = this.$$dirty;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) p0;
                // dirty | 1 sets bit 0 before RecomposeScopeImplKt.a, so a stored 6 becomes 7. The
                // second branch does the same.
                int updatedChanged = RecomposeScopeImplKt.a(dirty | 1);
                ProvideContentColorTextStyleKt.a(this.$color, this.$style, this.$content, composer, updatedChanged);
                return unit;
            }
            // Every mode except 0 goes to the text-field variant with the same arguments.
            default: {
                Composer composer = (Composer) p0;
                int updatedChanged = RecomposeScopeImplKt.a(dirty | 1);
                TextFieldImplKt.b(this.$color, this.$style, this.$content, composer, updatedChanged);
                return unit;
            }
        }
    }
}
