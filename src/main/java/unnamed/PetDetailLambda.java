/*
 * Builds the pet detail feeding panel as a Compose content lambda selected by kind. Any kind other
 * than 0 and 1, such as the 2 set by the second constructor, emits a full-width card with rounded
 * corners whose content is a PetFeedOptionsContent over all captured values. Kind 0 emits a
 * bordered surface padded for window insets; its content is a kind-1 copy of this class. Kind 1
 * lays out a column with a heading row and a row of three equal-weight buttons, each 44 high. Each
 * button's click action is remembered and rebuilt when its tracked inputs change, and all three
 * buttons are enabled only while enabledState holds false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PetDetailLambda implements Function2 {
    /**
     * 0 wraps the panel in a surface, 1 builds the panel itself, and any other value builds the
     * card.
     */
    public final int kind;
    /**
     * Every button receives its negation as the enabled argument, and all three click actions
     * capture it.
     */
    public final State enabledState;
    /**
     * Captured by all three click actions and included in each one's rebuild check.
     */
    public final MutableState countState;
    /**
     * Shared by all three click actions; each rebuild check passes it to composer.l.
     */
    public final SharedPreferences prefs;
    /**
     * Captured by all three click actions and compared in each rebuild check.
     */
    public final String label;
    /**
     * Captured and compared only for the first and second actions.
     */
    public final MutableState flagState;
    /**
     * Captured by all three click actions and passed to composer.l in each rebuild check.
     */
    public final Context context;
    /**
     * Captured and compared only for the second action; it is also forwarded to
     * PetFeedOptionsContent.
     */
    public final State secondaryState;
    /**
     * The label source of the second button; captured by the second and third actions.
     */
    public final MutableState itemState;
    public final State resultState;
    public final PetDetailViewModel viewModel;
    /**
     * The label source of the first button; captured and compared for the second and third
     * actions.
     */
    public final MutableState dialogState;
    /**
     * The label source of the third button; captured and compared for the second and third
     * actions.
     */
    public final MutableState listState;
    /**
     * Given only to the first action, and not part of any rebuild check.
     */
    public final MutableState indexState;
    /**
     * Given to the second and third actions but never compared, so a new key alone does not
     * rebuild them.
     */
    public final String petKey;
    /**
     * Given to the second and third actions and not compared.
     */
    public final MutableState draftState;
    /**
     * Holds a MutableState for kinds 0 and 1 and a Function0 for the card kind. invoke casts it
     * according to kind, so a constructor and kind that do not match end in a ClassCastException.
     */
    public final Object payload;

    /**
     * Takes an explicit kind and a MutableState payload, suited to kinds 0 and 1.
     */
    public PetDetailLambda(State state, MutableState countState, SharedPreferences prefs, String label, MutableState flagState, Context context, State secondaryState, MutableState itemState, State resultState,
                           PetDetailViewModel viewModel, MutableState dialogState, MutableState listState, MutableState indexState, String petKey, MutableState draftState, MutableState payload, int kind) {
        this.kind = kind;

        this.enabledState = state;
        this.countState = countState;
        this.prefs = prefs;
        this.label = label;
        this.flagState = flagState;
        this.context = context;
        this.secondaryState = secondaryState;
        this.itemState = itemState;
        this.resultState = resultState;
        this.viewModel = viewModel;

        this.dialogState = dialogState;
        this.listState = listState;
        this.indexState = indexState;
        this.petKey = petKey;
        this.draftState = draftState;
        this.payload = payload;
    }

    /**
     * Fixes kind at 2 and stores function0 as the payload, so invoke takes the card branch. Its
     * parameter order differs from the first constructor: the first two arguments become
     * enabledState and secondaryState, and countState is fifth.
     */
    public PetDetailLambda(MutableState enabledState, MutableState secondaryState, SharedPreferences prefs, String label, MutableState countState, Context context, MutableState flagState, MutableState resultState, PetDetailViewModel viewModel, MutableState itemState, MutableState dialogState, Function0 function0, MutableState listState, String petKey, MutableState indexState, MutableState draftState) {
        this.kind = 2;
        this.enabledState = enabledState;
        this.countState = countState;
        this.prefs = prefs;
        this.label = label;
        this.flagState = flagState;
        this.context = context;
        this.secondaryState = secondaryState;
        this.itemState = itemState;
        this.resultState = resultState;

        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.listState = listState;
        this.indexState = indexState;
        this.petKey = petKey;
        this.draftState = draftState;
        this.payload = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The payload is read once here, and each branch casts it to the type its kind expects.
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                MutableState payloadState = (MutableState) obj3;
                Composer composer = (Composer) obj;
                // The surface is built only when C, given the low flag bit and whether the low two
                // bits differ from 2, returns true; otherwise v is called.
                if (composer.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifierB = WindowInsetsPadding_androidKt.b(SizeKt.e(Modifier.Companion_2, 1.0f));
                    Color.Companion.getClass();
                    long j = Color.e;
                    // The content is a kind-1 copy of this class carrying every capture and the
                    // same payload state, so the panel shares all states with this layer.
                    SurfaceKt.a(modifierB, RoundedCornerShapeKt.c(20.0f, 20.0f, 0.0f, 12), j, 0L, 0.0f, 16.0f, BorderStrokeKt.a(ColorKt.d(4294110436L), 1.0f), ComposableLambdaKt.b(944010464, new PetDetailLambda(this.enabledState, this.countState, this.prefs, this.label, this.flagState, this.context, this.secondaryState, this.itemState, this.resultState, this.viewModel, this.dialogState, this.listState, indexState, this.petKey, this.draftState, payloadState, 1), composer), composer, 14352768, 24);
                } else {
                    composer.v();
                }
                return unit;
            case 1:
                MutableState payloadState2 = (MutableState) obj3;
                Composer composer2 = (Composer) obj;
                // The same C check guards the panel; when it fails, only v is called.
                if (composer2.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // A full-width column padded by 16 and 12, spacing its children 8 apart and
                    // aligned by Alignment.Companion.n.
                    Modifier modifierG = PaddingKt.g(SizeKt.e(Modifier.Companion_2, 1.0f), 16.0f, 12.0f);
                    Arrangement.SpacedAligned spacedAligned = Arrangement.g(8.0f);
                    Alignment.Companion companion2 = Alignment.Companion_2;
                    companion2.getClass();
                    ColumnMeasurePolicy measurePolicyA = ColumnKt.a(spacedAligned, Alignment.Companion.n, composer2, 6);
                    int hashCodeLongValue = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer2.z();
                    Modifier modifierD = ComposedModifierKt.d(composer2, modifierG);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When t() is null, ComposablesKt.b is called and null is thrown before any of
                    // the three nodes below is opened.
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function0);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, measurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(composer2, persistentCompositionLocalMapZ, ComposeUiNode.Companion.e);
                    Function2 function2 = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(hashCodeLongValue), function2);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, modifierD, ComposeUiNode.Companion.d);
                    Modifier modifierE = SizeKt.e(Modifier.Companion_2, 1.0f);
                    // The heading row uses Arrangement.f and Alignment.Companion.l; it holds only
                    // the text below.
                    RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.f, Alignment.Companion.l, composer2, 54);
                    int hashCodeLongValue2 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer2.z();
                    Modifier modifierD2 = ComposedModifierKt.d(composer2, modifierE);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function0);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, rowMeasurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(composer2, persistentCompositionLocalMapZ2, ComposeUiNode.Companion.e);
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCodeLongValue2, composer2, function2, composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, modifierD2, ComposeUiNode.Companion.d);
                    // Size 13 in text units, with a colour literal and FontWeight.h.
                    long jC = TextUnitKt.c(13);
                    FontWeight.Companion.getClass();
                    TextKt.b("\ud83c\udf92 \u80cc\u5305\u5feb\u6377\u5582\u517b", null, ColorKt.d(4287581214L), jC, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597830, 0, 262058);
                    // Closes the heading row, so the button row that follows opens as a sibling
                    // inside the column.
                    composer2.J();
                    Modifier modifierE2 = SizeKt.e(Modifier.Companion_2, 1.0f);
                    // The button row spaces its three buttons 10 apart.
                    RowMeasurePolicy rowMeasurePolicyG = RowKt.a(Arrangement.g(10.0f), Alignment.Companion.k, composer2, 6);
                    int hashCodeLongValue3 = Long.hashCode(composer2.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer2.z();
                    Modifier modifierD3 = ComposedModifierKt.d(composer2, modifierE2);
                    if (composer2.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.u(function0);
                    } else {
                        composer2.A();
                    }
                    Updater.c(composer2, rowMeasurePolicyG, ComposeUiNode.Companion.f);
                    Updater.c(composer2, persistentCompositionLocalMapZ3, ComposeUiNode.Companion.e);
                    ComposeNodeHelpers.applyCompositeKeyHash(hashCodeLongValue3, composer2, function2, composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, modifierD3, ComposeUiNode.Companion.d);
                    State state = this.enabledState;
                    boolean zBooleanValue = ((Boolean) state.getValue()).booleanValue();
                    boolean z2 = !zBooleanValue;
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // Weight 1 with fill true gives each button an equal share of what the spacing
                    // leaves; for example, a row 340 wide less 2 × 10 gives each button about
                    // 106.7.
                    Modifier modifierA = rowScopeInstance.a(Modifier.Companion_2, 1.0f, true);
                    Modifier modifierG2 = SizeKt.g(modifierA, 44.0f);
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    // A colour literal for the first button, corner radius 12, and content padding
                    // built by PaddingKt.a(4, 0, 2).
                    ButtonColors buttonColorsA = ButtonDefaults.a(ColorKt.d(4294940672L), 0L, 0L, composer2, 14);
                    RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(12.0f);
                    PaddingValuesImpl paddingValuesImplA = PaddingKt.a(4.0f, 0.0f, 2);
                    MutableState mutableState = this.countState;
                    SharedPreferences sharedPreferences = this.prefs;
                    String str = this.label;
                    Context context = this.context;
                    // The remembered click handler is rebuilt only when one of its inputs changed.
                    boolean z3 = composer2.K(state) | composer2.K(mutableState) | composer2.l(sharedPreferences) | composer2.K(str) | composer2.K(this.flagState) | composer2.l(context);
                    Object remembered = composer2.g();
                    if (z3 || remembered == Composer.Companion.b) {
                        // Only the first action receives indexState; it gets no view model and no
                        // petKey.
                        FirstFeedButtonAction firstAction = new FirstFeedButtonAction(context, state, mutableState, sharedPreferences, str, this.flagState, this.indexState);
                        composer2.E(firstAction);
                        remembered = firstAction;
                    }
                    Function0 function02 = (Function0) remembered;
                    MutableState mutableState2 = this.dialogState;
                    // The label is a kind-16 ContentLambda over dialogState.
                    ButtonKt.a(function02, modifierG2, z2, roundedCornerShapeA, buttonColorsA, null, null, paddingValuesImplA, ComposableLambdaKt.b(1925776255, new ContentLambda(mutableState2, 16), composer2), composer2, 817889280, 352);
                    // Each button reads enabledState again for its own enabled argument.
                    boolean zBooleanValue2 = ((Boolean) state.getValue()).booleanValue();
                    Modifier modifierG3 = SizeKt.g(rowScopeInstance.a(Modifier.Companion_2, 1.0f, true), 44.0f);
                    ButtonColors buttonColorsA2 = ButtonDefaults.a(ColorKt.d(4278238420L), 0L, 0L, composer2, 14);
                    RoundedCornerShape roundedCornerShapeA2 = RoundedCornerShapeKt.a(12.0f);
                    PaddingValuesImpl paddingValuesImplA2 = PaddingKt.a(4.0f, 0.0f, 2);
                    PetDetailViewModel petDetailViewModel = this.viewModel;
                    // This check adds secondaryState, itemState, resultState, the view model,
                    // dialogState and listState to the first action's six inputs. petKey,
                    // draftState and the payload state are captured but not compared.
                    boolean z4 = composer2.K(state) | composer2.K(mutableState) | composer2.l(sharedPreferences) | composer2.K(str) | composer2.K(this.flagState) | composer2.l(context) | composer2.K(this.secondaryState) | composer2.K(this.itemState) | composer2.K(this.resultState) | composer2.l(petDetailViewModel) | composer2.K(mutableState2) | composer2.K(this.listState);
                    Object remembered2 = composer2.g();
                    String str2 = this.petKey;
                    if (z4 || remembered2 == Composer.Companion.b) {
                        // The second action is the only one given secondaryState; it also receives
                        // the payload state.
                        SecondFeedButtonAction secondAction = new SecondFeedButtonAction(context, petDetailViewModel, str2, state, mutableState, sharedPreferences, str, this.flagState, this.secondaryState, this.itemState, this.draftState, this.resultState, payloadState2, mutableState2, this.listState);
                        composer2.E(secondAction);
                        remembered2 = secondAction;
                    }
                    Function0 function03 = (Function0) remembered2;
                    MutableState mutableState3 = this.itemState;
                    // The label is a kind-17 ContentLambda over itemState.
                    ButtonKt.a(function03, modifierG3, !zBooleanValue2, roundedCornerShapeA2, buttonColorsA2, null, null, paddingValuesImplA2, ComposableLambdaKt.b(1079445672, new ContentLambda(mutableState3, 17), composer2), composer2, 817889280, 352);
                    boolean zBooleanValue3 = ((Boolean) state.getValue()).booleanValue();
                    Modifier modifierG4 = SizeKt.g(rowScopeInstance.a(Modifier.Companion_2, 1.0f, true), 44.0f);
                    ButtonColors buttonColorsA3 = ButtonDefaults.a(ColorKt.d(4283215696L), 0L, 0L, composer2, 14);
                    RoundedCornerShape roundedCornerShapeA3 = RoundedCornerShapeKt.a(12.0f);
                    PaddingValuesImpl paddingValuesImplA3 = PaddingKt.a(4.0f, 0.0f, 2);
                    // Ten inputs are compared, leaving out flagState and secondaryState, neither
                    // of which the third action captures.
                    boolean z5 = composer2.K(state) | composer2.K(mutableState) | composer2.l(context) | composer2.K(this.listState) | composer2.K(this.resultState) | composer2.l(petDetailViewModel) | composer2.K(mutableState2) | composer2.l(sharedPreferences) | composer2.K(mutableState3) | composer2.K(str);
                    Object remembered3 = composer2.g();
                    if (z5 || remembered3 == Composer.Companion.b) {
                        ThirdFeedButtonAction thirdAction = new ThirdFeedButtonAction(context, petDetailViewModel, str2, state, mutableState, this.listState, this.draftState, this.resultState, payloadState2, sharedPreferences, mutableState2, mutableState3, str);
                        composer2.E(thirdAction);
                        remembered3 = thirdAction;
                    }
                    // The label is a kind-18 ContentLambda over listState.
                    ButtonKt.a((Function0) remembered3, modifierG4, !zBooleanValue3, roundedCornerShapeA3, buttonColorsA3, null, null, paddingValuesImplA3, ComposableLambdaKt.b(388541703, new ContentLambda(this.listState, 18), composer2), composer2, 817889280, 352);
                    // These two J calls close the button row and then the column, matching the r()
                    // calls that opened them.
                    composer2.J();
                    composer2.J();
                } else {
                    composer2.v();
                }
                return unit;
            default:
                // This is the Function0 stored by the second constructor.
                Function0 function04 = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                if (composer3.C((((Integer) obj2).intValue() & 1), (((Integer) obj2).intValue() & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    Modifier modifierE3 = SizeKt.e(Modifier.Companion_2, 1.0f);
                    RoundedCornerShape roundedCornerShapeA4 = RoundedCornerShapeKt.a(20.0f);
                    Color.Companion.getClass();
                    long j2 = Color.e;
                    // The card colours are built from Color.e.
                    CardColors cardColorsA = CardDefaults.a(j2, composer3, 6);
                    // PetFeedOptionsContent receives the captures in the second constructor's
                    // order, with the payload Function0 in twelfth place.
                    CardKt.a(modifierE3, roundedCornerShapeA4, cardColorsA, null, null, ComposableLambdaKt.b(-2105960610, new PetFeedOptionsContent(this.enabledState, this.secondaryState, this.prefs, this.label, this.countState, this.context, this.flagState, this.resultState, this.viewModel, this.itemState, this.dialogState, function04, this.listState, this.petKey, indexState, this.draftState), composer3), composer3, 196614, 24);
                } else {
                    composer3.v();
                }
                return unit;
        }
    }
}
