/*
 * Captures the arguments of one PetAbandonUiKt.a call, including its state values and five
 * callbacks, so the call can be run again against a supplied Composer. invoke casts the first
 * argument to Composer and type-checks the second as Integer without using it. It derives a change
 * mask from changed | 1 through RecomposeScopeImplKt.a and forwards everything in constructor
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.beldatra.petsjicwu.ui.common.PetAbandonUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PetAbandonContent implements Function2 {
    /**
     * The only mask kept; invoke sets bit 0 before conversion, so a stored 0 is passed on as 1.
     */
    public final int changed;
    public final boolean isAbandonEnabled;
    public final String petDescription;
    public final String petName;
    public final boolean showDialog;
    public final Function0 onCancel;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * The only callback that takes an argument; the other four take none.
     */
    public final Function1 onConfirm;
    public final Function0 onRetry;
    public final int progress;
    public final boolean isLoading;

    public PetAbandonContent(
            boolean showDialog,
            boolean isAbandonEnabled,
            String petName,
            String petDescription,
            int progress,
            boolean isLoading,
            Function1 onConfirm,
            Function0 onCancel,
            Function0 onDismiss,
            Function0 onRetry,
            Function0 onClick,
            int changed) {
        this.showDialog = showDialog;
        this.isAbandonEnabled = isAbandonEnabled;
        this.petName = petName;
        this.petDescription = petDescription;
        this.progress = progress;
        this.isLoading = isLoading;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        // The composer and the mask follow the eleven captured values, which keep the
        // constructor's order.
        PetAbandonUiKt.a(
                this.showDialog,
                this.isAbandonEnabled,
                this.petName,
                this.petDescription,
                this.progress,
                this.isLoading,
                this.onConfirm,
                this.onCancel,
                this.onDismiss,
                this.onRetry,
                this.onClick,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
