/*
 * Holds every argument of one modal bottom sheet call so that the same call can be run again with
 * a new Composer. The constructor only stores the values. invoke casts its first argument to
 * Composer and type-checks the Integer second argument without using it. It then derives two
 * change masks through RecomposeScopeImplKt.a and forwards the stored values, the composer, both
 * masks and the raw default flags to ModalBottomSheetKt.a. No field changes after construction, so
 * every invoke forwards the same values.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetComposable implements Function2 {
    /**
     * First change mask; invoke sets its lowest bit with | 1 before passing it through
     * RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Second change mask, passed through RecomposeScopeImplKt.a with no bit added.
     */
    public final int changed1;
    public final ComposableLambdaImpl content;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onDismissRequest;
    public final Function2 dragHandle;
    public final Function2 sheetHeader;
    public final Modifier modifier;
    public final ModalBottomSheetProperties properties;
    public final Shape shape;
    public final SheetState sheetState;
    public final boolean sheetGesturesEnabled;
    /**
     * Forwarded exactly as given, unlike the two change masks.
     */
    public final int defaultFlags;
    public final long tonalElevation;
    public final float sheetMaxWidth;

    public ModalBottomSheetComposable(
            Function0 onDismissRequest,
            Modifier modifier,
            SheetState sheetState,
            float sheetMaxWidth,
            boolean sheetGesturesEnabled,
            Shape shape,
            long containerColor,
            long contentColor,
            long tonalElevation,
            Function2 sheetHeader,
            Function2 dragHandle,
            ModalBottomSheetProperties modalBottomSheetProperties,
            ComposableLambdaImpl composableLambdaImpl,
            int changed,
            int changed1,
            int defaultFlags) {
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.sheetHeader = sheetHeader;
        this.dragHandle = dragHandle;
        this.properties = modalBottomSheetProperties;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 forced on: a stored 6 becomes 7 before conversion, while
        // a changed1 of 6 stays 6.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.a(this.changed1);
        ModalBottomSheetProperties modalBottomSheetProperties = this.properties;
        // Arguments follow the constructor's order, with the composer and the three masks appended
        // after the content lambda.
        ModalBottomSheetKt.a(
                this.onDismissRequest,
                this.modifier,
                this.sheetState,
                this.sheetMaxWidth,
                this.sheetGesturesEnabled,
                this.shape,
                this.containerColor,
                this.contentColor,
                this.tonalElevation,
                this.sheetHeader,
                this.dragHandle,
                modalBottomSheetProperties,
                this.content,
                composer,
                changedFlags,
                changedFlags1,
                this.defaultFlags);
        // The Function2 contract needs a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
