/*
 * Renders a rounded button for one pet when invoked with a Composer and an Integer flag word. The
 * button is enabled only while the error message state is null, and its label is an
 * ActionRowContent built with the highlighted flag. The click handler is a PetActionCallback over
 * the view model, pet, context, action callback and the dialog, confirm, loading and
 * pending-action states. That handler is stored through the composer and built anew when a check
 * on the view model, pet, context or callback returns true, or when the stored value is the
 * Composer.Companion.b marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.home.PetActionCallback;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PetActionButtonContent implements Function2 {
    public final HomeViewModel viewModel;
    public final PetEntity pet;
    public final Context context;
    public final Function1 onAction;
    public final MutableState errorMessage;
    public final MutableState dialogOpen;
    public final MutableState confirming;
    public final MutableState loading;
    public final MutableState pendingAction;
    public final boolean highlighted;

    public PetActionButtonContent(HomeViewModel homeViewModel, PetEntity petEntity, Context context, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, boolean z) {
        this.viewModel = homeViewModel;
        this.pet = petEntity;
        this.context = context;
        this.onAction = function1;
        this.errorMessage = mutableState;
        this.dialogOpen = mutableState2;
        this.confirming = mutableState3;
        this.loading = mutableState4;
        this.pendingAction = mutableState5;
        this.highlighted = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits of the flag word feed this guard; for example, intValue = 2 gives
        // 0 and false, while intValue = 3 gives 1 and true.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            // The button is only enabled while there is no error message
            boolean enabled = ((String) this.errorMessage.getValue()) == null;
            ButtonColors colors = ButtonDefaults.a(ColorKt.AccentColor, 0L, 0L, composer, 14);
            // The corner radius is a fixed 24 on every render.
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a(24.0f);
            HomeViewModel homeViewModel = this.viewModel;
            boolean changed = composer.l(homeViewModel);
            PetEntity petEntity = this.pet;
            boolean changed2 = changed | composer.K(petEntity);
            Context context = this.context;
            boolean changed3 = changed2 | composer.l(context);
            Function1 function1 = this.onAction;
            boolean changed4 = changed3 | composer.K(function1);
            Object onClick = composer.g();
            // The four checks are joined with | so each one runs. The MutableState fields are not
            // part of this condition; they only reach the callback when it is built here.
            if (changed4 || onClick == Composer.Companion.b) {
                onClick = new PetActionCallback(homeViewModel, petEntity, this.dialogOpen, context, function1, this.confirming, this.loading, this.pendingAction);
                composer.E(onClick);
            }
            ButtonKt.a((Function0) onClick, null, enabled, roundedCornerShape, colors, null, null, null, ComposableLambdaKt.b(-439388965, new ActionRowContent(this.highlighted, 1), composer), composer, 805306368, 482);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
