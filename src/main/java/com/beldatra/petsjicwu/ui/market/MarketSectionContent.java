/*
 * Builds the purchase bar for a market section entry, without the extra texts and action content
 * that the detail screen adds. On each pass it reads the assets list, the input text and the flag
 * from shared state. It supplies ActionPurchaseBar with two cached callbacks: a
 * MarketSectionSelectionAction for picks and a MarketSectionSubmitAction for submission. Both are
 * built over the same pet, dialog, confirm, flag, input and pending states, so the second sees a
 * pick made through the first when it runs.
 */
package com.beldatra.petsjicwu.ui.market;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.MarketSectionSubmitAction;

public final class MarketSectionContent implements Function3 {
    /**
     * Has no counterpart in the detail content; it is part of both change checks below and is
     * passed to both actions.
     */
    public final MutableState $confirmState;
    public final Context $context;
    public final MutableState $dialogState;
    public final MutableState $extraState;
    public final MutableState $flagState;
    public final MutableState $inputState;
    public final Function0 $onConfirm;
    public final MutableState $pendingState;
    public final MutableState $petState;
    public final SnapshotStateMap $selectionMap;
    public final String $title;
    public final HomeViewModel $homeViewModel;
    public final State $assetsState;
    public final ApiService.ActivityItem $activityItem;
    public final CoroutineScope $scope;

    public MarketSectionContent(ApiService.ActivityItem activityItem, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, Context context, CoroutineScope coroutineScope, SnapshotStateMap snapshotStateMap, HomeViewModel homeViewModel, State state, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, String str, MutableState mutableState7) {
        this.$activityItem = activityItem;
        this.$petState = mutableState;
        this.$dialogState = mutableState2;
        this.$confirmState = mutableState3;
        this.$onConfirm = function0;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$selectionMap = snapshotStateMap;
        this.$homeViewModel = homeViewModel;
        this.$assetsState = state;
        this.$inputState = mutableState4;
        this.$flagState = mutableState5;
        this.$pendingState = mutableState6;
        this.$title = str;
        this.$extraState = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Set consumableTypes = MarketScreenKt.consumableTypes;
        if (composer.C(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Values read here go to ActionPurchaseBar as plain arguments, while the callbacks
            // receive the state objects themselves.
            List assets = (List) this.$assetsState.getValue();
            String inputValue = (String) this.$inputState.getValue();
            boolean flagSet = MarketScreenKt.readFlagState(this.$flagState);
            Object empty = Composer.Companion.b;
            // Remembered callbacks are rebuilt only when a captured value changed.
            boolean selectionChanged = composer.K(this.$petState) | composer.K(this.$dialogState) | composer.K(this.$confirmState);
            Object selectionAction = composer.g();
            if (selectionChanged || selectionAction == empty) {
                selectionAction = new MarketSectionSelectionAction(this.$flagState, this.$inputState, this.$petState, this.$dialogState, this.$confirmState, this.$pendingState);
                composer.E(selectionAction);
            }
            // As in the detail content, the cached object must be both a KFunction and a
            // Function1, or the cast throws.
            Function1 function1 = (Function1) ((KFunction) selectionAction);
            // All ten checks run on every pass because | does not short-circuit, and true from any
            // one of them rebuilds the submit action.
            boolean submitChanged = composer.l(this.$context) | composer.K(this.$petState) | composer.K(this.$confirmState)
                    | composer.l(this.$scope) | composer.K(this.$selectionMap) | composer.K(this.$onConfirm)
                    | composer.K(this.$dialogState) | composer.l(this.$homeViewModel) | composer.K(this.$activityItem)
                    | composer.K(this.$title);
            Object submitAction = composer.g();
            if (submitChanged || submitAction == empty) {
                // The new action gets $title and $activityItem when it is built, which is why both
                // are in the check above.
                submitAction = new MarketSectionSubmitAction(this.$activityItem, this.$title, this.$context, this.$scope, this.$inputState, this.$petState, this.$confirmState, this.$pendingState, this.$extraState, this.$flagState, this.$homeViewModel, this.$selectionMap, this.$onConfirm, this.$dialogState);
                composer.E(submitAction);
            }
            // Nulls go where the detail content passes its texts and action content; the last
            // three ints are passed as given, not derived here.
            MarketScreenKt.ActionPurchaseBar(this.$activityItem, assets, inputValue, flagSet, function1, this.$onConfirm, (Function0) submitAction, null, null, null, null, null, composer, 0, 0, 3968);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
