package com.beldatra.petsjicwu.ui.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * mode is compared as a count. Zero or below only shows a short toast, so no loading flag is set
 * and nothing is handed off.
 */
public final class CareSessionLimitAction implements Function0 {
    public final int remainingCount;
    public final String currentAction;
    public final CoroutineScope scope;
    public final Context context;
    public final PetDetailViewModel model;
    public final Function0 onSuccess;
    public final int mode;
    public final String petId;
    public final SharedPreferences prefs;
    public final MutableState loadingState;
    public final MutableState stateL;
    public final MutableState petState;
    public final MutableState stateM;

    public CareSessionLimitAction(int mode, Context context, CoroutineScope scope, MutableState petState, MutableState loadingState, PetDetailViewModel model, String petId, String currentAction, SharedPreferences prefs, int remainingCount, Function0 onSuccess, MutableState stateL, MutableState stateM) {
        this.mode = mode;
        this.context = context;
        this.scope = scope;
        this.petState = petState;
        this.loadingState = loadingState;
        this.model = model;
        this.petId = petId;
        this.currentAction = currentAction;
        this.prefs = prefs;
        this.remainingCount = remainingCount;
        this.onSuccess = onSuccess;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Context context = this.context;
        if (i <= 0) {
            Toast.makeText(context, "你已经用完 4 次弃养机会", 0).show();
        } else {
            PetEntity pet = (PetEntity) this.petState.getValue();
            String petName = pet != null ? pet.getName() : null;
            // A missing pet or name falls back to "Ta", so the handed-off block always gets a
            // non-null name.
            if (petName == null) {
                petName = "Ta";
            }
            // Loading is set true before the hand-off. The block receives loadingState, so
            // clearing it is left to that block.
            this.loadingState.setValue(Boolean.TRUE);
            AbandonPetTask task = new AbandonPetTask(this.model, this.petId, this.currentAction, this.loadingState, this.prefs, this.remainingCount, this.context, this.onSuccess, this.stateL, petName, this.stateM);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
        return Unit.INSTANCE;
    }
}
