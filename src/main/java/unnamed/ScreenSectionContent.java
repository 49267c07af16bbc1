/*
 * Builds several screen sections and one layout-measuring step from a single three-argument
 * function object. The integer fixed at construction chooses which body `invoke` runs, and the
 * stored `Function0` is handed to each body as its click handler. Index 0 produces a clickable
 * `Modifier`, and 1 and 2 build two cards that use `CreatorCenterScreenKt` step items and button
 * content. Indices 3 to 7 build items and cards backed by `HomeScreenKt`, 8 builds a header row
 * backed by `MarketScreenKt`, and any other index runs a measure block that reads a `Dp` from the
 * same `Function0`. The composable bodies open nested layout nodes on the `Composer` in a fixed
 * order and close them in reverse, with some repeated node steps delegated to `ComposeHelpers`;
 * the object itself holds only its two final fields.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.ComputerKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;
import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing `Function3` lets one class stand in for lambdas with different parameter types.
 * Because `invoke` receives plain `Object` arguments, each branch casts them to the types its
 * caller must pass. An instance whose `sectionIndex` does not match the arguments it is called
 * with fails with a `ClassCastException` at the first cast.
 */
public final class ScreenSectionContent implements Function3 {
    /**
     * Selects the branch in `invoke`. Values 0 through 8 have their own bodies; every other value,
     * negative ones included, falls through to the measuring branch.
     */
    public final int sectionIndex;
    /**
     * Used as the click action in branches 0 through 8, either directly or through the local alias
     * `action` in 3 to 5. In the measuring branch it is instead invoked and its result cast to
     * `Dp`, so an instance built for that branch must be given a `Function0` that returns a `Dp`.
     */
    public final Function0 onClick;

    /**
     * Both values are stored without checks; nothing here rejects a null callback or an
     * out-of-range index, which simply selects the measuring branch.
     */
    public ScreenSectionContent(int sectionIndex, Function0 onClick) {
        this.sectionIndex = sectionIndex;
        this.onClick = onClick;
    }

