/*
 * Adds accessibility actions to a sheet's semantics when hasActions is true: a dismiss action that
 * runs onDismiss, plus at most one of an expand or a collapse action depending on the sheet's
 * current value. Each action carries its matching label string, and the expand and collapse
 * actions are built from the sheet state and the coroutine scope.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSemanticsApplier implements Function1 {
    /**
     * When false, invoke adds nothing and only returns Unit.
     */
    public final boolean hasActions;
    public final SheetState sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public SheetSemanticsApplier(boolean hasActions, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 onDismiss, CoroutineScope scope) {
        this.hasActions = hasActions;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        boolean hasActions = this.hasActions;
        if (hasActions) {
            Function0 function0 = this.onDismiss;
            // The dismiss action is added whatever the sheet value is.
            ClickAction clickAction = new ClickAction(18, function0);
            KProperty[] semanticsProperties = SemanticsPropertiesKt.a;
            semanticsPropertyReceiver.c(SemanticsActions.v, new AccessibilityAction(this.dismissLabel, clickAction));
        }
        if (hasActions) {
            SheetState sheetState = this.sheetState;
            // A sheet whose c() equals PartiallyExpanded gets only the expand action under
            // SemanticsActions.t; the collapse check is never reached for it.
            if (sheetState.c() == SheetValue.PartiallyExpanded) {
                androidx.compose.material3.g expandAction = new androidx.compose.material3.g(sheetState, this.scope, sheetState, 2);
                semanticsPropertyReceiver.c(SemanticsActions.t, new AccessibilityAction(this.expandLabel, expandAction));
            } else {
                SheetState sheetState2 = this.sheetState;
                // Otherwise the collapse action under SemanticsActions.u is added only if
                // sheetState.d.e().e(PartiallyExpanded) returns true; if it returns false, neither
                // expand nor collapse is offered.
                if (sheetState2.d.e().e(SheetValue.PartiallyExpanded)) {
                    androidx.compose.material3.j collapseAction = new androidx.compose.material3.j(sheetState2, this.scope);
                    semanticsPropertyReceiver.c(SemanticsActions.u, new AccessibilityAction(this.collapseLabel, collapseAction));
                }
            }
        }
        return Unit.a;
    }
}
