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

/**
 * Pay-button handler: mode 0 pays with WECHAT and any other mode with ALIPAY. The two branches are
 * otherwise identical and must be kept in step.
 */
public final class PaymentPurchaseAction implements Function0 {
    public final int mode;
    public final PendingActionPaymentRequest request;
    public final ApiService.ActivityItem item;
    public final MutableState state;
    public final MutableState selectedState;
    public final String token;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final HomeViewModel viewModel;
    public final SnapshotStateMap cache;
    public final Function0 onDismiss;
    public final MutableState state8;
    public final MutableState processingState;
    public final MutableState state9;

    public PaymentPurchaseAction(PendingActionPaymentRequest request, ApiService.ActivityItem item, MutableState state, MutableState selectedState, String token, Context context, CoroutineScope scope, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, HomeViewModel viewModel, SnapshotStateMap cache, Function0 onDismiss, MutableState state8, MutableState processingState, MutableState state9, int mode) {
        this.mode = mode;
        this.request = request;
        this.item = item;
        this.state = state;
        this.selectedState = selectedState;
        this.token = token;
        this.context = context;
        this.scope = scope;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.viewModel = viewModel;
        this.cache = cache;
        this.onDismiss = onDismiss;
        this.state8 = state8;
        this.processingState = processingState;
        this.state9 = state9;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState paymentState = this.selectedState;
        PendingActionPaymentRequest pendingActionPaymentRequest = this.request;
        switch (mode) {
            case 0:
                {
                    Set set = MarketScreenKt.consumableTypes;
                    MutableState itemState = this.state;
                    // Both states are cleared first, even when request and item are both null and
                    // nothing else happens.
                    itemState.setValue(null);
                    paymentState.setValue(null);
                    // A pending request takes precedence over item; item is consulted only when
                    // request is null.
                    if (pendingActionPaymentRequest != null) {
                        // The request's own activityItem is used here, not this.item.
                        ApiService.ActivityItem activityItem = pendingActionPaymentRequest.activityItem;
                        List items = pendingActionPaymentRequest.items;
                        AssetEntity asset = pendingActionPaymentRequest.asset;
                        Long referenceId = pendingActionPaymentRequest.referenceId;
                        PaymentMethodType type = PaymentMethodType.WECHAT;
                        // The itemState passed here has already been reset to null above.
                        MarketScreenKt.submitActionPurchase(this.token, this.context, this.scope, this.state3, this.state4, this.state5, this.state6, itemState, this.state7, this.viewModel, this.cache, this.onDismiss, this.state8, activityItem, items, asset, referenceId, type);
                    } else {
                        ApiService.ActivityItem consumableItem = this.item;
                        if (consumableItem != null) {
                            PaymentMethodType type = PaymentMethodType.WECHAT;
                            MutableState processing = this.processingState;
                            // Guard against starting a second purchase while one is running
                            if (!((Boolean) processing.getValue()).booleanValue()) {
                                // processing turns true before the launch, so a repeat tap sees it
                                // and is skipped. A null value would throw NullPointerException on
                                // the unboxing above.
                                processing.setValue(Boolean.TRUE);
                                MarketScreenKt.launchConsumablePurchase(this.token, consumableItem, type, this.context, this.state9, this.scope, processing);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Set set2 = MarketScreenKt.consumableTypes;
                    MutableState itemState = this.state;
                    // Same order as the WECHAT branch: clear both states, then prefer the pending
                    // request over the consumable item.
                    itemState.setValue(null);
                    paymentState.setValue(null);
                    if (pendingActionPaymentRequest != null) {
                        ApiService.ActivityItem activityItem = pendingActionPaymentRequest.activityItem;
                        List items = pendingActionPaymentRequest.items;
                        AssetEntity asset = pendingActionPaymentRequest.asset;
                        Long referenceId = pendingActionPaymentRequest.referenceId;
                        PaymentMethodType type = PaymentMethodType.ALIPAY;
                        MarketScreenKt.submitActionPurchase(this.token, this.context, this.scope, this.state3, this.state4, this.state5, this.state6, itemState, this.state7, this.viewModel, this.cache, this.onDismiss, this.state8, activityItem, items, asset, referenceId, type);
                    } else {
                        ApiService.ActivityItem consumableItem = this.item;
                        if (consumableItem != null) {
                            PaymentMethodType type = PaymentMethodType.ALIPAY;
                            MutableState processing = this.processingState;
                            // Guard against starting a second purchase while one is running
                            if (!((Boolean) processing.getValue()).booleanValue()) {
                                // As in the WECHAT branch, a null processing value throws on
                                // unboxing, and processing turns true before the launch.
                                processing.setValue(Boolean.TRUE);
                                MarketScreenKt.launchConsumablePurchase(this.token, consumableItem, type, this.context, this.state9, this.scope, processing);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
