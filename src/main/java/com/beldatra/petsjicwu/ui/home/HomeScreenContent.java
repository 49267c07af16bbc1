/*
 * Builds the padded body of the home screen from PaddingValues, a Composer and change flags. It
 * emits a box node laid out with that padding, then a HomeSpacer, then a pull-to-refresh
 * container. While checkInHandledState holds false, it also emits a CheckInDialog. Apart from
 * refreshingState, checkInHandledState, checkInInfoState, viewModel, context and category, the
 * captured values are only forwarded to HomeScreenContent_Content, which becomes the container's
 * content lambda. The refresh, check-in and dismiss callbacks are kept across passes through
 * composer.g and composer.E, and are rebuilt only when their captured inputs register as changed.
 */
package com.beldatra.petsjicwu.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.PetNoticeAction;
import unnamed.ShareInviteAction;

public final class HomeScreenContent implements Function3 {

    public final HomeViewModel viewModel;

    public final Context context;

    public final PetCategory category;

    /**
     * Its Boolean value is the refreshing flag for the pull-to-refresh call; the state object
     * itself is also forwarded to HomeScreenContent_Content.
     */
    public final MutableState refreshingState;

    public final LazyListState listState;

    public final Function0 contentAction;

    public final State itemsState;

    public final State statusState;

    public final State messageState;

    public final State selectionState;

    public final Function1 onSelect;

    public final MutableState dialogState;

    public final State flagState;

    public final CoroutineScope scope;

    public final State countState;

    /**
     * A plain int fixed for the life of this instance, unlike the State fields around it, and
     * forwarded unchanged to the content lambda.
     */
    public final int count;

    public final Function1 onItemAction;

    public final Map itemMap;

    public final SharedPreferences preferences;

    public final Function0 onAdd;

    public final List itemList;

    public final State detailState;

    public final MutableState pendingState;

    public final MutableState sheetState;

    public final MutableState editState;

    public final MutableState previewState;

    public final MutableState confirmState;

    public final MutableState resultState;

    /**
     * While its value is false the check-in dialog is composed; the same state object is also
     * captured by the dismiss action.
     */
    public final MutableState checkInHandledState;

    /**
     * Its value is cast to ApiService.CheckInInfoData, and it is read only on passes where the
     * dialog branch runs.
     */
    public final State checkInInfoState;

