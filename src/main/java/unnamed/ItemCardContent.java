/*
 * Draws the content of an item card inside a column scope, using only the fields captured at
 * construction. A padded outer column holds a header row and then the title text. The header row
 * has a coloured icon box and a column whose row shows the label and a tag chip, followed by a
 * description chip. Below the title comes either a button that runs onClick or, for a selected
 * card with no actionLabel, a bordered fixed surface. Every layout node is emitted by hand through
 * the Composer, using the same create-or-reuse step and Updater sequence each time.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.guide.ComposableSingletons$GuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ItemCardContent implements Function3 {
    public final String title;
    public final boolean selected;
    public final String actionLabel;
    /**
     * Runs when the bottom button is pressed. It is never reached for a selected card with a null
     * actionLabel, since no button is drawn then.
     */
    public final Function0 onClick;
    /**
     * Fill of the icon box. It is passed with the rectangle shape after the rounded clip.
     */
    public final long backgroundColor;
    public final ImageVector icon;
    public final long iconTint;
    public final String label;
    /**
     * Shown in a chip whose fill depends on whether the tag passes either of two StringsKt.j
     * checks.
     */
    public final String tag;
    public final String description;
    public final String buttonText;

    public ItemCardContent(String title, boolean selected, String actionLabel, Function0 onClick, long backgroundColor, ImageVector icon, long iconTint, String label, String tag, String description, String buttonText) {
        this.title = title;
        this.selected = selected;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.iconTint = iconTint;
        this.label = label;
        this.tag = tag;
        this.description = description;
        this.buttonText = buttonText;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // Bit arithmetic on changed decides the second argument. (changed & 17) != 16 is false
        // only when bit 16 is set and bit 1 is clear, so changed = 16 gives false, while 0, 1 or
        // 17 give true. When C returns false the whole body is skipped and only v runs.
        if (composer2.C(changedFlags & 1, (changedFlags & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.f(companion, 16.0f);
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontal, composer2, 0);
            // Each node below reads its own x() hash just before it is set up, and that hash is
            // what the key-hash setter receives.
            int keyHash = Long.hashCode(composer2.x());
            PersistentCompositionLocalMap localMap = composer2.z();
            Modifier columnModifier = ComposedModifierKt.d(composer2, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 createNode = ComposeUiNode.Companion.b;
            // When t() is null, ComposablesKt.b runs and a throw follows, so no node is emitted.
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            // m() picks between passing the createNode factory to u and calling A. The same choice
            // is repeated for every node below.
            if (composer2.m()) {
                composer2.u(createNode);
            } else {
                composer2.A();
            }
            // The node setters are read once here and reused by every later node, along with the
            // ComposeHelpers.applyKeyHash calls that take the key hash and initNode.
            Function2 setPolicy = ComposeUiNode.Companion.f;
            Updater.c(composer2, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer2, localMap, setLocals);
            Integer keyHashValue = Integer.valueOf(keyHash);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer2, keyHashValue, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.b(composer2, initNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer2, columnModifier, setModifier);
            Modifier fullWidthModifier = SizeKt.e(companion, 1.0f);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            // Both rows use the horizontal arrangement and vertical alignment taken here, with 48
            // passed to RowKt.a each time.
            RowMeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, vertical, composer2, 48);
            int rowKeyHash = Long.hashCode(composer2.x());
            PersistentCompositionLocalMap rowLocalMap = composer2.z();
            Modifier rowModifier = ComposedModifierKt.d(composer2, fullWidthModifier);
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            } else {
                composer2.A();
            }
            Updater.c(composer2, rowPolicy, setPolicy);
            Updater.c(composer2, rowLocalMap, setLocals);
            ComposeHelpers.applyKeyHash(rowKeyHash, composer2, setKeyHash, composer2, initNode);
            Updater.c(composer2, rowModifier, setModifier);
            // The icon box modifier combines the value 46 with a 14-radius RoundedCornerShape
            // through ClipKt.a.
            Modifier clippedModifier = ClipKt.a(SizeKt.o(companion, 46.0f), RoundedCornerShapeKt.a(14.0f));
            Shape rectangleShape = RectangleShapeKt.a;
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer2.x());
            PersistentCompositionLocalMap boxLocalMap = composer2.z();
            // The background is added after the clip in the chain, so its rectangle fill in
            // backgroundColor is cut to the rounded corners.
            Modifier boxModifier = ComposedModifierKt.d(composer2, BackgroundKt.b(clippedModifier, this.backgroundColor, rectangleShape));
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            } else {
                composer2.A();
            }
            Updater.c(composer2, boxPolicy, setPolicy);
            Updater.c(composer2, boxLocalMap, setLocals);
            ComposeHelpers.applyKeyHash(boxKeyHash, composer2, setKeyHash, composer2, initNode);
            Updater.c(composer2, boxModifier, setModifier);
            // The icon is drawn with iconTint, using the value 22 inside the 46 box.
            IconKt.b(this.icon, null, SizeKt.o(companion, 22.0f), this.iconTint, composer2, 432, 0);
            // Called after the icon with 12, between the icon box and the inner column.
            ComposeHelpers.closeAndSpaceHorizontally(composer2, companion, 12.0f, composer2);
            // The inner column's modifier comes from RowScopeInstance with 1.0f and true. The
            // label text below uses the same call with false.
            Modifier weightedModifier = RowScopeInstance.a.a(companion, 1.0f, true);
            ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(verticalArrangement, horizontal, composer2, 0);
            int innerColumnKeyHash = Long.hashCode(composer2.x());
            PersistentCompositionLocalMap innerColumnLocalMap = composer2.z();
            Modifier innerColumnModifier = ComposedModifierKt.d(composer2, weightedModifier);
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            } else {
                composer2.A();
            }
            Updater.c(composer2, innerColumnPolicy, setPolicy);
            Updater.c(composer2, innerColumnLocalMap, setLocals);
            ComposeHelpers.applyKeyHash(innerColumnKeyHash, composer2, setKeyHash, composer2, initNode);
            Updater.c(composer2, innerColumnModifier, setModifier);
            RowMeasurePolicy innerRowPolicy = RowKt.a(horizontalArrangement, vertical, composer2, 48);
            int innerRowKeyHash = Long.hashCode(composer2.x());
            PersistentCompositionLocalMap innerRowLocalMap = composer2.z();
            Modifier innerRowModifier = ComposedModifierKt.d(composer2, companion);
            if (composer2.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer2.r();
            if (composer2.m()) {
                composer2.u(createNode);
            } else {
                composer2.A();
            }
            Updater.c(composer2, innerRowPolicy, setPolicy);
            Updater.c(composer2, innerRowLocalMap, setLocals);
            ComposeHelpers.applyKeyHash(innerRowKeyHash, composer2, setKeyHash, composer2, initNode);
            Updater.c(composer2, innerRowModifier, setModifier);
            // The label text is drawn in colour 4281869077 at text unit 15 with FontWeight.i,
            // ahead of a 6 spacer and the tag chip.
            TextKt.b(this.label, RowScopeInstance.a.a(companion, 1.0f, false), ColorKt.d(4281869077L), TextUnitKt.c(15), FontWeight.i, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 1597824, 24960, 241576);
            SpacerKt.a(composer2, SizeKt.t(companion, 6.0f));
            // The tag chip colour is 4294963430 when the tag passes StringsKt.j with "必" (flag
            // false) or with "Req" (flag true), and 4294047985 otherwise. The 999 corner radius is
            // shared with the description chip.
            SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0f), ColorKt.d((StringsKt.j(this.tag, "必", false) || StringsKt.j(this.tag, "Req", true)) ? 4294963430L : 4294047985L), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(1747341540, new PetScreenContent(this.tag, 10), composer2), composer2, 12582912, 121);
            composer2.J();
            composer2.J();
            SpacerKt.a(composer2, SizeKt.t(companion, 8.0f));
            // The description chip colour follows selected: 4293457385 when true and 4294964192
            // when false. BadgeChip also receives selected.
            SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0f), ColorKt.d(this.selected ? 4293457385L : 4294964192L), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(-1391945526, new BadgeChip(this.description, 0, this.selected), composer2), composer2, 12582912, 121);
            ComposeHelpers.closeAndSpaceVertically(composer2, companion, 10.0f, composer2);
            // The title is drawn in colour 4286146652 at 12.5 after the header content, followed
            // by a 12 spacer.
            TextKt.b(this.title, null, ColorKt.d(4286146652L), TextUnitKt.b(12.5d), null, 0L, null, null, TextUnitKt.c(17), 0, false, 0, 0, null, composer2, 24960, 48, 260074);
            SpacerKt.a(composer2, SizeKt.g(companion, 12.0f));
            final String actionLabel = this.actionLabel;
            // A button is drawn unless the card is selected and has no actionLabel. If selected is
            // false, the button always appears. If selected is true and actionLabel is "x", the
            // button appears too. Only selected = true with a null actionLabel gives the bordered
            // surface.
            if (!this.selected || actionLabel != null) {
                composer2.L(-1723677033);
                Modifier buttonModifier = SizeKt.g(SizeKt.e(companion, 1.0f), 40.0f);
                RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(14.0f);
                PaddingValuesImpl contentPadding = ButtonDefaults.a;
                ButtonColors buttonColors = ButtonDefaults.a(com.beldatra.petsjicwu.ui.theme.ColorKt.ButtonColor, 0L, 0L, composer2, 14);
                ButtonElevation buttonElevation = ButtonDefaults.b(30, 0.0f);
                String buttonText = this.buttonText;
                // onClick is the button's action. The content lambda is a VariantLambda of kind 3
                // built from actionLabel and buttonText, keyed by -1906357921.
                ButtonKt.a(this.onClick, buttonModifier, false, buttonShape, buttonColors, buttonElevation, null, null, ComposableLambdaKt.b(-1906357921, new VariantLambda(actionLabel, buttonText, 3), composer2), composer2, 805306416, 452);
                composer2.D();
            } else {
                composer2.L(-1724946452);
                // The placeholder surface uses the value 38, colour 4294245108, a 0.8 border in
                // 4291356361, and fixed content from ComposableSingletons$GuideScreenKt.g. None of
                // the card's strings or onClick appear in it.
                SurfaceKt.a(SizeKt.g(SizeKt.e(companion, 1.0f), 38.0f), RoundedCornerShapeKt.a(14.0f), ColorKt.d(4294245108L), 0L, 0.0f, 0.0f, BorderStrokeKt.a(ColorKt.d(4291356361L), 0.8f), ComposableSingletons$GuideScreenKt.g, composer2, 14156166, 56);
                composer2.D();
            }
            composer2.J();
        } else {
            composer2.v();
        }
        return Unit.a;
    }
}
