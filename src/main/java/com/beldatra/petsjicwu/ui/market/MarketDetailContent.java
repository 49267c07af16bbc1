/*
 * Builds the purchase bar for an activity item's detail screen in one of two modes, chosen by
 * $referenceMode, which picks the heading and instruction text. It reads the assets list, the
 * input text and the flag from shared state. It then hands ActionPurchaseBar two cached callbacks:
 * a MarketDetailSelectionAction for picks and a MarketPurchaseAction for the purchase. Both
 * callbacks are built over the same MutableState objects, so their writes reach this content and
 * the MarketActionContent slot. That slot gets the launchers, the extras map and most of the same
 * states, so the purchase action sees uploads and picks made inside it.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.MarketPurchaseAction;

public final class MarketDetailContent implements Function3 {
    public final ManagedActivityResultLauncher $pickImageLauncher;
    public final ManagedActivityResultLauncher $pickVideoLauncher;
    public final MutableState $assetState;
    public final Map $extras;
    public final Context $context;
    public final boolean $customMode;
    public final boolean $referenceMode;
    public final MutableState $dialogState;
    public final MutableState $extraState;
    public final MutableState $flagState;
    public final MutableState $inputState;
    public final Function0 $onConfirm;
    public final MutableState $pendingState;
    public final MutableState $petState;
    public final SnapshotStateMap $selectionMap;
    public final MutableState $tagState;
    public final String $title;
    public final MutableState $uploadState;
    public final HomeViewModel $homeViewModel;
    public final State $assetsList;
    public final ApiService.ActivityItem $activityItem;
    public final Long $petId;
    public final AssetEntity $asset;
    public final CoroutineScope $scope;

    /**
     * Argument order is fixed by the caller: z is $referenceMode, z2 is $customMode, and the nine
     * MutableState arguments map to states as assigned below, not in field order.
     */
    public MarketDetailContent(boolean z, ApiService.ActivityItem activityItem, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, Context context, CoroutineScope coroutineScope, SnapshotStateMap snapshotStateMap, HomeViewModel homeViewModel, MutableState mutableState4, boolean z2, AssetEntity assetEntity, Long l, State state, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, String str, MutableState mutableState8, Map map, ManagedActivityResultLauncher managedActivityResultLauncher, ManagedActivityResultLauncher managedActivityResultLauncher2, MutableState mutableState9) {
        this.$referenceMode = z;
        this.$activityItem = activityItem;
        this.$petState = mutableState;
        this.$assetState = mutableState2;
        this.$dialogState = mutableState3;
        this.$onConfirm = function0;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$selectionMap = snapshotStateMap;
        this.$homeViewModel = homeViewModel;
        this.$uploadState = mutableState4;
        this.$customMode = z2;
        this.$asset = assetEntity;
        this.$petId = l;
        this.$assetsList = state;
        this.$inputState = mutableState5;
        this.$flagState = mutableState6;
        this.$pendingState = mutableState7;
        this.$title = str;
        this.$tagState = mutableState8;
        this.$extras = map;
        this.$pickImageLauncher = managedActivityResultLauncher;
        this.$pickVideoLauncher = managedActivityResultLauncher2;
        this.$extraState = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Set consumableTypes = MarketScreenKt.consumableTypes;
        if (composer.C(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Reading these State values during the body ties this content to their changes, so a
            // new assets list or new input text re-runs it.
            List assets = (List) this.$assetsList.getValue();
            String inputValue = (String) this.$inputState.getValue();
            boolean flagSet = MarketScreenKt.readFlagState(this.$flagState);
            boolean z = this.$referenceMode;
            // Reference mode shows the image-or-video reference heading and instructions;
            // otherwise the action reskin heading and instructions are used.
            String str = z ? "图片/视频参考商品" : "动作换肤商品";
            String str2 = z ? "选择要制作的宠物，并上传图片或一段裁剪后的短视频作为制作参考。" : "选择要制作的宠物和需要换肤的已有动作，再上传衣服、配饰或造型图片作为制作参考。";
            Object empty = Composer.Companion.b;
            // Remembered callbacks are rebuilt only when a captured value changed.
            boolean selectionChanged = composer.K(this.$petState) | composer.K(this.$assetState) | composer.K(this.$dialogState);
            Object selectionAction = composer.g();
            if (selectionChanged || selectionAction == empty) {
                selectionAction = new MarketDetailSelectionAction(this.$flagState, this.$inputState, this.$petState, this.$assetState, this.$dialogState, this.$pendingState);
                composer.E(selectionAction);
            }
            // The double cast needs the cached object to be both a KFunction and a Function1; any
            // other object stored in this slot throws ClassCastException.
            Function1 function1 = (Function1) ((KFunction) selectionAction);
            // The non-short-circuit | evaluates all fourteen checks on every pass, and true from
            // any one of them rebuilds the purchase action.
            boolean purchaseChanged = composer.l(this.$context) | composer.K(this.$petState) | composer.K(this.$dialogState)
                    | composer.l(this.$scope) | composer.K(this.$selectionMap) | composer.K(this.$onConfirm)
                    | composer.K(this.$assetState) | composer.l(this.$homeViewModel) | composer.K(this.$activityItem)
                    | composer.K(this.$uploadState) | composer.d(this.$customMode) | composer.K(this.$asset)
                    | composer.K(this.$petId) | composer.K(this.$title);
            Object purchaseAction = composer.g();
            if (purchaseChanged || purchaseAction == empty) {
                // The new action takes the current $customMode, $asset, $petId and $title values,
                // which is why each of them appears in the check above, so the cached action is
                // not left holding earlier values.
                purchaseAction = new MarketPurchaseAction(this.$activityItem, this.$customMode, this.$asset, this.$petId, this.$uploadState, this.$title, this.$context, this.$scope, this.$inputState, this.$petState, this.$dialogState, this.$pendingState, this.$tagState, this.$flagState, this.$homeViewModel, this.$selectionMap, this.$onConfirm, this.$assetState);
                composer.E(purchaseAction);
            }
            // Unlike the section bar, this call fills the three extra text slots and the action
            // content slot, and MarketActionContent is built on every pass from the current mode
            // flags, launchers and states.
            MarketScreenKt.ActionPurchaseBar(this.$activityItem, assets, inputValue, flagSet, function1, this.$onConfirm, (Function0) purchaseAction, str, str2, "选择要制作的宠物", "确认素材并购买",
                    ComposableLambdaKt.b(6339232, new MarketActionContent(this.$customMode, this.$extras, this.$petState, this.$dialogState, this.$referenceMode, this.$pickImageLauncher, this.$pickVideoLauncher, this.$selectionMap, this.$uploadState, this.$inputState, this.$assetState, this.$extraState, this.$flagState, this.$pendingState), composer),
                    composer, 805306368, 54, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
