/*
 * Captures every argument of one LazyListKt.a call, including the three flag words, so the same
 * call can be replayed later with a new Composer. invoke ignores the incoming composerChanged
 * value and rebuilds the flag arguments from the stored words. The replayed call therefore always
 * sees the flags recorded at construction.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重组时以保存的参数重新调用 LazyListKt.a
 */
public final class LazyListContent implements Function2<Composer, Integer, Unit> {

    /**
     * These fields mirror LazyListKt.a's parameters. Their declaration order differs from the
     * constructor's, but invoke passes them in constructor order, which must stay aligned with
     * that call.
     */
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1<LazyListScope, Unit> content;
    /**
     * The first flag word; invoke sets its lowest bit before passing it through
     * RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    /**
     * The second flag word, passed through RecomposeScopeImplKt.a without the extra bit.
     */
    public final int changedFlags2;
    /**
     * Passed to LazyListKt.a as is, with no conversion.
     */
    public final int defaultFlags;

    public LazyListContent(
            Modifier modifier,
            LazyListState listState,
            PaddingValues contentPadding,
            boolean reverseLayout,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            OverscrollEffect overscrollEffect,
            Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement,
            Function1<LazyListScope, Unit> content,
            int changedFlags,
            int changedFlags2,
            int defaultFlags
    ) {
        // Values are stored as given, so nulls reach LazyListKt.a unchanged.
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer composerChanged) {
        // Only the first word gets the extra bit: for example, a stored 6 becomes 7 before the
        // conversion, while the second word keeps its bits.
        int changed = RecomposeScopeImplKt.a(changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.a(changedFlags2);
        // Arguments follow the constructor order exactly. Swapping adjacent values of the same
        // type, such as reverseLayout and userScrollEnabled, would still compile but change the
        // behaviour.
        LazyListKt.a(
                this.modifier,
                this.listState,
                this.contentPadding,
                this.reverseLayout,
                this.flingBehavior,
                this.userScrollEnabled,
                this.overscrollEffect,
                this.horizontalAlignment,
                this.verticalArrangement,
                this.verticalAlignment,
                this.horizontalArrangement,
                this.content,
                composer,
                changed,
                changed2,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
