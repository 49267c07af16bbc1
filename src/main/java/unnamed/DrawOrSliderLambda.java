/*
 * Single-argument callback with two behaviours, fixed by which constructor built it. The brush
 * constructor (kind 0) calls `scope.S1()` and then `DrawScope.R0` with the brush, the two longs
 * and the draw style. The state constructor (kind 1) takes text input: it filters it, stores it in
 * the state, and parses the stored text. It then scales the number by 1000 and passes `RangesKt.e`
 * of that value and the two longs to the function. `first` and `second` hold different types per
 * kind, so kind must match how the instance was built.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class DrawOrSliderLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * In kind 0 these two longs go straight into `R0`; in kind 1 they go to `RangesKt.e` with the
     * scaled value.
     */
    public final long minimum;
    public final long maximum;
    public DrawOrSliderLambda(Brush brush, long jA, long jA2, DrawStyle drawStyle) {
        this.kind = 0;
        this.first = brush;
        this.minimum = jA;
        this.maximum = jA2;
        this.second = drawStyle;
    }

    public DrawOrSliderLambda(MutableState mutableState, Function1 function1, long jA, long jA2) {
        this.kind = 1;
        this.first = mutableState;
        this.second = function1;
        this.minimum = jA;
        this.maximum = jA2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Brush brush = (Brush) first;
                    DrawStyle style = (DrawStyle) second;
                    ContentDrawScope scope = (ContentDrawScope) input;
                    scope.S1();
                    DrawScope.R0(scope, brush, minimum, maximum, 0.0F, style, null, 0, 104);
                    return unit;
                }
            default:
                {
                    MutableState state = (MutableState) first;
                    Function1 function1 = (Function1) second;
                    String rawInput = (String) input;
                    // Keep only digits and decimal points
                    StringBuilder sb = new StringBuilder();
                    int length = rawInput.length();
                    for (int i = 0; i < length; i++) {
                        char c = rawInput.charAt(i);
                        if (Character.isDigit(c) || c == '.') {
                            sb.append(c);
                        }
                    }
                    // The filtered text passes through `StringsKt.S` with 5 before it is stored,
                    // and the parse reads the state back, so the number comes from the stored
                    // text, not from the raw input.
                    state.setValue(StringsKt.S(5, sb.toString()));
                    Number parsed = StringsKt.U((String) state.getValue());
                    Number scaled;
                    if (parsed != null) {
                        // Example: "1.5" gives 1500. The float multiply and long cast drop any
                        // remaining fraction, so "0.0004" gives 0.
                        scaled = (long) (parsed.floatValue() * 1000.0F);
                    } else {
                        scaled = null;
                    }
                    // When the parse yields null, `function1` is not called, although the state
                    // already holds the filtered text.
                    if (scaled != null) {
                        function1.invoke(RangesKt.e(scaled.longValue(), minimum, maximum));
                    }
                    return unit;
                }
        }
    }
}
