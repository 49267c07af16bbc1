/*
 * Builds a bottom action bar as a Compose content lambda, and the kind fixed at construction
 * decides which of two layers invoke emits. Any kind other than 0 emits a full-width surface
 * padded for window insets, with rounded top corners and a thin border. Its content is a copy of
 * this lambda built with kind 0 that carries every captured value. Kind 0 lays out a padded,
 * full-width box holding one button 48 high, with a remembered BottomBarButtonAction as its click
 * handler and a ScreenLambda as its label. Both kinds take the Composer and the boxed
 * changed-flags integer as their two arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * All captured values are final, so the same instance can be invoked on every pass; current values
 * are read through the State objects rather than stored here.
 */
public final class ActionButtonLambda implements Function2 {
    /**
     * 0 selects the inner button layout; any other value selects the outer surface, which
     * re-creates this class with kind 0.
     */
    public final int kind;
    /**
     * Captured by both the click action and the label lambda, and one of the inputs whose change
     * forces the click action to be rebuilt.
     */
    public final State loadingState;
    /**
     * Captured into the click action; a change in it also triggers a rebuild of that action.
     */
    public final boolean active;
    public final Context context;
    public final Function0 onClick;
    /**
     * While it holds true, the button's enabled argument is false; it is also handed to the label
     * lambda.
     */
    public final MutableState pressedState;
    /**
     * valueState, hiddenState and itemState are only forwarded to the click action and are not
     * compared when deciding whether to rebuild it.
     */
    public final MutableState valueState;
    public final MutableState hiddenState;
    public final MutableState itemState;
    /**
     * Used only by the button's label lambda.
     */
    public final MutableState extraState;

    /**
     * The first argument is stored as loadingState; kind comes last and picks the branch in
     * invoke.
     */
    public ActionButtonLambda(State state, boolean active, Context context, Function0 onClick, MutableState pressedState, MutableState valueState, MutableState hiddenState, MutableState itemState, MutableState extraState, int kind) {
        this.kind = kind;
        this.loadingState = state;
        this.active = active;
        this.context = context;
        this.onClick = onClick;
        this.pressedState = pressedState;
        this.valueState = valueState;
        this.hiddenState = hiddenState;
        this.itemState = itemState;
        this.extraState = extraState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The layout is built only when C, given the low flag bit and whether the low two
                // bits differ from 2, returns true; otherwise v is called and nothing below is
                // emitted.
                if (composer.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifierG = PaddingKt.g(SizeKt.e(Modifier.Companion_2, 1.0f), 16.0f, 12.0f);
                    Alignment.Companion_2.getClass();
                    // The box uses Alignment.Companion.b for its content and false as the second
                    // measure-policy argument.
                    MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.b, false);
                    int hashCodeLongValue = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
                    Modifier modifierD = ComposedModifierKt.d(composer, modifierG);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When t() is null, ComposablesKt.b is called and null is thrown, so the node
                    // setup below never runs in that case.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // m() decides whether ComposeUiNode.Companion.b is handed to u or A is called
                    // instead.
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    // The measure policy, the composition locals, the hash of composer.x() and the
                    // composed modifier are written in this order. The modifier was prepared by
                    // ComposedModifierKt.d before the node was opened.
                    Updater.c(composer, measurePolicyD, ComposeUiNode.Companion.f);
                    Updater.c(composer, persistentCompositionLocalMapZ, ComposeUiNode.Companion.e);
                    Function2 function2 = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(hashCodeLongValue), function2);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierD, ComposeUiNode.Companion.d);
                    Modifier modifierE = SizeKt.e(Modifier.Companion_2, 1.0f);
                    // Full width with a fixed size of 48 from SizeKt.g.
                    Modifier modifierG2 = SizeKt.g(modifierE, 48.0f);
                    State state = this.pressedState;
                    boolean z2 = !((Boolean) state.getValue()).booleanValue();
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    long j = ColorKt.PrimaryButtonColor;
                    // The container colour comes from the theme's PrimaryButtonColor; zero longs
                    // are passed for the remaining colour slots.
                    ButtonColors buttonColorsA = ButtonDefaults.a(j, 0L, 0L, composer, 14);
                    RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(14.0f);
                    ButtonElevation buttonElevation = ButtonDefaults.b(30, 0.0f);
                    State state2 = this.loadingState;
                    // The non-short-circuit | makes every comparison call run on each pass, even
                    // after an earlier one has already reported a change.
                    boolean z3 = composer.K(state2) | composer.d(this.active);
                    Context context = this.context;
                    // The remembered click handler is rebuilt only when one of its inputs changed.
                    boolean zL = z3 | composer.l(context) | composer.K(this.onClick);
                    Object remembered = composer.g();
                    if (zL || remembered == Composer.Companion.b) {
                        // The action receives active, context, onClick, loadingState and the three
                        // forwarded states; pressedState and extraState are not passed to it.
                        BottomBarButtonAction action = new BottomBarButtonAction(this.active, context, this.onClick, state2, this.valueState, this.hiddenState, this.itemState);
                        composer.E(action);
                        remembered = action;
                    }
                    Function0 function02 = (Function0) remembered;
                    MutableState mutableState = this.extraState;
                    // The label is a kind-5 ScreenLambda over pressedState, extraState and
                    // loadingState. Corner radius is 14, and elevation comes from
                    // ButtonDefaults.b(30, 0).
                    ButtonKt.a(function02, modifierG2, z2, roundedCornerShapeA, buttonColorsA, buttonElevation, null, null, ComposableLambdaKt.b(-1836379309, new ScreenLambda(state, mutableState, state2, 5), composer), composer, 805306416, 448);
                    // Paired with the r() call that opened the box node.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Full width, then passed through WindowInsetsPadding_androidKt.b.
                    Modifier modifierB = WindowInsetsPadding_androidKt.b(SizeKt.e(Modifier.Companion_2, 1.0f));
                    Color.Companion.getClass();
                    long j2 = Color.e;
                    // The corners are given as RoundedCornerShapeKt.c(20, 20, 0, 12), and the
                    // border is 1 wide in a colour literal. The content is a fresh kind-0
                    // ActionButtonLambda built from every captured value, so the inner button
                    // reads the same states as this layer.
                    SurfaceKt.a(modifierB, RoundedCornerShapeKt.c(20.0f, 20.0f, 0.0f, 12), j2, 0L, 0.0f, 16.0f, BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294110436L), 1.0f), ComposableLambdaKt.b(-1293574263, new ActionButtonLambda(this.loadingState, this.active, this.context, this.onClick, this.pressedState, this.valueState, this.hiddenState, this.itemState, this.extraState, 0), composer2), composer2, 14352768, 24);
                } else {
                    composer2.v();
                }
                return unit;
        }
    }
}
