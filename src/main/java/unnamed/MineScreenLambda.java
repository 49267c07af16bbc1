/*
 * Bundles thirty Compose content bodies into one Function3 object whose variant field, fixed at
 * construction, selects which body invoke runs. Each body casts the three arguments to a layout
 * scope, the Composer and an Integer of change flags. It then uses those flags to choose between
 * emitting its content and calling the composer's v(), and returns Unit. Most bodies emit one
 * label, either a fixed literal or, for variant 28 and the default, a string resource. Variant 7
 * emits a spacer, variants 5 and 14 put an icon beside a label, and variant 6 builds a nested card
 * from boxes, a column, rows and three surfaces.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ComputerKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.R;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$MineScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds no state besides variant, so two instances built with the same number behave the same way;
 * the switch in invoke is the only dispatch, and renderLabel is reached solely through variant 28.
 */
public final class MineScreenLambda implements Function3 {
    /**
     * Chooses the body invoke runs: 0 to 28 each match an explicit case, and any other value,
     * negative or 29 and up, falls to the default branch. For example, variant 28 goes to
     * renderLabel, while 29 or -1 both render the R.string.mine_delete_cancel label. Being final
     * and set only in the constructor, it cannot switch bodies after creation.
     */
    public final int variant;

    /**
     * Accepts any int without checking it; an out-of-range value is not rejected here but later
     * routes invoke to the default body.
     */
    public MineScreenLambda(int i) {
        this.variant = i;
    }

