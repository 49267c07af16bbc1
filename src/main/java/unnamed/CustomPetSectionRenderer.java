/*
 * Builds fixed pieces of a Jetpack Compose screen. Each CustomPetSectionRenderer is a Function2
 * whose invoke takes a Composer and a boxed change mask, and its final index picks one of 29
 * numbered branches or a default. Branches 12 and 14 to 28 hand off to the private render methods;
 * the other branches build their content inline, and every path returns Unit.INSTANCE. Each body
 * emits content only when composer.C accepts a guard built from the mask's two low bits, and
 * otherwise calls composer.v(). Shared colors, item composables and card contents come from
 * CustomPetScreenKt and its ComposableSingletons class.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.automirrored.filled.ChatKt;
import androidx.compose.material.icons.filled.AlarmKt;
import androidx.compose.material.icons.filled.ArrowBackIosNewKt;
import androidx.compose.material.icons.filled.AutoAwesomeKt;
import androidx.compose.material.icons.filled.CardGiftcardKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material.icons.filled.VideoLibraryKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$CustomPetScreenKt;
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas of the custom pet screen; {@link #index} selects which one runs.
 */
public final class CustomPetSectionRenderer implements Function2 {
    /**
     * Read once per call at the top of invoke. Because the field is final and set only by the
     * constructor, one instance takes the same switch branch on every call. Any value outside 0 to
     * 28, such as -1 or 29, runs the default branch.
     */
    public final int index;

    /**
     * The constructor does no range check. An index with no matching case is not rejected here;
     * invoke sends it to its default label.
     */
    public CustomPetSectionRenderer(int index) {
        this.index = index;
    }