    /**
     * The meaning of the arguments depends on `sectionIndex`. For 0 they are a `Modifier`, a
     * `Composer` and a `Number`. For 1 to 8 they are a layout or lazy-item scope, a `Composer` and
     * a changed-flags `Number`. For the default branch they are a `MeasureScope`, a `Measurable`
     * and `Constraints`.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // These shared values are read once before the switch so every branch can use them.
        // `spreadArrangement` is used only by the footer row in branch 6 and the outer row in
        // branch 7.
        Arrangement.HorizontalOrVertical spreadArrangement = Arrangement.f;
        // Its `a` method, always called here with `1.0f` and `true`, builds the modifiers for the
        // text column and link text in branch 1, the text column in branch 2 and the inner message
        // row in branch 7.
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // Every column measure policy built in the composable branches uses this same horizontal
        // alignment, so changing it affects all four column-building branches at once.
        BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
        // Given with flag 0 to the text columns in branches 1, 2 and 7 and to the outer column in
        // branch 6. The outer columns of branches 1 and 2 use spacing from `Arrangement.g`
        // instead.
        Arrangement.Vertical columnArrangement = Arrangement.c;
        Arrangement.Horizontal horizontal = Arrangement.a;
        // Alias of `onClick`, used only by branches 3 to 5, which forward it unchanged to the
        // `HomeScreenKt` item composables.
        Function0 action = this.onClick;
        BiasAlignment.Vertical vertical = Alignment.Companion.l;
        // Stays null except in branch 0 when the current `Indication` is not an
        // `IndicationNodeFactory`; in that case the null is what `ClickableKt.a` receives.
        MutableInteractionSource mutableInteractionSource = null;
        // Every composable branch returns this same `Unit` instance; only branch 0 and the
        // measuring branch return something else.
        Unit unit = Unit.a;
        // Each index selects the body of one composable lambda; the last one is a layout measure block.
        switch (this.sectionIndex) {
            case 0: {
                // The incoming `Modifier` is only cast; the result below is built from
                // `Modifier.Companion`, so any modifier passed in is not part of the returned
                // chain. The third argument is read as a `Number` and discarded.
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // This `L` call is matched by the final `D` before return. Each inner path adds
                // one more `L`/`D` pair, so both paths leave the composer at the same nesting
                // depth.
                composer.L(-756081143);
                OpaqueKey opaqueKey = ComposerKt.a;
                // The `Indication` is read from the composer using `IndicationKt.a` as the key, so
                // the result depends on the composition this lambda is invoked in, not on anything
                // stored in this object.
                Indication indication = (Indication) composer.w(IndicationKt.a);
                // For an `IndicationNodeFactory` no interaction source is created and
                // `ClickableKt.a` receives null. Any other `Indication` type gets an interaction
                // source kept in the composer's slot.
                if (indication instanceof IndicationNodeFactory) {
                    composer.L(-1604682242);
                    composer.D();
                } else {
                    composer.L(-1604549624);
                    // The slot value is compared with `Composer.Companion.b`. When they are equal,
                    // a new object from `InteractionSourceKt.a()` is created and passed to `E`, so
                    // the cast below receives that new object rather than the marker.
                    Object remembered = composer.g();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (remembered == Composer.Companion.b) {
                        remembered = InteractionSourceKt.a();
                        composer.E(remembered);
                    }
                    mutableInteractionSource = (MutableInteractionSource) remembered;
                    composer.D();
                }
                // The boolean argument is fixed at `true` and the fourth argument is null; the
                // callback is the stored `onClick`. The interaction source is null on the
                // `IndicationNodeFactory` path.
                Modifier clickableModifier = ClickableKt.a(Modifier.Companion, mutableInteractionSource, indication, true, null, this.onClick);
                composer.D();
                return clickableModifier;
            }
            case 1: {
                // Builds a card inside the given column scope. It holds a header row with an icon
                // box and two lines of text, a row of three `StepItem` calls, and a row with a
                // fixed text followed by a button whose click runs `onClick`.
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Calling `getClass` on the scope throws a `NullPointerException` when the scope
                // is null, before anything is emitted to the composer.
                columnScope.getClass();
                // The first argument is the low bit of `changed`, and the second is whether bits 0
                // and 4 together differ from 16. With `changed` = 16, `16 & 17` is 16, so the
                // second argument is false. With 17 or 0 it is true. When `C` returns false, the
                // else branch only calls `v`.
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer column's content is `PaddingKt.f` with 16 applied to the bare
                    // `Modifier`, and its children are spaced by `Arrangement.g(12)`. The last `J`
                    // in this branch matches this node.
                    Modifier paddedModifier = PaddingKt.f(companion, 16.0f);
                    Arrangement.SpacedAligned spacing = Arrangement.g(12.0f);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    alignmentCompanion.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, columnAlignment, composer, 6);
                    // `Long.hashCode` folds the 64-bit value from `x()` into an int by XOR-ing its
                    // upper and lower halves; for example `0x1_0000_0002` gives `1 ^ 2` = 3. The
                    // result is handed to `Updater.a` below.
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When `t()` returns null, `ComposablesKt.b()` is called, and the `throw null`
                    // after it raises a `NullPointerException` if that call returns. Code below
                    // therefore never runs with a null `t()`.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // `m()` chooses between `u` with the node factory and `A`. The `Updater` calls
                    // that follow run on both paths, so the node always receives its policy, local
                    // map, key hash and modifier.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // The companion setters are cached in locals here and reused by every nested
                    // node in this branch. The order is measure policy, local map, key hash
                    // through `Updater.a`, `Updater.b` with `reuseCheck`, then the materialized
                    // modifier, and later nodes keep that order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 reuseCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // The header row is opened with flag 48. Its children are the icon box, the
                    // step handled by `ComposeHelpers.endNodeWithWidthSpacer`, and the weighted
                    // text column.
                    RowMeasurePolicy headerRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int headerRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap headerRowLocalMap = composer.z();
                    Modifier headerRowModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, headerRowPolicy, setMeasurePolicy);
                    Updater.c(composer, headerRowLocalMap, setLocalMap);
                    // `ComposeHelpers.applyKeyHash` receives the composer twice together with the
                    // key hash and the `setKeyHash` and `reuseCheck` functions. It stands in for
                    // the separate `Updater.a` and `Updater.b` calls used for the outermost node.
                    ComposeHelpers.applyKeyHash(headerRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, headerRowModifier, setModifier);
                    // The icon box modifier chains `SizeKt.o` with 40, `ClipKt.a` with a 12
                    // rounded shape, and `BackgroundKt.b` with a fixed color constant and
                    // `RectangleShapeKt.a`.
                    Modifier iconClip = ClipKt.a(SizeKt.o(companion, 40.0f), RoundedCornerShapeKt.a(12.0f));
                    long iconBackground = ColorKt.d(4294963430L);
                    Shape shape = RectangleShapeKt.a;
                    Modifier iconBoxModifier = BackgroundKt.b(iconClip, iconBackground, shape);
                    // The box policy uses `Alignment.Companion.f` with `false`. Its single child
                    // is the computer icon drawn with `SizeKt.o` at 24.
                    MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int iconBoxKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap iconBoxLocalMap = composer.z();
                    Modifier iconBoxMaterialized = ComposedModifierKt.d(composer, iconBoxModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, iconBoxPolicy, setMeasurePolicy);
                    Updater.c(composer, iconBoxLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, iconBoxMaterialized, setModifier);
                    ImageVector computerIcon = ComputerKt.a();
                    // The accent color read here is reused for the icon tint, for the tag text and
                    // its translucent background, and for the copy button colors, so one theme
                    // change updates all four.
                    long accent = com.beldatra.petsjicwu.ui.theme.ColorKt.accentColor;
                    IconKt.b(computerIcon, null, SizeKt.o(companion, 24.0f), accent, composer, 3504, 0);
                    // `ComposeHelpers.endNodeWithWidthSpacer` is called with 12 where the icon
                    // box's children end. The text column opened next is therefore the header
                    // row's following child, not a child of the box.
                    ComposeHelpers.endNodeWithWidthSpacer(composer, companion, 12.0f, composer);
                    Modifier weightedModifier = rowScopeInstance.a(companion, 1.0f, true);
                    // The text column uses `columnArrangement` with flag 0 and gets the weighted
                    // modifier. It holds the title row and the subtitle text.
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int textColumnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap textColumnLocalMap = composer.z();
                    Modifier textColumnModifier = ComposedModifierKt.d(composer, weightedModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, textColumnPolicy, setMeasurePolicy);
                    Updater.c(composer, textColumnLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, textColumnModifier, setModifier);
                    // The title row places the title text and the tag side by side. It is opened
                    // with the same horizontal arrangement, vertical alignment and flag 48 as the
                    // header row.
                    RowMeasurePolicy titleRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int titleRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap titleRowLocalMap = composer.z();
                    Modifier titleRowModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, titleRowPolicy, setMeasurePolicy);
                    Updater.c(composer, titleRowLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, titleRowModifier, setModifier);
                    long titleColor = com.beldatra.petsjicwu.ui.theme.ColorKt.titleTextColor;
                    long titleSize = TextUnitKt.c(16);
                    FontWeight.Companion.getClass();
                    // `FontWeight.h` is shared by the title and the tag text, so both are drawn
                    // with the same weight.
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("需要在电脑端打开使用", null, titleColor, titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // `ComposeHelpers.widthSpacerThenTextSize` is given 6 and 11. It returns the
                    // long used as the tag's text size, so this helper call has to sit between the
                    // title and the tag texts.
                    long tagSize = ComposeHelpers.widthSpacerThenTextSize(companion, 6.0f, composer, 11);
                    // The tag background passes `accent` and 0.12 to `Color.c`, so it follows the
                    // theme accent rather than a fixed constant. The clip and padding around it
                    // are built with 6, and 6 and 2.
                    TextKt.b("电脑打开", PaddingKt.g(BackgroundKt.b(ClipKt.a(companion, RoundedCornerShapeKt.a(6.0f)), Color.c(accent, 0.12f), shape), 6.0f, 2.0f), accent, tagSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                    // This `J` follows the tag inside the title row. The next two follow the
                    // subtitle and then the end of the header row, so together with the helper
                    // call they close every node opened since the outer column.
                    composer.J();
                    TextKt.b("创作者工作台为 PC 客户端，请在电脑浏览器中访问下载", null, com.beldatra.petsjicwu.ui.theme.ColorKt.secondaryTextColor, TextUnitKt.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.J();
                    composer.J();
                    // The steps container chains `SizeKt.e(1.0)`, a 14 rounded clip, a fixed
                    // background color, a border of 1 with another fixed color and a second 14
                    // rounded shape, then `PaddingKt.g` with 8 and 12.
                    Modifier stepsModifier = PaddingKt.g(BorderKt.a(BackgroundKt.b(ClipKt.a(SizeKt.e(companion, 1.0f), RoundedCornerShapeKt.a(14.0f)), ColorKt.d(4294704123L), shape), 1.0f, ColorKt.d(4293848814L), RoundedCornerShapeKt.a(14.0f)), 8.0f, 12.0f);
                    // Unlike the other rows, this one uses `Arrangement.g` and
                    // `Alignment.Companion.k`, with flag 6.
                    RowMeasurePolicy stepsRowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 6);
                    int stepsRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap stepsRowLocalMap = composer.z();
                    Modifier stepsRowModifier = ComposedModifierKt.d(composer, stepsModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, stepsRowPolicy, setMeasurePolicy);
                    Updater.c(composer, stepsRowLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(stepsRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, stepsRowModifier, setModifier);
                    // The three `StepItem` calls pass a number, a title and a subtitle string with
                    // the same flag 438. Their order here is their order in the row.
                    CreatorCenterScreenKt.StepItem("1", "复制网址", "点击按钮复制链接", composer, 438);
                    CreatorCenterScreenKt.StepItem("2", "电脑访问", "电脑浏览器打开网址", composer, 438);
                    CreatorCenterScreenKt.StepItem("3", "下载开启", "安装软件开始创作", composer, 438);
                    // This `J` closes the steps row, so the link row below becomes the outer
                    // column's next child.
                    composer.J();
                    // In the link row, only the text gets the row-scope weighted modifier; the
                    // spacer and the button that follow take no weight.
                    Modifier linkRowSize = SizeKt.e(companion, 1.0f);
                    RowMeasurePolicy linkRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int linkRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap linkRowLocalMap = composer.z();
                    Modifier linkRowModifier = ComposedModifierKt.d(composer, linkRowSize);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, linkRowPolicy, setMeasurePolicy);
                    Updater.c(composer, linkRowLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(linkRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, linkRowModifier, setModifier);
                    // The link text color is the same constant that branch 2 uses for its download
                    // icon tint.
                    long linkColor = ColorKt.d(4281303277L);
                    long linkSize = TextUnitKt.c(13);
                    FontWeight fontWeight2 = FontWeight.f;
                    TextOverflow.Companion.getClass();
                    // The text is a fixed string, wrapped in a clip, background, border and
                    // padding chain built with 12, and 12 and 10.
                    TextKt.b("https://www.creator-portal.example/creator/", PaddingKt.g(BorderKt.a(BackgroundKt.b(ClipKt.a(rowScopeInstance.a(companion, 1.0f, true), RoundedCornerShapeKt.a(12.0f)), ColorKt.d(4294244607L), shape), 1.0f, ColorKt.d(4292733951L), RoundedCornerShapeKt.a(12.0f)), 12.0f, 10.0f), linkColor, linkSize, fontWeight2, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597830, 24960, 241576);
                    SpacerKt.a(composer, SizeKt.t(companion, 8.0f));
                    // The button colors are derived from the theme accent. The padding is a
                    // hand-built `PaddingValuesImpl` with 14, 10, 14, 10 in constructor order.
                    ButtonColors buttonColors = ButtonDefaults.a(accent, 0L, 0L, composer, 14);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(12.0f);
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(14.0f, 10.0f, 14.0f, 10.0f);
                    // The click runs `this.onClick` directly. The label comes from the
                    // `copyButtonContent` singleton, and no modifier is passed for the button.
                    ButtonKt.a(this.onClick, null, false, buttonShape, buttonColors, null, null, paddingValuesImpl, ComposableSingletons$CreatorCenterScreenKt.copyButtonContent, composer, 817889280, 358);
                    // These two `J` calls close the link row and then the outer column, ending the
                    // nesting opened at the top of this branch.
                    composer.J();
                    composer.J();
                } else {
                    // Skip path: only `v` is called, and the branch still returns `Unit`.
                    composer.v();
                }
                return unit;
            }
            case 2: {
                // Builds a second card: a header row with a download icon box and two texts, above
                // a full-width button. The outer column is spaced with `Arrangement.g(10)` rather
                // than 12.
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                columnScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = PaddingKt.f(companion, 16.0f);
                    Arrangement.SpacedAligned spacing = Arrangement.g(10.0f);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    alignmentCompanion.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 reuseCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    RowMeasurePolicy headerRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int headerRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap headerRowLocalMap = composer.z();
                    Modifier headerRowModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, headerRowPolicy, setMeasurePolicy);
                    Updater.c(composer, headerRowLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(headerRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, headerRowModifier, setModifier);
                    // This icon box is smaller than branch 1's, using `SizeKt.o` with 36 and a 10
                    // rounded clip, and has its own fixed background color.
                    Modifier iconBoxModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(companion, 36.0f), RoundedCornerShapeKt.a(10.0f)), ColorKt.d(4293587967L), RectangleShapeKt.a);
                    MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int iconBoxKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap iconBoxLocalMap = composer.z();
                    Modifier iconBoxMaterialized = ComposedModifierKt.d(composer, iconBoxModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, iconBoxPolicy, setMeasurePolicy);
                    Updater.c(composer, iconBoxLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, iconBoxMaterialized, setModifier);
                    ImageVector downloadIcon = DownloadKt.a();
                    long iconTint = ColorKt.d(4281303277L);
                    // The icon is drawn with `SizeKt.o` at 20, tinted with the color constant that
                    // branch 1 uses for its link text.
                    IconKt.b(downloadIcon, null, SizeKt.o(companion, 20.0f), iconTint, composer, 3504, 0);
                    // `ComposeHelpers.endNodeWithWidthSpacer` is given 10 here, against 12 in
                    // branch 1.
                    ComposeHelpers.endNodeWithWidthSpacer(composer, companion, 10.0f, composer);
                    Modifier weightedModifier = rowScopeInstance.a(companion, 1.0f, true);
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int textColumnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap textColumnLocalMap = composer.z();
                    Modifier textColumnModifier = ComposedModifierKt.d(composer, weightedModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, textColumnPolicy, setMeasurePolicy);
                    Updater.c(composer, textColumnLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, textColumnModifier, setModifier);
                    long titleColor = com.beldatra.petsjicwu.ui.theme.ColorKt.titleTextColor;
                    long titleSize = TextUnitKt.c(15);
                    FontWeight.Companion.getClass();
                    // The title uses size 15 and `FontWeight.h`; the subtitle below uses the
                    // theme's secondary color at size 11.
                    TextKt.b("桌面宠物工作台下载地址", null, titleColor, titleSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextKt.b("请在电脑浏览器中打开此网址进行下载使用", null, com.beldatra.petsjicwu.ui.theme.ColorKt.secondaryTextColor, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    // The first `J` closes the text column and the second closes the header row,
                    // so the button below is a direct child of the outer column.
                    composer.J();
                    composer.J();
                    PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                    ButtonColors buttonColors = ButtonDefaults.a(com.beldatra.petsjicwu.ui.theme.ColorKt.accentColor, 0L, 0L, composer, 14);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(14.0f);
                    // `PaddingKt.a(0.0f, 11.0f, 1)` supplies this button's padding, where branches
                    // 1, 6 and 7 build a `PaddingValuesImpl` by hand.
                    PaddingValuesImpl buttonPadding = PaddingKt.a(0.0f, 11.0f, 1);
                    Modifier buttonModifier = SizeKt.e(companion, 1.0f);
                    // Unlike branch 1's button, this one receives a modifier, `SizeKt.e` with 1.0.
                    // Its label comes from `downloadButtonContent`, and its click runs `onClick`.
                    ButtonKt.a(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, buttonPadding, ComposableSingletons$CreatorCenterScreenKt.downloadButtonContent, composer, 817889328, 356);
                    // The one remaining `J` closes the outer column; no other node from this
                    // branch is still open.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 3: {
                // Branches 3, 4 and 5 differ only in which `HomeScreenKt` composable they call.
                // Each forwards `action` with flag 0 and emits no node of its own.
                LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                List homeItems = HomeScreenKt.homeItems;
                // `getClass` on the `LazyItemScope` throws a `NullPointerException` for a null
                // scope, as the scope checks in the column branches do.
                lazyItemScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Nothing is emitted around this call, so its layout depends entirely on
                    // `HomeListItem`.
                    HomeScreenKt.HomeListItem(action, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                List homeItems = HomeScreenKt.homeItems;
                lazyItemScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Same shape as branch 3, but the call goes to `HomeCardItem`.
                    HomeScreenKt.HomeCardItem(action, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                List homeItems = HomeScreenKt.homeItems;
                lazyItemScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Same shape as branch 3, but the call goes to `HomeActionItem`.
                    HomeScreenKt.HomeActionItem(action, composer, 0);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 6: {
                // Builds a banner card: a column holding a box with an image and a badge, followed
                // by a footer row with a caption and a small button.
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                List homeItems = HomeScreenKt.homeItems;
                columnScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    alignmentCompanion.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 reuseCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // The banner box chains `SizeKt.e(1.0)` with `SizeKt.g` at 78, and its box
                    // policy uses `Alignment.Companion.b` with `false`.
                    Modifier bannerSize = SizeKt.g(SizeKt.e(companion, 1.0f), 78.0f);
                    MeasurePolicy bannerPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int bannerKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap bannerLocalMap = composer.z();
                    Modifier bannerModifier = ComposedModifierKt.d(composer, bannerSize);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, bannerPolicy, setMeasurePolicy);
                    Updater.c(composer, bannerLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(bannerKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, bannerModifier, setModifier);
                    // The painter comes from a resource id passed to
                    // `PainterResources_androidKt.a`. The content description string is the same
                    // phrase that opens the footer caption below.
                    Painter bannerPainter = PainterResources_androidKt.a(2131231027, 0, composer);
                    FillElement fillSize = SizeKt.c;
                    ContentScale.Companion.getClass();
                    // OR-ing `0x61b0` into `Painter.$stable` keeps those constant bits set
                    // whatever `$stable` holds.
                    int imageFlags = Painter.$stable | 0x61b0;
                    ImageKt.a(bannerPainter, "宠物广场", fillSize, null, ContentScale.Companion.b, 0.0f, composer, imageFlags, 104);
                    // `BoxScopeInstance.a.align` with `Alignment.Companion.d` is a box-scope call,
                    // so the badge relies on being emitted while the banner box is still open. The
                    // `J` that closes the box comes right after it.
                    Modifier badgeModifier = PaddingKt.f(BoxScopeInstance.a.align(companion, Alignment.Companion.d), 6.0f);
                    long accent = com.beldatra.petsjicwu.ui.theme.ColorKt.accentColor;
                    // The badge `Surface` uses the accent color and an 8 rounded shape, with its
                    // content supplied by `plazaBadgeContent`.
                    SurfaceKt.a(badgeModifier, RoundedCornerShapeKt.a(8.0f), accent, 0L, 0.0f, 0.0f, null, ComposableSingletons$HomeScreenKt.plazaBadgeContent, composer, 12583296, 120);
                    // This `J` closes the banner box, making the footer row the column's second
                    // child.
                    composer.J();
                    Modifier footerSize = PaddingKt.g(SizeKt.e(companion, 1.0f), 12.0f, 6.0f);
                    // The footer row is built with `spreadArrangement` and flag 54, the same
                    // pairing as branch 7's outer row.
                    RowMeasurePolicy footerPolicy = RowKt.a(spreadArrangement, vertical, composer, 54);
                    int footerKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap footerLocalMap = composer.z();
                    Modifier footerModifier = ComposedModifierKt.d(composer, footerSize);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, footerPolicy, setMeasurePolicy);
                    Updater.c(composer, footerLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(footerKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, footerModifier, setModifier);
                    long captionSize = TextUnitKt.c(13);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    TextKt.b("宠物广场 · 让爱与思念延续 \ud83c\udf38", null, com.beldatra.petsjicwu.ui.theme.ColorKt.titleTextColor, captionSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(10.0f, 2.0f, 10.0f, 2.0f);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(10.0f);
                    ButtonColors buttonColors = ButtonDefaults.a(accent, 0L, 0L, composer, 14);
                    // The button's height comes from `SizeKt.g` at 28 and its padding is 10, 2,
                    // 10, 2. Its click runs `onClick` and its label is `plazaButtonContent`.
                    Modifier buttonModifier = SizeKt.g(companion, 28.0f);
                    ButtonKt.a(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, paddingValuesImpl, ComposableSingletons$HomeScreenKt.plazaButtonContent, composer, 817889328, 356);
                    // These two `J` calls close the footer row and then the outer column.
                    composer.J();
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 7: {
                // Builds a notice row: a weighted inner row containing an emoji text and a
                // two-line text column, followed by a spacer and a button.
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                List homeItems = HomeScreenKt.homeItems;
                columnScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer row chains `SizeKt.e(1.0)` with `PaddingKt.g` at 14 and 12.
                    Modifier rowSize = PaddingKt.g(SizeKt.e(companion, 1.0f), 14.0f, 12.0f);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    alignmentCompanion.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(spreadArrangement, vertical, composer, 54);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, rowSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 reuseCheck = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuseCheck);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materialized, setModifier);
                    // Only this inner row is weighted, so the spacer and button after it take no
                    // weight.
                    Modifier weightedModifier = rowScopeInstance.a(companion, 1.0f, true);
                    RowMeasurePolicy messageRowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int messageRowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap messageRowLocalMap = composer.z();
                    Modifier messageRowModifier = ComposedModifierKt.d(composer, weightedModifier);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, messageRowPolicy, setMeasurePolicy);
                    Updater.c(composer, messageRowLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(messageRowKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, messageRowModifier, setModifier);
                    long emojiSize = TextUnitKt.c(20);
                    // The emoji text passes `0L` as its color, while every other text in this
                    // branch passes an explicit color constant.
                    TextKt.b("\uD83D\uDCE2", PaddingKt.j(companion, 0.0f, 0.0f, 10.0f, 0.0f, 11), 0L, emojiSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                    int textColumnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap textColumnLocalMap = composer.z();
                    Modifier textColumnModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, textColumnPolicy, setMeasurePolicy);
                    Updater.c(composer, textColumnLocalMap, setLocalMap);
                    ComposeHelpers.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer, reuseCheck);
                    Updater.c(composer, textColumnModifier, setModifier);
                    long titleSize = TextUnitKt.c(14);
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.h;
                    // The title color is a fixed constant rather than a theme color, and the body
                    // text below uses another fixed constant.
                    TextKt.b("悬浮窗权限未开启", null, ColorKt.d(4293284096L), titleSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // `ComposeHelpers.heightSpacerThenTextSize` is given 2 and 11 and returns the
                    // long used as the body text's size, so it must run between the two texts.
                    long bodySize = ComposeHelpers.heightSpacerThenTextSize(companion, 2.0f, composer, 11);
                    // This is the only text in the file that passes a non-zero value,
                    // `TextUnitKt.c(16)`, in the slot after the two nulls.
                    TextKt.b("若不开启此权限，小家伙将无法在屏幕上显现并陪伴你哦。请允许悬浮窗显示，开启与小家伙的亲密时刻吧 ✨", null, ColorKt.d(4290721292L), bodySize, null, 0L, null, null, TextUnitKt.c(16), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                    // The first `J` closes the text column and the second closes the inner message
                    // row; the spacer and button then join the outer row.
                    composer.J();
                    composer.J();
                    SpacerKt.a(composer, SizeKt.t(companion, 8.0f));
                    PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                    // The button colors come from a fixed color constant instead of the theme
                    // accent that the buttons in branches 1, 2 and 6 use.
                    ButtonColors buttonColors = ButtonDefaults.a(ColorKt.d(4294940672L), 0L, 0L, composer, 14);
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(12.0f, 6.0f, 12.0f, 6.0f);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.a(20.0f);
                    Modifier buttonModifier = SizeKt.g(companion, 32.0f);
                    // The button's height is set through `SizeKt.g` at 32, with padding 12, 6, 12,
                    // 6 and a 20 rounded shape. Its click runs `onClick`.
                    ButtonKt.a(this.onClick, buttonModifier, false, buttonShape, buttonColors, null, null, paddingValuesImpl, ComposableSingletons$HomeScreenKt.permissionButtonContent, composer, 817889328, 356);
                    // This `J` closes the outer row opened at the top of the branch.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 8: {
                // Builds a header row with an `IconButton`, whose click runs `onClick` and whose
                // icon comes from `headerIconContent`, followed by a title text.
                LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                Set itemSet = MarketScreenKt.itemSet;
                lazyItemScope.getClass();
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    alignmentCompanion.getClass();
                    Modifier.Companion companion = Modifier.Companion;
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, vertical, composer, 48);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // The companion setters are read inline rather than cached in locals, because
                    // this branch opens only this one node.
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$MarketScreenKt.headerIconContent, composer, 1572864, 62);
                    long titleSize = TextUnitKt.c(21);
                    FontWeight.Companion.getClass();
                    // The title uses size 21 with `FontWeight.h` and the theme title color.
                    TextKt.b("我的动作订单", null, com.beldatra.petsjicwu.ui.theme.ColorKt.titleTextColor, titleSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // This `J` closes the only node the branch opened.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            default: {
                // Limits the child's maximum height to the supplied Dp value, kept within the incoming constraints.
                MeasureScope measureScope = (MeasureScope) arg0;
                Measurable measurable = (Measurable) arg1;
                Constraints constraints = (Constraints) arg2;
                // `onClick` is invoked on each measure pass and its result cast to `Dp`; a result
                // of another type throws a `ClassCastException`. The `Dp`'s `a` field supplies the
                // float used below.
                float maxHeightDp = ((Dp) this.onClick.invoke()).a;
                long constraintsValue = constraints.a_4;
                Dp.Companion.getClass();
                // When `Dp.c` reports the value equal to `Float.NaN`, 0 is passed on. Otherwise
                // `s1` converts the value, and `ConstraintsKt.f` combines the result with the
                // packed `constraintsValue`.
                int maxHeightPx = ConstraintsKt.f(!Dp.c(maxHeightDp, Float.NaN) ? measureScope.s1(maxHeightDp) : 0, constraintsValue);
                // `Constraints.b` copies the incoming packed constraints with `maxHeightPx` in the
                // fifth position and mask 7. The child is measured once with the result.
                Placeable placeable = measurable.Q(Constraints.b(constraints.a_4, 0, 0, 0, maxHeightPx, 7));
                // The layout reports the placeable's `a_4` and `b` values as its own size, and
                // places the child through a `PlaceableBlock` built from the placeable and 16.
                return MeasureScope.Z0(measureScope, placeable.a_4, placeable.b, new PlaceableBlock(placeable, 16));
            }
        }
    }
}
