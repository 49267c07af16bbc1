/*
 * Handles a tap on the abandon-pet action. When chances remain it reads the current pet's name,
 * sets the loading state and starts an AbandonPetTask coroutine in the given scope. The task
 * receives the model, token, pet id, preferences, abandon count, success callback, both form
 * states and the same loading state.
 */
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
 * With no abandon chances left it only shows a short toast, so no loading flag is set and nothing
 * is handed off.
 */
public final class CareSessionLimitAction implements Function0 {
    public final int abandonCount;
    public final String petId;
    public final CoroutineScope scope;
    public final Context context;
    public final PetDetailViewModel model;
    public final Function0 onSuccess;
    /**
     * Checked before anything else: zero or a negative count stops here and no task is created.
     */
    public final int chancesLeft;
    public final String accessToken;
    public final SharedPreferences prefs;
    public final MutableState loadingState;
    public final MutableState reasonState;
    public final MutableState petState;
    public final MutableState submitState;

    public CareSessionLimitAction(int chancesLeft, Context context, CoroutineScope scope, MutableState petState, MutableState loadingState, PetDetailViewModel model, String accessToken, String petId, SharedPreferences prefs, int abandonCount, Function0 onSuccess, MutableState reasonState, MutableState submitState) {
        this.chancesLeft = chancesLeft;
        this.context = context;
        this.scope = scope;
        this.petState = petState;
        this.loadingState = loadingState;
        this.model = model;
        this.accessToken = accessToken;
        this.petId = petId;
        this.prefs = prefs;
        this.abandonCount = abandonCount;
        this.onSuccess = onSuccess;
        this.reasonState = reasonState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke() {
        if (this.chancesLeft <= 0) {
            Toast.makeText(this.context, "你已经用完 4 次弃养机会", 0).show();
        } else {
            PetEntity pet = (PetEntity) this.petState.getValue();
            String petName = pet != null ? pet.getName() : null;
            // A missing pet or a pet with a null name falls back to "Ta", so the task always gets
            // a non-null name.
            if (petName == null) {
                petName = "Ta";
            }
            // Set before the launch, so the loading state is already true when the task starts;
            // the task holds the same state object.
            this.loadingState.setValue(Boolean.TRUE);
            AbandonPetTask task = new AbandonPetTask(this.model, this.accessToken, this.petId, this.loadingState, this.prefs, this.abandonCount, this.context, this.onSuccess, this.reasonState, petName, this.submitState);
            // The empty context adds nothing to the scope's own context, and the default start
            // schedules the task at once; invoke returns without waiting for it to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
        return Unit.INSTANCE;
    }
}
