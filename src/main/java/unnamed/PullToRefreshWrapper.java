/*
 * Replays one call on the captured PullToRefreshDefaults instance with the stored refresh state,
 * refreshing flag, modifier, two colors and offset, taking the Composer from the first argument.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PullToRefreshWrapper implements Function2 {
    public final /* synthetic */ PullToRefreshDefaults defaults;
    public final /* synthetic */ PullToRefreshState refreshState;
    public final /* synthetic */ boolean isRefreshing;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float indicatorOffset;

    /**
     * The trailing int is not stored, and the flags sent on every replay are the constant 1572865
     * whatever value is passed here.
     */
    public /* synthetic */ PullToRefreshWrapper(PullToRefreshDefaults pullToRefreshDefaults, PullToRefreshState pullToRefreshState, boolean z, Modifier modifier, long j, long j2, float f, int i) {
        this.defaults = pullToRefreshDefaults;
        this.refreshState = pullToRefreshState;
        this.isRefreshing = z;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.indicatorOffset = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // The refreshing flag, modifier, colors and offset are forwarded in constructor order,
        // with the constant flags passed through RecomposeScopeImplKt.
        this.defaults.a(this.refreshState, this.isRefreshing, this.modifier, this.containerColor, this.contentColor, this.indicatorOffset, (Composer) obj, RecomposeScopeImplKt.a(1572865));
        return Unit.a;
    }
}
