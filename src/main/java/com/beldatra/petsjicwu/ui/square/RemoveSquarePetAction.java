/*
 * Acts on the pet held in selectedItemForRemove. When an item is selected, its square pet id and
 * the view model go to a PetSquareViewModel$removeSquarePet$1 object handed to BuildersKt.c. The
 * selection is then cleared.
 */
package com.beldatra.petsjicwu.ui.square;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.beldatra.petsjicwu.data.model.SquareListItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class RemoveSquarePetAction implements Function0 {
    public final MutableState $selectedItemForRemove$delegate;
    public final PetSquareViewModel $viewModel;

    public RemoveSquarePetAction(MutableState selectedItemForRemove, PetSquareViewModel viewModel) {
        this.$selectedItemForRemove$delegate = selectedItemForRemove;
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SquareListItem value = (SquareListItem) this.$selectedItemForRemove$delegate.getValue();
        if (value != null) {
            String squarePetId = value.getSquarePetId();
            // A selected item whose id is null makes requireNonNull throw NullPointerException.
            // The selection reset below is then skipped as well.
            Objects.requireNonNull(squarePetId);
            PetSquareViewModel petSquareViewModel = this.$viewModel;
            BuildersKt.c(ViewModelKt.a(petSquareViewModel), null, null, new PetSquareViewModel$removeSquarePet$1(petSquareViewModel, squarePetId, null), 3);
        }
        // This runs for both an empty and a filled selection, so invoking with nothing selected
        // just leaves the selection null.
        this.$selectedItemForRemove$delegate.setValue(null);
        return Unit.a;
    }
}