    /**
     * Every branch expects obj to be the scope its body casts to (RowScope in most, ColumnScope in
     * variant 6, LazyItemScope in variant 7), obj2 a Composer and obj3 a non-null Integer. A wrong
     * type raises ClassCastException, and a null obj3 raises NullPointerException on unboxing,
     * before anything is emitted. All branches return the same Unit instance.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // horizontal and vertical are fetched for every variant even though only variants 5 and 6
        // pass them on: 5 to its single row policy, 6 to its header and title row policies.
        Arrangement.Horizontal horizontal = Arrangement.a;
        BiasAlignment.Vertical vertical = Alignment.Companion.l;
        // Returned by each inline branch; renderLabel returns Unit.a on its own, which is the same
        // object.
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The gate every branch repeats: the first argument to C is bit 0 of changed, and
                // the second is true unless bits 0 and 4 together equal 16. For example, changed =
                // 16 gives 16 & 17 = 16, so the second argument is false and bit 0 is 0. changed =
                // 17 gives 17, so the second argument is true and bit 0 is 1. changed = 2 gives 0,
                // also not 16, so the second argument is true. When C returns false the else
                // branch calls v() instead of emitting.
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Passes the literal and ColorKt.PaletteColor7, leaving every other slot at 0,
                    // 0L, null or false. The trailing 390, 0, 262138 are shared by variants 0 to
                    // 4, 9, 12, 15, 17, 20, 22, 24 and 25.
                    TextKt.b("拍照", null, ColorKt.PaletteColor7, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    // Reached only when C returns false; the branch then emits nothing of its own
                    // before returning unit.
                    composer.v();
                }
                return unit;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.C(changed2 & 1, (changed2 & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // Same literal, PaletteColor9 and flags as variant 25, so the two render
                    // alike; editing one case leaves the other unchanged.
                    TextKt.b("关闭", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 390, 0, 262138);
                } else {
                    composer2.v();
                }
                return unit;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.C(changed3 & 1, (changed3 & 17) != 16)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    // Color.e is read into a local before the call; variants 4, 8, 13, 16, 19, 21,
                    // 23 and 26 read the same field for their label color.
                    long textColor = Color.e;
                    TextKt.b("继续申请", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 262138);
                } else {
                    composer3.v();
                }
                return unit;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                if (composer4.C(changed4 & 1, (changed4 & 17) != 16)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                    // Identical to variants 15, 17, 20 and 22 in literal, PaletteColor9 and flags.
                    // Each is a separate case, so a change meant for all of them must be repeated
                    // in every one.
                    TextKt.b("取消", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 390, 0, 262138);
                } else {
                    composer4.v();
                }
                return unit;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                if (composer5.C(changed5 & 1, (changed5 & 17) != 16)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a;
                    long textColor2 = Color.e;
                    TextKt.b("复制微信联系客服", null, textColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 262138);
                } else {
                    composer5.v();
                }
                return unit;
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                if (composer6.C(changed6 & 1, (changed6 & 17) != 16)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a;
                    // The getClass() result is discarded; the call only dereferences the
                    // companion, which would raise NullPointerException if it were null.
                    Alignment.Companion_2.getClass();
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Row policy built from the shared horizontal and vertical values with 48 as
                    // the last argument; variant 6 builds its title row from the same pair and the
                    // same 48.
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, vertical, composer6, 48);
                    // Long.hashCode folds the 64-bit value from x() into an int as (int)(v ^ (v
                    // >>> 32)); for example 0x100000002 becomes 1 ^ 2 = 3. It is read before the
                    // node is opened, and variant 6 re-reads it before each nested node rather
                    // than reusing one value.
                    int compositeKeyHash = Long.hashCode(composer6.x());
                    PersistentCompositionLocalMap localMap = composer6.z();
                    Modifier materializedModifier = ComposedModifierKt.d(composer6, companion);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If t() returns null, ComposablesKt.b() is called, and the following throw
                    // null raises NullPointerException should that call return, so no node is
                    // opened on this path.
                    if (composer6.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // The sequence here is r(), then u(nodeFactory) or A() depending on m(), then
                    // the Updater calls. The policy, local map, hash and modifier fed to those
                    // calls are all computed above it, so they must exist before the sequence
                    // begins. Variant 6 repeats the same sequence for each of its nested nodes.
                    composer6.r();
                    // m() picks between two paths: when true the factory is handed to u(),
                    // otherwise A() is called; both paths continue into the same Updater calls.
                    if (composer6.m()) {
                        composer6.u(nodeFactory);
                    } else {
                        composer6.A();
                    }
                    // The Updater calls pass, in order, the measure policy, the local map, the
                    // hash, then h with no value, then the modifier, each paired with a different
                    // ComposeUiNode.Companion field. Variant 6 keeps this order.
                    Updater.c(composer6, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer6, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer6, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer6, ComposeUiNode.Companion.h);
                    Updater.c(composer6, materializedModifier, ComposeUiNode.Companion.d);
                    // Icon is emitted before the label, so within the row it precedes the text; it
                    // gets a null second argument and a size modifier from SizeKt.o with 15.0f.
                    IconKt.b(ComputerKt.a(), null, SizeKt.o(companion, 15.0f), 0L, composer6, 432, 8);
                    // The fourth argument, 0L in most labels, here takes the value
                    // ComposeHelpers.fontSize returns for 4.0f and 12, and FontWeight.h fills the
                    // fifth; the color slot stays 0L.
                    TextKt.b("电脑版", null, 0L, ComposeHelpers.fontSize(companion, 4.0f, composer6, 12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 1597446, 0, 262062);
                    // The only J() in this variant, matching its single r() and coming after the
                    // row's last child.
                    composer6.J();
                } else {
                    composer6.v();
                }
                return unit;
            case 6:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                if (composer7.C(changed7 & 1, (changed7 & 17) != 16)) {
                    OpaqueKey opaqueKey7 = ComposerKt.a;
                    Modifier.Companion companion2 = Modifier.Companion_2;
                    Brush.Companion brushCompanion = Brush.Companion;
                    // The array keeps its three entries in index order 0, 1, 2, and
                    // CollectionsKt.H turns it into the list handed to Brush.Companion.a, so
                    // swapping indices changes the sequence of colors in the brush.
                    Color[] gradientColors = new Color[3];
                    // Each entry is a long literal passed through ColorKt.d and wrapped in a new
                    // Color before being stored.
                    long gradientTop = androidx.compose.ui.graphics.ColorKt.d(4294966256L);
                    gradientColors[0] = new Color(gradientTop);
                    long gradientMiddle = androidx.compose.ui.graphics.ColorKt.d(4294961340L);
                    gradientColors[1] = new Color(gradientMiddle);
                    long gradientBottom = androidx.compose.ui.graphics.ColorKt.d(4294964442L);
                    gradientColors[2] = new Color(gradientBottom);
                    // Modifiers nest from the inside out: SizeKt.e with 1.0f on the bare
                    // companion, then BackgroundKt.a with the brush, then PaddingKt.f with 14.0f
                    // outermost.
                    Modifier background = PaddingKt.f(BackgroundKt.a(SizeKt.e(companion2, 1.0f), Brush.Companion.a(brushCompanion, CollectionsKt.H(gradientColors)), null, 6), 14.0f);
                    Alignment.Companion_2.getClass();
                    // The outer box's policy uses Alignment.Companion.b and false.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int compositeKeyHash2 = Long.hashCode(composer7.x());
                    PersistentCompositionLocalMap localMap2 = composer7.z();
                    // The outer box receives the combined modifier, so the brush and the 14.0f
                    // value belong to the node that holds both the decorative icon and the column.
                    Modifier materializedModifier2 = ComposedModifierKt.d(composer7, background);
                    ComposeUiNode.Companion_2.getClass();
                    // Captured once and handed to u() for every nested node in this variant, not
                    // only the outer box.
                    Function0 nodeFactory2 = ComposeUiNode.Companion.b;
                    if (composer7.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer7.r();
                    if (composer7.m()) {
                        composer7.u(nodeFactory2);
                    } else {
                        composer7.A();
                    }
                    Updater.c(composer7, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer7, localMap2, ComposeUiNode.Companion.e);
                    Updater.a(composer7, compositeKeyHash2, ComposeUiNode.Companion.g);
                    Updater.b(composer7, ComposeUiNode.Companion.h);
                    Updater.c(composer7, materializedModifier2, ComposeUiNode.Companion.d);
                    // Emitted right after the outer box opens and before the column, so it is the
                    // box's first child. Its modifier aligns it with Alignment.Companion.j in the
                    // box scope, passes 12.0f and 14.0f through OffsetKt.b and 86.0f through
                    // SizeKt.o. Its color is a long literal passed to Color.c with 0.07f.
                    IconKt.b(PetsKt.a(), null, SizeKt.o(OffsetKt.b(BoxScopeInstance.a.align(companion2, Alignment.Companion.j), 12.0f, 14.0f), 86.0f), Color.c(androidx.compose.ui.graphics.ColorKt.d(4293284096L), 0.07f), composer7, 3120, 0);
                    Modifier columnModifier = SizeKt.e(companion2, 1.0f);
                    // The column comes after the large icon in the box; Arrangement.g receives
                    // 10.0f, and the column uses Alignment.Companion.n.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(10.0f), Alignment.Companion.n, composer7, 6);
                    int compositeKeyHash3 = Long.hashCode(composer7.x());
                    PersistentCompositionLocalMap localMap3 = composer7.z();
                    Modifier materializedModifier3 = ComposedModifierKt.d(composer7, columnModifier);
                    if (composer7.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer7.r();
                    if (composer7.m()) {
                        composer7.u(nodeFactory2);
                    } else {
                        composer7.A();
                    }
                    Updater.c(composer7, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer7, localMap3, ComposeUiNode.Companion.e);
                    // ComposeHelpers.updateNode takes the hash, the g and h fields and the
                    // composer twice at the point where variant 5 makes separate Updater.a and
                    // Updater.b calls; the Updater.c with the modifier still follows it.
                    ComposeHelpers.updateNode(compositeKeyHash3, composer7, ComposeUiNode.Companion.g, composer7, ComposeUiNode.Companion.h);
                    Updater.c(composer7, materializedModifier3, ComposeUiNode.Companion.d);
                    Modifier rowModifier = SizeKt.e(companion2, 1.0f);
                    // Unlike the other rows, this one uses Arrangement.f instead of the shared
                    // horizontal value, and passes 54.
                    RowMeasurePolicy headerRowPolicy = RowKt.a(Arrangement.f, vertical, composer7, 54);
                    int compositeKeyHash4 = Long.hashCode(composer7.x());
                    PersistentCompositionLocalMap localMap4 = composer7.z();
                    Modifier materializedModifier4 = ComposedModifierKt.d(composer7, rowModifier);
                    if (composer7.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer7.r();
                    if (composer7.m()) {
                        composer7.u(nodeFactory2);
                    } else {
                        composer7.A();
                    }
                    Updater.c(composer7, headerRowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer7, localMap4, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateNode(compositeKeyHash4, composer7, ComposeUiNode.Companion.g, composer7, ComposeUiNode.Companion.h);
                    Updater.c(composer7, materializedModifier4, ComposeUiNode.Companion.d);
                    RowMeasurePolicy titleRowPolicy = RowKt.a(horizontal, vertical, composer7, 48);
                    int compositeKeyHash5 = Long.hashCode(composer7.x());
                    PersistentCompositionLocalMap localMap5 = composer7.z();
                    // The title row's modifier comes from RowScopeInstance.a.a with 1.0f and false
                    // instead of from the bare companion.
                    Modifier materializedModifier5 = ComposedModifierKt.d(composer7, RowScopeInstance.a.a(companion2, 1.0f, false));
                    if (composer7.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer7.r();
                    if (composer7.m()) {
                        composer7.u(nodeFactory2);
                    } else {
                        composer7.A();
                    }
                    Updater.c(composer7, titleRowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer7, localMap5, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateNode(compositeKeyHash5, composer7, ComposeUiNode.Companion.g, composer7, ComposeUiNode.Companion.h);
                    Updater.c(composer7, materializedModifier5, ComposeUiNode.Companion.d);
                    Modifier iconBoxSize = SizeKt.o(companion2, 36.0f);
                    long iconBoxColor = Color.c(Color.e, 0.95f);
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                    // The same RoundedCornerShapeKt.a shape is given to both BackgroundKt.b and
                    // the 1.0f BorderKt.a call, so fill and border share one outline; the fill is
                    // Color.e passed to Color.c with 0.95f.
                    Modifier iconBoxModifier = BorderKt.a(BackgroundKt.b(iconBoxSize, iconBoxColor, roundedCornerShape), 1.0f, androidx.compose.ui.graphics.ColorKt.d(4294954144L), roundedCornerShape);
                    MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int compositeKeyHash6 = Long.hashCode(composer7.x());
                    PersistentCompositionLocalMap localMap6 = composer7.z();
                    Modifier materializedModifier6 = ComposedModifierKt.d(composer7, iconBoxModifier);
                    if (composer7.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer7.r();
                    if (composer7.m()) {
                        composer7.u(nodeFactory2);
                    } else {
                        composer7.A();
                    }
                    Updater.c(composer7, iconBoxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer7, localMap6, ComposeUiNode.Companion.e);
                    ComposeHelpers.updateNode(compositeKeyHash6, composer7, ComposeUiNode.Companion.g, composer7, ComposeUiNode.Companion.h);
                    Updater.c(composer7, materializedModifier6, ComposeUiNode.Companion.d);
                    // Same PetsKt.a() image as the large background icon, but at 20.0f, with a
                    // long literal passed through ColorKt.d as its color and no Color.c call.
                    IconKt.b(PetsKt.a(), null, SizeKt.o(companion2, 20.0f), androidx.compose.ui.graphics.ColorKt.d(4293284096L), composer7, 3504, 0);
                    // Follows the icon box's only child; the title text, spacers and two surfaces
                    // below are emitted after this call.
                    composer7.J();
                    SpacerKt.a(composer7, SizeKt.t(companion2, 8.0f));
                    // Title label with TextUnitKt.c(16) and FontWeight.i. It passes 1 in the slot
                    // where every other label in this file passes 0, and carries its own flag
                    // values 1597830, 24576 and 245674.
                    TextKt.b("专属宠物定制", null, androidx.compose.ui.graphics.ColorKt.d(4281869077L), TextUnitKt.c(16), FontWeight.i, 0L, null, null, 0L, 0, false, 1, 0, null, composer7, 1597830, 24576, 245674);
                    SpacerKt.a(composer7, SizeKt.t(companion2, 6.0f));
                    long tagColor = androidx.compose.ui.graphics.ColorKt.d(4294962400L);
                    RoundedCornerShape tagShape = RoundedCornerShapeKt.a(6.0f);
                    // Holds 0 and is used only as the badge surface's fourth argument, the slot
                    // the tag surface fills with the literal 0L.
                    long unspecifiedColor = 0;
                    // The tag surface takes a null modifier, the 6.0f shape, tagColor and a 0.8f
                    // BorderStrokeKt.a stroke; its content comes from mineLambda14.
                    SurfaceKt.a(null, tagShape, tagColor, 0L, 0.0f, 0.0f, BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294946932L), 0.8f), ComposableSingletons$MineScreenKt.mineLambda14, composer7, 14156160, 57);
                    // Receives the composer twice along with 8.0f, and sits between the tag and
                    // the badge in emission order.
                    ComposeHelpers.addSpacer(composer7, companion2, 8.0f, composer7);
                    long badgeColor = androidx.compose.ui.graphics.ColorKt.d(4281869077L);
                    // The badge gets RoundedCornerShapeKt.a with 999.0f, badgeColor, no border and
                    // content from mineLambda15.
                    SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0f), badgeColor, unspecifiedColor, 0.0f, 0.0f, null, ComposableSingletons$MineScreenKt.mineLambda15, composer7, 12583296, 121);
                    composer7.J();
                    long cardColor = Color.c(Color.e, 0.78f);
                    RoundedCornerShape cardShape = RoundedCornerShapeKt.a(14.0f);
                    // The card border's color passes a long literal through Color.c with 0.9f, and
                    // its stroke takes 0.8f.
                    BorderStroke cardBorder = BorderStrokeKt.a(Color.c(androidx.compose.ui.graphics.ColorKt.d(4294959040L), 0.9f), 0.8f);
                    // Emitted after the preceding J(); it is the only surface given a modifier
                    // (SizeKt.e with 1.0f), and its content comes from mineLambda16.
                    SurfaceKt.a(SizeKt.e(companion2, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, cardBorder, ComposableSingletons$MineScreenKt.mineLambda16, composer7, 14156166, 56);
                    // These two J() calls are the last calls made on composer7 in the emitting
                    // path.
                    composer7.J();
                    composer7.J();
                } else {
                    composer7.v();
                }
                return unit;
            case 7:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                if (composer8.C(changed8 & 1, (changed8 & 17) != 16)) {
                    OpaqueKey opaqueKey8 = ComposerKt.a;
                    // Casts obj to LazyItemScope, not RowScope, and emits only a spacer built from
                    // SizeKt.g with 8.0f; a RowScope argument would fail the cast with
                    // ClassCastException.
                    SpacerKt.a(composer8, SizeKt.g(Modifier.Companion_2, 8.0f));
                } else {
                    composer8.v();
                }
                return unit;
            case 8:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                if (composer9.C(changed9 & 1, (changed9 & 17) != 16)) {
                    OpaqueKey opaqueKey9 = ComposerKt.a;
                    long textColor4 = Color.e;
                    // Labels with FontWeight.h (variants 8, 10, 11, 13, 14, 16, 18, 19, 21, 23 and
                    // 26) each pass 1573254 and 262074 where the plain labels pass 390 and 262138.
                    FontWeight.Companion.getClass();
                    TextKt.b("去开启权限", null, textColor4, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 1573254, 0, 262074);
                } else {
                    composer9.v();
                }
                return unit;
            case 9:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed10 = (Integer) obj3;
                if (composer10.C(changed10 & 1, (changed10 & 17) != 16)) {
                    OpaqueKey opaqueKey10 = ComposerKt.a;
                    TextKt.b("稍后再说", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 390, 0, 262138);
                } else {
                    composer10.v();
                }
                return unit;
            case 10:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed11 = (Integer) obj3;
                if (composer11.C(changed11 & 1, (changed11 & 17) != 16)) {
                    OpaqueKey opaqueKey11 = ComposerKt.a;
                    // Same weight and flags as variant 8, but colored PaletteColor7 instead of
                    // Color.e.
                    long textColor5 = ColorKt.PaletteColor7;
                    FontWeight.Companion.getClass();
                    TextKt.b("去开启", null, textColor5, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 1573254, 0, 262074);
                } else {
                    composer11.v();
                }
                return unit;
            case 11:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed12 = (Integer) obj3;
                if (composer12.C(changed12 & 1, (changed12 & 17) != 16)) {
                    OpaqueKey opaqueKey12 = ComposerKt.a;
                    long textColor6 = ColorKt.PaletteColor7;
                    FontWeight.Companion.getClass();
                    TextKt.b("会员可使用此功能，点击查看会员权益", null, textColor6, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1573254, 0, 262074);
                } else {
                    composer12.v();
                }
                return unit;
            case 12:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed13 = (Integer) obj3;
                if (composer13.C(changed13 & 1, (changed13 & 17) != 16)) {
                    OpaqueKey opaqueKey13 = ComposerKt.a;
                    TextKt.b("清除", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 390, 0, 262138);
                } else {
                    composer13.v();
                }
                return unit;
            case 13:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed14 = (Integer) obj3;
                if (composer14.C(changed14 & 1, (changed14 & 17) != 16)) {
                    OpaqueKey opaqueKey14 = ComposerKt.a;
                    long textColor7 = Color.e;
                    FontWeight.Companion.getClass();
                    TextKt.b("设置", null, textColor7, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 1573254, 0, 262074);
                } else {
                    composer14.v();
                }
                return unit;
            case 14:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed15 = (Integer) obj3;
                if (composer15.C(changed15 & 1, (changed15 & 17) != 16)) {
                    OpaqueKey opaqueKey15 = ComposerKt.a;
                    // Icon, a 2.0f spacer, then the label, all in PaletteColor7, so the three
                    // appear in that order within the row.
                    IconKt.b(AddKt.a(), null, SizeKt.o(Modifier.Companion_2, 16.0f), ColorKt.PaletteColor7, composer15, 3504, 0);
                    SpacerKt.a(composer15, SizeKt.t(Modifier.Companion_2, 2.0f));
                    long textColor8 = ColorKt.PaletteColor7;
                    FontWeight.Companion.getClass();
                    TextKt.b("添加", null, textColor8, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1573254, 0, 262074);
                } else {
                    composer15.v();
                }
                return unit;
            case 15:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = (Integer) obj3;
                if (composer16.C(changed16 & 1, (changed16 & 17) != 16)) {
                    OpaqueKey opaqueKey16 = ComposerKt.a;
                    TextKt.b("取消", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 390, 0, 262138);
                } else {
                    composer16.v();
                }
                return unit;
            case 16:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed17 = (Integer) obj3;
                if (composer17.C(changed17 & 1, (changed17 & 17) != 16)) {
                    OpaqueKey opaqueKey17 = ComposerKt.a;
                    long textColor9 = Color.e;
                    FontWeight.Companion.getClass();
                    // Same literal as variant 18 and the same weight, but colored Color.e, while
                    // variant 18 uses PaletteColor7; the two must be edited separately.
                    TextKt.b("保存", null, textColor9, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 1573254, 0, 262074);
                } else {
                    composer17.v();
                }
                return unit;
            case 17:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed18 = (Integer) obj3;
                if (composer18.C(changed18 & 1, (changed18 & 17) != 16)) {
                    OpaqueKey opaqueKey18 = ComposerKt.a;
                    TextKt.b("取消", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 390, 0, 262138);
                } else {
                    composer18.v();
                }
                return unit;
            case 18:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = (Integer) obj3;
                if (composer19.C(changed19 & 1, (changed19 & 17) != 16)) {
                    OpaqueKey opaqueKey19 = ComposerKt.a;
                    long textColor10 = ColorKt.PaletteColor7;
                    FontWeight.Companion.getClass();
                    TextKt.b("保存", null, textColor10, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1573254, 0, 262074);
                } else {
                    composer19.v();
                }
                return unit;
            case 19:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = (Integer) obj3;
                if (composer20.C(changed20 & 1, (changed20 & 17) != 16)) {
                    OpaqueKey opaqueKey20 = ComposerKt.a;
                    long textColor11 = Color.e;
                    FontWeight.Companion.getClass();
                    TextKt.b("允许", null, textColor11, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 1573254, 0, 262074);
                } else {
                    composer20.v();
                }
                return unit;
            case 20:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = (Integer) obj3;
                if (composer21.C(changed21 & 1, (changed21 & 17) != 16)) {
                    OpaqueKey opaqueKey21 = ComposerKt.a;
                    TextKt.b("取消", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 390, 0, 262138);
                } else {
                    composer21.v();
                }
                return unit;
            case 21:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed22 = (Integer) obj3;
                if (composer22.C(changed22 & 1, (changed22 & 17) != 16)) {
                    OpaqueKey opaqueKey22 = ComposerKt.a;
                    long textColor12 = Color.e;
                    FontWeight.Companion.getClass();
                    TextKt.b("立即唤醒", null, textColor12, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 1573254, 0, 262074);
                } else {
                    composer22.v();
                }
                return unit;
            case 22:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed23 = (Integer) obj3;
                if (composer23.C(changed23 & 1, (changed23 & 17) != 16)) {
                    OpaqueKey opaqueKey23 = ComposerKt.a;
                    TextKt.b("取消", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 390, 0, 262138);
                } else {
                    composer23.v();
                }
                return unit;
            case 23:
                RowScope rowScope22 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int changed24 = (Integer) obj3;
                if (composer24.C(changed24 & 1, (changed24 & 17) != 16)) {
                    OpaqueKey opaqueKey24 = ComposerKt.a;
                    long textColor13 = Color.e;
                    FontWeight.Companion.getClass();
                    TextKt.b("前往开通会员", null, textColor13, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 1573254, 0, 262074);
                } else {
                    composer24.v();
                }
                return unit;
            case 24:
                RowScope rowScope23 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed25 = (Integer) obj3;
                if (composer25.C(changed25 & 1, (changed25 & 17) != 16)) {
                    OpaqueKey opaqueKey25 = ComposerKt.a;
                    // The literal is passed exactly as written, including its embedded spaces, in
                    // PaletteColor9 with the shared 390 flags.
                    TextKt.b("再陪 Ta 一会", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 262138);
                } else {
                    composer25.v();
                }
                return unit;
            case 25:
                RowScope rowScope24 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed26 = (Integer) obj3;
                if (composer26.C(changed26 & 1, (changed26 & 17) != 16)) {
                    OpaqueKey opaqueKey26 = ComposerKt.a;
                    TextKt.b("关闭", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 390, 0, 262138);
                } else {
                    composer26.v();
                }
                return unit;
            case 26:
                RowScope rowScope25 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed27 = (Integer) obj3;
                if (composer27.C(changed27 & 1, (changed27 & 17) != 16)) {
                    OpaqueKey opaqueKey27 = ComposerKt.a;
                    long textColor14 = Color.e;
                    FontWeight.Companion.getClass();
                    TextKt.b("去开通会员", null, textColor14, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 1573254, 0, 262074);
                } else {
                    composer27.v();
                }
                return unit;
            case 27:
                RowScope rowScope26 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed28 = (Integer) obj3;
                if (composer28.C(changed28 & 1, (changed28 & 17) != 16)) {
                    OpaqueKey opaqueKey28 = ComposerKt.a;
                    TextKt.b("先不用了", null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262138);
                } else {
                    composer28.v();
                }
                return unit;
            case 28:
                // Only variant 28 delegates. renderLabel repeats the same casts and gate and
                // returns Unit.a, so callers see the same result as from an inline branch.
                return renderLabel(obj, obj2, obj3);
            // Catches every variant outside 0 to 28. Its label is read from
            // R.string.mine_delete_cancel through StringResources_androidKt.a rather than a
            // literal, and it passes 0 as the flag value.
            default:
                RowScope rowScope27 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed29 = (Integer) obj3;
                if (composer29.C(changed29 & 1, (changed29 & 17) != 16)) {
                    OpaqueKey opaqueKey29 = ComposerKt.a;
                    TextKt.b(StringResources_androidKt.a(R.string.mine_delete_cancel, composer29), null, ColorKt.PaletteColor9, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262138);
                } else {
                    composer29.v();
                }
                return unit;
        }
    }

    /**
     * Same contract as the inline branches: obj a RowScope, obj2 a Composer, obj3 a non-null
     * Integer. Pairs with the default branch: here the text comes from
     * R.string.mine_delete_confirm in PaletteColor7, there from R.string.mine_delete_cancel in
     * PaletteColor9.
     */
    private final Object renderLabel(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Same gate as every branch: with changed = 16 the second argument is false, and with
        // changed = 17 it is true.
        if (composer.C(changed & 1, (changed & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The resource is read only on the emitting path, so when C returns false no string
            // lookup happens.
            TextKt.b(StringResources_androidKt.a(R.string.mine_delete_confirm, composer), null, ColorKt.PaletteColor7, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
