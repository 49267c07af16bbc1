/*
 * Callback that, when invoked, hands a custom pet's data, the stored preferences, context,
 * viewModel and sending state to MyPetsScreenKt.launchContinuePayment within the captured
 * coroutine scope. The mode picks the payment method: 0 gives PaymentMethodType.WECHAT and every
 * other value gives PaymentMethodType.ALIPAY.
 */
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

public final class PaymentLaunchAction implements Function0 {

    public final MutableState payingPetState;

    public final ApiService.CustomPetData data;

    public final HomeViewModel viewModel;

    public final Context context;

    public final CoroutineScope scope;

    /**
     * Never read or written here; it is only passed as the last argument of launchContinuePayment.
     */
    public final MutableState sendingState;

    public final SharedPreferences preferences;

    /**
     * Only 0 has its own case, so values such as 1, 2 or -1 all take the default branch.
     */
    public final int mode;

    /**
     * The parameter order differs from the field order, with the pet data first and mode last, so
     * callers must follow this signature rather than the fields.
     */
    public PaymentLaunchAction(ApiService.CustomPetData customPetData, MutableState payingPetState, CoroutineScope coroutineScope, SharedPreferences sharedPreferences, Context context, HomeViewModel homeViewModel, MutableState sendingState, int mode) {
        this.mode = mode;
        this.data = customPetData;
        this.payingPetState = payingPetState;
        this.scope = coroutineScope;
        this.preferences = sharedPreferences;
        this.context = context;
        this.viewModel = homeViewModel;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                List list = HomeScreenKt.getCategoryList();
                CoroutineScope scope = this.scope;
                MutableState payingPetState = this.payingPetState;
                // payingPetState is cleared to null before the task is launched, in both branches.
                payingPetState.setValue(null);
                // The task gets the stored preferences, context, data, viewModel and sendingState
                // unchanged. Only the payment method differs between the branches.
                MyPetsScreenKt.launchContinuePayment(scope, this.preferences, this.context, PaymentMethodType.WECHAT, this.data, this.viewModel, this.sendingState);
                break;
            }
            // Reached for any mode other than 0, for example 1.
            default: {
                List list = HomeScreenKt.getCategoryList();
                CoroutineScope scope = this.scope;
                MutableState payingPetState = this.payingPetState;
                payingPetState.setValue(null);
                MyPetsScreenKt.launchContinuePayment(scope, this.preferences, this.context, PaymentMethodType.ALIPAY, this.data, this.viewModel, this.sendingState);
                break;
            }
        }
        // Always Unit.INSTANCE, whatever the mode.
        return result;
    }
}
