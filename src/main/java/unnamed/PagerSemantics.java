/*
 * Builds a semantics block for a pager that registers two accessibility actions on the receiver it
 * is given. The vertical flag picks which pair of SemanticsActions keys is set. Each
 * AccessibilityAction carries a pager.e object built from the same PagerState and CoroutineScope,
 * with its own selector: 0 and 1 when vertical, 2 and 3 otherwise.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class PagerSemantics implements Function1 {
    /**
     * Fixed at construction, so every invoke sets either the y and A keys (true) or the z and B
     * keys (false), never a mix of the two pairs.
     */
    public final boolean vertical;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerSemantics(boolean vertical, PagerState pagerState, CoroutineScope scope) {
        this.vertical = vertical;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        boolean vertical = this.vertical;
        PagerState pagerState = this.pagerState;
        CoroutineScope coroutineScope = this.scope;
        if (vertical) {
            androidx.compose.foundation.pager.e fn = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 0);
            KProperty[] properties = SemanticsPropertiesKt.a;
            // Both actions get a null label, and semantics.c is called once per key, so each
            // invoke sets exactly two action properties.
            semantics.c(SemanticsActions.y, new AccessibilityAction(null, fn));
            androidx.compose.foundation.pager.e fn2 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 1);
            semantics.c(SemanticsActions.A, new AccessibilityAction(null, fn2));
        } else {
            androidx.compose.foundation.pager.e fn3 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 2);
            KProperty[] properties2 = SemanticsPropertiesKt.a;
            semantics.c(SemanticsActions.z, new AccessibilityAction(null, fn3));
            androidx.compose.foundation.pager.e fn4 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 3);
            semantics.c(SemanticsActions.B, new AccessibilityAction(null, fn4));
        }
        return Unit.a;
    }
}