    /**
     * Several parameters arrive as MutableState but are stored in State-typed fields, so this
     * class reads them only through getValue.
     */
    public HomeScreenContent(HomeViewModel viewModel, Context context, PetCategory category, MutableState refreshingState, LazyListState listState, Function0 contentAction, MutableState itemsState, MutableState statusState, MutableState messageState, MutableState selectionState, Function1 onSelect, MutableState dialogState, MutableState flagState, CoroutineScope scope, MutableState countState, int count, Function1 onItemAction, Map itemMap, SharedPreferences preferences, Function0 onAdd, List itemList, MutableState detailState, MutableState pendingState, MutableState sheetState, MutableState editState, MutableState previewState, MutableState confirmState, MutableState resultState, MutableState checkInHandledState, MutableState checkInInfoState) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
        this.refreshingState = refreshingState;
        this.listState = listState;
        this.contentAction = contentAction;
        this.itemsState = itemsState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.flagState = flagState;
        this.scope = scope;
        this.countState = countState;
        this.count = count;
        this.onItemAction = onItemAction;
        this.itemMap = itemMap;
        this.preferences = preferences;
        this.onAdd = onAdd;
        this.itemList = itemList;
        this.detailState = detailState;
        this.pendingState = pendingState;
        this.sheetState = sheetState;
        this.editState = editState;
        this.previewState = previewState;
        this.confirmState = confirmState;
        this.resultState = resultState;
        this.checkInHandledState = checkInHandledState;
        this.checkInInfoState = checkInInfoState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        List list = HomeScreenKt.categoryList;
        // Calling getClass makes a null PaddingValues throw a NullPointerException before anything
        // is emitted.
        paddingValues.getClass();
        // When neither bit 2 nor bit 4 is set, one of them is added from
        // composer.K(paddingValues): 4 if it returns true, 2 if false.
        if ((flags & 6) == 0) {
            flags |= composer.K(paddingValues) ? 4 : 2;
        }
        // Worked values: flags 0 becomes 4 or 2 above, and 4 & 19 = 4 and 2 & 19 = 2 both differ
        // from 18, giving true. Flags 18 keeps bit 2, so it is left as is, and 18 & 19 = 18 gives
        // false.
        if (composer.C(flags & 1, (flags & 19) != 18)) {
            OpaqueKey key = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillElement = SizeKt.c;
            companion.getClass();
            // The fill element is padded with the scaffold's PaddingValues, and the same
            // fillElement is passed again to the pull-to-refresh call.
            Modifier modifier = PaddingKt.e(fillElement, paddingValues);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int compoundKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(factory);
            } else {
                composer.A();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            HomeScreenKt.HomeSpacer(0, composer);
            MutableState refreshing = this.refreshingState;
            boolean isRefreshing = (Boolean) refreshing.getValue();
            HomeViewModel homeViewModel = this.viewModel;
            boolean viewModelChanged = composer.l(homeViewModel);
            Context context = this.context;
            // The non-short-circuit | makes composer.l run for each of viewModel, context and
            // category on every pass, even once an earlier one has returned true.
            boolean contextChanged = viewModelChanged | composer.l(context);
            PetCategory petCategory = this.category;
            boolean refreshInputsChanged = contextChanged | composer.l(petCategory);
            Object rememberedValue = composer.g();
            Object empty = Composer.Companion.b;
            // The refresh callback is rebuilt when any input changed or when composer.g() returns
            // the Composer.Companion.b sentinel; otherwise the instance stored earlier through
            // composer.E is reused.
            if (refreshInputsChanged || rememberedValue == empty) {
                rememberedValue = new HomeScreenContent_Refresh(homeViewModel, context, petCategory);
                composer.E(rememberedValue);
            }
            // The content lambda is built anew on each pass from the current fields and wrapped by
            // ComposableLambdaKt.b under a fixed integer key. Only the refresh callback is
            // remembered.
            PullToRefreshKt.b(isRefreshing, (Function0) rememberedValue, fillElement, null, null, null, ComposableLambdaKt.b(1479204709, new HomeScreenContent_Content(listState, contentAction, itemsState, homeViewModel, context, statusState, messageState, selectionState, onSelect, dialogState, flagState, scope, countState, count, onItemAction, itemMap, preferences, petCategory, onAdd, itemList, refreshing, detailState, pendingState, sheetState, editState, previewState, confirmState, resultState), composer), composer, 1573248);
            MutableState checkInHandled = this.checkInHandledState;
            // When the flag is true, only composer.L is called with its constant and no dialog is
            // composed; the other branch passes a different constant.
            if (((Boolean) checkInHandled.getValue()).booleanValue()) {
                composer.L(168368835);
            } else {
                composer.L(206861628);
                ApiService.CheckInInfoData checkInInfoData = (ApiService.CheckInInfoData) this.checkInInfoState.getValue();
                // The check-in action, a PetNoticeAction with mode 0, is rebuilt only when
                // viewModel or context registers as changed.
                boolean checkInChanged = composer.l(homeViewModel) | composer.l(context);
                Object checkInAction = composer.g();
                if (checkInChanged || checkInAction == empty) {
                    checkInAction = new PetNoticeAction(homeViewModel, context, 0);
                    composer.E(checkInAction);
                }
                Function0 onCheckIn = (Function0) checkInAction;
                // The dismiss action captures checkInHandled, but only context is checked here, so
                // a new state object alone does not rebuild it.
                boolean dismissChanged = composer.l(context);
                Object dismissAction = composer.g();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new ShareInviteAction(context, checkInHandled, 3);
                    composer.E(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                CheckInDialogKt.CheckInDialog(checkInInfoData, onCheckIn, onDismiss, null, composer, 0);
            }
            // composer.D() runs after whichever branch made the composer.L call.
            composer.D();
            composer.J();
        } else {
            // Reached when composer.C returns false, for example with flags 18; nothing is emitted
            // on this pass.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
