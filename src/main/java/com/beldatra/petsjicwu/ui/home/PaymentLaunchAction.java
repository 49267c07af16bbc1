package com.beldatra.petsjicwu.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Continues a custom pet payment from the my-pets screen. Mode 0 uses PaymentMethodType.WECHAT and
 * every other value uses ALIPAY. Unlike PetActionCallback, it passes no category to the payment
 * task.
 */
public final class PaymentLaunchAction implements Function0 {

    public final MutableState loadingState;

    public final ApiService.CustomPetData data;

    public final HomeViewModel viewModel;

    public final Context context;

    public final CoroutineScope scope;

    public final MutableState resultState;

    public final SharedPreferences preferences;

    public final int mode;

    public PaymentLaunchAction(ApiService.CustomPetData customPetData, MutableState mutableState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Context context, HomeViewModel homeViewModel, MutableState resultState, int mode) {
        this.mode = mode;
        this.data = customPetData;
        this.loadingState = mutableState;
        this.scope = coroutineScope;
        this.preferences = sharedPreferences;
        this.context = context;
        this.viewModel = homeViewModel;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                List list = HomeScreenKt.getCategoryList();
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState loadingState = (MutableState) this.loadingState;
                // loadingState is cleared to null before the task is launched, in both branches.
                loadingState.setValue(null);
                // The task gets the stored preferences, context, data, viewModel and resultState
                // unchanged. Only the payment method differs between the branches.
                MyPetsScreenKt.launchContinuePayment(scope, this.preferences, this.context, PaymentMethodType.WECHAT, this.data, this.viewModel, (MutableState) this.resultState);
                break;
            }
            // This is default, not case 1, so any mode other than 0, including negative values,
            // pays with ALIPAY.
            default: {
                List list = HomeScreenKt.getCategoryList();
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState loadingState = (MutableState) this.loadingState;
                loadingState.setValue(null);
                MyPetsScreenKt.launchContinuePayment(scope, this.preferences, this.context, PaymentMethodType.ALIPAY, this.data, this.viewModel, (MutableState) this.resultState);
                break;
            }
        }
        return result;
    }
}
