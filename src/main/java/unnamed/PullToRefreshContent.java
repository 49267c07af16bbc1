/*
 * Re-runs a pull-to-refresh composable with the arguments captured when it was first called,
 * together with the composer it is now given. Each call forwards pullState, enabled, modifier,
 * threshold, shape, color, elevation and content to b on the stored defaults object.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshContent implements Function2 {
    public final PullToRefreshDefaults defaults;
    public final PullToRefreshState pullState;
    public final boolean enabled;
    public final Modifier modifier;
    public final float threshold;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public PullToRefreshContent(PullToRefreshDefaults defaults, PullToRefreshState pullState, boolean enabled, Modifier modifier, float threshold, Shape shape, long color, float elevation, ComposableLambdaImpl content, int changedFlags) {
        this.defaults = defaults;
        this.pullState = pullState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.threshold = threshold;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedResult) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedResult).getClass();
        PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
        // OR with 1 sets the low bit of the stored flags before updateChangedFlags sees them. For
        // example, stored 6 becomes 7, and 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer comes from this call; every other argument is the stored value.
        this.defaults.b(this.pullState, this.enabled, this.modifier, this.threshold, this.shape, this.color, this.elevation, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
