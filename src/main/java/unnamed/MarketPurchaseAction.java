/*
 * Bundles the state of one market purchase so it can run later as a no-argument callback. The
 * constructor only stores the eighteen captured values. invoke forwards all of them, plus the
 * current contents of visibleItems, to MarketScreenKt.submitActionPurchaseWithDefaults and then
 * returns Unit. The MutableState and SnapshotStateMap fields are passed as the same objects the
 * caller holds, so the callee works on the caller's state rather than on copies of values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.beldatra.petsjicwu.data.local.entity.AssetEntity;
import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class MarketPurchaseAction implements Function0 {
    public final MutableState $accountPending;
    public final AssetEntity $asset;
    public final Long $assetId;
    public final Context $context;
    public final SnapshotStateMap $countBuffer;
    public final MutableState $deltaSummary;
    public final MutableState $errorMessage;
    public final MutableState $infoOpen;
    public final String $itemKey;
    public final MutableState $lootVisible;
    public final ApiService.ActivityItem $merchant;
    public final Function0 $onAccept;
    public final CoroutineScope $scope;
    public final MutableState $showEmpty;
    public final MutableState $showSubmitFailed;
    /**
     * Checked on each invoke to decide whether asset and assetId reach the submit call. When
     * false, both are passed as null, whatever they hold.
     */
    public final boolean $submitSuccess;
    public final HomeViewModel $viewModel;
    /**
     * Read with getValue on each invoke and cast to List, so the submit call sees the list as it
     * is when the callback runs, not as it was when the callback was built.
     */
    public final MutableState $visibleItems;

    public MarketPurchaseAction(ApiService.ActivityItem merchant, boolean submitSuccess, AssetEntity asset, Long assetId, MutableState visibleItems, String itemKey, Context context, CoroutineScope scope, MutableState infoOpen, MutableState deltaSummary, MutableState lootVisible, MutableState errorMessage, MutableState showEmpty, MutableState showSubmitFailed, HomeViewModel viewModel, SnapshotStateMap countBuffer, Function0 onAccept, MutableState accountPending) {
        this.$merchant = merchant;
        this.$submitSuccess = submitSuccess;
        this.$asset = asset;
        this.$assetId = assetId;
        this.$visibleItems = visibleItems;
        this.$itemKey = itemKey;
        this.$context = context;
        this.$scope = scope;
        this.$infoOpen = infoOpen;
        this.$deltaSummary = deltaSummary;
        this.$lootVisible = lootVisible;
        this.$errorMessage = errorMessage;
        this.$showEmpty = showEmpty;
        this.$showSubmitFailed = showSubmitFailed;
        this.$viewModel = viewModel;
        this.$countBuffer = countBuffer;
        this.$onAccept = onAccept;
        this.$accountPending = accountPending;
    }

    /**
     * The call's arguments are positional, and the trailing 131072 is passed unchanged. Reordering
     * either the call or the callee's parameters would hand values to the wrong slots.
     */
    @Override
    public final Object invoke() {
        Set set = MarketScreenKt.consumableTypes;
        // The asset and its id are only passed on after a successful submit.
        MarketScreenKt.submitActionPurchaseWithDefaults(this.$itemKey, this.$context, this.$scope, this.$infoOpen, this.$deltaSummary, this.$lootVisible, this.$errorMessage, this.$showEmpty, this.$showSubmitFailed, this.$viewModel, this.$countBuffer, this.$onAccept, this.$accountPending, this.$merchant, (List) this.$visibleItems.getValue(), this.$submitSuccess ? this.$asset : null, this.$submitSuccess ? this.$assetId : null, 131072);
        // Always returns Unit, whatever the submit call did, so the caller learns nothing from the
        // return value.
        return Unit.INSTANCE;
    }
}
