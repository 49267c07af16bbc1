/*
 * A three-argument function used two ways depending on kind. Kinds 0 and 1 take a Composer and an
 * Integer as the second and third arguments and pass TextKt.b a label from
 * ComposeHelpers.formatCount, built from the size of the Set in selectedItems and two fixed
 * strings, with size 16 and fixed style values. Any other kind takes a MeasureScope, Measurable
 * and Constraints and reads selectedItems as a Number that sets the width reported to scope.Z. The
 * same field must therefore hold a Set for kinds 0 and 1 and a Number otherwise.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class SelectionBarContent implements Function3 {

    public final int kind;

    /**
     * A value of the wrong type for the chosen kind makes the cast in invoke throw.
     */
    public final State selectedItems;

    public SelectionBarContent(final State state, final int kind) {
        this.kind = kind;
        this.selectedItems = state;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) second;
                final int n = (Integer) third;
                // composer.C gets the low bit of n and whether n's bits 0x11 differ from 0x10;
                // e.g. n = 0x10 gives C(0, false), and a false result leads to composer.v.
                if (composer.C(n & 0x1, (n & 0x11) != 0x10)) {
                    final OpaqueKey key = ComposerKt.a;
                    TextKt.b(ComposeHelpers.formatCount(((Set) this.selectedItems.getValue()).size(), "\u6295\u5582\u5e76\u5220\u9664 (", " \u9879)"), null, Color.e, TextUnitKt.c(16), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) second;
                final int n = (Integer) third;
                if (composer.C(n & 0x1, (n & 0x11) != 0x10)) {
                    final OpaqueKey key = ComposerKt.a;
                    // Same steps as kind 0, with a different first string.
                    TextKt.b(ComposeHelpers.formatCount(((Set) this.selectedItems.getValue()).size(), "\u786e\u5b9a (", " \u9879)"), null, Color.e, TextUnitKt.c(16), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                final MeasureScope scope = (MeasureScope) first;
                final Measurable measurable = (Measurable) second;
                final Constraints constraints = (Constraints) third;
                // The result of P is the end of the width range and the result of s1(0.0F) its
                // start.
                final int intrinsicWidth = measurable.P(Constraints.h(constraints.value));
                final int minWidth = scope.s1(0.0F);
                // width interpolated by the state's fraction
                final int width = MathHelpersKt.c(((Number) this.selectedItems.getValue()).floatValue(), minWidth, intrinsicWidth);
                // Q gets the incoming constraints unchanged; the width sent to Z comes from the
                // interpolation, not from this placeable, while placeable.b supplies the height.
                final Placeable placeable = measurable.Q(constraints.value);
                final int height = placeable.b;
                // PlacementLambda with kind 6 carries the placeable into the block passed to Z,
                // together with an empty map.
                final PlacementLambda placement = new PlacementLambda(placeable, 6);
                return scope.Z(width, height, MapsKt.emptyMap(), placement);
            }
        }
    }
}
