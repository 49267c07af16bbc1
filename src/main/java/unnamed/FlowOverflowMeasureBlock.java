/*
 * Records the measured size of an overflow indicator in a FlowLayoutOverflowState. invoke takes a
 * Placeable or null and gets two dimensions from the FlowLineMeasurePolicy. It packs them into an
 * IntIntPair and stores the pair and the placeable in one of two slots, chosen by mode.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 计算溢出占位元素的尺寸 (Function1)：mode 0 记入“查看更多”占位，mode 1 记入“收起”占位
public final class FlowOverflowMeasureBlock implements Function1 {

    public final int mode;
    public final FlowLayoutOverflowState overflowState;
    public final FlowLineMeasurePolicy measurePolicy;

    public FlowOverflowMeasureBlock(FlowLayoutOverflowState overflowState, FlowLineMeasurePolicy measurePolicy, int mode) {
        this.mode = mode;
        this.overflowState = overflowState;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.a;
        FlowLineMeasurePolicy measurePolicy = this.measurePolicy;
        FlowLayoutOverflowState overflowState = this.overflowState;
        Placeable placeable = (Placeable) result;

        // A null placeable yields a 0 by 0 pair; otherwise the width comes from measurePolicy.d
        // and the height from measurePolicy.e.
        int width = 0;
        int height;
        if (placeable != null) {
            width = measurePolicy.d(placeable);
            height = measurePolicy.e(placeable);
        } else {
            height = 0;
        }
        long packed = IntIntPair.a(width, height);

        // Mode 0 writes the see-more slot and every other mode writes the collapse slot; a null
        // placeable is stored too, replacing any earlier one.
        if (this.mode == 0) {
            overflowState.seeMoreSize = new IntIntPair(packed);
            overflowState.seeMorePlaceable = placeable;
        } else {
            overflowState.collapseSize = new IntIntPair(packed);
            overflowState.collapsePlaceable = placeable;
        }

        return unit;
    }
}
