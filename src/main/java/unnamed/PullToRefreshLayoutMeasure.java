/*
 * Measure function for the pull-to-refresh indicator, called with a MeasureScope, the child
 * Measurable and the incoming Constraints. It calls Q on the child with constraints.a_4 to get a
 * Placeable. It then returns MeasureScope.Z0's result, built with a PullIndicatorPlacement that
 * carries the placeable along with the captured refresh state, refreshing flag, threshold,
 * elevation and shape.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshLayoutMeasure implements Function3 {

    public final PullToRefreshState state;

    public final boolean isRefreshing;

    public final float threshold;

    public final float elevation;

    public final Shape shape;

    public PullToRefreshLayoutMeasure(PullToRefreshState state, boolean isRefreshing, float threshold, float elevation, Shape shape) {
        this.state = state;
        this.isRefreshing = isRefreshing;
        this.threshold = threshold;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;
        Placeable placeable = measurable.Q(constraints.a_4);
        // The placeable's a_4 and b values go to Z0 together with the placement object, so the
        // measured child supplies those arguments.
        return MeasureScope.Z0(measureScope, placeable.a_4, placeable.b, new PullIndicatorPlacement(placeable, this.state, this.isRefreshing, this.threshold, this.elevation, this.shape));
    }
}
