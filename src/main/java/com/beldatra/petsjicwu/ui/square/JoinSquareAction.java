/*
 * Takes the seven values collected for joining the pet square and casts each to its type. It then
 * passes them, with the stored view model, to a PetSquareViewModel$joinSquare$1 object, which is
 * handed to BuildersKt.c together with ViewModelKt.a of that view model.
 */
package com.beldatra.petsjicwu.ui.square;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import kotlinx.coroutines.BuildersKt;

public final class JoinSquareAction implements Function7 {
    public final PetSquareViewModel $viewModel;

    public JoinSquareAction(PetSquareViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object petIdValue, Object petNicknameValue, Object petDescriptionValue, Object petOwnerNicknameValue, Object isPublicValue, Object petNoteValue, Object inviteCodeValue) {
        String petId = (String) petIdValue;
        String petNickname = (String) petNicknameValue;
        String petDescription = (String) petDescriptionValue;
        String petOwnerNickname = (String) petOwnerNicknameValue;
        // Unboxing throws NullPointerException if a null arrives for the public flag.
        boolean isPublic = (Boolean) isPublicValue;
        String petNote = (String) petNoteValue;
        String inviteCode = (String) inviteCodeValue;
        PetSquareViewModel petSquareViewModel = this.$viewModel;
        // The order changes here: inviteCode comes before petNote, unlike in the invoke
        // parameters. The argument order must follow that constructor, not this method.
        BuildersKt.c(ViewModelKt.a(petSquareViewModel), null, null, new PetSquareViewModel$joinSquare$1(petSquareViewModel, petId, petNickname, petDescription, petOwnerNickname, isPublic, inviteCode, petNote, null), 3);
        return Unit.a;
    }
}
