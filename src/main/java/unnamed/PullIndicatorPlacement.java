/*
 * Places a measured child during layout placement, passing it to PlacementScope.F at 0, 0.
 * Alongside it goes a new RefreshIndicatorLayer built from the captured refresh state, refreshing
 * flag, offset, size and shape. All six inputs are final fields fixed at construction, so one
 * instance always places with the same values.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullIndicatorPlacement implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState refreshState;
    public final boolean isRefreshing;
    public final float indicatorOffset;
    public final float indicatorSize;
    public final Shape indicatorShape;

    public PullIndicatorPlacement(Placeable placeable, PullToRefreshState pullToRefreshState, boolean z, float f, float f2, Shape shape) {
        this.placeable = placeable;
        this.refreshState = pullToRefreshState;
        this.isRefreshing = z;
        this.indicatorOffset = f;
        this.indicatorSize = f2;
        this.indicatorShape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // A fresh layer object is created on every invoke rather than stored, and it receives the
        // five indicator fields exactly as captured.
        RefreshIndicatorLayer indicatorLayer = new RefreshIndicatorLayer(this.refreshState, this.isRefreshing, this.indicatorOffset, this.indicatorSize, this.indicatorShape);
        Placeable.PlacementScope.F(layout, this.placeable, 0, 0, indicatorLayer, 4);
        return Unit.a;
    }
}
