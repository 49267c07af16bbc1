/*
 * Configures the graphics layer of a pull-to-refresh indicator from a PullToRefreshState and a
 * captured offset, padding and shape. On each call it reads the pull value from $refreshState.b(),
 * moves the layer by it, passes the padding only while pulling or refreshing, then applies the
 * shape and a true flag.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshIndicatorLayer implements Function1 {
    public final PullToRefreshState $refreshState;
    public final boolean $isRefreshing;
    public final float $indicatorOffset;
    public final float $indicatorPadding;
    public final Shape $indicatorShape;

    public RefreshIndicatorLayer(PullToRefreshState pullToRefreshState, boolean isRefreshing, float indicatorOffset, float indicatorPadding, Shape shape) {
        this.$refreshState = pullToRefreshState;
        this.$isRefreshing = isRefreshing;
        this.$indicatorOffset = indicatorOffset;
        this.$indicatorPadding = indicatorPadding;
        this.$indicatorShape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.a;
        // i is 1 when $refreshState.b() is above zero or $isRefreshing is true, and 0 otherwise.
        // The nested ternary only compares the sign of b() with zero.
        int i = (this.$refreshState.b() > 0.0f ? 1 : (this.$refreshState.b() == 0.0f ? 0 : -1)) > 0 || this.$isRefreshing ? 1 : 0;
        // Slide the indicator down by the pull fraction, starting fully above the top edge (low 32 bits of the size hold the height)
        graphicsLayerScope.g(this.$refreshState.b() * graphicsLayerScope.s1(this.$indicatorOffset) - Float.intBitsToFloat((int) (graphicsLayerScope.d() & 0xffffffffL)));
        // When i is 0, the value is 0.0f and $indicatorPadding is not converted. Otherwise it goes
        // through c1.
        graphicsLayerScope.e(i != 0 ? graphicsLayerScope.c1(this.$indicatorPadding) : 0.0f);
        graphicsLayerScope.U0(this.$indicatorShape);
        graphicsLayerScope.r(true);
        return Unit.a;
    }
}
