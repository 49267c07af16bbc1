/*
 * Implements a one-argument callback whose job depends on which constructor built it. The
 * six-state constructor gives mode 0. In that mode the string argument goes into primaryState,
 * secondaryState gets "action_custom_orders", the three extra states are reset, and lastState gets
 * "detail". The other constructor gives mode 1. In that mode a boolean argument either only sets
 * primaryState to true, or toggles the pet's selection in the view model and may also set
 * secondaryState to true.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
    /**
     * Set to 0 by the six-state constructor and to 1 by the view-model constructor; invoke treats
     * any value other than 0 as mode 1.
     */
    public final int mode;

    public final MutableState primaryState;

    public final MutableState secondaryState;

    /**
     * Typed Object because these three fields hold MutableState values in mode 0 but the view
     * model, pet id and Context in mode 1. The casts in invoke are valid only for the mode the
     * constructor set.
     */
    public final Object firstCapture;

    public final Object secondCapture;

    public final Object thirdCapture;

    public final State lastState;

    public ActionHandler2(MutableState primaryState, MutableState secondaryState, MutableState firstCapture, MutableState secondCapture, MutableState thirdCapture, MutableState lastState) {
        this.mode = 0;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState secondaryState = this.secondaryState;
        MutableState primaryState = this.primaryState;
        State lastState = this.lastState;
        Object thirdCapture = this.thirdCapture;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (mode) {
            case 0: {
                MutableState firstExtraState = (MutableState) firstCapture;
                MutableState secondExtraState = (MutableState) secondCapture;
                MutableState thirdExtraState = (MutableState) thirdCapture;
                MutableState screenState = (MutableState) lastState;
                // The argument must be a String here, otherwise the cast throws
                // ClassCastException.
                String orderType = (String) obj;
                primaryState.setValue(orderType);
                // This fixed tag is written on every mode-0 call, whatever the argument is.
                secondaryState.setValue("action_custom_orders");
                firstExtraState.setValue("");
                // The three resets write values of different types ("", 0 and true), so each extra
                // state must accept the type it is given.
                secondExtraState.setValue(0);
                thirdExtraState.setValue(Boolean.TRUE);
                screenState.setValue("detail");
                break;
            }
            default: {
                PetDetailViewModel petDetailViewModel = (PetDetailViewModel) firstCapture;
                String petId = (String) secondCapture;
                Context context = (Context) thirdCapture;
                boolean enabled = (Boolean) obj;
                // lastState must hold a Boolean, since a null value throws NullPointerException on
                // unboxing. Example: with it false and an argument of true, only primaryState
                // becomes true; the view model and secondaryState are not touched.
                if (!((Boolean) lastState.getValue()).booleanValue()) {
                    primaryState.setValue(Boolean.TRUE);
                } else {
                    petDetailViewModel.togglePetSelection(petId);
                    // Ask for the overlay permission when it is still missing
                    if (enabled && !Settings.canDrawOverlays(context)) {
                        secondaryState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            }
        }
        return unit;
    }

    public ActionHandler2(PetDetailViewModel petDetailViewModel, String petId, Context context, State state, MutableState primaryState, MutableState secondaryState) {
        this.mode = 1;
        this.firstCapture = petDetailViewModel;
        this.secondCapture = petId;
        this.thirdCapture = context;
        this.lastState = state;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
