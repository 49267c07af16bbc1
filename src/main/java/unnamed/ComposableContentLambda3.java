/*
 * Wraps one of two composable calls as a function of a Composer and an Integer. The Shape
 * constructor sets kind 1, which calls TimePickerDialogKt.b with modifier, the Shape held in extra
 * and colorValue; the other constructor sets kind 0, which calls HomeScreenKt.TintedContent with
 * extra, colorValue and modifier. Neither constructor stores its flags argument, and each branch
 * builds its changed value from a constant.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {

    /**
     * Holds the Shape for kind 1 and any object handed to TintedContent for kind 0.
     */
    public final Object extra;

    public final long colorValue;

    public final int kind;

    public final Modifier modifier;

    public ComposableContentLambda3(final Modifier modifier, final Shape shape, final long colorValue, final int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.extra = shape;
        this.colorValue = colorValue;
    }

    public ComposableContentLambda3(final Object extra, final long colorValue, final Modifier modifier, final int flags) {
        this.kind = 0;
        this.extra = extra;
        this.colorValue = colorValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composer, final Object obj) {
        final Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Any nonzero kind casts extra to Shape, so extra must be a Shape whenever kind is not 0.
        if (this.kind != 0) {
            final Shape shape = (Shape) this.extra;
            final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TimePickerDialogKt.b(this.modifier, shape, this.colorValue, composer2, changed);
            return Unit.INSTANCE;
        }
        // This branch passes 385 to updateChangedFlags where the other passes 1.
        HomeScreenKt.TintedContent(this.extra, this.colorValue, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
