/*
 * Composable content lambda that renders the check-in dialog from data and callbacks captured at
 * construction, each time the runtime invokes it with a composer. The check-in info, the two
 * flags, the reward and the three callbacks are fixed in final fields, so new values need a new
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.data.remote.ApiService;
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckInDialogContentLambda implements Function2 {
    public final ApiService.CheckInInfoData checkInInfo;
    public final boolean claimed;
    public final boolean checkedIn;
    public final ApiService.CheckInReward reward;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onRetry;

    /**
     * The trailing int parameter is not stored; only the seven listed values are kept.
     */
    public CheckInDialogContentLambda(ApiService.CheckInInfoData checkInInfoData, boolean claimed, boolean checkedIn, ApiService.CheckInReward reward, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, int i) {
        this.checkInInfo = checkInInfoData;
        this.claimed = claimed;
        this.checkedIn = checkedIn;
        this.reward = reward;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The runtime's second argument is never read; the flags passed on come from
        // `RecomposeScopeImplKt.a` applied to the constant 1.
        int change = RecomposeScopeImplKt.a(1);
        CheckInDialogKt.CheckInDialog(this.checkInInfo, this.claimed, this.checkedIn, this.reward, this.onConfirm, this.onDismiss, this.onRetry, composer, change);
        return Unit.INSTANCE;
    }
}
