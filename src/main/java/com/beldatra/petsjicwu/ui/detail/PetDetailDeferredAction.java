/*
 * Packs three deferred pet-detail actions into one Function0, chosen by mode. Modes 0 and 1 read
 * the current pet and a float from a second state and send them to updatePetSize or
 * updatePetOpacity. Mode 2 replaces a bubble text list with the stored non-blank texts for one
 * event. The three generic fields hold different types in each mode, and invoke casts them to
 * match.
 */
package com.beldatra.petsjicwu.ui.detail;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PetDetailDeferredAction implements Function0 {
    public final Object listOrState;
    public final Object contextOrState;
    public final Object eventOrModel;
    /**
     * The second constructor always sets 2. Any value other than 0 or 1 takes the list branch,
     * whose casts expect the fields that constructor sets.
     */
    public final int mode;

    public PetDetailDeferredAction(MutableState state, PetDetailViewModel model, MutableState state2, int i) {
        this.mode = i;
        this.listOrState = state;
        this.eventOrModel = model;
        this.contextOrState = state2;
    }

    public PetDetailDeferredAction(SnapshotStateList list, Context context, InteractionBubbleTextEvent event) {
        this.mode = 2;
        this.listOrState = list;
        this.contextOrState = context;
        this.eventOrModel = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                MutableState petState = (MutableState) this.listOrState;
                PetDetailViewModel viewModel = (PetDetailViewModel) this.eventOrModel;
                MutableState valueState = (MutableState) this.contextOrState;
                PetEntity petEntity = (PetEntity) petState.getValue();
                String id = petEntity != null ? petEntity.getId() : null;
                // With no pet loaded, or a pet with a null id, the update is skipped and the
                // slider value is not saved.
                if (id != null) {
                    // The state may hold any Number, such as Float or Double, since only
                    // floatValue is read.
                    float value = ((Number) valueState.getValue()).floatValue();
                    viewModel.updatePetSize(id, value);
                }
                return unit;
            }
            case 1: {
                MutableState petState = (MutableState) this.listOrState;
                PetDetailViewModel viewModel = (PetDetailViewModel) this.eventOrModel;
                MutableState valueState = (MutableState) this.contextOrState;
                PetEntity petEntity2 = (PetEntity) petState.getValue();
                String id2 = petEntity2 != null ? petEntity2.getId() : null;
                if (id2 != null) {
                    float value = ((Number) valueState.getValue()).floatValue();
                    viewModel.updatePetOpacity(id2, value);
                }
                return unit;
            }
            default:
                SnapshotStateList bubbleTexts = (SnapshotStateList) this.listOrState;
                Context context = (Context) this.contextOrState;
                InteractionBubbleTextEvent event = (InteractionBubbleTextEvent) this.eventOrModel;
                // Clearing first leaves the list holding exactly what loadNonBlankStrings returns,
                // with no old entries kept in front of it.
                bubbleTexts.clear();
                bubbleTexts.addAll(PetDetailScreenKt.loadNonBlankStrings(context, event));
                return unit;
        }
    }
}
