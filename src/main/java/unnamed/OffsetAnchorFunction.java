/*
 * Produces an IntOffset from a start point, a scale and the anchor held in anchorState. Each
 * coordinate is its start minus the anchor coordinate times scale, rounded to the nearest int.
 * anchorState is read again on each call, so the result follows the current anchor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;

import com.beldatra.petsjicwu.util.CrossDimensionAnchor;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetAnchorFunction implements Function1 {

    public final float startY;

    public final float scale;

    public final float startX;

    /**
     * Must hold a CrossDimensionAnchor, or the cast in invoke throws.
     */
    public final MutableState anchorState;

    public OffsetAnchorFunction(final float startX, final float scale, final float startY, final MutableState anchorState) {
        this.startX = startX;
        this.scale = scale;
        this.startY = startY;
        this.anchorState = anchorState;
    }

    @Override
    public final Object invoke(final Object density) {
        // E.g. startX 100, scale 2 and posX 10.4 give roundToInt(79.2) = 79.
        final int x = MathKt.roundToInt(this.startX - ((CrossDimensionAnchor) this.anchorState.getValue()).posX * this.scale);
        final int y = MathKt.roundToInt(this.startY - ((CrossDimensionAnchor) this.anchorState.getValue()).posY * this.scale);
        // x in the upper 32 bits, y in the lower 32 bits
        return new IntOffset(((long) x << 32) | (y & 0xffffffffL));
    }
}
