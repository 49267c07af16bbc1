/*
 * Callback that tries to abandon the currently selected pet. It checks the remaining count first
 * and shows a toast when none is left. Otherwise, if a pet is selected, it raises the progress
 * flag and passes everything it captured to MyPetsScreenKt.launchAbandonPet.
 */
package com.beldatra.petsjicwu.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class UsageLimitAction implements Function0 {

    public final CoroutineScope scope;

    public final HomeViewModel viewModel;

    /**
     * Never checked here; it is only passed through to launchAbandonPet.
     */
    public final int abandonCount;

    public final Context context;

    /**
     * The only value tested before the toast; the count in the toast text is fixed.
     */
    public final int remaining;

    public final MutableState dialogState;

    public final MutableState progressState;

    public final SharedPreferences preferences;

    public final MutableState selectedPet;

    public final String token;

    public final MutableState reasonState;

    public UsageLimitAction(int remaining, Context context, CoroutineScope coroutineScope, MutableState selectedPetState, MutableState progressState, HomeViewModel homeViewModel, String token, SharedPreferences sharedPreferences, int abandonCount, MutableState reasonState, MutableState dialogState) {

        this.remaining = remaining;
        this.context = context;
        this.scope = coroutineScope;
        this.selectedPet = selectedPetState;
        this.progressState = progressState;
        this.viewModel = homeViewModel;
        this.token = token;
        this.preferences = sharedPreferences;
        this.abandonCount = abandonCount;
        this.reasonState = reasonState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        List list = HomeScreenKt.getCategoryList();
        MutableState selectedState = this.selectedPet;
        PetEntity selectedPet = (PetEntity) selectedState.getValue();
        int remainingCount = this.remaining;
        Context context = this.context;
        // Worked cases: remaining 0 shows the short toast even when a pet is selected; remaining 2
        // with a selected pet launches the abandon; remaining 2 with no pet does nothing.
        if (remainingCount <= 0) {
            Toast.makeText(context, "你已经用完 4 次弃养机会", 0).show();
        } else if (selectedPet != null) {
            MutableState progressState = this.progressState;
            // The flag is set to true before launchAbandonPet is called, and the same state object
            // is passed in, so the launched work sees it already raised.
            progressState.setValue(Boolean.TRUE);
            MyPetsScreenKt.launchAbandonPet(scope, viewModel, token, selectedPet, progressState, preferences, abandonCount, context, reasonState, dialogState, selectedState);
        }
        return Unit.INSTANCE;
    }
}
