/*
 * Fills an InspectorInfo with a name and two Dp-wrapped values taken from first and second. Mode 0
 * writes the name "offset" with entries "x" and "y". Any other mode writes "padding" with entries
 * "horizontal" and "vertical".
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingInspectorInfo implements Function1 {
    public final int mode;

    public final float first;

    public final float second;

    public PaddingInspectorInfo(float first, float second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        float second = this.second;
        float first = this.first;
        InspectorInfo inspectorInfo = (InspectorInfo) obj;
        switch (mode) {
            case 0:
                inspectorInfo.a = "offset";
                ValueElementSequence valueElementSequence = inspectorInfo.c;
                // In both modes first becomes the first entry and second the second, so the
                // constructor's argument order fixes which label each value gets.
                valueElementSequence.b(new Dp(first), "x");
                valueElementSequence.b(new Dp(second), "y");
                break;
            default:
                inspectorInfo.a = "padding";
                ValueElementSequence valueElementSequence2 = inspectorInfo.c;
                valueElementSequence2.b(new Dp(first), "horizontal");
                valueElementSequence2.b(new Dp(second), "vertical");
                break;
        }
        return unit;
    }
}
