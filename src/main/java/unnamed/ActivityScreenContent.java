/*
 * Supplies the body of a screen as a three-argument function that receives padding values, a
 * Composer and an int of flags, and emits one lazy list. The constructor captures every value the
 * list content needs in final fields. On each call it runs every captured value through a Composer
 * check and ORs the results. It reuses the remembered ActivityListContent unless a check reported
 * true or the slot holds the Composer.Companion.b sentinel, in which case it builds and stores a
 * new one. That object, as a Function1, goes to LazyDslKt.a with a padded fill modifier and 14
 * spacing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityScreenContent implements Function3 {
    /**
     * Every field is assigned once by the constructor and is only read afterwards, inside invoke.
     */
    public final boolean $canEdit;
    public final ManagedActivityResultLauncher $cameraLauncher;
    public final MutableState $categoryState;
    public final MutableState $countState;
    public final HomeViewModel $viewModel;
    public final boolean $isOwner;
    public final MutableState $dateState;
    public final Function0 $onAction;
    public final MutableState $errorState;
    public final ApiService.ActivityItem $activityItem;
    public final boolean $isVisible;
    public final Context $context;
    public final ManagedActivityResultLauncher $permissionLauncher;
    public final Function0 $onDismiss;
    public final Map $extras;
    public final MutableState $imageState;
    public final MutableState $progressState;
    public final MutableState $priceState;
    public final MutableState $tagState;
    public final AssetEntity $asset;
    public final MutableState $filterState;
    public final boolean $showDetails;
    public final MutableState $selectedState;
    public final SharedPreferences $prefs;
    public final boolean $enabled;
    public final MutableState $timeState;
    public final boolean $isRefreshing;
    public final MutableState $nameState;
    public final String $query;
    public final Long $assetId;
    public final ManagedActivityResultLauncher $galleryLauncher;
    public final State $listState;
    public final CoroutineScope $scope;
    public final SnapshotStateMap $selectionMap;
    public final MutableState $uploadingState;
    public final MutableState $sortState;
    public final MutableState $titleState;
    public final boolean $showDialog;
    public final MutableState $pageState;

    /**
     * Stores each argument in its field with no null or range checks; the parameter order differs
     * from the field declaration order, so the many same-typed MutableState arguments must be
     * matched by position in this list, not by field order.
     */
    public ActivityScreenContent(Function0 onAction, boolean enabled, ApiService.ActivityItem activityItem, boolean showDetails, boolean isRefreshing, MutableState listState, SharedPreferences prefs, CoroutineScope scope, Context context, ManagedActivityResultLauncher permissionLauncher, boolean canEdit, boolean isVisible, boolean showDialog, MutableState nameState, MutableState titleState, MutableState countState, Function0 onDismiss, SnapshotStateMap selectionMap, HomeViewModel viewModel, MutableState errorState, AssetEntity asset, Long assetId, Map extras, MutableState imageState, ManagedActivityResultLauncher cameraLauncher, ManagedActivityResultLauncher galleryLauncher, boolean isOwner, MutableState uploadingState, MutableState progressState, MutableState dateState, MutableState timeState, MutableState priceState, MutableState tagState, MutableState categoryState, String query, MutableState sortState, MutableState filterState, MutableState pageState, MutableState selectedState) {
        this.$onAction = onAction;
        this.$enabled = enabled;
        this.$activityItem = activityItem;
        this.$showDetails = showDetails;
        this.$isRefreshing = isRefreshing;
        this.$listState = listState;
        this.$prefs = prefs;
        this.$scope = scope;
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
        this.$canEdit = canEdit;
        this.$isVisible = isVisible;
        this.$showDialog = showDialog;
        this.$nameState = nameState;
        this.$titleState = titleState;
        this.$countState = countState;
        this.$onDismiss = onDismiss;
        this.$selectionMap = selectionMap;
        this.$viewModel = viewModel;
        this.$errorState = errorState;
        this.$asset = asset;
        this.$assetId = assetId;
        this.$extras = extras;
        this.$imageState = imageState;
        this.$cameraLauncher = cameraLauncher;
        this.$galleryLauncher = galleryLauncher;
        this.$isOwner = isOwner;
        this.$uploadingState = uploadingState;
        this.$progressState = progressState;
        this.$dateState = dateState;
        this.$timeState = timeState;
        this.$priceState = priceState;
        this.$tagState = tagState;
        this.$categoryState = categoryState;
        this.$query = query;
        this.$sortState = sortState;
        this.$filterState = filterState;
        this.$pageState = pageState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The casts fix the call contract: the first argument must be PaddingValues, the second a
        // Composer and the third a non-null Integer, since unboxing null throws
        // NullPointerException and any other type throws ClassCastException.
        PaddingValues paddingvalues = (PaddingValues) object;
        Composer composer = (Composer) object2;
        int i = (Integer) object3;
        Set itemSet = MarketScreenKt.itemSet;
        // The bits under mask 6 are filled in only when the caller left both clear; then i gains 4
        // if composer.K(paddingvalues) is true and 2 otherwise, so i = 0 becomes 4 or 2.
        if ((6 & i) == 0) {
            i |= composer.K(paddingvalues) ? 4 : 2;
        }
        // The second argument compares the bits under mask 19 against 18; for i = 18 it is false,
        // while for i = 2 or i = 4 it is true, and when composer.C returns false only composer.v
        // runs.
        if (composer.C(1 & i, (i & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            FillElement fillElement = SizeKt.c;
            // The modifier chain starts from the FillElement, goes through PaddingKt.e with the
            // incoming padding and then PaddingKt.f with 16, so the fixed 16 step comes after the
            // caller's padding step.
            Modifier modifier = PaddingKt.f(PaddingKt.e(fillElement, paddingvalues), 16.0f);
            Arrangement.SpacedAligned spacing = Arrangement.g(14.0f);
            Function0 function0 = this.$onAction;
            // From here each captured value goes through composer.K, composer.l or composer.d,
            // with the booleans using d. The results accumulate with the non-short-circuit |, so
            // every check runs on every call even after one has returned true.
            boolean changedInstance = composer.K(function0);
            boolean enabled = this.$enabled;
            boolean changed = changedInstance | composer.d(enabled);
            ApiService.ActivityItem activityItem = this.$activityItem;
            boolean changedInstance2 = changed | composer.K(activityItem);
            boolean showDetails = this.$showDetails;
            boolean changed2 = changedInstance2 | composer.d(showDetails);
            boolean isRefreshing = this.$isRefreshing;
            boolean changed3 = changed2 | composer.d(isRefreshing);
            State state = this.$listState;
            boolean changedInstance3 = changed3 | composer.K(state);
            SharedPreferences sharedPreferences = this.$prefs;
            boolean changed4 = changedInstance3 | composer.l(sharedPreferences);
            CoroutineScope coroutineScope = this.$scope;
            boolean changed5 = changed4 | composer.l(coroutineScope);
            Context context = this.$context;
            boolean changed6 = changed5 | composer.l(context);
            ManagedActivityResultLauncher managedActivityResultLauncher = this.$permissionLauncher;
            boolean changed7 = changed6 | composer.l(managedActivityResultLauncher);
            boolean canEdit = this.$canEdit;
            boolean changed8 = changed7 | composer.d(canEdit);
            boolean isVisible = this.$isVisible;
            boolean changed9 = changed8 | composer.d(isVisible);
            boolean showDialog = this.$showDialog;
            boolean changed10 = changed9 | composer.d(showDialog);
            // Only values that go through this chain can force a new ActivityListContent. The
            // upload, progress, date, time, price, tag, category, sort, filter, page and selected
            // states and query are checked at the end of the chain, after isOwner.
            MutableState mutableState = this.$nameState;
            boolean changedInstance4 = changed10 | composer.K(mutableState);
            MutableState mutableState2 = this.$titleState;
            boolean changedInstance5 = changedInstance4 | composer.K(mutableState2);
            MutableState mutableState3 = this.$countState;
            boolean changedInstance6 = changedInstance5 | composer.K(mutableState3);
            Function0 function02 = this.$onDismiss;
            boolean changedInstance7 = changedInstance6 | composer.K(function02);
            SnapshotStateMap snapshotStateMap = this.$selectionMap;
            boolean changedInstance8 = changedInstance7 | composer.K(snapshotStateMap);
            HomeViewModel homeViewModel = this.$viewModel;
            boolean changed11 = changedInstance8 | composer.l(homeViewModel);
            MutableState mutableState4 = this.$errorState;
            boolean changedInstance9 = changed11 | composer.K(mutableState4);
            AssetEntity assetEntity = this.$asset;
            boolean changedInstance10 = changedInstance9 | composer.K(assetEntity);
            Long assetId = this.$assetId;
            boolean changedInstance11 = changedInstance10 | composer.K(assetId);
            Map map = this.$extras;
            boolean changed12 = changedInstance11 | composer.l(map);
            MutableState mutableState5 = this.$imageState;
            boolean changedInstance12 = changed12 | composer.K(mutableState5);
            ManagedActivityResultLauncher managedActivityResultLauncher2 = this.$cameraLauncher;
            boolean changed13 = changedInstance12 | composer.l(managedActivityResultLauncher2);
            ManagedActivityResultLauncher managedActivityResultLauncher3 = this.$galleryLauncher;
            boolean changed14 = changed13 | composer.l(managedActivityResultLauncher3);
            boolean isOwner = this.$isOwner;
            boolean changed15 = changed14 | composer.d(isOwner);
            // Eleven states and the query are combined in one expression; because | evaluates both
            // sides, each of these composer.K calls is made on every pass, just like the separate
            // steps above.
            boolean changed16 = changed15 | composer.K(this.$uploadingState) | composer.K(this.$progressState) | composer.K(this.$dateState) | composer.K(this.$timeState) | composer.K(this.$priceState) | composer.K(this.$tagState) | composer.K(this.$categoryState) | composer.K(this.$query) | composer.K(this.$sortState) | composer.K(this.$filterState) | composer.K(this.$pageState) | composer.K(this.$selectedState);
            // composer.g is read once before the test, and its result is the object used whenever
            // no rebuild happens.
            Object remembered = composer.g();
            // Rebuild the list content when any captured value changed or nothing is remembered yet
            if (changed16 || remembered == Composer.Companion.b) {
                // This argument order interleaves locals and fields and matches neither this
                // class's parameters nor its fields. Many arguments share the MutableState type,
                // so a swapped pair would still compile but hand the wrong state to the list
                // content.
                remembered = new ActivityListContent(activityItem, isRefreshing, canEdit, isVisible, showDialog, isOwner, enabled, function0, showDetails, this.$uploadingState, this.$progressState, state, coroutineScope, context, sharedPreferences, this.$dateState, managedActivityResultLauncher, this.$timeState, this.$priceState, this.$tagState, this.$categoryState, this.$query, this.$sortState, mutableState, mutableState2, mutableState3, function02, snapshotStateMap, homeViewModel, mutableState4, assetEntity, assetId, this.$filterState, this.$pageState, this.$selectedState, map, managedActivityResultLauncher2, managedActivityResultLauncher3, mutableState5);
                // Only a newly built object is passed to composer.E; a reused one is not stored
                // again.
                composer.E(remembered);
            }
            // Whether reused or new, the object reaches LazyDslKt.a as a Function1, so
            // ActivityListContent must implement it or this cast throws ClassCastException.
            LazyDslKt.a(modifier, null, null, spacing, null, null, false, null, (Function1) remembered, composer, 24576, 494);
        } else {
            // Reached when composer.C returns false; no list is emitted and the remembered content
            // is neither read nor rebuilt.
            composer.v();
        }
        // Unit.a is returned on both paths because Function3 must return an Object.
        return Unit.a;
    }
}
