/*
 * Starts loading one square pet's detail. It sets the view model's petDetailLoaded to false, then
 * passes the view model and the given square pet id to a PetSquareViewModel$loadPetDetail$1 object
 * handed to BuildersKt.c.
 */
package com.beldatra.petsjicwu.ui.square;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class LoadPetDetailAction implements Function1 {
    public final PetSquareViewModel $viewModel;

    public LoadPetDetailAction(PetSquareViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String squarePetId = (String) value;
        PetSquareViewModel petSquareViewModel = this.$viewModel;
        // The flag is cleared before the hand-off, so it reads false from the moment of this call
        // until something sets it again.
        petSquareViewModel.petDetailLoaded.setValue(Boolean.FALSE);
        BuildersKt.c(ViewModelKt.a(petSquareViewModel), null, null, new PetSquareViewModel$loadPetDetail$1(petSquareViewModel, null, squarePetId, null), 3);
        return Unit.a;
    }
}