    /**
     * Reached from case 12. When the guard passes, it emits a column from columnLayout
     * (PaddingKt.f with 16) and a header row inside it. The row holds a 24 icon box and a title,
     * followed by four StudioFeatureItem calls. When the guard fails, only composer.v() runs. Both
     * paths return Unit.INSTANCE, the same object the inline cases in invoke return.
     */
    private final Object renderServiceCards(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The cast and unboxing need a boxed Integer mask. A null changedObject throws
        // NullPointerException on unboxing, and any other type throws ClassCastException, before
        // anything is emitted.
        int intValue = (Integer) changedObject;
        // The first argument keeps only bit 0. The second is false only when the two low bits
        // equal 2. A mask of 0 gives (0, true), 2 gives (0, false), 3 gives (1, true), and 6 gives
        // (0, false) because 6 & 3 is 2. Content is emitted only when C returns true.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnLayout = PaddingKt.f(companion, 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit value from composer.x() into an int as (int)(v ^ (v
            // >>> 32)). For v = 0x100000005 it gives 5 ^ 1 = 4, and any v below 2^32 keeps its low
            // 32 bits unchanged. Each block in this class takes a fresh hash right before its own
            // setup rather than reusing a parent's.
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.t() is null, ComposablesKt.b() runs and the following throw null raises
            // a NullPointerException in Java. So nothing after this check runs without a non-null
            // t(). The same check precedes every block opened in this class.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            // composer.r() runs before the branch in every block. m() then decides whether
            // nodeFactory is handed to composer.u() or composer.A() is called instead, so the
            // factory is used only on the m() path.
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            // The five ComposeUiNode.Companion members are read into locals once and reused for
            // the nested row and icon box below. Each block therefore applies them in the same
            // order: f for the policy, e for the locals, g and h around the key hash, then d for
            // the modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 checkDeactivated = ComposeUiNode.Companion.h;
            Updater.b(composer, checkDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnModifier, setModifier);
            // The row reuses nodeFactory and the cached updaters from the column. Its modifier
            // starts from bare companion, so it carries none of the column's 16 padding.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            // In nested blocks, the key hash and checkDeactivated go to
            // ComposeHelpers.applyKeyHash, which receives the composer twice. The outer column
            // applied Updater.a and Updater.b inline instead. In both forms this step sits between
            // the locals update and setModifier.
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, rowModifier, setModifier);
            // The icon box modifier wraps SizeKt.o(companion, 24) in BackgroundKt.b with a
            // ColorKt.d color and RoundedCornerShapeKt.a. The icon inside is given SizeKt.o with
            // 15, a smaller number than the box's 24.
            Modifier iconBoxLayout = BackgroundKt.b(SizeKt.o(companion, 24.0F), ColorKt.d(4294962355L),
                    RoundedCornerShapeKt.a);
            MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int iconBoxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap iconBoxLocals = composer.z();
            Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
            Updater.c(composer, iconBoxLocals, setLocals);
            ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, iconBoxModifier, setModifier);
            ImageVector icon = AutoAwesomeKt.a();
            long iconColor = ColorKt.d(4293284096L);
            // Every IconKt.b call in this class passes 3504 and 0 as its last two arguments. This
            // holds whether the second argument is null or a description string.
            IconKt.b(icon, null, SizeKt.o(companion, 15.0F), iconColor, composer, 3504, 0);
            ComposeHelpers.endNodeWithWidthSpacer(composer, companion, 8.0F, composer);
            long titleSize = TextUnitKt.b(15.5);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            // titleSize comes from TextUnitKt.b(15.5). TextUnitKt.b is called here only with
            // fractional values and TextUnitKt.c only with whole numbers. The three trailing
            // integers follow the argument pattern: calls with the same non-default arguments pass
            // the same three values, e.g. 1597830, 0, 262058 for a null modifier with a color,
            // size and weight. A call that gains or drops an argument uses the integers of a
            // matching call elsewhere in the class.
            TextKt.b("\u6bbf\u5802\u7ea7\u8fd8\u539f\uff1a\u4e0d\u6b62\u4e8e\u5f62\uff0c\u66f4\u5728\u4e8e\u795e", null,
                    CustomPetScreenKt.primaryTextColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            ComposeHelpers.endNodeWithHeightSpacer(composer, companion, 12.0F, composer);
            // Four StudioFeatureItem calls each pass three strings and 438. Their top-to-bottom
            // order is the order of these calls. SpacerKt.a calls sit only between items, so four
            // items get three spacers and adding an item means adding a spacer too.
            CustomPetScreenKt.StudioFeatureItem("\u670d\u52a1",
                    "\u6dfb\u52a0\u5ba2\u670d\u5373\u5206\u914d\u4e13\u5c5e\u6280\u672f\u670d\u52a1",
                    "\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\u540e\uff0c\u5ba2\u670d\u4f1a\u7acb\u5373\u4e3a\u60a8\u5206\u914d\u4e13\u5c5e\u6280\u672f\u4eba\u5458\uff0c\u5168\u7a0b\u4e00\u5bf9\u4e00\u914d\u5408\u6df1\u5165\u6c9f\u901a\u5236\u4f5c\u8bc9\u6c42\uff0c\u63d0\u4f9b\u5168\u6d41\u7a0b\u9ad8\u89c4\u683c\u5b9a\u5236\u670d\u52a1\u3002",
                    composer, 438);
            // Spacers between siblings in a column are built with SizeKt.g, as here. Spacers
            // between siblings in a row use SizeKt.t. That split holds for every spacer in this
            // class.
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            CustomPetScreenKt.StudioFeatureItem("\u6b65\u6001",
                    "\u91cf\u8eab\u8fd8\u539f\u4e13\u5c5e\u6b65\u6001\u4e0e\u4e60\u60ef\u52a8\u4f5c",
                    "\u4e13\u5c5e\u6280\u672f\u6839\u636e\u60a8\u53d1\u6765\u7684\u8d70\u8def\u4e0e\u4e60\u60ef\u89c6\u9891\uff0c\u9010\u5e27\u7cbe\u7ec6\u5236\u4f5c\u5e73\u5730\u6f2b\u6b65\u3001\u5c0f\u8dd1\u4e43\u81f3\u4e13\u5c5e\u5c0f\u7656\u597d\uff0c\u8ba9\u52a8\u4f5c\u5982\u540c\u5b9e\u7269\u822c\u9c9c\u6d3b\u7075\u52a8\u3002",
                    composer, 438);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            CustomPetScreenKt.StudioFeatureItem("\u7ec6\u8282",
                    "\u6b63\u4fa7\u9762\u795e\u6001\u4e0e\u72ec\u6709\u82b1\u7eb9\u50cf\u7d20\u7ea7\u523b\u753b",
                    "\u773c\u795e\u5149\u6cfd\u3001\u9762\u90e8\u808c\u8089\u795e\u60c5\u3001\u4e13\u5c5e\u6591\u70b9\u82b1\u7eb9\u9010\u4e00\u7cbe\u7ec6\u590d\u523b\uff0c\u62d2\u7edd\u5343\u7bc7\u4e00\u5f8b\u7684\u673a\u68b0\u5957\u6a21\uff0c\u7cbe\u51c6\u8fd8\u539f\u5b83\u6700\u72ec\u7279\u7684\u6837\u5b50\u3002",
                    composer, 438);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            CustomPetScreenKt.StudioFeatureItem("\u914d\u5408",
                    "\u4e13\u5c5e\u6280\u672f\u6f5c\u5fc3\u6570\u65e5\u7eaf\u624b\u5de5\u96d5\u7422\u914d\u5408",
                    "\u7531\u4e13\u5c5e\u8d44\u6df1\u6280\u672f\u5168\u7a0b\u4e00\u5bf9\u4e00\u8017\u8d39\u6570\u5929\u6253\u78e8\u5236\u4f5c\u4e0e\u6df1\u5ea6\u8c03\u8bd5\u914d\u5408\uff0c\u6c9f\u901a\u5145\u5206\uff0c\u4e0d\u653e\u8fc7\u4efb\u4f55\u7ec6\u8282\uff0c\u76f4\u5230\u5448\u73b0\u51fa\u6700\u52a8\u4eba\u7684\u795e\u6001\u3002",
                    composer, 438);
            composer.J();
        } else {
            // On the failing-guard path this is the only call made. No block is opened, so no J()
            // is needed to balance it.
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 14. It emits, in order: a header row with an icon box and a title, then a
     * body text, then a SurfaceKt.a card whose content is
     * ComposableSingletons$CustomPetScreenKt.J, then a hint row with a CheckKt icon and text.
     * SpacerKt.a calls of 6, 10 and 10 separate these parts, all inside a column padded via
     * PaddingKt.f with 16.
     */
    private final Object renderMaterialsSection(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnLayout = PaddingKt.f(companion, 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 checkDeactivated = ComposeUiNode.Companion.h;
            Updater.b(composer, checkDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnModifier, setModifier);
            // rowArrangement and rowAlignment are captured once and used for both the header row
            // and the hint row further down. Changing them here changes both rows together.
            Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
            RowMeasurePolicy headerPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap headerLocals = composer.z();
            Modifier headerModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerLocals, setLocals);
            ComposeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, headerModifier, setModifier);
            Modifier iconSize = SizeKt.o(companion, 24.0F);
            // highlight is read once from CustomPetScreenKt and used twice. It goes through
            // Color.c with 0.12F for the icon box background, and unchanged as the VideoLibraryKt
            // icon color. This keeps box and icon tied to the same shared color.
            long highlight = CustomPetScreenKt.highlightColor;
            Modifier iconBoxLayout = BackgroundKt.b(iconSize, Color.c(highlight, 0.12F), RoundedCornerShapeKt.a);
            MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int iconBoxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap iconBoxLocals = composer.z();
            Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
            Updater.c(composer, iconBoxLocals, setLocals);
            ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, iconBoxModifier, setModifier);
            IconKt.b(VideoLibraryKt.a(), null, SizeKt.o(companion, 15.0F), highlight, composer, 3504, 0);
            ComposeHelpers.endNodeWithWidthSpacer(composer, companion, 8.0F, composer);
            long titleSize = TextUnitKt.b(15.5);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b("\u9700\u7528\u6237\u51c6\u5907\u7684\u7d20\u6750\u6e05\u5355", null,
                    CustomPetScreenKt.primaryTextColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            // This J() follows directly after the header title. The body text, card and hint row
            // are all emitted after it, and the two J() calls at the end of the branch follow the
            // hint text.
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 6.0F));
            // The body text passes a null weight plus TextUnitKt.c(17) as a further argument. With
            // that argument shape the trailing integers become 24966, 48, 260074, the same as the
            // other body texts with this shape in renderPriceInquiry and case 5.
            long bodySize = TextUnitKt.c(12);
            TextKt.b("\u4e3a\u4e86\u505a\u51fa\u6700\u63a5\u8fd1\u7231\u5ba0\u4e60\u60ef\u3001\u6027\u683c\u548c\u6837\u5b50\u7684\u4e13\u5c5e\u7231\u5ba0\uff0c\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\u540e\u8bf7\u63d0\u4f9b\uff1a",
                    null, CustomPetScreenKt.secondaryTextColor, bodySize, null, 0L, null, null, TextUnitKt.c(17), 0,
                    false, 0, 0, null, composer, 24966, 48, 260074);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            RoundedCornerShape cardShape = RoundedCornerShapeKt.a(12.0F);
            Color.Companion.getClass();
            // The card gets cardShape from RoundedCornerShapeKt.a(12), Color.e, and a
            // BorderStrokeKt.a border built from a ColorKt.d color and 1. Its content argument is
            // the static ComposableSingletons$CustomPetScreenKt.J rather than code in this class.
            // Surfaces with a border pass 14156160 and 57; surfaces without one pass other
            // integers.
            SurfaceKt.a(null, cardShape, Color.e, 0L, 0.0F, 0.0F, BorderStrokeKt.a(ColorKt.d(4293980403L), 1.0F),
                    ComposableSingletons$CustomPetScreenKt.J, composer, 14156160, 57);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            // A second row at the same level as the header. Its key hash is read fresh from
            // composer.x() rather than reusing headerKeyHash.
            RowMeasurePolicy hintPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
            int hintKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap hintLocals = composer.z();
            Modifier hintModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, hintPolicy, setMeasurePolicy);
            Updater.c(composer, hintLocals, setLocals);
            ComposeHelpers.applyKeyHash(hintKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, hintModifier, setModifier);
            ImageVector checkIcon = CheckKt.a();
            // checkColor and the hint text color come from two separate ColorKt.d calls on the
            // same literal 4281236786L. Editing one without the other would give the check icon
            // and the hint text different colors.
            long checkColor = ColorKt.d(4281236786L);
            IconKt.b(checkIcon, null, SizeKt.o(companion, 16.0F), checkColor, composer, 3504, 0);
            // ComposeHelpers.widthSpacerThenSp is given companion, 4, the composer and 12. Only
            // its returned long is kept, as hintSize, so the hint text's size comes from this
            // helper rather than from a direct TextUnitKt call.
            long hintSize = ComposeHelpers.widthSpacerThenSp(companion, 4.0F, composer, 12);
            FontWeight hintWeight = FontWeight.f;
            TextKt.b("\u9002\u5408\u62e5\u6709\u8f83\u591a\u5ba0\u7269\u7167\u7247\u548c\u89c6\u9891\u3001\u4e14\u5bf9\u8fd8\u539f\u5ea6\u8981\u6c42\u6781\u9ad8\u7684\u5bb6\u957f",
                    null, ColorKt.d(4281236786L), hintSize, hintWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            composer.J();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 22. It emits one row padded by PaddingKt.g with 12 and 8. The row holds
     * the alarm ImageVector tinted with accentColor, a SizeKt.t(6) spacer, a label text, and a
     * second text. Both texts use TextUnitKt.c(12). Unlike the methods that cache the five
     * updaters in locals, this one passes them inline.
     */
    private final Object renderCustomTimeRow(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            // PaddingKt.g takes two values here, 12 and 8. The row methods for cases 19, 20 and 21
            // call it with the same first value 12 and second values 7, 7 and 10.
            Modifier rowLayout = PaddingKt.g(companion, 12.0F, 8.0F);
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, rowLayout);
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
            // The updaters are passed straight from ComposeUiNode.Companion in the order f, e, g,
            // h, d. This is the same order the methods with cached locals use, and it must stay
            // the same across all blocks.
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            // Builds and caches the alarm icon on first use.
            ImageVector alarmIcon = AlarmKt.a;
            // The null test alone decides whether to rebuild. The first call finds AlarmKt.a null,
            // builds the vector, and stores it. Every later call skips the whole build and goes
            // straight to the icon call with the stored ImageVector.
            if (alarmIcon == null) {
                ImageVector.Builder vectorBuilder = new ImageVector.Builder("Filled.Alarm", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int vectorDefault = VectorKt.a;
                Color.Companion.getClass();
                long fillColor = Color.b;
                SolidColor fill = new SolidColor(fillColor);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                // The path is assembled as five groups, each started by a path.i call. Four groups
                // end with path.b(); the second ends through ComposeHelpers.relativeLinesAndClose
                // instead. Every path.i start point, from (7.88, 3.39) to (22, 5.72), lies within
                // the 24 values given to the builder.
                PathBuilder path = new PathBuilder();
                path.i(22.0F, 5.72F);
                path.h(-4.6F, -3.86F);
                path.h(-1.29F, 1.53F);
                path.h(4.6F, 3.86F);
                path.g(22.0F, 5.72F);
                path.b();
                path.i(7.88F, 3.39F);
                path.g(6.6F, 1.86F);
                path.g(2.0F, 5.71F);
                ComposeHelpers.relativeLinesAndClose(path, 1.29F, 1.53F, 4.59F, -3.85F);
                path.i(12.5F, 8.0F);
                path.g(11.0F, 8.0F);
                path.n(6.0F);
                path.h(4.75F, 2.85F);
                path.h(0.75F, -1.23F);
                path.h(-4.0F, -2.37F);
                path.g(12.5F, 8.0F);
                path.b();
                path.i(12.0F, 4.0F);
                path.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.l(4.02F, 9.0F, 9.0F, 9.0F);
                path.d(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                path.l(-4.03F, -9.0F, -9.0F, -9.0F);
                path.b();
                path.i(12.0F, 20.0F);
                path.d(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                path.l(3.13F, -7.0F, 7.0F, -7.0F);
                path.l(7.0F, 3.13F, 7.0F, 7.0F);
                path.l(-3.13F, 7.0F, -7.0F, 7.0F);
                path.b();
                // ImageVector.Builder.c receives path.a and the SolidColor made from Color.b.
                // vectorBuilder.d() then yields the ImageVector that is both drawn below and
                // cached in AlarmKt.a.
                ImageVector.Builder.c(vectorBuilder, path.a, fill);
                alarmIcon = vectorBuilder.d();
                AlarmKt.a = alarmIcon;
            }
            // accentColor is the shared CustomPetScreenKt color that also tints the step check
            // icons in renderPricingSteps and the gift icon box in case 11. Changing it there
            // changes this icon too.
            long accent = CustomPetScreenKt.accentColor;
            IconKt.b(alarmIcon, null, SizeKt.o(companion, 16.0F), accent, composer, 3504, 0);
            // The second text follows the label directly, with no spacer between them. Both use
            // size 12. They differ in weight (FontWeight.h for the label, FontWeight.f for the
            // second text) and in color (primaryTextColor versus a separate ColorKt.d color).
            SpacerKt.a(composer, SizeKt.t(companion, 6.0F));
            long labelColor = CustomPetScreenKt.primaryTextColor;
            long labelSize = TextUnitKt.c(12);
            FontWeight.Companion.getClass();
            TextKt.b("\u5b9a\u5236\u65f6\u95f4\uff1a", null, labelColor, labelSize, FontWeight.h, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597830, 0, 262058);
            TextKt.b("\u8d8a\u65e9\u5b9a\u5236\u8d8a\u65e9\u5b8c\u6210\uff0c\u6700\u5feb 1 \u5c0f\u65f6 (17\u70b9\u540e\u6b21\u65e5\u65e9\u5b8c\u6210)",
                    null, ColorKt.d(4292041216L), TextUnitKt.c(12), FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 15. It emits a column padded via PaddingKt.f with 12, holding two texts.
     * The title uses TextUnitKt.b(13.5), FontWeight.h and a ColorKt.d color. The body gets its
     * size from a helper and also passes TextUnitKt.c(17).
     */
    private final Object renderPriceInquiry(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnLayout = PaddingKt.f(companion, 12.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, columnLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, columnKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
            long titleSize = TextUnitKt.b(13.5);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b("\ud83d\udcb0 \u4ef7\u683c\u9700\u8054\u7cfb\u6c9f\u901a\uff08\u4f1a\u6bd4\u8f83\u8d35\uff09",
                    null, ColorKt.d(4292363029L), titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            // ComposeHelpers.heightSpacerThenSp is given companion, 3, the composer and 12. Its
            // returned long is the only value kept, and it becomes the body text size.
            long bodySize = ComposeHelpers.heightSpacerThenSp(companion, 3.0F, composer, 12);
            TextKt.b("\u5de5\u4f5c\u5ba4\u5b9a\u5236\u7531\u8d44\u6df1\u6280\u672f\u591a\u5929\u7eaf\u624b\u5de5\u9010\u5e27\u7cbe\u7ec6\u6253\u78e8\uff0c\u7531\u4e13\u5c5e\u6280\u672f\u5168\u7a0b\u4e00\u5bf9\u4e00\u6c9f\u901a\u4e0e\u914d\u5408\u5236\u4f5c\uff0c\u5236\u4f5c\u8981\u6c42\u6781\u9ad8\uff0c\u4ef7\u683c\u76f8\u5bf9\u8f83\u8d35\u3002\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\u540e\uff0c\u5ba2\u670d\u4f1a\u7acb\u5373\u4e3a\u60a8\u5206\u914d\u4e13\u5c5e\u6280\u672f\u670d\u52a1\uff0c\u6839\u636e\u5ba0\u7269\u7684\u5236\u4f5c\u96be\u5ea6\u4e0e\u7d20\u6750\u4e30\u5bcc\u5ea6\u4e00\u5bf9\u4e00\u6c9f\u901a\u8bc4\u4f30\u786e\u5b9a\u62a5\u4ef7\u3002",
                    null, ColorKt.d(4286332416L), bodySize, null, 0L, null, null, TextUnitKt.c(17), 0, false, 0, 0,
                    null, composer, 24966, 48, 260074);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 16. It emits a column padded via PaddingKt.f(16) containing a header row
     * (InfoKt icon in a 24 box and a title) and a SurfaceKt.a card with content
     * ComposableSingletons$CustomPetScreenKt.L. A subheading follows, then one row per entry of
     * the step list, each row a CheckKt icon in accentColor followed by the step text.
     */
    private final Object renderPricingSteps(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnLayout = PaddingKt.f(companion, 16.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, columnLocals, setLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 checkDeactivated = ComposeUiNode.Companion.h;
            Updater.b(composer, checkDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnModifier, setModifier);
            Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
            RowMeasurePolicy headerPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap headerLocals = composer.z();
            Modifier headerModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerLocals, setLocals);
            ComposeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, headerModifier, setModifier);
            Modifier iconBoxLayout = BackgroundKt.b(SizeKt.o(companion, 24.0F), ColorKt.d(4294954172L),
                    RoundedCornerShapeKt.a);
            MeasurePolicy iconBoxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int iconBoxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap iconBoxLocals = composer.z();
            Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
            Updater.c(composer, iconBoxLocals, setLocals);
            ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, iconBoxModifier, setModifier);
            ImageVector infoIcon = InfoKt.a();
            long infoColor = ColorKt.d(4292363029L);
            IconKt.b(infoIcon, null, SizeKt.o(companion, 15.0F), infoColor, composer, 3504, 0);
            ComposeHelpers.endNodeWithWidthSpacer(composer, companion, 8.0F, composer);
            long titleSize = TextUnitKt.b(15.5);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            // titleColor is kept in a local because two texts use it: the header title and the
            // subheading after the card. Both also share titleWeight.
            long titleColor = CustomPetScreenKt.primaryTextColor;
            TextKt.b("\u4ef7\u683c\u8bf4\u660e\u4e0e\u5b9a\u5236\u6d41\u7a0b", null, titleColor, titleSize, titleWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
            RoundedCornerShape cardShape = RoundedCornerShapeKt.a(12.0F);
            Color.Companion.getClass();
            SurfaceKt.a(null, cardShape, Color.e, 0L, 0.0F, 0.0F, BorderStrokeKt.a(ColorKt.d(4294959282L), 1.0F),
                    ComposableSingletons$CustomPetScreenKt.L, composer, 14156160, 57);
            // The subheading size is computed inline by ComposeHelpers.heightSpacerThenSp with 12
            // and 13. Java evaluates arguments left to right before the call, so this helper runs
            // before TextKt.b.
            TextKt.b("\u4e13\u5c5e\u5b9a\u5236 5 \u6b65\u670d\u52a1\u6d41\u7a0b\uff1a", null, titleColor,
                    ComposeHelpers.heightSpacerThenSp(companion, 12.0F, composer, 13), titleWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597830, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
            // List order is display order. Each entry carries its own number prefix, 1. to 5., and
            // nothing here counts the entries. Reordering, adding or removing steps therefore
            // means renumbering the strings by hand.
            Iterable steps = CollectionsKt.listOf(new String[]{"1. \u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\uff0c\u5ba2\u670d\u4f1a\u4e3a\u60a8\u5206\u914d\u4e13\u5c5e\u6280\u672f\u63d0\u4f9b\u4e00\u5bf9\u4e00\u914d\u5408\u670d\u52a1",
                    "2. \u63d0\u4ea4\u7231\u5ba0\u7684\u4e60\u60ef\u89c6\u9891\u3001\u8d70\u8def\u6b65\u6001\u53ca\u9ad8\u6e05\u7167\u7247",
                    "3. \u4e13\u5c5e\u6280\u672f\u6df1\u5ea6\u8bc4\u4f30\u5236\u4f5c\u96be\u5ea6\u5e76\u7ed9\u51fa\u786e\u8ba4\u62a5\u4ef7",
                    "4. \u4e13\u5c5e\u6280\u672f\u8017\u65f6\u591a\u65e5\u7eaf\u624b\u5de5\u9010\u5e27\u7cbe\u7ec6\u5236\u4f5c\u4e0e\u914d\u5408\u8c03\u8bd5",
                    "5. \u9884\u89c8\u9a8c\u6536\uff0c\u4ea4\u4ed8\u7231\u5ba0\u81f3\u53cc\u7aef\u684c\u9762\uff0c\u5bc4\u9001\u4e13\u5c5eNFC\u5361\u5e76\u540c\u6b65\u53d1\u653e\u6570\u5b57\u8eab\u4efd\u8bc1"});
            // composer.L with the fixed 104195048 is called once before the loop, and composer.D()
            // once after it, whatever the list length. With an empty list both calls still run and
            // no step rows are emitted.
            composer.L(104195048);
            // The raw Iterable is cast to Iterable<String> so the loop variable is typed. Each
            // pass opens exactly one row with r() and has exactly one J(), so every iteration
            // leaves the pairing as it found it.
            for (String step : (Iterable<String>) steps) {
                Modifier.Companion stepCompanion = Modifier.Companion;
                // The layout pieces are rebuilt on every pass. stepLayout comes from
                // PaddingKt.h(stepCompanion, 0, 2, 1), stepPolicy from the shared rowArrangement
                // and rowAlignment, and each row's key hash is read fresh from composer.x().
                Modifier stepLayout = PaddingKt.h(stepCompanion, 0.0F, 2.0F, 1);
                Alignment.Companion.getClass();
                RowMeasurePolicy stepPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                OpaqueKey stepKey = ComposerKt.a;
                int stepKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap stepLocals = composer.z();
                Modifier stepModifier = ComposedModifierKt.d(composer, stepLayout);
                ComposeUiNode.Companion.getClass();
                Function0 stepNodeFactory = ComposeUiNode.Companion.b;
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(stepNodeFactory);
                } else {
                    composer.A();
                }
                Updater.c(composer, stepPolicy, ComposeUiNode.Companion.f);
                Updater.c(composer, stepLocals, ComposeUiNode.Companion.e);
                Updater.a(composer, stepKeyHash, ComposeUiNode.Companion.g);
                Updater.b(composer, ComposeUiNode.Companion.h);
                Updater.c(composer, stepModifier, ComposeUiNode.Companion.d);
                ImageVector checkIcon = CheckKt.a();
                long checkColor = CustomPetScreenKt.accentColor;
                IconKt.b(checkIcon, null, SizeKt.o(stepCompanion, 14.0F), checkColor, composer, 3504, 0);
                // Each row calls ComposeHelpers.widthSpacerThenSp with 6 and 12 between its icon
                // and its text, and uses the returned long as stepSize. For five steps, that means
                // five calls.
                long stepSize = ComposeHelpers.widthSpacerThenSp(stepCompanion, 6.0F, composer, 12);
                TextKt.b(step, null, CustomPetScreenKt.primaryTextColor, stepSize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 24960, 0, 262122);
                composer.J();
            }
            // This D() is the single counterpart to the L() call placed before the loop. It runs
            // after all step rows and before the final J() of the method.
            composer.D();
            composer.J();
            OpaqueKey trailingKey = ComposerKt.a;
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 17. It emits a box whose modifier starts from fillMax (SizeKt.c) and adds
     * a BackgroundKt.a layer built from a three-color list. Inside, a row holds a ChatKt icon and
     * a text, both in Color.e. The text size comes from ComposeHelpers.widthSpacerThenSp with 8
     * and 15.
     */
    private final Object renderCopyWechatButton(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMax = SizeKt.c;
            companion.then(fillMax);
            Brush.Companion brushCompanion = Brush.Companion;
            // The colors go into CollectionsKt.listOf in array order, so index 0 is first in the
            // list given to the brush call. Case 3 fills a three-slot array the same way and
            // shares the third literal 4294924066L.
            Color[] colors = new Color[3];
            long firstColor = ColorKt.d(4294940672L);
            colors[0] = new Color(firstColor);
            long secondColor = ColorKt.d(4294929664L);
            colors[1] = new Color(secondColor);
            long thirdColor = ColorKt.d(4294924066L);
            colors[2] = new Color(thirdColor);
            // BackgroundKt.a is given null as the shape together with 6. Case 3 passes
            // RoundedCornerShapeKt.a(12) together with 4, so the last integer changes with whether
            // a shape is supplied.
            Modifier boxLayout = BackgroundKt.a(fillMax,
                    ((Brush.Companion) null).a(brushCompanion, CollectionsKt.listOf(colors)), null, 6);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, boxLayout);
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
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, boxLocals, setLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 checkDeactivated = ComposeUiNode.Companion.h;
            Updater.b(composer, checkDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, boxModifier, setModifier);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setLocals);
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, rowModifier, setModifier);
            ImageVector chatIcon = ChatKt.a();
            Color.Companion.getClass();
            // contentColor from Color.e feeds both the ChatKt icon and the text, so one change
            // recolors both.
            long contentColor = Color.e;
            IconKt.b(chatIcon, null, SizeKt.o(companion, 18.0F), contentColor, composer, 3504, 0);
            long labelSize = ComposeHelpers.widthSpacerThenSp(companion, 8.0F, composer, 15);
            FontWeight.Companion.getClass();
            TextKt.b("\u590d\u5236\u5fae\u4fe1\u53f7\u5e76\u524d\u5f80\u5fae\u4fe1\u6c9f\u901a", null, contentColor,
                    labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 18. It emits an unpadded box, using Alignment.Companion.f and bare
     * companion, around one text in Color.e at TextUnitKt.b(15.5) with FontWeight.h. Case 4 has
     * the same structure and differs only in its string.
     */
    private final Object renderShareReward(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
            Color.Companion.getClass();
            long labelColor = Color.e;
            long labelSize = TextUnitKt.b(15.5);
            FontWeight.Companion.getClass();
            TextKt.b("\u5206\u4eab\u7ed9\u597d\u53cb\u9886\u5956\u52b1", null, labelColor, labelSize, FontWeight.h, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 19. It emits a row padded by PaddingKt.g with 12 and 7 around one text in
     * Color.e, TextUnitKt.c(12) and FontWeight.h. The case 20 method uses the same padding but
     * puts an icon before its text.
     */
    private final Object renderTakeHomeLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier rowLayout = PaddingKt.g(Modifier.Companion, 12.0F, 7.0F);
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, rowLayout);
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            Color.Companion.getClass();
            long labelColor = Color.e;
            long labelSize = TextUnitKt.c(12);
            FontWeight.Companion.getClass();
            TextKt.b("\u63a5Ta\u56de\u5bb6", null, labelColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 20. It uses the same row padding as case 19, but a PetsKt icon given 14
     * and contentColor comes before the text. The text size is the long returned by
     * ComposeHelpers.widthSpacerThenSp with 4 and 12.
     */
    private final Object renderViewPetLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowLayout = PaddingKt.g(companion, 12.0F, 7.0F);
            Alignment.Companion.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, rowLayout);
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            ImageVector petsIcon = PetsKt.a();
            Color.Companion.getClass();
            long contentColor = Color.e;
            IconKt.b(petsIcon, null, SizeKt.o(companion, 14.0F), contentColor, composer, 3504, 0);
            long labelSize = ComposeHelpers.widthSpacerThenSp(companion, 4.0F, composer, 12);
            FontWeight.Companion.getClass();
            TextKt.b("\u53bb\u770bTa", null, contentColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 21. It emits a row padded via PaddingKt.g(12, 10) holding an InfoKt icon,
     * a SizeKt.t(8) spacer, and a column spaced by Arrangement.g(2). The column contains a title
     * at TextUnitKt.b(12.5) and a body text with FontWeight.f and TextUnitKt.c(17).
     */
    private final Object renderSpecialNotice(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowLayout = PaddingKt.g(companion, 12.0F, 10.0F);
            Alignment.Companion.getClass();
            // This row uses Alignment.Companion.k. Every other RowKt.a call in this class uses l,
            // except the chips row in case 9. The icon's PaddingKt.j call adds a 1 on top of its
            // SizeKt.o(17) modifier.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.d(composer, rowLayout);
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
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, rowLocals, setLocals);
            Integer boxedKeyHash = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 checkDeactivated = ComposeUiNode.Companion.h;
            Updater.b(composer, checkDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, rowModifier, setModifier);
            ImageVector infoIcon = InfoKt.a();
            long infoColor = ColorKt.d(4293284096L);
            IconKt.b(infoIcon, null, PaddingKt.j(SizeKt.o(companion, 17.0F), 0.0F, 1.0F, 0.0F, 0.0F, 13), infoColor,
                    composer, 3504, 0);
            SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
            // The column passes 6 as its last argument together with Arrangement.g(2). Columns
            // built with Arrangement.c pass 0 or 48 instead, and case 13 pairs Arrangement.g(8)
            // with 6 in the same way.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(2.0F), Alignment.Companion.n, composer, 6);
            int columnKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap columnLocals = composer.z();
            Modifier columnModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Updater.c(composer, columnLocals, setLocals);
            ComposeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, checkDeactivated);
            Updater.c(composer, columnModifier, setModifier);
            long titleSize = TextUnitKt.b(12.5);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.h;
            TextKt.b("\u7279\u522b\u63d0\u793a", null, ColorKt.d(4292037120L), titleSize, titleWeight, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            long bodySize = TextUnitKt.c(12);
            FontWeight bodyWeight = FontWeight.f;
            // The body text passes both bodyWeight (FontWeight.f) and TextUnitKt.c(17). That
            // combination gives 1597830, 48, 260010, unlike body texts that pass a null weight
            // with the same 17 argument.
            TextKt.b("\u5b9a\u5236\u4ee5\u540e\u4e0d\u80fd\u8865\u5dee\u5347\u7ea7\u52a8\u4f5c\u5957\u9910\u5662\uff01\u5982\u679c\u60f3\u8981\u5b8c\u6574\u7684\u5ba0\u7269\u52a8\u4f5c\uff0c\u53ef\u4ee5\u5347\u7ea7\u73cd\u85cf\u7ea7\u5957\u9910\u3002",
                    null, ColorKt.d(4287251968L), bodySize, bodyWeight, 0L, null, null, TextUnitKt.c(17), 0, false, 0,
                    0, null, composer, 1597830, 48, 260010);
            // This method opens two blocks, the row and then the column. These two J() calls come
            // after the column's last text with nothing between them.
            composer.J();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 27. It emits a box padded by PaddingKt.h(0, 10, 1) around one text in
     * Color.e, TextUnitKt.c(13), FontWeight.h. Case 28 and the default branch repeat this exact
     * structure with different strings, so a layout change meant for all three must be made in
     * each.
     */
    private final Object renderDouyinLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier boxLayout = PaddingKt.h(Modifier.Companion, 0.0F, 10.0F, 1);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, boxLayout);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
            Color.Companion.getClass();
            long labelColor = Color.e;
            long labelSize = TextUnitKt.c(13);
            FontWeight.Companion.getClass();
            TextKt.b("\u6296\u97f3", null, labelColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 23. It emits a row containing an AutoAwesomeKt icon, a SizeKt.t(4) spacer
     * and a text at TextUnitKt.b(13.5). The icon and the text each get their color from a separate
     * ColorKt.d(4292037120L) call, the same literal used for the notice title in case 21.
     */
    private final Object renderUpgradeLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMax = SizeKt.c;
            companion.then(fillMax);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.d, rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            // rowModifier is derived from fillMax (SizeKt.c) rather than bare companion. The row
            // uses Arrangement.d with 54, where plain rows here use Arrangement.a with 48; the
            // rows built with Arrangement.f or Arrangement.g(6) also pass 54.
            Modifier rowModifier = ComposedModifierKt.d(composer, fillMax);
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
            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
            ImageVector sparkleIcon = AutoAwesomeKt.a();
            long iconColor = ColorKt.d(4292037120L);
            IconKt.b(sparkleIcon, null, SizeKt.o(companion, 15.0F), iconColor, composer, 3504, 0);
            SpacerKt.a(composer, SizeKt.t(companion, 4.0F));
            long labelColor = ColorKt.d(4292037120L);
            long labelSize = TextUnitKt.b(13.5);
            FontWeight.Companion.getClass();
            TextKt.b("\u5347\u7ea7\u4e3a\u73cd\u85cf\u7ea7\u5957\u9910", null, labelColor, labelSize, FontWeight.h, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 24. It emits an unpadded box around one text in Color.e at
     * TextUnitKt.c(15) with FontWeight.h. Case 7 has the same shape and size and differs only in
     * its string.
     */
    private final Object renderUploadConfirmLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, companion);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
            Color.Companion.getClass();
            long labelColor = Color.e;
            long labelSize = TextUnitKt.c(15);
            FontWeight.Companion.getClass();
            TextKt.b("\u6211\u77e5\u9053\u4e86\uff0c\u53bb\u4e0a\u4f20", null, labelColor, labelSize, FontWeight.h, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 25. It passes the ArrowBackIosNewKt ImageVector, a description string,
     * SizeKt.o with 26 and Color.b straight to IconKt.b. No block is opened, so no J() follows.
     * Case 6 uses the same icon and string with 20 and primaryTextColor.
     */
    private final Object renderBackIcon(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            ImageVector backIcon = ArrowBackIosNewKt.a();
            Color.Companion.getClass();
            long iconColor = Color.b;
            IconKt.b(backIcon, "\u8fd4\u56de", SizeKt.o(Modifier.Companion, 26.0F), iconColor, composer, 3504, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 26. Like case 25, it opens no block. The icon's modifier is PaddingKt.f(8)
     * rather than a SizeKt call, its description is null, and its color comes from one ColorKt.d
     * literal.
     */
    private final Object renderFavoriteIcon(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            ImageVector favoriteIcon = FavoriteKt.a();
            long iconColor = ColorKt.d(4294933642L);
            IconKt.b(favoriteIcon, null, PaddingKt.f(Modifier.Companion, 8.0F), iconColor, composer, 3504, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 28. It matches the case 27 method and the default branch line for line:
     * same PaddingKt.h(0, 10, 1) box, Color.e, TextUnitKt.c(13) and FontWeight.h. Only the string
     * differs.
     */
    private final Object renderXiaohongshuLabel(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier boxLayout = PaddingKt.h(Modifier.Companion, 0.0F, 10.0F, 1);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.d(composer, boxLayout);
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
            Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
            Color.Companion.getClass();
            long labelColor = Color.e;
            long labelSize = TextUnitKt.c(13);
            FontWeight.Companion.getClass();
            TextKt.b("\u5c0f\u7ea2\u4e66", null, labelColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 1597830, 0, 262058);
            composer.J();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    /**
     * The switch runs on the index copied into which. Cases 12 and 14 to 28 delegate to the
     * private methods; 0 to 11 and 13 build inline. Any other value, negative or above 28, runs
     * default. Inline branches return done and delegated ones return their method's Unit.INSTANCE,
     * so callers always get the same object.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int which = this.index;
        // These locals are shared across the inline cases. rowArrangement and rowAlignment feed
        // the rows in cases 3, 5 and 11. columnArrangement feeds cases 5, 9 and 11,
        // columnAlignment feeds cases 5, 11 and 13, and boxAlignment feeds every box built inline.
        Arrangement.Horizontal rowArrangement = Arrangement.a;
        BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
        Arrangement.Vertical columnArrangement = Arrangement.c;
        BiasAlignment.Horizontal columnAlignment = Alignment.Companion.n;
        BiasAlignment boxAlignment = Alignment.Companion.f;
        Unit done = Unit.INSTANCE;
        // fallback is never reassigned. So in cases 10 and 13, the ternary with fallback gives the
        // same result as the plain comparison in the other cases: a mask of 2 still yields false,
        // and 3 still yields true.
        boolean fallback = false;
        switch (which) {
            // Cases 0, 1 and 2 differ only in their string. Each passes PaddingKt.g(6, 2) as the
            // modifier, TextUnitKt.c(10), ColorKt.d(4290721292L) and FontWeight.g, and opens no
            // block. That is why there is no J() in these cases.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long labelSize = TextUnitKt.c(10);
                        long labelColor = ColorKt.d(4290721292L);
                        FontWeight.Companion.getClass();
                        FontWeight labelWeight = FontWeight.g;
                        TextKt.b("\u9001\u4e13\u5c5eNFC\u5361", PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), labelColor,
                                labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0,
                                262056);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long labelSize = TextUnitKt.c(10);
                        long labelColor = ColorKt.d(4290721292L);
                        FontWeight.Companion.getClass();
                        FontWeight labelWeight = FontWeight.g;
                        TextKt.b("\u9001\u5c0f\u7a0b\u5e8f\u6570\u5b57\u8eab\u4efd\u8bc1",
                                PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), labelColor, labelSize, labelWeight, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0, 262056);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long labelSize = TextUnitKt.c(10);
                        long labelColor = ColorKt.d(4290721292L);
                        FontWeight.Companion.getClass();
                        FontWeight labelWeight = FontWeight.g;
                        TextKt.b("\u9001\u7ec8\u8eab\u4f1a\u5458", PaddingKt.g(Modifier.Companion, 6.0F, 2.0F),
                                labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597878, 0, 262056);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Emits a banner: a box with a row inside, holding a text and a ChevronRightKt icon
            // separated by SizeKt.t(4). Two blocks are opened, box then row, and two J() calls
            // follow the icon.
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.e(companion, 1.0F);
                        Brush.Companion brushCompanion = Brush.Companion;
                        Color[] colors = new Color[3];
                        long firstColor = ColorKt.d(4294942235L);
                        colors[0] = new Color(firstColor);
                        long secondColor = ColorKt.d(4294932992L);
                        colors[1] = new Color(secondColor);
                        long thirdColor = ColorKt.d(4294924066L);
                        colors[2] = new Color(thirdColor);
                        // The modifier is nested from the inside out. SizeKt.e(companion, 1) is
                        // wrapped by BackgroundKt.a with the brush and RoundedCornerShapeKt.a(12),
                        // and that result is wrapped by PaddingKt.g(12, 9). The padding therefore
                        // comes after the background in the chain.
                        Modifier bannerLayout = PaddingKt.g(BackgroundKt.a(fullWidth,
                                ((Brush.Companion) null).a(brushCompanion, CollectionsKt.listOf(colors)),
                                RoundedCornerShapeKt.a(12.0F), 4), 12.0F, 9.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy bannerPolicy = BoxKt.d(boxAlignment, false);
                        int bannerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap bannerLocals = composer.z();
                        Modifier bannerModifier = ComposedModifierKt.d(composer, bannerLayout);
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
                        Updater.c(composer, bannerPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, bannerLocals, setLocals);
                        Integer boxedKeyHash = bannerKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.h;
                        Updater.b(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, bannerModifier, setModifier);
                        RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap rowLocals = composer.z();
                        Modifier rowModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, rowPolicy, setMeasurePolicy);
                        Updater.c(composer, rowLocals, setLocals);
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, rowModifier, setModifier);
                        // contentColor from Color.e serves both the text and the chevron icon,
                        // keeping the two the same color.
                        Color.Companion.getClass();
                        long contentColor = Color.e;
                        long labelSize = TextUnitKt.c(13);
                        FontWeight.Companion.getClass();
                        TextKt.b("\u9700\u8981\u66f4\u8be6\u7ec6\u5b9a\u5236\uff1f\u70b9\u51fb\u67e5\u770b\u5de5\u4f5c\u5ba4\u8be6\u60c5",
                                null, contentColor, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1597830, 0, 262058);
                        SpacerKt.a(composer, SizeKt.t(companion, 4.0F));
                        IconKt.b(ChevronRightKt.a(), null, SizeKt.o(companion, 15.0F), contentColor, composer, 3504,
                                0);
                        composer.J();
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Same structure as renderShareReward: an unpadded box with one text in Color.e at
            // TextUnitKt.b(15.5) with FontWeight.h. Only the string differs.
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Alignment.Companion.getClass();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap boxLocals = composer.z();
                        Modifier boxModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
                        Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
                        Color.Companion.getClass();
                        long labelColor = Color.e;
                        long labelSize = TextUnitKt.b(15.5);
                        FontWeight.Companion.getClass();
                        TextKt.b("\u7ee7\u7eed\u5b9a\u5236", null, labelColor, labelSize, FontWeight.h, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Emits a header card. The outer column sits on SizeKt.e(companion, 1), a two-color
            // background and PaddingKt.g(16, 14). It holds a header row with a title row and a
            // bordered SurfaceKt.a badge with content x, a body text, a row of three tag surfaces,
            // and a final SurfaceKt.a card with content B.
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // 1 & intValue equals intValue & 1, so this guard behaves exactly like those
                    // of the other cases despite the swapped operands.
                    if (composer.C(1 & intValue, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.e(companion, 1.0F);
                        Brush.Companion brushCompanion = Brush.Companion;
                        Color[] colors = new Color[2];
                        long topColor = ColorKt.d(4294966776L);
                        colors[0] = new Color(topColor);
                        long bottomColor = ColorKt.d(4294964710L);
                        colors[1] = new Color(bottomColor);
                        Modifier columnLayout = PaddingKt.g(BackgroundKt.a(fullWidth,
                                ((Brush.Companion) null).d(brushCompanion, CollectionsKt.listOf(colors)), null, 6),
                                16.0F, 14.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocals = composer.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.h;
                        Updater.b(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnModifier, setModifier);
                        Modifier headerLayout = SizeKt.e(companion, 1.0F);
                        // The header row spans SizeKt.e(companion, 1) and uses Arrangement.f with
                        // 54. The title row nested inside uses rowArrangement with 48 and bare
                        // companion.
                        RowMeasurePolicy headerPolicy = RowKt.a(Arrangement.f, rowAlignment, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap headerLocals = composer.z();
                        Modifier headerModifier = ComposedModifierKt.d(composer, headerLayout);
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
                        Updater.c(composer, headerPolicy, setMeasurePolicy);
                        Updater.c(composer, headerLocals, setLocals);
                        ComposeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, headerModifier, setModifier);
                        RowMeasurePolicy titlePolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                        int titleKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap titleLocals = composer.z();
                        Modifier titleModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, titlePolicy, setMeasurePolicy);
                        Updater.c(composer, titleLocals, setLocals);
                        ComposeHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, titleModifier, setModifier);
                        Modifier iconSize = SizeKt.o(companion, 26.0F);
                        Color[] iconColors = new Color[2];
                        long iconStartColor = ColorKt.d(4294948685L);
                        iconColors[0] = new Color(iconStartColor);
                        long iconEndColor = ColorKt.d(4294930499L);
                        iconColors[1] = new Color(iconEndColor);
                        // Icon boxes with a multi-color background use the brush member b, here
                        // and for the 56 box in case 9. The section backgrounds in cases 5, 9 and
                        // 11 use d, and the case 3 banner and case 17 box use a.
                        Modifier iconBoxLayout = BackgroundKt.a(iconSize,
                                ((Brush.Companion) null).b(brushCompanion, CollectionsKt.listOf(iconColors)),
                                RoundedCornerShapeKt.a, 4);
                        MeasurePolicy iconBoxPolicy = BoxKt.d(boxAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap iconBoxLocals = composer.z();
                        Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
                        Updater.c(composer, iconBoxLocals, setLocals);
                        ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, iconBoxModifier, setModifier);
                        ImageVector sparkleIcon = AutoAwesomeKt.a();
                        Color.Companion.getClass();
                        long iconColor = Color.e;
                        IconKt.b(sparkleIcon, null, SizeKt.o(companion, 15.0F), iconColor, composer, 3504, 0);
                        // This case opens five blocks with r() and has five J() calls. Read in
                        // order, each J() comes after the content of the latest unmatched block:
                        // icon box here, then title row, header row, tag row, and finally the
                        // outer column.
                        composer.J();
                        SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                        long titleSize = TextUnitKt.c(15);
                        FontWeight.Companion.getClass();
                        FontWeight titleWeight = FontWeight.h;
                        TextKt.b("\u4e00\u5bf9\u4e00\u5de5\u4f5c\u5ba4 \u00b7 \u72ec\u7acb\u9ad8\u9636\u5b9a\u5236",
                                null, CustomPetScreenKt.primaryTextColor, titleSize, titleWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1597830, 0, 262058);
                        composer.J();
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(6.0F), ColorKt.d(4294962656L), 0L, 0.0F, 0.0F,
                                BorderStrokeKt.a(ColorKt.d(4294947737L), 0.8F),
                                ComposableSingletons$CustomPetScreenKt.x, composer, 14156160, 57);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
                        long bodySize = TextUnitKt.c(12);
                        TextKt.b("\u4e0a\u65b9\u5957\u9910\u5df2\u80fd\u6ee1\u8db3\u7edd\u5927\u90e8\u5206\u5b9a\u5236\u9700\u6c42\u3002\u5982\u5bf9\u5ba0\u7269\u7684\u4e60\u60ef\u52a8\u4f5c\u3001\u8d70\u8def\u6b65\u6001\u7b49\u6709\u6781\u9ad8\u8981\u6c42\uff0c\u53ef\u4e86\u89e3\u5de5\u4f5c\u5ba4\u4e00\u5bf9\u4e00\u9ad8\u9636\u5b9a\u5236\uff08\u6dfb\u52a0\u5ba2\u670d\u5206\u914d\u4e13\u5c5e\u6280\u672f\u914d\u5408\uff09\u3002",
                                null, CustomPetScreenKt.secondaryTextColor, bodySize, null, 0L, null, null,
                                TextUnitKt.b(17.5), 0, false, 0, 0, null, composer, 24966, 48, 260074);
                        SpacerKt.a(composer, SizeKt.g(companion, 7.0F));
                        RowMeasurePolicy tagsPolicy = RowKt.a(Arrangement.g(6.0F), rowAlignment, composer, 54);
                        int tagsKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap tagsLocals = composer.z();
                        Modifier tagsModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, tagsPolicy, setMeasurePolicy);
                        Updater.c(composer, tagsLocals, setLocals);
                        ComposeHelpers.applyKeyHash(tagsKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, tagsModifier, setModifier);
                        // The three tag surfaces match in shape, color (ColorKt.d(4294962355L)
                        // through Color.c with 0.7) and trailing integers; only their content
                        // members y, z and A differ. The same color literal backs the icon box in
                        // renderServiceCards.
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0F), Color.c(ColorKt.d(4294962355L), 0.7F), 0L,
                                0.0F, 0.0F, null, ComposableSingletons$CustomPetScreenKt.y, composer, 12583296, 121);
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0F), Color.c(ColorKt.d(4294962355L), 0.7F), 0L,
                                0.0F, 0.0F, null, ComposableSingletons$CustomPetScreenKt.z, composer, 12583296, 121);
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(4.0F), Color.c(ColorKt.d(4294962355L), 0.7F), 0L,
                                0.0F, 0.0F, null, ComposableSingletons$CustomPetScreenKt.A, composer, 12583296, 121);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.g(companion, 10.0F));
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.a(12.0F);
                        // cardColor is Color.h. The card is the only surface in this case given a
                        // modifier, SizeKt.e(companion, 1), and with it its trailing integers
                        // become 12583302 and 120 instead of the tags' 12583296 and 121.
                        long cardColor = Color.h;
                        SurfaceKt.a(SizeKt.e(companion, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                                ComposableSingletons$CustomPetScreenKt.B, composer, 12583302, 120);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Uses the same icon and description string as renderBackIcon, but with 20 and
            // primaryTextColor instead of 26 and Color.b. Like that method, it opens no block.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        ImageVector backIcon = ArrowBackIosNewKt.a();
                        long iconColor = CustomPetScreenKt.primaryTextColor;
                        IconKt.b(backIcon, "\u8fd4\u56de", SizeKt.o(Modifier.Companion, 20.0F), iconColor, composer,
                                3504, 0);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Same unpadded-box shape as renderUploadConfirmLabel, including TextUnitKt.c(15) and
            // FontWeight.h. Only the string differs.
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Alignment.Companion.getClass();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap boxLocals = composer.z();
                        Modifier boxModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
                        Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
                        Color.Companion.getClass();
                        long labelColor = Color.e;
                        long labelSize = TextUnitKt.c(15);
                        FontWeight.Companion.getClass();
                        TextKt.b("\u6211\u77e5\u9053\uff0c\u7ee7\u7eed\u8f7b\u966a\u4f34\u5b9a\u5236", null, labelColor,
                                labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                                262058);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // A single text like cases 0 to 2, but with PaddingKt.g(9, 3.5), TextUnitKt.c(11),
            // FontWeight.h and ColorKt.d(4294959234L). Case 11 also uses that color literal,
            // through Color.c with 0.6, for its badge surface.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long labelColor = ColorKt.d(4294959234L);
                        long labelSize = TextUnitKt.c(11);
                        FontWeight.Companion.getClass();
                        FontWeight labelWeight = FontWeight.h;
                        TextKt.b("\u4e13\u5c5e\u6280\u672f\u5168\u6848", PaddingKt.g(Modifier.Companion, 9.0F, 3.5F),
                                labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597878, 0, 262056);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Emits an intro block: a column using Alignment.Companion.o with 48, on
            // SizeKt.e(companion, 1), a two-color background and PaddingKt.g(18, 20). Inside are a
            // 56 icon box with a three-color brush, a title at TextUnitKt.c(19), a subtitle at
            // TextUnitKt.b(12.5), and a row of three BadgeChip calls.
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.e(companion, 1.0F);
                        Brush.Companion brushCompanion = Brush.Companion;
                        Color[] colors = new Color[2];
                        long topColor = ColorKt.d(4294966776L);
                        colors[0] = new Color(topColor);
                        long bottomColor = ColorKt.d(4294964448L);
                        colors[1] = new Color(bottomColor);
                        Modifier columnLayout = PaddingKt.g(BackgroundKt.a(fullWidth,
                                ((Brush.Companion) null).d(brushCompanion, CollectionsKt.listOf(colors)), null, 6),
                                18.0F, 20.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.o,
                                composer, 48);
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocals = composer.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.h;
                        Updater.b(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnModifier, setModifier);
                        // The icon box is given 56 and the AutoAwesomeKt icon inside it 30. The
                        // same box pattern in case 5 uses 26 and 15.
                        Modifier iconSize = SizeKt.o(companion, 56.0F);
                        Color[] iconColors = new Color[3];
                        long iconFirstColor = ColorKt.d(4294956367L);
                        iconColors[0] = new Color(iconFirstColor);
                        long iconSecondColor = ColorKt.d(4294938880L);
                        iconColors[1] = new Color(iconSecondColor);
                        long iconThirdColor = ColorKt.d(4294929664L);
                        iconColors[2] = new Color(iconThirdColor);
                        Modifier iconBoxLayout = BackgroundKt.a(iconSize,
                                ((Brush.Companion) null).b(brushCompanion, CollectionsKt.listOf(iconColors)),
                                RoundedCornerShapeKt.a, 4);
                        MeasurePolicy iconBoxPolicy = BoxKt.d(boxAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap iconBoxLocals = composer.z();
                        Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
                        Updater.c(composer, iconBoxLocals, setLocals);
                        ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, iconBoxModifier, setModifier);
                        ImageVector sparkleIcon = AutoAwesomeKt.a();
                        Color.Companion.getClass();
                        long iconColor = Color.e;
                        IconKt.b(sparkleIcon, null, SizeKt.o(companion, 30.0F), iconColor, composer, 3504, 0);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
                        long titleSize = TextUnitKt.c(19);
                        FontWeight.Companion.getClass();
                        FontWeight titleWeight = FontWeight.h;
                        // The title and subtitle each pass a TextAlign built from 3: one through
                        // ComposeHelpers.textAlign and one through new TextAlign(3). Keeping the
                        // two values equal keeps the texts aligned alike. Both calls pass 261034
                        // where texts without an alignment pass 262058.
                        TextKt.b("\u4e00\u5bf9\u4e00\u4e13\u5c5e\u6280\u672f \u00b7 \u9ad8\u7aef\u5b9a\u5236\u5de5\u574a",
                                null, CustomPetScreenKt.primaryTextColor, titleSize, titleWeight, 0L, null,
                                ComposeHelpers.textAlign(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer,
                                1597830, 0, 261034);
                        SpacerKt.a(composer, SizeKt.g(companion, 4.0F));
                        long subtitleSize = TextUnitKt.b(12.5);
                        TextKt.b("\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1 \u00b7 \u4e3a\u60a8\u5206\u914d\u4e13\u5c5e\u6280\u672f\u5168\u7a0b\u4e00\u5bf9\u4e00\u914d\u5408\u5b9a\u5236",
                                null, ColorKt.d(4289879552L), subtitleSize, FontWeight.f, 0L, null, new TextAlign(3),
                                0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                        // chipsLayout is the only modifier source for the chips row. It comes from
                        // ComposeHelpers.heightSpacerThenFillWidth given 14 and 1, and the row
                        // uses Arrangement.e with Alignment.Companion.k and 6.
                        Modifier chipsLayout = ComposeHelpers.heightSpacerThenFillWidth(companion, 14.0F, composer,
                                companion, 1.0F);
                        RowMeasurePolicy chipsPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 6);
                        int chipsKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap chipsLocals = composer.z();
                        Modifier chipsModifier = ComposedModifierKt.d(composer, chipsLayout);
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
                        Updater.c(composer, chipsPolicy, setMeasurePolicy);
                        Updater.c(composer, chipsLocals, setLocals);
                        ComposeHelpers.applyKeyHash(chipsKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, chipsModifier, setModifier);
                        // The three chips appear in call order, each passing the composer and 6.
                        // Adding a chip means adding another BadgeChip call before the J() calls
                        // that follow.
                        CustomPetScreenKt.BadgeChip("\ud83d\udee0\ufe0f \u4e13\u5c5e\u6280\u672f\u914d\u5408", composer, 6);
                        CustomPetScreenKt.BadgeChip("\ud83d\udcb3 \u4e13\u5c5eNFC\u5ba0\u7269\u5361", composer, 6);
                        CustomPetScreenKt.BadgeChip("\ud83c\udd94 \u552f\u4e00\u6570\u5b57\u8eab\u4efd\u8bc1", composer, 6);
                        // Three blocks are opened in this case: column, icon box and chips row.
                        // Three J() calls appear: one after the icon, and these two after the
                        // chips.
                        composer.J();
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Same single-text pattern and PaddingKt.g(6, 2) as cases 0 to 2, but with
            // TextUnitKt.b(10.5), FontWeight.h and its own ColorKt.d(4284301367L).
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long labelColor = ColorKt.d(4284301367L);
                        long labelSize = TextUnitKt.b(10.5);
                        FontWeight.Companion.getClass();
                        FontWeight labelWeight = FontWeight.h;
                        TextKt.b("\u9ad8\u5b9a\u72ec\u4eab", PaddingKt.g(Modifier.Companion, 6.0F, 2.0F), labelColor,
                                labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597878, 0,
                                262056);
                    } else {
                        composer.v();
                    }
                    return done;
                }
            // Emits a gift section: a column on SizeKt.e(companion, 1), a two-color background and
            // PaddingKt.f(16). Its header row holds a title row (24 icon box, CardGiftcardKt icon,
            // title) and a SurfaceKt.a badge with content G. Five GiftItem calls numbered 1 to 5
            // follow.
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.e(companion, 1.0F);
                        Brush.Companion brushCompanion = Brush.Companion;
                        Color[] colors = new Color[2];
                        long topColor = ColorKt.d(4294966776L);
                        colors[0] = new Color(topColor);
                        long bottomColor = ColorKt.d(4294965479L);
                        colors[1] = new Color(bottomColor);
                        Modifier columnLayout = PaddingKt.f(BackgroundKt.a(fullWidth,
                                ((Brush.Companion) null).d(brushCompanion, CollectionsKt.listOf(colors)), null, 6),
                                16.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocals = composer.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer, columnLocals, setLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1 checkDeactivated = ComposeUiNode.Companion.h;
                        Updater.b(composer, checkDeactivated);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnModifier, setModifier);
                        Modifier headerLayout = SizeKt.e(companion, 1.0F);
                        RowMeasurePolicy headerPolicy = RowKt.a(Arrangement.f, rowAlignment, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap headerLocals = composer.z();
                        Modifier headerModifier = ComposedModifierKt.d(composer, headerLayout);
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
                        Updater.c(composer, headerPolicy, setMeasurePolicy);
                        Updater.c(composer, headerLocals, setLocals);
                        ComposeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, headerModifier, setModifier);
                        RowMeasurePolicy titlePolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                        int titleKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap titleLocals = composer.z();
                        Modifier titleModifier = ComposedModifierKt.d(composer, companion);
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
                        Updater.c(composer, titlePolicy, setMeasurePolicy);
                        Updater.c(composer, titleLocals, setLocals);
                        ComposeHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, titleModifier, setModifier);
                        Modifier iconSize = SizeKt.o(companion, 24.0F);
                        long accent = CustomPetScreenKt.accentColor;
                        // accent is read once. It goes through Color.c with 0.15 for the box
                        // background and is used unchanged for the CardGiftcardKt icon, the same
                        // pairing renderMaterialsSection makes with highlight and 0.12.
                        Modifier iconBoxLayout = BackgroundKt.b(iconSize, Color.c(accent, 0.15F),
                                RoundedCornerShapeKt.a);
                        MeasurePolicy iconBoxPolicy = BoxKt.d(boxAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap iconBoxLocals = composer.z();
                        Modifier iconBoxModifier = ComposedModifierKt.d(composer, iconBoxLayout);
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
                        Updater.c(composer, iconBoxLocals, setLocals);
                        ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, checkDeactivated);
                        Updater.c(composer, iconBoxModifier, setModifier);
                        IconKt.b(CardGiftcardKt.a(), null, SizeKt.o(companion, 15.0F), accent, composer, 3504, 0);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.t(companion, 8.0F));
                        long titleSize = TextUnitKt.c(15);
                        FontWeight.Companion.getClass();
                        FontWeight titleWeight = FontWeight.h;
                        TextKt.b("\u5de5\u4f5c\u5ba4\u9ad8\u5b9a \u00b7 \u5c0a\u4eab 5 \u5927\u5b9a\u5236\u8d60\u793c",
                                null, CustomPetScreenKt.primaryTextColor, titleSize, titleWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1597830, 0, 262058);
                        composer.J();
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(6.0F), Color.c(ColorKt.d(4294959234L), 0.6F), 0L,
                                0.0F, 0.0F, null, ComposableSingletons$CustomPetScreenKt.G, composer, 12583296, 121);
                        // ComposeHelpers.endNodeWithHeightSpacer is given 14 after the badge
                        // surface. In case 5, the same position holds an explicit J() followed by
                        // a SpacerKt.a call.
                        ComposeHelpers.endNodeWithHeightSpacer(composer, companion, 14.0F, composer);
                        // Each GiftItem takes a number string, a title, a body, a short tag and
                        // 3510. GiftDivider(0, composer) sits only between consecutive items, so
                        // five items get four dividers, and inserting an item means adding one
                        // divider as well.
                        CustomPetScreenKt.GiftItem("1",
                                "\u8d60\u9001\u3010\u4e13\u5c5e NFC \u5b9e\u4f53\u667a\u80fd\u5ba0\u7269\u5361\u3011",
                                "\u968f\u5355\u7279\u522b\u5bc4\u9001\u4e13\u5c5e\u5b9a\u5236\u5236\u4f5c\u7684 NFC \u5b9e\u4f53\u611f\u5e94\u5ba0\u7269\u5361\uff0c\u624b\u673a\u78b0\u4e00\u78b0\u5373\u53ef\u611f\u5e94\u5524\u9192\u7231\u5ba0\u4e92\u52a8\uff0c\u6253\u9020\u89e6\u624b\u53ef\u53ca\u7684\u4e13\u5c5e\u4eea\u5f0f\u611f\u3002",
                                "\u5b9e\u4f53\u5468\u8fb9", composer, 3510);
                        CustomPetScreenKt.GiftDivider(0, composer);
                        CustomPetScreenKt.GiftItem("2",
                                "\u8d60\u9001\u3010\u5c0f\u7a0b\u5e8f\u72ec\u4e00\u65e0\u4e8c\u5ba0\u7269\u6570\u5b57\u8eab\u4efd\u8bc1\u3011",
                                "\u540c\u6b65\u5728\u5b98\u65b9\u5c0f\u7a0b\u5e8f\u5185\u751f\u6210\u72ec\u4e00\u65e0\u4e8c\u7684\u5ba0\u7269\u4e13\u5c5e\u6570\u5b57\u8eab\u4efd\u8bc1\uff0c\u5305\u542b\u4e13\u5c5e\u5b9a\u5236\u7f16\u53f7\u3001\u9632\u4f2a\u6807\u8bc6\u4e0e\u7ec8\u8eab\u8eab\u4efd\u6863\u6848\uff0c\u552f\u4e00\u6c38\u4e45\u7559\u5b58\u3002",
                                "\u5b98\u65b9\u5b58\u8bc1", composer, 3510);
                        CustomPetScreenKt.GiftDivider(0, composer);
                        CustomPetScreenKt.GiftItem("3",
                                "\u8d60\u9001\u3010\u7ec8\u8eab\u6c38\u4e45\u4f1a\u5458\u8d44\u683c\u3011",
                                "\u5b9a\u5236\u5b8c\u6210\u5373\u76f4\u63a5\u5347\u7ea7\u7ec8\u8eab\u6c38\u4e45\u4f1a\u5458\uff0c\u7ec8\u8eab\u4eab\u53d7\u684c\u9762\u5ba0\u7269\u6240\u6709\u7279\u6743\u3001\u4e13\u5c5e\u52a8\u4f5c\u4e0e\u540e\u7eed\u5168\u91cf\u65b0\u529f\u80fd\uff0c\u65e0\u9700\u7eed\u8d39\u3002",
                                "\u7ec8\u8eab\u514d\u7eed\u8d39", composer, 3510);
                        CustomPetScreenKt.GiftDivider(0, composer);
                        CustomPetScreenKt.GiftItem("4",
                                "\u8d60\u9001\u3010\u65e0\u9650\u5236\u6d88\u8017\u54c1\u7279\u6743\u3011",
                                "\u53e3\u7cae\u3001\u6d17\u6fa1\u5238\u3001\u6cbb\u7597\u5361\u6c38\u4e45\u65e0\u9650\u5236\u968f\u610f\u4f7f\u7528\uff0c\u518d\u65e0\u6d88\u8017\u54c1\u987e\u8651\uff0c\u8ba9\u7231\u5ba0\u83b7\u5f97\u5168\u5929\u5019\u65e0\u5fe7\u5173\u6000\u3002",
                                "\u65e0\u9650\u7545\u7528", composer, 3510);
                        CustomPetScreenKt.GiftDivider(0, composer);
                        CustomPetScreenKt.GiftItem("5",
                                "\u624b\u673a / \u7535\u8111\u53cc\u7aef\u8de8\u5e73\u53f0\u901a\u7528",
                                "\u53ea\u9700\u4e00\u6b21\u5b9a\u5236\uff0c\u5373\u53ef\u5728\u624b\u673a\u548c\u7535\u8111\u684c\u9762\u968f\u65f6\u968f\u5730\u5524\u9192\u7231\u5ba0\u5e76\u6df1\u5ea6\u4e92\u52a8\uff0c\u591a\u7aef\u65f6\u523b\u76f8\u4f34\u3002",
                                "\u53cc\u7aef\u901a\u7528", composer, 3510);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            case 12:
                return renderServiceCards(composerObject, changedObject);
            // Emits a column padded by PaddingKt.f(12) and built with Arrangement.g(8) instead of
            // Arrangement.c. It holds three MaterialItem calls numbered 1 to 3, each with a title,
            // a description and 438. Unlike the StudioFeatureItem list, no SpacerKt.a calls
            // separate the items.
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier columnLayout = PaddingKt.f(Modifier.Companion, 12.0F);
                        Arrangement.SpacedAligned spacing = Arrangement.g(8.0F);
                        Alignment.Companion.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, columnAlignment, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocals = composer.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer, columnLayout);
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
                        Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, columnLocals, ComposeUiNode.Companion.e);
                        Updater.a(composer, columnKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                        CustomPetScreenKt.MaterialItem("1", "\u5ba0\u7269\u7684\u4e60\u60ef\u89c6\u9891",
                                "\u65e5\u5e38\u73a9\u800d\u3001\u6492\u5a07\u3001\u6253\u54c8\u6b20\u3001\u7279\u8272\u5c0f\u4e60\u60ef\u7b49\u89c6\u9891\uff0c\u7528\u4e8e\u63d0\u53d6\u5e76\u8fd8\u539f\u5176\u72ec\u6709\u7684\u5c0f\u813e\u6c14\u4e0e\u6027\u683c\u7279\u5f81",
                                composer, 438);
                        CustomPetScreenKt.MaterialItem("2", "\u5ba0\u7269\u7684\u8d70\u8def\u89c6\u9891",
                                "\u5e73\u5730\u884c\u8d70\u3001\u5954\u8dd1\u59ff\u6001\u89c6\u9891\uff0c\u7528\u4e8e\u4e13\u5c5e\u6280\u672f\u9010\u5e27\u5236\u4f5c\u5e76\u8fd8\u539f\u672c\u5ba0\u4e13\u5c5e\u8d70\u8dd1\u59ff\u6001",
                                composer, 438);
                        CustomPetScreenKt.MaterialItem("3", "\u8be6\u7ec6\u6837\u5b50\u89c6\u9891\u4e0e\u9ad8\u6e05\u7167\u7247",
                                "\u6e05\u6670\u81ea\u7136\u5149\u4e0b\u7684\u6b63\u8138\u3001\u4fa7\u8138\u53ca\u5168\u8eab\u7279\u5f81\uff08\u6bdb\u8272\u7eb9\u7406\u3001\u7279\u6b8a\u5370\u8bb0\u3001\u8089\u57ab\u82b1\u7eb9\uff09\u89c6\u9891\u4e0e\u7167\u7247",
                                composer, 438);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
            case 14:
                return renderMaterialsSection(composerObject, changedObject);
            case 15:
                return renderPriceInquiry(composerObject, changedObject);
            case 16:
                return renderPricingSteps(composerObject, changedObject);
            case 17:
                return renderCopyWechatButton(composerObject, changedObject);
            case 18:
                return renderShareReward(composerObject, changedObject);
            case 19:
                return renderTakeHomeLabel(composerObject, changedObject);
            case 20:
                return renderViewPetLabel(composerObject, changedObject);
            case 21:
                return renderSpecialNotice(composerObject, changedObject);
            case 22:
                return renderCustomTimeRow(composerObject, changedObject);
            case 23:
                return renderUpgradeLabel(composerObject, changedObject);
            case 24:
                return renderUploadConfirmLabel(composerObject, changedObject);
            case 25:
                return renderBackIcon(composerObject, changedObject);
            case 26:
                return renderFavoriteIcon(composerObject, changedObject);
            case 27:
                return renderDouyinLabel(composerObject, changedObject);
            case 28:
                return renderXiaohongshuLabel(composerObject, changedObject);
            // Runs for any index with no case label, e.g. 29 or -1. It emits the same padded box
            // and text format as the case 27 and case 28 methods, with its own string, so all
            // three must be edited together to keep them alike.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier boxLayout = PaddingKt.h(Modifier.Companion, 0.0F, 10.0F, 1);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap boxLocals = composer.z();
                        Modifier boxModifier = ComposedModifierKt.d(composer, boxLayout);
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
                        Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, boxLocals, ComposeUiNode.Companion.e);
                        Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
                        Color.Companion.getClass();
                        long labelColor = Color.e;
                        long labelSize = TextUnitKt.c(13);
                        FontWeight.Companion.getClass();
                        TextKt.b("\u89c6\u9891\u53f7", null, labelColor, labelSize, FontWeight.h, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return done;
                }
        }
    }
}
