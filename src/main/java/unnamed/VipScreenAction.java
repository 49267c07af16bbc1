/*
 * Runs one small action on a captured MutableState, chosen by kind. Kind 0 returns the state's
 * value as LayoutCoordinates, kinds 4 and 5 add one to an Integer value, and every other kind,
 * including negative ones, sets the value to false. The state must hold the type its kind expects:
 * kind 4 on a state holding a Boolean throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class VipScreenAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableState visibleState;

    public /* synthetic */ VipScreenAction(MutableState mutableState, int i) {
        this.kind = i;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaddingValuesImpl paddingValuesImpl = TooltipKt.a;
                // The cast fails unless the value is a LayoutCoordinates or null; null is returned
                // as is.
                return (LayoutCoordinates) this.visibleState.getValue();
            case 1:
                int i = VipScreenKt.e;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.a;
            case 2:
                int i2 = VipScreenKt.e;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.a;
            case 3:
                int i3 = VipScreenKt.e;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.a;
            case 4:
                int i4 = VipScreenKt.e;
                // Reads the value as a Number and stores value plus one as an Integer, e.g. 2
                // becomes 3; at Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
                this.visibleState.setValue(Integer.valueOf(((Number) this.visibleState.getValue()).intValue() + 1));
                return Unit.a;
            case 5:
                int i5 = VipScreenKt.e;
                this.visibleState.setValue(Integer.valueOf(((Number) this.visibleState.getValue()).intValue() + 1));
                return Unit.a;
            case 6:
                int i6 = VipScreenKt.e;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.a;
            // Catches any kind above 6 and every negative kind, and acts like kinds 1, 2, 3 and 6.
            default:
                int i7 = VipScreenKt.e;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.a;
        }
    }
}
