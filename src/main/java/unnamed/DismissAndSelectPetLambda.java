/*
 * A click action that sets the shared Boolean MutableState to false and then reports the captured
 * pet's id to onPetSelected as a Long. Both variants run the same two steps in that order, so the
 * state already reads false when the callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAndSelectPetLambda implements Function0 {
    public final int variant;
    public final Function1 onPetSelected;
    public final PetEntity pet;
    /**
     * Boolean state owned by the caller; this action only ever writes false to it.
     */
    public final MutableState showState;

    public DismissAndSelectPetLambda(Function1 onPetSelected, PetEntity pet, MutableState showState, int variant) {
        this.variant = variant;
        this.onPetSelected = onPetSelected;
        this.pet = pet;
        this.showState = showState;
    }

    @Override 
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState showState = this.showState;
        PetEntity pet = this.pet;
        Function1 onPetSelected = this.onPetSelected;
        switch (variant) {
            case 0:
                List screenItems = HomeScreenKt.screenItems;
                showState.setValue(Boolean.FALSE);
                // The id is boxed with Long.valueOf because Function1 takes an Object argument.
                onPetSelected.invoke(Long.valueOf(pet.getId()));
                break;
            default:
                List homeScreenItems = HomeScreenKt.screenItems;
                showState.setValue(Boolean.FALSE);
                onPetSelected.invoke(Long.valueOf(pet.getId()));
                break;
        }
        return unit;
    }
}
