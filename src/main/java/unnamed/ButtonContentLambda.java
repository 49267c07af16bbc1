/*
 * Captures the arguments of one of two composable button calls and replays them when invoked with
 * a Composer and an int mask, returning Unit. Case 0 passes a stored argument list unchanged to
 * ButtonKt.b. Case 1 turns a view model, pet, context, callback and two states into a styled
 * button whose click runs a remembered HomeItemClickAction. The shared Object fields hold
 * different types per case, so each case casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.ui.home.HomeItemClickAction;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    /**
     * Set to 0 by the replay constructor and 1 by the home-screen constructor; any value other
     * than 0 takes the home-screen branch.
     */
    public final int switchId;
    public final Object viewModel;
    public final Object petEntity;
    public final Object context;
    public final Object onClick;
    public final Object stateHolder;
    public final Object stateHolder1;
    public final boolean enabled;

    /**
     * Field names follow the home-screen layout. Here viewModel holds the click Function0,
     * petEntity the Modifier, context the Shape, onClick the colors, and the two state fields the
     * elevation and padding. The trailing int is not stored.
     */
    public ButtonContentLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, PaddingValues paddingValues, int i) {
        this.switchId = 0;
        this.viewModel = function0;
        this.petEntity = modifier;
        this.enabled = z;
        this.context = shape;
        this.onClick = buttonColors;
        this.stateHolder = buttonElevation;
        this.stateHolder1 = paddingValues;
    }

    public ButtonContentLambda(HomeViewModel homeViewModel, PetEntity petEntity, Context context, Function1 function1, MutableState mutableState, MutableState mutableState2, boolean z) {
        this.switchId = 1;
        this.viewModel = homeViewModel;
        this.petEntity = petEntity;
        this.context = context;
        this.onClick = function1;
        this.stateHolder = mutableState;
        this.stateHolder1 = mutableState2;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed on is the fixed value 1 | 817889281 run through
                // RecomposeScopeImplKt.a; the incoming int is unboxed but not used.
                int a = RecomposeScopeImplKt.a(1 | 817889281);
                ButtonKt.b((Function0) this.viewModel, (Modifier) this.petEntity, this.enabled, (Shape) this.context, (ButtonColors) this.onClick, (ButtonElevation) this.stateHolder, (PaddingValues) this.stateHolder1, composer, a);
                return Unit.INSTANCE;
            default:
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                PetEntity petEntity = (PetEntity) this.petEntity;
                Context context = (Context) this.context;
                Function1 function1 = (Function1) this.onClick;
                MutableState mutableState = (MutableState) this.stateHolder;
                MutableState mutableState2 = (MutableState) this.stateHolder1;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                List emptyPets = HomeScreenKt.homeEmptyList;
                boolean z = false;
                // The low two bits of the incoming mask feed the second argument, which is false
                // only when they equal 2. When composer.C returns false, the branch calls
                // composer.v and builds nothing.
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The button is enabled only while the first MutableState holds null; any
                    // non-null value disables it.
                    if (((String) mutableState.getValue()) == null) {
                        z = true;
                    }
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    ButtonColors buttonColors = ButtonDefaults.a(ColorKt.buttonContainerColor, 0L, 0L, composer2, 14);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0f);
                    // Fixed padding of 24 start/end and 12 top/bottom, in PaddingValuesImpl's
                    // start, top, end, bottom argument order.
                    PaddingValuesImpl contentPadding2 = new PaddingValuesImpl(24.0f, 12.0f, 24.0f, 12.0f);
                    // A new click action is built only when one of the four captured inputs is
                    // reported changed, or when the stored slot value equals Composer.Companion.b.
                    // Otherwise the stored HomeItemClickAction is reused, keeping the same handler
                    // instance across passes.
                    boolean changedInstance = composer2.l(homeViewModel) | composer2.K(petEntity) | composer2.l(context) | composer2.K(function1);
                    Object rememberedValue = composer2.g();
                    if (changedInstance || rememberedValue == Composer.Companion.b) {
                        HomeItemClickAction context2 = new HomeItemClickAction(homeViewModel, petEntity, mutableState2, context, function1);
                        composer2.E(context2);
                        rememberedValue = context2;
                    }
                    // The enabled field does not set the button's enabled state; it goes only into
                    // the IndexedContentLambda that supplies the inner content.
                    ButtonKt.a((Function0) rememberedValue, null, z, shape, buttonColors, null, null, contentPadding2, ComposableLambdaKt.b(511885329, new IndexedContentLambda(this.enabled, 2), composer2), composer2, 817889280, 354);
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}
