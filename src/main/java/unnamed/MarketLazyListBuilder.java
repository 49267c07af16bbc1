/*
 * Builds the content of a lazy list from screen state captured in the constructor. invoke casts
 * its argument to LazyListScope, hands a first entry built from onDismiss and expanded to
 * LazyListScope.b, then walks a decision tree. A null activityItem adds one fixed entry; otherwise
 * a PetCardContent2 entry follows, and loading, signedOut, editing, selecting, hasSelection and
 * expanded are checked in that order to pick the remaining entries. Most MutableState fields are
 * not read here but are forwarded into the item lambdas, so those lambdas share them with the rest
 * of the screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class MarketLazyListBuilder implements Function1 {

    /**
     * Null selects the single ComposableSingletons$MarketScreenKt.m entry after the first one.
     */
    public final ApiService.ActivityItem activityItem;

    /**
     * When true, signedOut, editing, selecting and hasSelection are not read.
     */
    public final boolean loading;

    /**
     * Checked only when loading is false; true yields a single ScreenContentLambda5 entry.
     */
    public final boolean signedOut;

    public final boolean editing;

    public final boolean selecting;

    /**
     * Read only when editing and selecting are both false.
     */
    public final boolean hasSelection;

    /**
     * Passed to the first entry and to PetCardContent2, and also decides whether l is added when
     * nothing else applies.
     */
    public final boolean expanded;

    public final Function0<Unit> onDismiss;

    public final boolean isPremium;

    /**
     * Read as a Boolean in the loading branch; true adds k and skips reviewState.
     */
    public final MutableState isSaving;

    /**
     * Holds a ReviewExpressionStatusData or null; a non-null value adds two entries built from it.
     */
    public final MutableState reviewState;

    public final State sessionState;

    public final CoroutineScope coroutineScope;

    public final Context context;

    public final SharedPreferences prefs;

    /**
     * Its null check in the loading branch gates the two draftImage entries; it is also forwarded
     * to several item lambdas.
     */
    public final MutableState customPetName;

    public final ManagedActivityResultLauncher imagePicker;

    public final MutableState draftImage;

    public final MutableState draftName;

    public final MutableState draftDesc;

    public final MutableState draftTags;

    public final String currentScreen;

    public final MutableState photoUri;

    public final MutableState errorMessage;

    public final MutableState sheetVisible;

    public final MutableState confirmOpen;

    public final Function0<Unit> onRetry;

    public final SnapshotStateMap selectionMap;

    public final HomeViewModel viewModel;

    public final MutableState pendingAsset;

    public final AssetEntity asset;

    /**
     * Boxed and nullable; forwarded as is to MarketDetailContent.
     */
    public final Long assetId;

    public final MutableState deleteDialog;

    public final MutableState progress;

    public final MutableState errorSheet;

    public final Map priceMap;

    public final ManagedActivityResultLauncher audioPicker;

    public final ManagedActivityResultLauncher videoPicker;

    public final MutableState selectedCount;

    /**
     * Stores each argument unchanged. The booleans and activityItem stay fixed for this builder,
     * while the State and MutableState holders are read only when invoke or the item lambdas run.
     */
    public MarketLazyListBuilder(final ApiService.ActivityItem activityItem, final boolean loading, final boolean signedOut, final boolean editing, final boolean selecting, final boolean hasSelection, final boolean expanded, final Function0 onDismiss, final boolean isPremium, final MutableState isSaving, final MutableState reviewState, final State sessionState, final CoroutineScope coroutineScope, final Context context, final SharedPreferences prefs, final MutableState customPetName, final ManagedActivityResultLauncher imagePicker, final MutableState draftImage, final MutableState draftName, final MutableState draftDesc, final MutableState draftTags, final String currentScreen, final MutableState photoUri, final MutableState errorMessage, final MutableState sheetVisible, final MutableState confirmOpen, final Function0 onRetry, final SnapshotStateMap selectionMap, final HomeViewModel viewModel, final MutableState pendingAsset, final AssetEntity asset, final Long assetId, final MutableState deleteDialog, final MutableState progress, final MutableState errorSheet, final Map priceMap, final ManagedActivityResultLauncher audioPicker, final ManagedActivityResultLauncher videoPicker, final MutableState selectedCount) {
        this.activityItem = activityItem;
        this.loading = loading;
        this.signedOut = signedOut;
        this.editing = editing;
        this.selecting = selecting;
        this.hasSelection = hasSelection;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.isPremium = isPremium;
        this.isSaving = isSaving;
        this.reviewState = reviewState;
        this.sessionState = sessionState;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.prefs = prefs;
        this.customPetName = customPetName;
        this.imagePicker = imagePicker;
        this.draftImage = draftImage;
        this.draftName = draftName;
        this.draftDesc = draftDesc;
        this.draftTags = draftTags;
        this.currentScreen = currentScreen;
        this.photoUri = photoUri;
        this.errorMessage = errorMessage;
        this.sheetVisible = sheetVisible;
        this.confirmOpen = confirmOpen;
        this.onRetry = onRetry;
        this.selectionMap = selectionMap;
        this.viewModel = viewModel;
        this.pendingAsset = pendingAsset;
        this.asset = asset;
        this.assetId = assetId;
        this.deleteDialog = deleteDialog;
        this.progress = progress;
        this.errorSheet = errorSheet;
        this.priceMap = priceMap;
        this.audioPicker = audioPicker;
        this.videoPicker = videoPicker;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope lazyListScope = (LazyListScope)o;
        final Set consumableTypes = MarketScreenKt.consumableTypes;
        lazyListScope.getClass();
        final boolean expanded = this.expanded;
        // This entry is passed before activityItem is checked, so it is present even when
        // activityItem is null.
        LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(402782236, new HeaderContentLambda(1, this.onDismiss, expanded), true), 3);
        final ApiService.ActivityItem activityItem = this.activityItem;
        if (activityItem != null) {
            // activityItem is known to be non-null from here, so it goes to the item lambdas
            // without further checks.
            LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(-1544653961, new PetCardContent2(this.isPremium, activityItem, expanded, 0), true), 3);
            final boolean loading = this.loading;
            final State sessionState = this.sessionState;
            final CoroutineScope coroutineScope = this.coroutineScope;
            final Context context = this.context;
            final MutableState customPetName = this.customPetName;
            if (loading) {
                LazyListScope.b(lazyListScope, null, ComposableSingletons$MarketScreenKt.j, 3);
                // isSaving is checked before reviewState; with both set, the entries are the first
                // one, PetCardContent2, j and k.
                if (((Boolean) this.isSaving.getValue()).booleanValue()) {
                    LazyListScope.b(lazyListScope, null, ComposableSingletons$MarketScreenKt.k, 3);
                }
                else if (this.reviewState.getValue() != null) {
                    // The same status object feeds both the VariantLambda and the
                    // ReviewStatusContent entries.
                    final ApiService.ReviewExpressionStatusData reviewExpressionStatusData = (ApiService.ReviewExpressionStatusData)this.reviewState.getValue();
                    reviewExpressionStatusData.getClass();
                    LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(-694005226, new VariantLambda(sessionState, reviewExpressionStatusData, 6), true), 3);
                    LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(-1332297907, new ReviewStatusContent(reviewExpressionStatusData, coroutineScope, context, this.prefs, 0), true), 3);
                }
                else {
                    // With no review status, a VariantLambda over sessionState and customPetName
                    // is added, and the next two entries follow only once customPetName holds a
                    // value.
                    LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(1686097334, new VariantLambda(sessionState, customPetName, 7), true), 3);
                    if (customPetName.getValue() != null) {
                        final MutableState draftImage = this.draftImage;
                        // draftImage is shared by this entry and the ComposeContentLambda after
                        // it, so both read and write the same holder.
                        LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(681312913, new VariantLambda(this.imagePicker, draftImage, 8), true), 3);
                        LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(541158024, new ComposeContentLambda(context, this.draftName, draftImage, this.draftDesc, 3), true), 3);
                    }
                }
            }
            else {
                final boolean signedOut = this.signedOut;
                final String currentScreen = this.currentScreen;
                // True here skips every check below, so editing, selecting and hasSelection are
                // not read.
                if (signedOut) {
                    LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(-461454981, new ScreenContentLambda5(activityItem, context, this.draftTags, currentScreen, this.photoUri, 4), true), 3);
                }
                else {
                    final boolean editing = this.editing;
                    final boolean selecting = this.selecting;
                    final MutableState errorMessage = this.errorMessage;
                    final MutableState sheetVisible = this.sheetVisible;
                    final MutableState confirmOpen = this.confirmOpen;
                    final Function0<Unit> onRetry = this.onRetry;
                    final SnapshotStateMap selectionMap = this.selectionMap;
                    final HomeViewModel viewModel = this.viewModel;
                    final MutableState deleteDialog = this.deleteDialog;
                    final MutableState progress = this.progress;
                    final MutableState errorSheet = this.errorSheet;
                    // Editing or selecting true gives MarketDetailContent; both false with
                    // hasSelection gives MarketSectionContent; all three false with expanded false
                    // gives l; all three false with expanded true adds nothing after
                    // PetCardContent2.
                    if (!editing && !selecting) {
                        if (this.hasSelection) {
                            LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(87085241, new com.beldatra.petsjicwu.ui.market.MarketSectionContent(activityItem, errorMessage, sheetVisible, confirmOpen, onRetry, context, coroutineScope, selectionMap, viewModel, sessionState, customPetName, deleteDialog, progress, currentScreen, errorSheet), true), 3);
                        }
                        else if (!expanded) {
                            LazyListScope.b(lazyListScope, null, ComposableSingletons$MarketScreenKt.l, 3);
                        }
                    }
                    else {
                        // Receives selecting and editing as separate arguments, and alone gets
                        // pendingAsset, asset, assetId, priceMap, both pickers and selectedCount.
                        LazyListScope.b(lazyListScope, null, new ComposableLambdaImpl(1960298778, new com.beldatra.petsjicwu.ui.market.MarketDetailContent(selecting, activityItem, errorMessage, sheetVisible, confirmOpen, onRetry, context, coroutineScope, selectionMap, viewModel, this.pendingAsset, editing, this.asset, this.assetId, sessionState, customPetName, deleteDialog, progress, currentScreen, errorSheet, this.priceMap, this.audioPicker, this.videoPicker, this.selectedCount), true), 3);
                    }
                }
            }
        }
        else {
            // With no activityItem, the calls to LazyListScope.b for this invoke are the first
            // entry and m.
            LazyListScope.b(lazyListScope, null, ComposableSingletons$MarketScreenKt.m, 3);
        }
        return Unit.INSTANCE;
    }
}
