/*
 * Compose draw callback that does one of two things, chosen by kind. Kind 0 sends a dashed stroke
 * and a corner-radius pair built from width to `DrawScope.Q1`. Any other kind sends a solid line
 * of thickness width from x 0 to the high-half float of `drawScope.d()` to `DrawScope.H1`. Both
 * branches use the color given at construction. Two floats are packed into one long, the first in
 * the high 32 bits and the second in the low 32, to form the radius and offset values the draw
 * calls take.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedStrokeDrawer implements Function1 {
    /**
     * 0 selects the dashed branch; any other value selects the line branch.
     */
    public final int kind;
    public final float width;
    public final long color;
    public DashedStrokeDrawer(float width, int kind, long color) {
        this.kind = kind;
        this.width = width;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    int visibleCount = CustomPetScreenKt.PetListVisibleCount;
                    float strokeWidth = drawScope.c1(1.3F);
                    // `DashPathEffect` reads these as alternating on and off lengths: 12 drawn,
                    // then 8 skipped, starting at phase 0. Each length is passed through `c1`
                    // first.
                    float[] intervals = {drawScope.c1(12.0F), drawScope.c1(8.0F)};
                    DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0F);
                    AndroidPathEffect pathEffect = new AndroidPathEffect(dashPathEffect);
                    Stroke stroke2 = new Stroke(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
                    float c1 = drawScope.c1(width);
                    float c12 = drawScope.c1(width);
                    // Pack the two radii into one corner radius value
                    long cornerRadius = (long) Float.floatToRawIntBits(c1) << 32 | 0xffffffffL & Float.floatToRawIntBits(c12);
                    DrawScope.Q1(drawScope, color, 0L, 0L, cornerRadius, stroke2, 230);
                    return unit;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    float strokeWidth = drawScope.c1(width);
                    // Both ends use y = half of `c1(width)`; for example, 2.0 gives y 1.0 at start
                    // and end, so the line stays horizontal.
                    float startY = drawScope.c1(width) / 2.0F;
                    // Pack x and y into offsets for a line across the full width
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    // The end x is the top 32 bits of `drawScope.d()` read back as a float, the
                    // reverse of the packing used for start and end.
                    float endX = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                    float endY = drawScope.c1(width) / 2.0F;
                    long end = (long) Float.floatToRawIntBits(endX) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(endY);
                    DrawScope.H1(drawScope, color, start, end, strokeWidth, 0, 496);
                    return unit;
                }
        }
    }
}
