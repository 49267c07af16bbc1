/*
 * Runs one of twenty-nine fixed updates on a pair of MutableStates, picked by switchId, and
 * returns Unit. Each case writes constants, copies one state into the other, or clears the second
 * only under a condition on the first. Per case the states hold booleans, strings, a list, an
 * AccountDeletionState or a DecoratedBarcodeView, so a switchId must be paired with states of the
 * types its case casts to. Where a case writes both states, the first is always written before the
 * second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.beldatra.petsjicwu.MainActivity;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.AccountDeletionState;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int switchId;
    public final MutableState valueState;
    public final MutableState resultState;

    public StateResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.switchId = i;
        this.valueState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // resultState is set to false only while the deletion state is not submitting, so
                // the call has no effect during submission.
                if (!((AccountDeletionState) this.valueState.getValue()).submitting) {
                    this.resultState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                int i = CustomPetScreenKt.PetListVisibleCount;
                this.valueState.setValue(null);
                // Resets the first state to null and the second to the empty list singleton, not
                // to null.
                this.resultState.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                int i2 = CustomPetScreenKt.PetListVisibleCount;
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue("list");
                return Unit.INSTANCE;
            case 3:
                int i3 = CustomPetScreenKt.PetListVisibleCount;
                this.valueState.setValue(Boolean.FALSE);
                // Turns the first flag off and sets the second through
                // CustomPetScreenKt.setBooleanState with true.
                CustomPetScreenKt.setBooleanState(this.resultState, true);
                return Unit.INSTANCE;
            case 4:
                List emptyPets = HomeScreenKt.homeEmptyList;
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                List emptyPets2 = HomeScreenKt.homeEmptyList;
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue("");
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 8, 9 and 11 write a fixed pair of strings; for example, case 6 sets
                // "home" and then "square".
                int navVersion = MainActivity.navVersion;
                this.valueState.setValue("home");
                this.resultState.setValue("square");
                return Unit.INSTANCE;
            case 7:
                int navVersion2 = MainActivity.navVersion;
                // Cases 7, 13, 15 and 18 copy the current String of valueState into resultState; a
                // non-String value would fail the cast.
                this.resultState.setValue((String) this.valueState.getValue());
                return Unit.INSTANCE;
            case 8:
                int navVersion3 = MainActivity.navVersion;
                this.valueState.setValue("my_pets");
                this.resultState.setValue("square");
                return Unit.INSTANCE;
            case 9:
                int navVersion4 = MainActivity.navVersion;
                this.valueState.setValue("market_detail");
                this.resultState.setValue("action_custom_orders");
                return Unit.INSTANCE;
            case 10:
                // Cases 10, 12, 14 and 16 write the flag through MainActivity.writeBooleanState
                // and then set "vip"; only case 10 writes false.
                MainActivity.writeBooleanState(this.valueState, false);
                this.resultState.setValue("vip");
                return Unit.INSTANCE;
            case 11:
                int navVersion6 = MainActivity.navVersion;
                this.valueState.setValue("mine");
                this.resultState.setValue("action_custom_orders");
                return Unit.INSTANCE;
            case 12:
                MainActivity.writeBooleanState(this.valueState, true);
                this.resultState.setValue("vip");
                return Unit.INSTANCE;
            case 13:
                int navVersion8 = MainActivity.navVersion;
                this.resultState.setValue((String) this.valueState.getValue());
                return Unit.INSTANCE;
            case 14:
                MainActivity.writeBooleanState(this.valueState, true);
                this.resultState.setValue("vip");
                return Unit.INSTANCE;
            case 15:
                int navVersion10 = MainActivity.navVersion;
                this.resultState.setValue((String) this.valueState.getValue());
                return Unit.INSTANCE;
            case 16:
                MainActivity.writeBooleanState(this.valueState, true);
                this.resultState.setValue("vip");
                return Unit.INSTANCE;
            case 17:
                int navVersion12 = MainActivity.navVersion;
                this.valueState.setValue(Boolean.TRUE);
                this.resultState.setValue("detail");
                return Unit.INSTANCE;
            case 18:
                int navVersion13 = MainActivity.navVersion;
                this.resultState.setValue((String) this.valueState.getValue());
                return Unit.INSTANCE;
            case 19:
                // As in cases 21 and 22, resultState is set to false only when the first flag
                // reads false. Cases 21 and 22 unbox the Boolean directly, so a null there throws.
                if (!MarketScreenKt.readBooleanState(this.valueState)) {
                    this.resultState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 20:
                Set itemSet = MarketScreenKt.itemSet;
                this.valueState.setValue(null);
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 21:
                if (!((Boolean) this.valueState.getValue()).booleanValue()) {
                    this.resultState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 22:
                if (!((Boolean) this.valueState.getValue()).booleanValue()) {
                    this.resultState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 23:
                this.valueState.setValue(Boolean.FALSE);
                // Here resultState holds a scanner view rather than a result. The view is resumed
                // after the flag is cleared, and skipped when the state holds null.
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.resultState.getValue();
                if (decoratedBarcodeView != null) {
                    decoratedBarcodeView.resume();
                }
                return Unit.INSTANCE;
            case 24:
                // Case 24 and the default case both set the first state to false and the second to
                // true.
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.valueState.setValue(Boolean.FALSE);
                // Cases 5, 25 and 27 clear the flag and set the second state to an empty string,
                // while cases 20 and 26 set both states to null.
                this.resultState.setValue("");
                return Unit.INSTANCE;
            case 26:
                this.valueState.setValue(null);
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue("");
                return Unit.INSTANCE;
            default:
                int i5 = VipScreenKt.vipStateVersion;
                this.valueState.setValue(Boolean.FALSE);
                this.resultState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
