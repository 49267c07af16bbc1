/*
 * Sends one action against the square pet shown in the held detail. The string argument and that
 * detail's square pet id go, with the view model, into PetSquareViewModel$interact$1 when
 * actionType is 0 and into PetSquareViewModel$visit$1 for any other value. Either object is handed
 * to BuildersKt.c with ViewModelKt.a of the view model.
 */
package com.beldatra.petsjicwu.ui.square;

import androidx.lifecycle.ViewModelKt;

import com.beldatra.petsjicwu.data.model.SquareDetailData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class SquareInteractAction implements Function1 {
    // 0 sends an interaction, any other value records a visit
    public final int $actionType;
    public final PetSquareViewModel $viewModel;
    /**
     * The detail is fixed at construction, so the id sent is that of the detail given then, not
     * one read at invoke time.
     */
    public final SquareDetailData $currentDetail;

    public SquareInteractAction(PetSquareViewModel viewModel, SquareDetailData currentDetail, int actionType) {
        this.$actionType = actionType;
        this.$viewModel = viewModel;
        this.$currentDetail = currentDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String id = (String) value;
        PetSquareViewModel petSquareViewModel = this.$viewModel;
        // actionType is fixed per instance. For example, an instance built with 1 or -1 always
        // takes the default branch.
        switch (this.$actionType) {
            case 0: {
                String squarePetId = this.$currentDetail.getSquarePetId();
                // Both branches throw NullPointerException before handing anything off when the
                // detail has no square pet id.
                Objects.requireNonNull(squarePetId);
                BuildersKt.c(ViewModelKt.a(petSquareViewModel), null, null, new PetSquareViewModel$interact$1(petSquareViewModel, squarePetId, id, null), 3);
                return Unit.a;
            }
            default: {
                String squarePetId = this.$currentDetail.getSquarePetId();
                Objects.requireNonNull(squarePetId);
                BuildersKt.c(ViewModelKt.a(petSquareViewModel), null, null, new PetSquareViewModel$visit$1(petSquareViewModel, squarePetId, id, null), 3);
                return Unit.a;
            }
        }
    }
}
