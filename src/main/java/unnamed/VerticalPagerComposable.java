/*
 * Holds the arguments of one vertical pager call so that it can be run again against a supplied
 * Composer. The constructor stores each value. invoke casts its first argument to Composer and
 * type-checks the Integer second argument without using it. It then derives two masks through
 * RecomposeScopeImplKt.a and forwards the stored values, the composer and both masks to
 * LazyLayoutPagerKt.a.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalPagerComposable implements Function2 {
    /**
     * First change mask; invoke sets bit 0 before conversion.
     */
    public final int changed;
    public final ComposableLambdaImpl content;
    public final PaddingValues contentPadding;
    /**
     * Unlike the default flags in ModalBottomSheetComposable, these also pass through
     * RecomposeScopeImplKt.a, with no bit added.
     */
    public final int defaultFlags;
    public final Alignment.Vertical verticalAlignment;
    public final boolean userScrollEnabled;
    public final TargetedFlingBehavior flingBehavior;
    public final Modifier modifier;
    public final NestedScrollConnection nestedScrollConnection;
    public final OverscrollEffect overscrollEffect;
    public final PageSize pageSize;
    public final PagerState pagerState;
    public final SnapPosition snapPosition;

    public VerticalPagerComposable(
            Modifier modifier,
            PagerState pagerState,
            PaddingValues paddingValues,
            TargetedFlingBehavior targetedFlingBehavior,
            boolean userScrollEnabled,
            OverscrollEffect overscrollEffect,
            PageSize pageSize,
            NestedScrollConnection nestedScrollConnection,
            Alignment.Vertical vertical,
            SnapPosition snapPosition,
            ComposableLambdaImpl composableLambdaImpl,
            int changed,
            int defaultFlags) {
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = paddingValues;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.verticalAlignment = vertical;
        this.snapPosition = snapPosition;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Orientation orientation = Orientation.Vertical;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets | 1: a stored 4 becomes 5, while a defaultFlags of 4 is converted as
        // 4.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int otherFlags = RecomposeScopeImplKt.a(this.defaultFlags);
        // Arguments keep the constructor's order, with the composer and the two masks after the
        // content lambda.
        LazyLayoutPagerKt.a(
                this.modifier,
                this.pagerState,
                this.contentPadding,
                this.flingBehavior,
                this.userScrollEnabled,
                this.overscrollEffect,
                this.pageSize,
                this.nestedScrollConnection,
                this.verticalAlignment,
                this.snapPosition,
                this.content,
                composer,
                changedFlags,
                otherFlags);
        // Unit is returned because the Function2 contract needs a result.
        return Unit.INSTANCE;
    }
}
