/*
 * Callback for pet actions with two forms picked by mode. Modes 0 and 1, built by the first
 * constructor, set a loading state to null and launch
 * HomeScreenKt$HomeScreen$startContinuePayment$1 in a captured scope, with WECHAT for mode 0 and
 * ALIPAY for mode 1. Mode 2, fixed by the second constructor, clears a loading flag to false and
 * starts HomeViewModel$downloadPetAssets$2 for a PetEntity in the view model's own scope. The same
 * Object-typed fields hold different types depending on the constructor. invoke casts them back
 * according to mode.
 */
package com.beldatra.petsjicwu.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PetActionCallback implements Function0 {
    public final int mode;

    /**
     * Holds a PetCategory for modes 0 and 1, and the status MutableState for mode 2.
     */
    public final Object category;

    public final Context context;

    /**
     * Holds ApiService.CustomPetData for modes 0 and 1, and a PetEntity for mode 2.
     */
    public final Object data;

    public final MutableState loadingState;

    /**
     * Holds SharedPreferences for modes 0 and 1, and the progress MutableState for mode 2.
     */
    public final Object preferences;

    public final MutableState resultState;

    /**
     * Holds a CoroutineScope for modes 0 and 1, and a Function1 for mode 2, which is passed on to
     * PetDownloadCallback.
     */
    public final Object scope;

    public final HomeViewModel viewModel;

    /**
     * The casts in invoke for modes 0 and 1 match the types stored here; mode is taken from the
     * caller.
     */
    public PetActionCallback(ApiService.CustomPetData customPetData, MutableState mutableState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Context context, HomeViewModel homeViewModel, PetCategory petCategory, MutableState resultState, int mode) {
        this.mode = mode;
        this.data = customPetData;
        this.loadingState = mutableState;
        this.scope = coroutineScope;
        this.preferences = sharedPreferences;
        this.context = context;
        this.viewModel = homeViewModel;
        this.category = petCategory;
        this.resultState = resultState;
    }

    /**
     * Mode is fixed at 2 so that invoke's default branch applies its casts to the types stored
     * here.
     */
    public PetActionCallback(HomeViewModel homeViewModel, PetEntity petEntity, MutableState mutableState, Context context, Function1 function1, MutableState resultState, MutableState progressState, MutableState statusState) {
        this.mode = 2;
        this.viewModel = homeViewModel;
        this.data = petEntity;
        this.loadingState = mutableState;
        this.context = context;
        this.scope = function1;
        this.resultState = resultState;
        this.preferences = progressState;
        this.category = statusState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                List categoryList = HomeScreenKt.categoryList;
                ApiService.CustomPetData data = (ApiService.CustomPetData) this.data;
                MutableState loadingState = (MutableState) this.loadingState;
                CoroutineScope scope = (CoroutineScope) this.scope;
                SharedPreferences prefs = (SharedPreferences) this.preferences;
                PetCategory category = (PetCategory) this.category;
                // Set to null, whereas mode 2 sets its loading state to Boolean.FALSE.
                loadingState.setValue(null);
                // The startContinuePayment$1 block gets WECHAT, the pet data, category and
                // resultState, and is handed to BuildersKt.c together with the captured scope.
                BuildersKt.c(scope, null, null, new HomeScreenKt$HomeScreen$startContinuePayment$1(prefs, this.context, PaymentMethodType.WECHAT, data, this.viewModel, category, (MutableState) this.resultState, null), 3);
                break;
            }
            case 1: {
                List categoryList = HomeScreenKt.categoryList;
                ApiService.CustomPetData data = (ApiService.CustomPetData) this.data;
                MutableState loadingState = (MutableState) this.loadingState;
                CoroutineScope scope = (CoroutineScope) this.scope;
                SharedPreferences prefs = (SharedPreferences) this.preferences;
                PetCategory category = (PetCategory) this.category;
                loadingState.setValue(null);
                // Same as mode 0 except that PaymentMethodType.ALIPAY is passed.
                BuildersKt.c(scope, null, null, new HomeScreenKt$HomeScreen$startContinuePayment$1(prefs, this.context, PaymentMethodType.ALIPAY, data, this.viewModel, category, (MutableState) this.resultState, null), 3);
                break;
            }
            // Any mode other than 0 or 1 lands here, and the casts below assume the field types
            // set by the second constructor.
            default: {
                List list = HomeScreenKt.categoryList;
                PetEntity petEntity = (PetEntity) this.data;
                Function1 function1 = (Function1) this.scope;
                MutableState progressState = (MutableState) this.preferences;
                MutableState statusState = (MutableState) this.category;
                MutableState loadingState = (MutableState) this.loadingState;
                loadingState.setValue(Boolean.FALSE);
                // The callback receives the entity, context, viewModel, the Function1 and all
                // three remaining states, so download results flow back through those states.
                PetDownloadCallback callback = new PetDownloadCallback(petEntity, this.context, this.viewModel, function1, (MutableState) this.resultState, progressState, statusState);
                String petId = petEntity.getId();
                HomeViewModel viewModel = this.viewModel;
                // A null id throws a NullPointerException here, before any work is launched.
                petId.getClass();
                // Because it uses the view model's viewModelScope instead of a captured scope, the
                // download's lifetime follows the HomeViewModel.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeViewModel$downloadPetAssets$2(viewModel, callback, petId, null), 3);
                break;
            }
        }
        return result;
    }
}
