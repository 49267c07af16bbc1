/*
 * Draws the body of one of several Compose content slots, choosing the branch by the variant given
 * at construction and the drawing by the loading flag. invoke receives the scope, the Composer and
 * the boxed change bits that Function3 passes, and casts them. Each case tests the change bits
 * before it draws anything. Seven of the eight branches render either a progress indicator or a
 * fixed label, and case 4 adds a cached cart icon. Case 5 builds a gradient box holding a padded
 * column with a titled header, a surface whose content is a ButtonLabel built with the same
 * loading flag, and a row of three StatItem entries. Both fields are set once in the constructor
 * and never written again.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.material.icons.filled.NotificationsActiveKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.material.icons.filled.StarsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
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
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.mine.MineScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Content lambdas picked by variant; most show a progress spinner while loading and a label otherwise.
public final class IndexedContentLambda implements Function3 {
    /**
     * Picks the switch branch in invoke. Values 0 to 6 each have their own case, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int variant;
    /**
     * Chooses between indicator and label in every branch except case 5. There it is only handed
     * to the ButtonLabel inside the surface.
     */
    public final boolean loading;

    /**
     * Parameters arrive as (loading, variant), the reverse of the field order, so callers pass the
     * flag first. For example, new IndexedContentLambda(true, 3) gives variant 3 in its loading
     * state.
     */
    public IndexedContentLambda(boolean loading, int variant) {
        this.variant = variant;
        this.loading = loading;
    }

    /**
     * scope is cast to RowScope in every case except 5, which casts it to ColumnScope. changed
     * must be an Integer. A scope of the wrong type or a flag that is not an Integer throws
     * ClassCastException before anything is drawn. Every branch that completes returns Unit.a.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.a;
        Composer composer1 = (Composer) composer;
        // There is no range check on variant. Any value without its own case reaches default, so
        // adding a case means inserting it before default.
        switch (this.variant) {
            case 0:
                RowScope scope2 = (RowScope) scope;
                int changed2 = ((Integer) changed).intValue();
                // The first argument is the low bit of changed. The second is true unless bits 0
                // and 4 together equal exactly 16. For example, changed 16 gives 16 & 17 = 16, so
                // false, while 17 gives 17 and 0 gives 0, both true. When the call returns false,
                // the else branch only calls v and draws nothing.
                if (composer1.C(changed2 & 1, (changed2 & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Each side brackets its content between L, with its own integer key, and D.
                    // The keys differ in every branch of every case, and copies of this pattern
                    // keep them distinct.
                    if (this.loading) {
                        composer1.L(-2120561648);
                        // The indicator gets an 18.0f modifier from SizeKt.o, the same Color.e the
                        // idle label uses, and 2.0f as its third argument. 438 and 56 are the flag
                        // ints passed alongside.
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 18.0f), Color.e, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        composer1.D();
                    } else {
                        composer1.L(-2120281470);
                        // The label 保存 (save) takes TextUnitKt.c(14) as its size and FontWeight.h
                        // as its weight. The trailing 1597830, 0, 262058 appear in every branch
                        // here that passes an explicit size. Branches that pass 0L as the size use
                        // 1573254, 0, 262074 instead.
                        TextKt.b("保存", null, Color.e, TextUnitKt.c(14), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597830, 0, 262058);
                        composer1.D();
                    }
                } else {
                    // Reached when the check on changed returns false, so this pass emits neither
                    // indicator nor label.
                    composer1.v();
                }
                return unit;
            case 1:
                RowScope scope3 = (RowScope) scope;
                int changed3 = ((Integer) changed).intValue();
                if (composer1.C(changed3 & 1, (changed3 & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a;
                    // While loading, the row gets a 16.0f indicator, an 8.0f spacer from SizeKt.t
                    // and the 下载中 (downloading) label side by side. When idle, it gets only 立即下载
                    // (download now).
                    if (this.loading) {
                        composer1.L(1223721725);
                        // Hoisted so that the indicator and the text share the same Color.e.
                        long labelColor = Color.e;
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 16.0f), labelColor, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        SpacerKt.a(composer1, SizeKt.t(Modifier.Companion_2, 8.0f));
                        FontWeight fontWeight = FontWeight.h;
                        // Size is 0L here, unlike cases 0 and 3, which is why this call carries
                        // the 1573254 and 262074 flag ints.
                        TextKt.b("下载中", null, labelColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1573254, 0, 262074);
                        composer1.D();
                    } else {
                        composer1.L(1224017496);
                        TextKt.b("立即下载", null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1573254, 0, 262074);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
            // Draws exactly what case 1 draws, and only the L keys differ. A change to either
            // download label has to be repeated in the other case to keep them alike.
            case 2:
                RowScope scope4 = (RowScope) scope;
                int changed4 = ((Integer) changed).intValue();
                if (composer1.C(changed4 & 1, (changed4 & 17) != 16)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                    if (this.loading) {
                        composer1.L(-1852972025);
                        long labelColor2 = Color.e;
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 16.0f), labelColor2, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        SpacerKt.a(composer1, SizeKt.t(Modifier.Companion_2, 8.0f));
                        FontWeight fontWeight2 = FontWeight.h;
                        TextKt.b("下载中", null, labelColor2, 0L, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1573254, 0, 262074);
                        composer1.D();
                    } else {
                        composer1.L(-1852676254);
                        TextKt.b("立即下载", null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1573254, 0, 262074);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
            // Same shape as case 0, with an 18.0f indicator. The idle label is 登录并进入首页 (log in and
            // go to the home page), sized with TextUnitKt.c(15).
            case 3:
                RowScope scope5 = (RowScope) scope;
                int changed5 = ((Integer) changed).intValue();
                if (composer1.C(changed5 & 1, (changed5 & 17) != 16)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                    if (this.loading) {
                        composer1.L(765720666);
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 18.0f), Color.e, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        composer1.D();
                    } else {
                        composer1.L(766053978);
                        TextKt.b("登录并进入首页", null, Color.e, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597830, 0, 262058);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
            // While loading, shows a larger 22.0f indicator. When idle, shows the cart icon, a
            // spacer and the 立即购买 (buy now) label.
            case 4:
                RowScope scope6 = (RowScope) scope;
                int changed6 = ((Integer) changed).intValue();
                if (composer1.C(changed6 & 1, (changed6 & 17) != 16)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a;
                    if (this.loading) {
                        composer1.L(-1017956445);
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 22.0f), Color.e, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        composer1.D();
                    } else {
                        composer1.L(-1017815705);
                        Modifier.Companion companion = Modifier.Companion_2;
                        // Reads a static field of ShoppingCartKt, so every instance and any other
                        // reader of that field see the same vector once it is stored.
                        ImageVector imageVector = ShoppingCartKt.a;
                        // Build and cache the cart icon on first use
                        if (imageVector == null) {
                            // The name is Filled.ShoppingCart, and the four size arguments are all
                            // 24.0f, so the coordinates below lie in a 24 by 24 viewport. 96 is
                            // the trailing int argument.
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int vectorDefault = VectorKt.a;
                            // The path is filled with a SolidColor of Color.b. At draw time
                            // IconKt.b is given its own color, labelColor3.
                            SolidColor solidColor = new SolidColor(Color.b);
                            // PathHelpers.startPath begins the data at (7, 18). The calls below
                            // form three coordinate groups, starting at (7, 18), (1, 2) and (17,
                            // 18), and each group ends with a b call.
                            PathBuilder path = PathHelpers.startPath(StrokeJoin.Companion, 7.0f, 18.0f);
                            path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.k(5.9f, 22.0f, 7.0f, 22.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.b();
                            path.i(1.0f, 2.0f);
                            path.n(2.0f);
                            path.f(2.0f);
                            path.h(3.6f, 7.59f);
                            path.h(-1.35f, 2.45f);
                            path.d(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
                            path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.f(12.0f);
                            path.n(-2.0f);
                            path.g(7.42f, 15.0f);
                            path.d(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
                            path.h(0.03f, -0.12f);
                            path.h(0.9f, -1.63f);
                            path.f(7.45f);
                            path.d(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
                            path.h(3.58f, -6.49f);
                            path.d(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
                            path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.g(5.21f, 4.0f);
                            path.h(-0.94f, -2.0f);
                            path.g(1.0f, 2.0f);
                            path.b();
                            path.i(17.0f, 18.0f);
                            path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.l(0.89f, 2.0f, 1.99f, 2.0f);
                            path.l(2.0f, -0.9f, 2.0f, -2.0f);
                            path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.b();
                            // ImageVector.Builder.c receives path.a together with the SolidColor.
                            // builder.d() then yields the vector that is cached.
                            ImageVector.Builder.c(builder, path.a, solidColor);
                            ImageVector build = builder.d();
                            // Storing the result here means the next pass that reaches this point
                            // finds the field set and skips the whole path construction.
                            ShoppingCartKt.a = build;
                            imageVector = build;
                        }
                        long labelColor3 = Color.e;
                        // The icon gets an 18.0f modifier, a null content description and the same
                        // Color.e as the text. 3504 and 0 are its flag ints.
                        IconKt.b(imageVector, (String) null, SizeKt.o(companion, 18.0f), labelColor3, composer1, 3504, 0);
                        // The returned long fills the label's size slot, the slot other cases fill
                        // with a TextUnitKt.c result. The helper is called with 8.0f and 16.
                        long labelSize = ComposeHelpers.spacerThenFontSize(companion, 8.0f, composer1, 16);
                        TextKt.b("立即购买", null, labelColor3, labelSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597830, 0, 262058);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
            // Does not test loading for its own layout. In order, it draws a full-width gradient
            // box, a large faint pets icon, a padded column, a header row with the star title and
            // a surface, a 12.0f height spacer and a stats row.
            case 5:
                ColumnScope columnScope = (ColumnScope) scope;
                int changed7 = ((Integer) changed).intValue();
                if (composer1.C(changed7 & 1, (changed7 & 17) != 16)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a;
                    Modifier.Companion companion2 = Modifier.Companion_2;
                    Modifier fullWidth = SizeKt.e(companion2, 1.0f);
                    Brush.Companion brushCompanion = Brush.Companion;
                    // The three longs become Color values in a list that is passed to
                    // Brush.Companion.b. The resulting brush is applied to the full-width modifier
                    // through BackgroundKt.a, with 6 as its last argument.
                    long gradientStart = ColorKt.d(4294966773L);
                    long gradientMiddle = ColorKt.d(4294965995L);
                    long gradientEnd = ColorKt.d(4294962640L);
                    Modifier background = BackgroundKt.a(fullWidth, Brush.Companion.b(brushCompanion, CollectionsKt.H(new Color[]{new Color(gradientStart), new Color(gradientMiddle), new Color(gradientEnd)})), null, 6);
                    // Every layout node in this case repeats the same steps in order. It takes a
                    // measure policy, a key hash from composer1.x(), locals from z() and a
                    // modifier resolved by ComposedModifierKt.d, and then makes the Updater calls
                    // that write policy, locals, hash and modifier.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For example, 1L gives 1, and 0x100000001L gives 1 ^ 1 = 0.
                    int boxHash = Long.hashCode(composer1.x());
                    PersistentCompositionLocalMap boxLocals = composer1.z();
                    Modifier boxModifier = ComposedModifierKt.d(composer1, background);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When t returns null, the else at the matching depth calls ComposablesKt.b
                    // and then executes throw null. That raises a NullPointerException, so none of
                    // the card's later content runs.
                    if (composer1.t() != null) {
                        composer1.r();
                        // m selects between u with the node factory and A. Both paths are followed
                        // by the same Updater calls.
                        if (composer1.m()) {
                            composer1.u(nodeFactory);
                        } else {
                            composer1.A();
                        }
                        // The four setters and hashUpdate are fetched once here and reused by
                        // every nested node below, so they are in scope for all of them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer1, boxPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.c(composer1, boxLocals, setLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                        Integer boxHashValue = Integer.valueOf(boxHash);
                        Function1 hashUpdate = ComposeUiNode.Companion.h;
                        // The hash is written with Updater.a, and then Updater.b is given
                        // hashUpdate. Each nested node does the same pair through
                        // ComposeHelpers.updateCompositeKeyHash.
                        Updater.a(composer1, boxHashValue, setCompositeKeyHash);
                        Updater.b(composer1, hashUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer1, boxModifier, setModifier);
                        // The pets icon is placed in the box with Alignment.Companion.d, shifted
                        // by (15, -15) through OffsetKt.b and given a 90.0f modifier. Its tint
                        // comes from Color.c applied with 0.12f to a ColorKt.d color.
                        IconKt.b(PetsKt.a(), (String) null, SizeKt.o(OffsetKt.b(BoxScopeInstance.a.align(companion2, Alignment.Companion.d), 15.0f, -15.0f), 90.0f), Color.c(ColorKt.d(4294948685L), 0.12f), composer1, 3120, 0);
                        // The column's children get PaddingKt.g with 16.0f and 14.0f, applied to a
                        // fresh modifier rather than to the box's background modifier.
                        Modifier padded = PaddingKt.g(companion2, 16.0f, 14.0f);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer1, 0);
                        int columnHash = Long.hashCode(composer1.x());
                        PersistentCompositionLocalMap columnLocals = composer1.z();
                        Modifier columnModifier = ComposedModifierKt.d(composer1, padded);
                        if (composer1.t() != null) {
                            composer1.r();
                            if (composer1.m()) {
                                composer1.u(nodeFactory);
                            } else {
                                composer1.A();
                            }
                            Updater.c(composer1, columnPolicy, setMeasurePolicy);
                            Updater.c(composer1, columnLocals, setLocals);
                            ComposeHelpers.updateCompositeKeyHash(columnHash, composer1, setCompositeKeyHash, composer1, hashUpdate);
                            Updater.c(composer1, columnModifier, setModifier);
                            Modifier headerWidth = SizeKt.e(companion2, 1.0f);
                            BiasAlignment.Vertical vertical = Alignment.Companion.l;
                            // The header row spans full width and uses Arrangement.f and
                            // Alignment.Companion.l with flag 54. vertical is kept in a local so
                            // the title row reuses the same alignment.
                            RowMeasurePolicy headerPolicy = RowKt.a(Arrangement.f, vertical, composer1, 54);
                            int headerHash = Long.hashCode(composer1.x());
                            PersistentCompositionLocalMap headerLocals = composer1.z();
                            Modifier headerModifier = ComposedModifierKt.d(composer1, headerWidth);
                            if (composer1.t() != null) {
                                composer1.r();
                                if (composer1.m()) {
                                    composer1.u(nodeFactory);
                                } else {
                                    composer1.A();
                                }
                                Updater.c(composer1, headerPolicy, setMeasurePolicy);
                                Updater.c(composer1, headerLocals, setLocals);
                                ComposeHelpers.updateCompositeKeyHash(headerHash, composer1, setCompositeKeyHash, composer1, hashUpdate);
                                Updater.c(composer1, headerModifier, setModifier);
                                // The title row uses Arrangement.a with the shared vertical
                                // alignment and a plain modifier, so its width comes only from its
                                // children.
                                RowMeasurePolicy titlePolicy = RowKt.a(Arrangement.a, vertical, composer1, 48);
                                int titleHash = Long.hashCode(composer1.x());
                                PersistentCompositionLocalMap titleLocals = composer1.z();
                                Modifier titleModifier = ComposedModifierKt.d(composer1, companion2);
                                if (composer1.t() != null) {
                                    composer1.r();
                                    if (composer1.m()) {
                                        composer1.u(nodeFactory);
                                    } else {
                                        composer1.A();
                                    }
                                    Updater.c(composer1, titlePolicy, setMeasurePolicy);
                                    Updater.c(composer1, titleLocals, setLocals);
                                    ComposeHelpers.updateCompositeKeyHash(titleHash, composer1, setCompositeKeyHash, composer1, hashUpdate);
                                    Updater.c(composer1, titleModifier, setModifier);
                                    ImageVector starIcon = StarsKt.a();
                                    // The same ColorKt.d(4292441862L) color also feeds the
                                    // subtitle, at 0.8f through Color.c, and the surface fill. The
                                    // three places stay in step only if all are edited together.
                                    long accentColor = ColorKt.d(4292441862L);
                                    IconKt.b(starIcon, (String) null, SizeKt.o(companion2, 18.0f), accentColor, composer1, 3504, 0);
                                    SpacerKt.a(composer1, SizeKt.t(companion2, 6.0f));
                                    // The title is read from a string resource id rather than a
                                    // literal. It has size TextUnitKt.c(15) and weight
                                    // FontWeight.h, and takes its own color.
                                    TextKt.b(StringResources_androidKt.a(2131820835, composer1), null, ColorKt.d(4290007817L), TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597824, 0, 262058);
                                    // The spacer helper runs with 8.0f and 11, and its returned
                                    // long sizes the subtitle. The subtitle passes null as its
                                    // weight and carries flag ints 24966 and 262122.
                                    long subtitleSize = ComposeHelpers.spacerThenFontSize(companion2, 8.0f, composer1, 11);
                                    // The subtitle reads 多重专属权益 (multiple exclusive benefits).
                                    TextKt.b("多重专属权益", null, Color.c(ColorKt.d(4292441862L), 0.8f), subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 24966, 0, 262122);
                                    composer1.J();
                                    // SurfaceKt.a gets RoundedCornerShapeKt.a(999.0f), the accent
                                    // color and a ComposableLambdaKt.b wrapping new
                                    // ButtonLabel(this.loading, 3) under key -291755398. This is
                                    // the only point where loading reaches case 5's output.
                                    SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0f), ColorKt.d(4292441862L), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(-291755398, new ButtonLabel(this.loading, 3), composer1), composer1, 12583296, 121);
                                    // ComposeHelpers.heightSpacer is called with 12.0f after the
                                    // surface and before the stats row.
                                    ComposeHelpers.heightSpacer(composer1, companion2, 12.0f, composer1);
                                    Modifier statsWidth = SizeKt.e(companion2, 1.0f);
                                    // The stats row spans full width and uses Arrangement.e and
                                    // Alignment.Companion.k with flag 6.
                                    RowMeasurePolicy statsPolicy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer1, 6);
                                    int statsHash = Long.hashCode(composer1.x());
                                    PersistentCompositionLocalMap statsLocals = composer1.z();
                                    Modifier statsModifier = ComposedModifierKt.d(composer1, statsWidth);
                                    if (composer1.t() != null) {
                                        composer1.r();
                                        if (composer1.m()) {
                                            composer1.u(nodeFactory);
                                        } else {
                                            composer1.A();
                                        }
                                        Updater.c(composer1, statsPolicy, setMeasurePolicy);
                                        Updater.c(composer1, statsLocals, setLocals);
                                        ComposeHelpers.updateCompositeKeyHash(statsHash, composer1, setCompositeKeyHash, composer1, hashUpdate);
                                        Updater.c(composer1, statsModifier, setModifier);
                                        // Each StatItem gets 0, the composer, a modifier from
                                        // rowScopeInstance.a(companion2, 1.0f, true), an icon and
                                        // two strings read by resource id. All three pass
                                        // identical modifier arguments, in the order pets, group
                                        // and notifications.
                                        ImageVector petsIcon = PetsKt.a();
                                        String petsLabel = StringResources_androidKt.a(2131820837, composer1);
                                        String petsDetail = StringResources_androidKt.a(2131820838, composer1);
                                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                                        MineScreenKt.StatItem(0, composer1, rowScopeInstance.a(companion2, 1.0f, true), petsIcon, petsLabel, petsDetail);
                                        MineScreenKt.StatItem(0, composer1, rowScopeInstance.a(companion2, 1.0f, true), GroupKt.a(), StringResources_androidKt.a(2131820839, composer1), StringResources_androidKt.a(2131820840, composer1));
                                        MineScreenKt.StatItem(0, composer1, rowScopeInstance.a(companion2, 1.0f, true), NotificationsActiveKt.a(), StringResources_androidKt.a(2131820845, composer1), StringResources_androidKt.a(2131820846, composer1));
                                        composer1.J();
                                        composer1.J();
                                        composer1.J();
                                    } else {
                                        // Like every other null result from t in this case, this
                                        // calls ComposablesKt.b and then throw null, which ends
                                        // the invocation with a NullPointerException.
                                        ComposablesKt.b();
                                        throw null;
                                    }
                                } else {
                                    ComposablesKt.b();
                                    throw null;
                                }
                            } else {
                                ComposablesKt.b();
                                throw null;
                            }
                        } else {
                            ComposablesKt.b();
                            throw null;
                        }
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    // When the check on changed fails, this case calls only v, so no box, text or
                    // stat item is emitted on this pass.
                    composer1.v();
                }
                return unit;
            // Same layout as case 3, with an 18.0f indicator and the idle label 绑定手机号 (bind phone
            // number) at TextUnitKt.c(15).
            case 6:
                RowScope scope7 = (RowScope) scope;
                int changed8 = ((Integer) changed).intValue();
                if (composer1.C(changed8 & 1, (changed8 & 17) != 16)) {
                    OpaqueKey opaqueKey7 = ComposerKt.a;
                    if (this.loading) {
                        composer1.L(-1805161838);
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 18.0f), Color.e, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        composer1.D();
                    } else {
                        composer1.L(-1805023206);
                        TextKt.b("绑定手机号", null, Color.e, TextUnitKt.c(15), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1597830, 0, 262058);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
            // Covers variant 7 and every value without its own case. It shows a 16.0f indicator
            // while loading, and otherwise the label 确定弃养 (confirm giving up the pet) with 0L as
            // its size.
            default:
                RowScope scope8 = (RowScope) scope;
                int changed9 = ((Integer) changed).intValue();
                if (composer1.C(changed9 & 1, (changed9 & 17) != 16)) {
                    OpaqueKey opaqueKey8 = ComposerKt.a;
                    if (this.loading) {
                        composer1.L(-203786990);
                        ProgressIndicatorKt.a(SizeKt.o(Modifier.Companion_2, 16.0f), Color.e, 2.0f, 0, 0, 0.0f, composer1, 438, 56);
                        composer1.D();
                    } else {
                        composer1.L(-203530620);
                        TextKt.b("确定弃养", null, Color.e, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 1573254, 0, 262074);
                        composer1.D();
                    }
                } else {
                    composer1.v();
                }
                return unit;
        }
    }
}
