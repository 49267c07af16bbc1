/*
 * Runs the checks behind the feed or bath button on the pet detail screen and, when they pass,
 * asks the view model to perform the care action. Both modes follow the same chain: stop if
 * busyState is true, stop if blockIfSick reports the pet sick, stop with a short toast if the stat
 * is 100 or more, and stop with a long toast if stock is zero or less. Otherwise the action starts
 * only when confirmAction agrees. The result callback and status message are built anew on each
 * click, and every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PetCareClickHandler implements Function0 {
    // 0 feeds the pet, 1 bathes it
    public final int mode;
    public final Context context;
    public final PetDetailViewModel viewModel;
    public final String petId;
    public final State busyState;
    public final MutableState busyFlag;
    public final SharedPreferences prefs;
    public final String userId;
    public final MutableState sickDialogState;
    public final State petState;
    public final MutableState stockState;
    public final MutableState costState;
    public final State balanceState;
    public final MutableState valueState;
    public final MutableState auxState;
    public final MutableState extraState;

    /**
     * This is the mode 0 (feed) constructor. Its parameter order differs from the mode 1
     * constructor, so callers must match this exact signature.
     */
    public PetCareClickHandler(MutableState busyFlag, Context context, PetDetailViewModel viewModel, String petId, State busyState, State petState, SharedPreferences prefs, String userId, MutableState sickDialogState, MutableState stockState, MutableState costState, State balanceState, MutableState valueState, MutableState auxState, MutableState extraState) {
        this.mode = 0;
        this.busyFlag = busyFlag;
        this.context = context;
        this.viewModel = viewModel;
        this.petId = petId;
        this.busyState = busyState;
        this.petState = petState;
        this.prefs = prefs;
        this.userId = userId;
        this.sickDialogState = sickDialogState;
        this.stockState = stockState;
        this.costState = costState;
        this.balanceState = balanceState;
        this.valueState = valueState;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    /**
     * This is the mode 1 (bath) constructor. In this mode busyFlag is handed to blockIfSick and
     * confirmAction where the feed path passes petState, and petState must hold a Number rather
     * than a PetEntity.
     */
    public PetCareClickHandler(Context context, PetDetailViewModel viewModel, String petId, State busyState, MutableState busyFlag, SharedPreferences prefs, String userId, MutableState sickDialogState, State petState, MutableState stockState, MutableState costState, State balanceState, MutableState valueState, MutableState auxState, MutableState extraState) {
        this.mode = 1;
        this.context = context;
        this.viewModel = viewModel;
        this.petId = petId;
        this.busyState = busyState;
        this.busyFlag = busyFlag;
        this.prefs = prefs;
        this.userId = userId;
        this.sickDialogState = sickDialogState;
        this.petState = petState;
        this.stockState = stockState;
        this.costState = costState;
        this.balanceState = balanceState;
        this.valueState = valueState;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        State busyState = this.busyState;
        switch (this.mode) {
            case 0:
                // Only the feed path clears busyFlag, and it does so before any check, so the flag
                // is false even when the click is then rejected.
                this.busyFlag.setValue(Boolean.FALSE);
                if (((Boolean) busyState.getValue()).booleanValue()) {
                    return unit;
                }
                Context context = this.context;
                State petState = this.petState;
                SharedPreferences sharedPreferences = this.prefs;
                String userId = this.userId;
                if (PetDetailScreenKt.blockIfSick(context, "我有点不舒服，可能生病了，需要治疗一下。", petState, sharedPreferences, userId, this.sickDialogState)) {
                    return unit;
                }
                PetEntity petEntity = (PetEntity) petState.getValue();
                // A null pet counts as fullness 0 and goes on to the stock check. A fullness of
                // 100 shows the short toast and stops.
                if ((petEntity != null ? petEntity.getFullness() : 0) >= 100) {
                    Toast.makeText(context, "饱腹感已经满啦，不需要投喂哦！", 0).show();
                    return unit;
                }
                MutableState mutableState = this.stockState;
                // A stock of 1 or more is needed; at 0 the long toast at the end is shown instead.
                // This method reads stock but never changes it.
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    // If confirmAction returns false, the click ends with no toast.
                    if (PetDetailScreenKt.confirmAction(context, this.costState, petState, this.balanceState, this.valueState, "投喂")) {
                        HealResultCallback callback = new HealResultCallback(context, sharedPreferences, mutableState, this.auxState, this.extraState, userId, 0);
                        PetDetailViewModel viewModel = this.viewModel;
                        viewModel.getClass();
                        String petId = this.petId;
                        // getClass throws NullPointerException on a null viewModel or petId before
                        // the request is made.
                        petId.getClass();
                        // FEED is passed both as the action and as the last string argument.
                        // Status message kind 0 pairs with callback kind 0.
                        viewModel.performCareAction("FEED", petId, new PetDetailStatusMessage(viewModel, 0), "FEED", callback);
                    }
                    return unit;
                }
                Toast.makeText(context, "口粮不足，也可以用文件轻量投喂哦！", 1).show();
                return unit;
            default:
                // Unlike the feed path, this path does not clear busyFlag.
                if (((Boolean) busyState.getValue()).booleanValue()) {
                    return unit;
                }
                Context context2 = this.context;
                MutableState mutableState2 = this.busyFlag;
                SharedPreferences sharedPreferences2 = this.prefs;
                String userId2 = this.userId;
                if (PetDetailScreenKt.blockIfSick(context2, "我有点不舒服，可能生病了，需要治疗一下。", mutableState2, sharedPreferences2, userId2, this.sickDialogState)) {
                    return unit;
                }
                // In this mode petState is cast to Number. For example, 100 shows the short toast
                // and stops, while 99 continues to the stock check.
                if (((Number) this.petState.getValue()).intValue() >= 100) {
                    Toast.makeText(context2, "清洁度已经满啦，不需要洗澡哦！", 0).show();
                    return unit;
                }
                MutableState mutableState3 = this.stockState;
                if (((Number) mutableState3.getValue()).intValue() > 0) {
                    if (PetDetailScreenKt.confirmAction(context2, this.costState, mutableState2, this.balanceState, this.valueState, "洗澡")) {
                        // The callback gets auxState before stockState, the reverse of the feed
                        // path, and kind 2.
                        HealResultCallback callback2 = new HealResultCallback(context2, sharedPreferences2, this.auxState, mutableState3, this.extraState, userId2, 2);
                        PetDetailViewModel viewModel2 = this.viewModel;
                        viewModel2.getClass();
                        String petId2 = this.petId;
                        petId2.getClass();
                        // The bath request pairs status message kind 1 with the BATH action
                        // string.
                        viewModel2.performCareAction("BATH", petId2, new PetDetailStatusMessage(viewModel2, 1), "BATH", callback2);
                    }
                    return unit;
                }
                Toast.makeText(context2, "您的香皂不足，可通过开通会员或参加首页活动获得！", 1).show();
                return unit;
        }
    }
}
