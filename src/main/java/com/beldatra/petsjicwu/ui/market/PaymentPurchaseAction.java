/*
 * Runs when the user picks a payment method for a pending purchase. It clears the pending request
 * and paying-consumable states, then starts one of two purchase flows. If a
 * PendingActionPaymentRequest is present, its item list, asset and reference id go to
 * MarketScreenKt.submitActionPurchase together with the screen's order, pending, submitting,
 * selection and reference-asset states. If no request is present, a consumable ActivityItem is
 * bought through MarketScreenKt.launchConsumablePurchase. The mode chosen at construction fixes
 * the payment type: mode 0 uses WECHAT and any other value uses ALIPAY. Apart from that constant,
 * the two branches are identical.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.common.PaymentMethodType;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentPurchaseAction implements Function0 {
    /**
     * Selects the payment type. Only 0 is tested; every other value, such as 1 or -1, falls
     * through to the ALIPAY branch.
     */
    public final int mode;
    /**
     * May be null. A non-null request takes priority over item, which is only read when the
     * request is null.
     */
    public final PendingActionPaymentRequest request;
    public final ApiService.ActivityItem item;
    public final MutableState requestState;
    public final MutableState payingConsumableState;
    public final String token;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState actionOrderState;
    public final MutableState actionPendingState;
    public final MutableState submittingState;
    public final MutableState selectedPetState;
    public final MutableState selectedAssetIdState;
    public final HomeViewModel viewModel;
    public final SnapshotStateMap pickedRefImageUris;
    public final Function0 onPaySuccess;
    public final MutableState referenceAssetsState;
    public final MutableState processingState;
    public final MutableState consumablePendingState;

    public PaymentPurchaseAction(PendingActionPaymentRequest request, ApiService.ActivityItem item, MutableState requestState, MutableState payingConsumableState, String token, Context context, CoroutineScope scope, MutableState actionOrderState, MutableState actionPendingState, MutableState submittingState, MutableState selectedPetState, MutableState selectedAssetIdState, HomeViewModel viewModel, SnapshotStateMap pickedRefImageUris, Function0 onPaySuccess, MutableState referenceAssetsState, MutableState processingState, MutableState consumablePendingState, int mode) {
        this.mode = mode;
        this.request = request;
        this.item = item;
        this.requestState = requestState;
        this.payingConsumableState = payingConsumableState;
        this.token = token;
        this.context = context;
        this.scope = scope;
        this.actionOrderState = actionOrderState;
        this.actionPendingState = actionPendingState;
        this.submittingState = submittingState;
        this.selectedPetState = selectedPetState;
        this.selectedAssetIdState = selectedAssetIdState;
        this.viewModel = viewModel;
        this.pickedRefImageUris = pickedRefImageUris;
        this.onPaySuccess = onPaySuccess;
        this.referenceAssetsState = referenceAssetsState;
        this.processingState = processingState;
        this.consumablePendingState = consumablePendingState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState payingConsumableState = this.payingConsumableState;
        PendingActionPaymentRequest pendingActionPaymentRequest = this.request;
        // Both cases run the same steps in the same order and differ only in the PaymentMethodType
        // constant. Any change to the flow has to be made in both branches.
        switch (mode) {
            case 0:
                {
                    Set set = MarketScreenKt.consumableTypes;
                    MutableState requestState = this.requestState;
                    // Both dialog states are cleared before either purchase starts. This happens
                    // even when neither request nor item is present, in which case the call only
                    // closes the selection and does nothing else.
                    requestState.setValue(null);
                    payingConsumableState.setValue(null);
                    // The request's activityItem, items, asset and referenceId are passed to
                    // submitActionPurchase as separate arguments. In this path the constructor's
                    // item field is ignored.
                    if (pendingActionPaymentRequest != null) {
                        ApiService.ActivityItem activityItem = pendingActionPaymentRequest.activityItem;
                        List items = pendingActionPaymentRequest.items;
                        AssetEntity asset = pendingActionPaymentRequest.asset;
                        Long referenceId = pendingActionPaymentRequest.referenceId;
                        PaymentMethodType type = PaymentMethodType.WECHAT;
                        // The requestState passed here has already been reset to null above.
                        MarketScreenKt.submitActionPurchase(this.token, this.context, this.scope, this.actionOrderState, this.actionPendingState, this.submittingState, this.selectedPetState, requestState, this.selectedAssetIdState, this.viewModel, this.pickedRefImageUris, this.onPaySuccess, this.referenceAssetsState, activityItem, items, asset, referenceId, type);
                    } else {
                        // With no request and no item, the method returns after clearing the
                        // states and starts no purchase.
                        ApiService.ActivityItem consumableItem = this.item;
                        if (consumableItem != null) {
                            PaymentMethodType type = PaymentMethodType.WECHAT;
                            MutableState processing = this.processingState;
                            // Guard against starting a second purchase while one is running
                            if (!((Boolean) processing.getValue()).booleanValue()) {
                                // The processing state must hold a non-null Boolean, because it is
                                // unboxed above. It is set to TRUE before the launch and is also
                                // passed into launchConsumablePurchase. For example, with
                                // processing already TRUE, a second tap only clears the two dialog
                                // states.
                                processing.setValue(Boolean.TRUE);
                                MarketScreenKt.launchConsumablePurchase(this.token, consumableItem, type, this.context, this.consumablePendingState, this.scope, processing);
                            }
                        }
                    }
                    return unit;
                }
            // Reached for every mode other than 0; the steps match case 0 but use
            // PaymentMethodType.ALIPAY.
            default:
                {
                    Set set2 = MarketScreenKt.consumableTypes;
                    MutableState requestState = this.requestState;
                    requestState.setValue(null);
                    payingConsumableState.setValue(null);
                    if (pendingActionPaymentRequest != null) {
                        ApiService.ActivityItem activityItem = pendingActionPaymentRequest.activityItem;
                        List items = pendingActionPaymentRequest.items;
                        AssetEntity asset = pendingActionPaymentRequest.asset;
                        Long referenceId = pendingActionPaymentRequest.referenceId;
                        PaymentMethodType type = PaymentMethodType.ALIPAY;
                        MarketScreenKt.submitActionPurchase(this.token, this.context, this.scope, this.actionOrderState, this.actionPendingState, this.submittingState, this.selectedPetState, requestState, this.selectedAssetIdState, this.viewModel, this.pickedRefImageUris, this.onPaySuccess, this.referenceAssetsState, activityItem, items, asset, referenceId, type);
                    } else {
                        ApiService.ActivityItem consumableItem = this.item;
                        if (consumableItem != null) {
                            PaymentMethodType type = PaymentMethodType.ALIPAY;
                            MutableState processing = this.processingState;
                            // Guard against starting a second purchase while one is running
                            if (!((Boolean) processing.getValue()).booleanValue()) {
                                // Set before the launch for the same reason as in the WECHAT
                                // branch, so a repeat tap while the purchase runs starts nothing.
                                processing.setValue(Boolean.TRUE);
                                MarketScreenKt.launchConsumablePurchase(this.token, consumableItem, type, this.context, this.consumablePendingState, this.scope, processing);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
