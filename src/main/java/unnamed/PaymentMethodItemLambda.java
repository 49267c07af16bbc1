/*
 * Draws one payment method option, or forwards to PaymentMethodBottomSheetKt.PaymentMethodItem,
 * depending on kind. Kind 0, set by the six-argument constructor, builds a row containing a
 * 38-size icon clipped to 8-radius corners, a 12 spacer, and a weighted column with the
 * description and title texts. After these it places a 22-size round indicator whose scale comes
 * from the float in a State. When the option is selected, the indicator is filled with
 * selectedColor and shows a check icon. When it is not, it is filled with Color.h and given a 1.5
 * border. Kind 1, set by the seven-argument constructor, stores a click callback in the same
 * Object field and only calls PaymentMethodItem with the stored values.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheetKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodItemLambda implements Function2 {
    /**
     * Set to 0 by the State-taking constructor and to 1 by the Function0-taking one; invoke treats
     * every value other than 0 as kind 1.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ int iconRes;
    public final /* synthetic */ String iconDescription;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ long selectedColor;
    /**
     * Holds a State of a Number for kind 0 and a Function0 for kind 1. invoke casts this field
     * according to kind, so the stored type must match the kind.
     */
    public final /* synthetic */ Object scaleState;
    public final /* synthetic */ String title;

    /**
     * The State passed here is read as a float in invoke to scale the selection indicator.
     */
    public PaymentMethodItemLambda(int iconRes, String iconDescription, boolean selected, long selectedColor, String title, State state) {
        this.kind = 0;
        this.iconRes = iconRes;
        this.iconDescription = iconDescription;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.title = title;
        this.scaleState = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.scaleState;
        switch (this.kind) {
            case 0:
                State state = (State) captured;
                Composer composer = (Composer) p0;
                int count = ((Integer) p1).intValue();

                // p1 is tested on its low two bits as in the other Function2 classes; when the
                // test returns false, composer.v() runs and nothing is drawn.
                if (composer.C(count & 1, (count & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier rowModifier = PaddingKt.g(SizeKt.e(Modifier.Companion_2, 1.0f), 14.0f, 14.0f);
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, vertical, composer, 48);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier modifierD = ComposedModifierKt.d(composer, rowModifier);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // A null composer.t() ends in ComposablesKt.b() followed by throw null, and
                    // each later layout in this block repeats this check.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierD, ComposeUiNode.Companion.d);
                    // The icon modifier chains SizeKt.o with 38 and ClipKt.a with an 8-radius
                    // RoundedCornerShape.
                    Modifier modifierO = SizeKt.o(Modifier.Companion_2, 38.0f);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(8.0f);
                    Modifier clipped = ClipKt.a(modifierO, shape);
                    Painter painter = PainterResources_androidKt.a(this.iconRes, 0, composer);
                    // The description is passed both to ImageKt.a for the icon and, further down,
                    // as the text of the bold 16-size line.
                    String description = this.iconDescription;
                    int stable = Painter.$stable;
                    ImageKt.a(painter, description, clipped, null, null, 0.0f, composer, stable, 120);
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion_2, 12.0f));
                    // The column receives RowScopeInstance.a.a with 1.0f and true, so the
                    // indicator placed after it in the outer row comes last.
                    Modifier modifierA = RowScopeInstance.a.a(Modifier.Companion_2, 1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0);
                    int iHashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap2 = composer.z();
                    Modifier modifierD2 = ComposedModifierKt.d(composer, modifierA);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap2, ComposeUiNode.Companion.e);
                    // LayoutHelpers.updateKeyHash receives the same hash and
                    // ComposeUiNode.Companion g and h members that the outer row passes to
                    // Updater.a and Updater.b.
                    LayoutHelpers.updateKeyHash(iHashCode, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierD2, ComposeUiNode.Companion.d);
                    // The inner row reuses the vertical alignment of the outer row and uses the
                    // plain Modifier.Companion_2.
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(Arrangement.a, vertical, composer, 48);
                    int iHashCode2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap3 = composer.z();
                    Modifier modifierD3 = ComposedModifierKt.d(composer, Modifier.Companion_2);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, rowMeasurePolicy2, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap3, ComposeUiNode.Companion.e);
                    LayoutHelpers.updateKeyHash(iHashCode2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierD3, ComposeUiNode.Companion.d);
                    TextKt.b(description, null, ColorKt.j, TextUnitKt.c(16), FontWeight.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // composer.L with this key is followed at once by D and then J, so the inner
                    // row holds only the description text.
                    composer.L(1092322618);
                    composer.D();
                    composer.J();
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 2.0f));
                    // The title line uses ColorKt.i at size 12, with a 2 spacer between it and the
                    // description.
                    TextKt.b(this.title, null, ColorKt.i, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    // LayoutHelpers.appendSpacer is given 8.0f; it comes after the title and
                    // before the indicator is built.
                    LayoutHelpers.appendSpacer(composer, Modifier.Companion_2, 8.0f, composer);
                    // The state value is read here on every run of this block, and it is passed as
                    // both scale arguments. For example, 0.8 becomes ScaleKt.a(..., 0.8, 0.8).
                    float f = ((Number) state.getValue()).floatValue();
                    Modifier modifierA2 = ClipKt.a(ScaleKt.a(SizeKt.o(Modifier.Companion_2, 22.0f), f, f), RoundedCornerShapeKt.a);
                    // When selected, the fill is selectedColor and the border is 0 wide in
                    // Color.h. When not selected, the fill is Color.h and the border is 1.5 wide
                    // in ColorKt.d(4291282887L).
                    Modifier modifierB = BackgroundKt.b(modifierA2, this.selected ? this.selectedColor : Color.h, RectangleShapeKt.a);
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.a;
                    Modifier modifierA3 = BorderKt.a(modifierB, this.selected ? 0.0f : 1.5f, this.selected ? Color.h : androidx.compose.ui.graphics.ColorKt.d(4291282887L), shape2);
                    MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.f, false);
                    int iHashCode3 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap4 = composer.z();
                    Modifier modifierD4 = ComposedModifierKt.d(composer, modifierA3);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicyD, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap4, ComposeUiNode.Companion.e);
                    LayoutHelpers.updateKeyHash(iHashCode3, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierD4, ComposeUiNode.Companion.d);
                    // Both arms call composer.L with a different key before the shared
                    // composer.D(), and only the selected arm emits the 14-size check icon in
                    // Color.e.
                    if (this.selected) {
                        composer.L(1562582584);
                        ImageVector imageVectorA = CheckKt.a();
                        IconKt.b(imageVectorA, "已选择", SizeKt.o(Modifier.Companion_2, 14.0f), Color.e, composer, 3504, 0);
                    } else {
                        composer.L(1548565934);
                    }
                    composer.D();
                    // When changing this layout, keep the r, L, D and J calls, and the helper
                    // calls between them, in the nesting order they have now.
                    composer.J();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            default:
                // In kind 1 the Object field holds the click callback, and p1 is ignored.
                Function0 onClick = (Function0) captured;
                Composer composer2 = (Composer) p0;
                // The stored values are passed in PaymentMethodItem's own order: description,
                // title, icon resource, selected flag, colour and callback, followed by
                // RecomposeScopeImplKt.a applied to a fixed int.
                PaymentMethodBottomSheetKt.PaymentMethodItem(this.iconDescription, this.title, this.iconRes, this.selected, this.selectedColor, onClick, composer2, RecomposeScopeImplKt.a(1597495));
                return unit;
        }
    }

    /**
     * Builds the kind 1 variant: the Function0 is stored in scaleState and read back as the click
     * callback for PaymentMethodItem.
     */
    public PaymentMethodItemLambda(String iconDescription, String title, int iconRes, boolean selected, long selectedColor, Function0 function0, int i) {
        this.kind = 1;
        this.iconDescription = iconDescription;
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.scaleState = function0;
    }
}
