/*
 * Saves an edited pet name. invoke reads the current text from valueState, sends it with the pet
 * id to updatePetName and then sets editingState to false, which ends the edit. Both mode branches
 * run these same steps, so mode does not change the result.
 */
package com.beldatra.petsjicwu.ui.detail;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PetNameUpdateAction implements Function0 {
    public final MutableState valueState;
    public final MutableState editingState;
    public final PetDetailViewModel model;
    public final String petId;
    public final int mode;

    public PetNameUpdateAction(PetDetailViewModel model, String petId, MutableState valueState, MutableState editingState, int mode) {
        this.mode = mode;
        this.model = model;
        this.petId = petId;
        this.valueState = valueState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.editingState;
        State state2 = this.valueState;
        String str = this.petId;
        PetDetailViewModel model = this.model;
        switch (i) {
            case 0:
                String name = (String) state2.getValue();
                model.getClass();
                // Each getClass call throws NullPointerException on a null model, id or name,
                // before the update and before editing is cleared.
                str.getClass();
                name.getClass();
                model.updatePetName(str, name);
                // Runs only after updatePetName returns normally; an exception there leaves
                // editing on.
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                String name2 = (String) state2.getValue();
                model.getClass();
                str.getClass();
                name2.getClass();
                model.updatePetName(str, name2);
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
