/*
 * Holds every argument for ModalBottomSheetKt.b and replays the call as a function of a Composer
 * and an Integer. invoke passes the fifteen stored values in constructor order, followed by the
 * composer and a changed value built from the constant 71. The Integer from the caller is not
 * forwarded, and the constructor's flags argument is not stored, so each invoke makes the same
 * call apart from the composer.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetContent implements Function2 {

    public final Function0 onDismissRequest;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final SheetState sheetState;

    public final float elevation;

    public final boolean showDragHandle;

    public final Shape sheetShape;

    /**
     * containerColor and contentColor are Compose colors carried as packed longs.
     */
    public final long containerColor;

    public final long contentColor;

    /**
     * Forwarded unchanged; no range is checked here.
     */
    public final float maxSheetHeight;

    public final Function2 sheetContent;

    public final Function2 bodyContent;

    /**
     * Passed last among the content lambdas, after sheetContent and bodyContent.
     */
    public final ComposableLambdaImpl dismissButton;

    public final Animatable sheetOffset;

    public final CoroutineScope sheetScope;

    /**
     * Fields are assigned in the order ModalBottomSheetKt.b takes them, so a new parameter means
     * changing the constructor, the field list and the call in step.
     */
    public ModalSheetContent(final Animatable sheetOffset, final CoroutineScope sheetScope, final Function0 onDismissRequest, final Function1 onValueChange, final Modifier modifier, final SheetState sheetState, final float elevation, final boolean showDragHandle, final Shape sheetShape, final long containerColor, final long contentColor, final float maxSheetHeight, final Function2 sheetContent, final Function2 bodyContent, final ComposableLambdaImpl dismissButton, final int flags) {
        this.sheetOffset = sheetOffset;
        this.sheetScope = sheetScope;
        this.onDismissRequest = onDismissRequest;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.elevation = elevation;
        this.showDragHandle = showDragHandle;
        this.sheetShape = sheetShape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.maxSheetHeight = maxSheetHeight;
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.dismissButton = dismissButton;
    }

    @Override
    public final Object invoke(final Object o, final Object changed) {
        final Composer composer = (Composer)o;
        ((Integer)changed).intValue();
        // The changed argument comes from 71, not from the Integer received, so it is the same on
        // every call.
        ModalBottomSheetKt.b(this.sheetOffset, this.sheetScope, this.onDismissRequest, this.onValueChange, this.modifier, this.sheetState, this.elevation, this.showDragHandle, this.sheetShape, this.containerColor, this.contentColor, this.maxSheetHeight, this.sheetContent, this.bodyContent, this.dismissButton, composer, RecomposeScopeImplKt.updateChangedFlags(71));
        return Unit.INSTANCE;
    }
}
