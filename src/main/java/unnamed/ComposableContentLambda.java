/*
 * Supplies many small Compose content blocks through one Function3 over (scope receiver, Composer,
 * changed flags). The id given to the constructor selects, inside invoke, one of the switch cases
 * 0 to 28 or the default branch, and id 25 is handed to buildEmptyState. Each block casts the
 * receiver to the scope it expects, unboxes the flags and passes a test on them to composer.C;
 * when C returns false, composer.v is called and nothing is emitted. Emitting blocks either call
 * library composables directly or open layout nodes through one fixed sequence of composer and
 * Updater calls, each matched later by one composer.J call in the same block. The only state is
 * the final id, so one instance gives the same case on every call.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.NotificationsActiveKt;
import androidx.compose.material.icons.filled.PetsKt;
import androidx.compose.material.icons.filled.VideoFileKt;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

import com.beldatra.petsjicwu.ui.home.ComposableSingletons$HomeScreenKt;
import com.beldatra.petsjicwu.ui.home.DailyNewspaperComponentsKt;
import com.beldatra.petsjicwu.ui.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Function3 lets one class stand in for many content lambdas. The caller must pass a
 * receiver whose type fits the case chosen by $i$stubId: RowScope for most cases, ColumnScope for
 * 25, LazyItemScope for 18 to 21, 24 and 26, and SubcomposeAsyncImageScope for 2, 3 and 10. A
 * mismatch throws ClassCastException at the cast that opens the case.
 */
public final class ComposableContentLambda implements Function3 {
    // Selects which composable content this instance renders.
    public final int $i$stubId;

    /**
     * Stores the case selector. Nothing here checks the range, so a value outside 0 to 28,
     * negatives included, is accepted and later reaches the default branch of invoke.
     */
    public ComposableContentLambda(int i) {
        $i$stubId = i;
    }

    // Placeholder card shown when there is no pet yet.
    private final Object buildEmptyState(Object receiver, Object composerObject, Object changed) {
        // The three arguments arrive as Object because invoke forwards its Function3 arguments
        // unchanged. The casts need a ColumnScope, a Composer and an Integer, and a null flags
        // value throws NullPointerException when it is unboxed to int.
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changed;
        // The receiver is dereferenced only so that a null scope fails here with
        // NullPointerException before any composer call. The scope is not used again in this
        // method.
        scope.getClass();
        // composer.C gets the lowest flag bit and whether intValue & 0x11 differs from 16. Worked
        // values: flags 16 give (0, false); flags 0 give (0, true); flags 17 give (1, true), since
        // 17 & 0x11 is 17. When C returns false the else branch runs and no children are emitted.
        if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            // Starts the outer box modifier from Modifier.Companion_2 with SizeKt.e at 1.0F. The
            // steps below add a background, a border and padding on top of this value.
            Modifier modifier = SizeKt.e(companion, 1.0F);
            Brush.Companion companion1 = Brush.Companion;
            // Two Color stops, each wrapped from a long returned by ColorKt.d. CollectionsKt.H
            // turns the array into the list passed to the Brush call, keeping the array order.
            Color[] colors = new Color[2];
            long startColor = ColorKt.d(4294965744L);
            colors[0] = new Color(startColor);
            long endColor = ColorKt.d(4294963932L);
            colors[1] = new Color(endColor);
            // Wraps the modifier in this order: BackgroundKt.a with the brush and a
            // RoundedCornerShapeKt.a(22.0F) shape and 4, then BorderKt.a with 1.0F, a third
            // ColorKt.d color and the same 22.0F corner value, then PaddingKt.g with 20.0F and
            // 28.0F. The padding is therefore added after the background and border.
            Modifier modifier1 = PaddingKt.g(BorderKt.a(BackgroundKt.a(modifier,
                    ((Brush.Companion) null).d(companion1, CollectionsKt.H(colors)), RoundedCornerShapeKt.a(22.0F), 4),
                    1.0F, ColorKt.d(4294960320L), RoundedCornerShapeKt.a(22.0F)), 20.0F, 28.0F);
            Alignment.Companion_2.getClass();
            // The box measure policy is built from Alignment.Companion.f with false. It reaches
            // the node through the setMeasurePolicy setter once the node exists.
            MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
            // Three inputs are captured before the node is created: an int hash from composer.x()
            // folded by Long.hashCode, the map from composer.z(), and the modifier resolved
            // against the composer by ComposedModifierKt.d. Long.hashCode XORs the high and low 32
            // bits, so two different longs can give the same int.
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap map = composer.z();
            Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
            ComposeUiNode.Companion_2.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // When composer.t() is null, ComposablesKt.b() is called. If that call returns, throw
            // null raises NullPointerException, so node creation is never reached in this case.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() decides between handing the ComposeUiNode constructor to composer.u and
            // calling composer.A. Both paths then run the same Updater calls.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // The five setters are kept in locals because the inner column node reuses them. Each
            // node in this class applies them in the same order: measure policy, local map, key
            // hash, hash application, modifier. For inner nodes,
            // ComposeHelpers.applyCompositeKeyHash takes the place of the two key-hash calls.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, policy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(composer, map, setLocalMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, integer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.h;
            Updater.b(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, modifier2, setModifier);
            // The column policy uses Arrangement.c, Alignment.Companion.o and flag value 48. The
            // column is opened before the box is matched by its composer.J, so the column is the
            // box's only child.
            ColumnMeasurePolicy policy1 = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
            int hashCode1 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap map1 = composer.z();
            // The column's modifier is the bare companion, so all size and decoration come from
            // the surrounding box modifier built above.
            Modifier modifier3 = ComposedModifierKt.d(composer, companion);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.c(composer, policy1, setMeasurePolicy);
            Updater.c(composer, map1, setLocalMap);
            // The composer is passed twice, together with the setKeyHash and applyKeyHash
            // functions, in place of the separate Updater.a and Updater.b calls used on the outer
            // node.
            ComposeHelpers.applyCompositeKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
            Updater.c(composer, modifier3, setModifier);
            // The column children come in this order: a single code point written as a surrogate
            // pair at TextUnitKt.c(36), a 12.0F spacer, a title, a 6.0F spacer and a subtitle.
            TextKt.b("\ud83d\udc3e", null, 0L, TextUnitKt.c(36), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262126);
            SpacerKt.a(composer, SizeKt.g(companion, 12.0F));
            long titleColor = HomeScreenKt.TitleTextColor;
            long titleSize = TextUnitKt.c(15);
            FontWeight.Companion.getClass();
            // The title uses HomeScreenKt.TitleTextColor, size TextUnitKt.c(15) and FontWeight.h.
            // Its trailing int arguments differ from those of the first text because more
            // parameters are set.
            TextKt.b("\u8fd8\u6ca1\u6709\u5c0f\u4f19\u4f34\u966a\u4f34\u4f60", null, titleColor, titleSize, FontWeight.h, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            SpacerKt.a(composer, SizeKt.g(companion, 6.0F));
            // The subtitle color is not the theme value itself but Color.c applied to
            // SubtitleTextColor and 0.7F, at TextUnitKt.c(13).
            TextKt.b("\u53bb\u4e0b\u65b9\u6311\u9009\u4e00\u53ea\u5e26\u56de\u5bb6\u5427\uff5e", null,
                    Color.c(HomeScreenKt.SubtitleTextColor, 0.7F), TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262122);
            // Two composer.J calls, one for each node opened above: first the inner column, then
            // the outer box. The number of J calls must stay equal to the number of nodes opened.
            composer.J();
            composer.J();
        } else {
            // Runs when composer.C returns false. No node or text is emitted, and the method still
            // returns Unit.a.
            composer.v();
        }
        // Every path returns Unit.a, as every case of invoke does, because the result carries no
        // data.
        return Unit.a;
    }

    /**
     * Dispatches on $i$stubId. Each case casts and null-checks its arguments, tests the flags
     * through composer.C and returns Unit.a. Cases 2, 3 and 10 first add bits about the image
     * scope to the flags.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        // The locals below hold values that several cases share. horizontalArrangement and
        // centerVertically serve the rows in cases 22 and 23. center serves the boxes in case 10,
        // case 23 and case 24. unit is the common return value.
        int id = this.$i$stubId;
        Arrangement.Horizontal horizontalArrangement = Arrangement.a;
        BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
        BiasAlignment center = Alignment.Companion.f;
        Unit unit = Unit.a;
        // defaultExecute is set to false and never reassigned. The conditional expressions in
        // cases 26 to 28 and in the default branch therefore reduce to the plain test that
        // intValue & 0x11 is not 16.
        boolean defaultExecute = false;
        switch (id) {
            case 0:
                {
                    // RowScope cases cast the receiver and then call getClass on it, so a null
                    // scope throws NullPointerException before the composer is touched.
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    // Same gate as buildEmptyState. With flags 17, intValue & 1 is 1 and 17 & 0x11
                    // is 17, which is not 16, so C receives (1, true).
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // The fixed string is passed with the theme TextSecondary color and
                        // TextUnitKt.c(13). Cases 0 and 1 share this exact argument list apart
                        // from the string.
                        TextKt.b("\u7a0d\u540e\u518d\u8bf4", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary,
                                TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                262122);
                    } else {
                        // Reached only when C returns false. Nothing is emitted.
                        composer.v();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Same as case 0 except for the string constant: the color, the size and
                        // the trailing ints all match.
                        TextKt.b("\u6211\u518d\u60f3\u60f3", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary,
                                TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                262122);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 2:
                {
                    // Unlike the row and lazy-item cases, the image-scope cases track whether the
                    // scope argument changed, because the scope is passed on to another
                    // composable.
                    SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    // Bits 1 and 2 (mask 6) are filled in only when both are clear:
                    // composer.K(scope) adds 4 if it returns true, 2 otherwise. Examples: flags 0
                    // with K true give 4; flags 1 with K false give 3; flags 6 skip the K call.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(scope) ? 4 : 2;
                    }
                    // This gate masks 0x13 and compares against 18, so it looks at bits 0, 1 and
                    // 4. With intValue 18, 18 & 0x13 is 18 and the second argument is false. With
                    // intValue 20, 20 & 0x13 is 16, which is not 18, so it is true.
                    if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Only bits 1 to 3 (intValue & 0xe) are forwarded to
                        // NewspaperImagePlaceholder, which drops bit 0 and everything from bit 4
                        // up. With intValue 20 that leaves 4.
                        DailyNewspaperComponentsKt.NewspaperImagePlaceholder(scope, composer, intValue & 0xe);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 3:
                {
                    // Same body as case 2. Both ids give NewspaperImagePlaceholder with the same
                    // flag handling, so either one produces the same result.
                    SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(scope) ? 4 : 2;
                    }
                    if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        DailyNewspaperComponentsKt.NewspaperImagePlaceholder(scope, composer, intValue & 0xe);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Same string as cases 7, 9 and 12, but with 0L as the color argument
                        // instead of a theme color, and size TextUnitKt.c(14).
                        TextKt.b("\u53d6\u6d88", null, 0L, TextUnitKt.c(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24582, 0, 262126);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Color.e and FontWeight.h are given with 0L size. Cases 8 and 16 use the
                        // same argument layout and the same trailing ints.
                        Color.Companion.getClass();
                        long textColor = Color.e;
                        FontWeight.Companion.getClass();
                        TextKt.b("\u5141\u8bb8", null, textColor, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 1573254, 0, 262074);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Size TextUnitKt.c(12) with TextSecondary. The argument positions match
                        // case 0, but the trailing first int differs because the size differs.
                        long fontSize = TextUnitKt.c(12);
                        TextKt.b("\u5237\u65b0", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, fontSize, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Cases 7, 9 and 12 pass identical arguments: the same string,
                        // TextSecondary, 0L size, a null weight and the same trailing ints.
                        TextKt.b("\u53d6\u6d88", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 8:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // The theme Primary color with FontWeight.h and no size. Only the string
                        // and the color differ from case 5.
                        long primary = com.beldatra.petsjicwu.ui.theme.ColorKt.Primary;
                        FontWeight.Companion.getClass();
                        TextKt.b("\u786e\u8ba4\u6295\u5582", null, primary, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1573254, 0, 262074);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Identical to case 7 in every argument.
                        TextKt.b("\u53d6\u6d88", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 10:
                {
                    SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.K(scope) ? 4 : 2;
                    }
                    if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Branches three ways on the painter's current state: Loading, Error, or
                        // any other state, which includes Success and Empty. Each branch starts
                        // with composer.L given its own integer and ends with composer.D, so the
                        // three branches never share a starting integer.
                        AsyncImagePainter.State state = scope.getPainter().getState();
                        if (state instanceof AsyncImagePainter.State.Loading) {
                            composer.L(598794526);
                            Modifier.Companion companion = Modifier.Companion_2;
                            FillElement fillMaxSize = SizeKt.c;
                            companion.then(fillMaxSize);
                            Alignment.Companion_2.getClass();
                            // The Loading branch opens one box with the shared center alignment
                            // and a modifier resolved from SizeKt.c. The box holds a single
                            // progress indicator.
                            MeasurePolicy policy = BoxKt.d(center, false);
                            int hashCode = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap map = composer.z();
                            Modifier modifier1 = ComposedModifierKt.d(composer, fillMaxSize);
                            ComposeUiNode.Companion_2.getClass();
                            Function0 constructor = ComposeUiNode.Companion.b;
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(constructor);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, policy, ComposeUiNode.Companion.f);
                            Updater.c(composer, map, ComposeUiNode.Companion.e);
                            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                            Updater.b(composer, ComposeUiNode.Companion.h);
                            Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                            // The indicator uses SizeKt.o at 20.0F, the Primary color and 2.0F.
                            // Case 24 uses the same call at 28.0F and 3.0F.
                            ProgressIndicatorKt.a(SizeKt.o(companion, 20.0F), com.beldatra.petsjicwu.ui.theme.ColorKt.Primary,
                                    2.0F, 0L, 0, 0.0F, composer, 438, 56);
                            // composer.J matches the box opened in this branch, then composer.D
                            // matches the composer.L at the top of the branch. The Error branch
                            // keeps the same J-before-D order.
                            composer.J();
                            composer.D();
                        } else if (state instanceof AsyncImagePainter.State.Error) {
                            // The Error branch sets up the box the same way as Loading. Its child
                            // is the VideoFileKt.a icon at SizeKt.o 34.0F, tinted TextSecondary,
                            // with null as the description argument.
                            composer.L(598806682);
                            Modifier.Companion companion = Modifier.Companion_2;
                            FillElement fillMaxSize = SizeKt.c;
                            companion.then(fillMaxSize);
                            Alignment.Companion_2.getClass();
                            MeasurePolicy policy = BoxKt.d(center, false);
                            int hashCode = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap map = composer.z();
                            Modifier modifier1 = ComposedModifierKt.d(composer, fillMaxSize);
                            ComposeUiNode.Companion_2.getClass();
                            Function0 constructor = ComposeUiNode.Companion.b;
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(constructor);
                            } else {
                                composer.A();
                            }
                            Updater.c(composer, policy, ComposeUiNode.Companion.f);
                            Updater.c(composer, map, ComposeUiNode.Companion.e);
                            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                            Updater.b(composer, ComposeUiNode.Companion.h);
                            Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                            ImageVector vector = VideoFileKt.a();
                            long iconTint = com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary;
                            IconKt.b(vector, null, SizeKt.o(companion, 34.0F), iconTint, composer, 3504, 0);
                            composer.J();
                            composer.D();
                        } else {
                            // Any other state hands the scope to SubcomposeAsyncImageContent with
                            // nulls and defaults, forwarding intValue & 0xe as its flags. This
                            // branch opens no node, so only composer.D follows.
                            composer.L(598818481);
                            SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, null, null, null, null, null,
                                    0.0F, null, false, composer, intValue & 0xe, 255);
                            composer.D();
                        }
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // The label is not a literal: it is whatever StringResources_androidKt.a
                        // returns for the integer id and the composer. It is then passed with
                        // Color.e, size 18 and FontWeight.h.
                        String label = StringResources_androidKt.a(2131820677, composer);
                        long fontSize = TextUnitKt.c(18);
                        Color.Companion.getClass();
                        long textColor = Color.e;
                        FontWeight.Companion.getClass();
                        TextKt.b(label, null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597824, 0, 262058);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 12:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        TextKt.b("\u53d6\u6d88", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 13:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Same shape as case 11, with a different resource id and size 16 instead
                        // of 18.
                        String label = StringResources_androidKt.a(2131820660, composer);
                        long fontSize = TextUnitKt.c(16);
                        Color.Companion.getClass();
                        long textColor = Color.e;
                        FontWeight.Companion.getClass();
                        TextKt.b(label, null, textColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597824, 0, 262058);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 14:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // A resource label with Color.e only. The size and the weight stay 0L and
                        // null, and the trailing ints match the shorter argument set.
                        String label = StringResources_androidKt.a(2131820683, composer);
                        Color.Companion.getClass();
                        TextKt.b(label, null, Color.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                                262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 15:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // A resource label with TextSecondary. The lookup sits inside the argument
                        // list, but Java evaluates it before TextKt.b is entered.
                        TextKt.b(StringResources_androidKt.a(2131820682, composer), null,
                                com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 384, 0, 262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 16:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Same argument layout as cases 5 and 8: Color.e, FontWeight.h and no
                        // size.
                        Color.Companion.getClass();
                        long textColor = Color.e;
                        FontWeight.Companion.getClass();
                        TextKt.b("\u5347\u7ea7\u4f1a\u5458", null, textColor, 0L, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1573254, 0, 262074);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 17:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // The same color, 0L size and trailing ints as cases 7, 9 and 12, with a
                        // different string.
                        TextKt.b("\u6682\u4e0d\u5f00\u901a", null, com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 18:
                {
                    // Lazy-item cases 18 to 20 delegate to the three HomeScreenKt sections. Each
                    // section is called with 0 as its flags, not with the incoming intValue.
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        HomeScreenKt.HomeTopSection(0, composer);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 19:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        HomeScreenKt.HomeMiddleSection(0, composer);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 20:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        HomeScreenKt.HomeLowerSection(0, composer);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 21:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // A spacer using SizeKt.g at 20.0F on the bare companion. Case 26 emits
                        // the same spacer.
                        SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 20.0F));
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 22:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Alignment.Companion_2.getClass();
                        Modifier.Companion companion = Modifier.Companion_2;
                        // The row uses the shared horizontal arrangement and centerVertically with
                        // flag 48. It holds an icon, a spacer and a text, and the single
                        // composer.J in this case matches it.
                        RowMeasurePolicy policy = RowKt.a(horizontalArrangement, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier modifier = ComposedModifierKt.d(composer, companion);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                        // The PetsKt.a icon at SizeKt.o 14.0F, with null description and 0L tint.
                        IconKt.b(PetsKt.a(), null, SizeKt.o(companion, 14.0F), 0L, composer, 432, 8);
                        // ComposeHelpers.widthSpacerThenSp receives the companion, 4.0F, the
                        // composer and 12. Its long result becomes the size argument of the label
                        // that follows.
                        long fontSize = ComposeHelpers.widthSpacerThenSp(companion, 4.0F, composer, 12);
                        FontWeight.Companion.getClass();
                        TextKt.b("\u5ba0\u7269\u5b9a\u5236", null, 0L, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597446, 0, 262062);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 23:
                {
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Opens four nodes in a nest: a gradient box, a padded row, an inner row
                        // and an icon box. The Surface is emitted after the inner row is matched,
                        // so the padded row has two children: the inner row and the Surface.
                        Modifier.Companion companion = Modifier.Companion_2;
                        Modifier modifier = SizeKt.e(companion, 1.0F);
                        Brush.Companion companion1 = Brush.Companion;
                        // Three gradient stops here, against two in buildEmptyState. The Brush
                        // companion method is a rather than d, and the corner value is 14.0F.
                        Color[] colors = new Color[3];
                        long startColor = ColorKt.d(4294965480L);
                        colors[0] = new Color(startColor);
                        long middleColor = ColorKt.d(4294960575L);
                        colors[1] = new Color(middleColor);
                        long endColor = ColorKt.d(4294963674L);
                        colors[2] = new Color(endColor);
                        Modifier modifier1 = BackgroundKt.a(modifier,
                                ((Brush.Companion) null).a(companion1, CollectionsKt.H(colors)),
                                RoundedCornerShapeKt.a(14.0F), 4);
                        Alignment.Companion_2.getClass();
                        // The outer box uses Alignment.Companion.b, not the shared center value.
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier modifier2 = ComposedModifierKt.d(composer, modifier1);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, map, setLocalMap);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, integer, setKeyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.h;
                        Updater.b(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, modifier2, setModifier);
                        // The padded row's modifier is SizeKt.e at 1.0F, then PaddingKt.g with
                        // 12.0F and 8.0F. Its policy uses Arrangement.f with centerVertically and
                        // flag 54.
                        Modifier modifier3 = PaddingKt.g(SizeKt.e(companion, 1.0F), 12.0F, 8.0F);
                        RowMeasurePolicy policy1 = RowKt.a(Arrangement.f, centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map1 = composer.z();
                        Modifier modifier4 = ComposedModifierKt.d(composer, modifier3);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, policy1, setMeasurePolicy);
                        Updater.c(composer, map1, setLocalMap);
                        ComposeHelpers.applyCompositeKeyHash(hashCode1, composer, setKeyHash, composer, applyKeyHash);
                        Updater.c(composer, modifier4, setModifier);
                        // The inner row's modifier comes from RowScopeInstance.a.a with the
                        // companion, 1.0F and true. Its policy is the shared horizontal
                        // arrangement with centerVertically.
                        Modifier modifier5 = RowScopeInstance.a.a(companion, 1.0F, true);
                        RowMeasurePolicy policy2 = RowKt.a(horizontalArrangement, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map2 = composer.z();
                        Modifier modifier6 = ComposedModifierKt.d(composer, modifier5);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, policy2, setMeasurePolicy);
                        Updater.c(composer, map2, setLocalMap);
                        ComposeHelpers.applyCompositeKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                        Updater.c(composer, modifier6, setModifier);
                        // The icon box applies SizeKt.o at 34.0F, then ClipKt.a with a 10.0F
                        // rounded shape, then BackgroundKt.b with Color.c of Color.e at 0.88F and
                        // RectangleShapeKt.a. It uses the shared center alignment.
                        Modifier modifier7 = ClipKt.a(SizeKt.o(companion, 34.0F), RoundedCornerShapeKt.a(10.0F));
                        Color.Companion.getClass();
                        Modifier modifier8 = BackgroundKt.b(modifier7, Color.c(Color.e, 0.88F), RectangleShapeKt.a);
                        MeasurePolicy policy3 = BoxKt.d(center, false);
                        int hashCode3 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map3 = composer.z();
                        Modifier modifier9 = ComposedModifierKt.d(composer, modifier8);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, policy3, setMeasurePolicy);
                        Updater.c(composer, map3, setLocalMap);
                        ComposeHelpers.applyCompositeKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                        Updater.c(composer, modifier9, setModifier);
                        ImageVector vector = NotificationsActiveKt.a();
                        long primary = com.beldatra.petsjicwu.ui.theme.ColorKt.Primary;
                        // The NotificationsActiveKt.a icon at 20.0F, tinted Primary. The same
                        // primary local also colors the Surface below.
                        IconKt.b(vector, null, SizeKt.o(companion, 20.0F), primary, composer, 3504, 0);
                        composer.J();
                        // A SizeKt.t spacer of 10.0F sits between the icon box and the label
                        // inside the inner row.
                        SpacerKt.a(composer, SizeKt.t(companion, 10.0F));
                        long textSize = TextUnitKt.c(14);
                        FontWeight.Companion.getClass();
                        FontWeight weight = FontWeight.i;
                        // The label uses FontWeight.i, unlike the FontWeight.h or FontWeight.f
                        // used by other labels in this class, with TitleTextColor at size 14.
                        TextKt.b("\u5ba0\u7269\u6d88\u606f\u63d0\u793a\u97f3", null, HomeScreenKt.TitleTextColor, textSize, weight, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                        composer.J();
                        // A Surface with RoundedCornerShapeKt.a(999.0F) and the Primary color. Its
                        // content is the ComposableSingletons$HomeScreenKt.I lambda rather than
                        // anything built in this case.
                        SurfaceKt.a(null, RoundedCornerShapeKt.a(999.0F), primary, 0L, 0.0F, 0.0F, null,
                                ComposableSingletons$HomeScreenKt.I, composer, 12583296, 121);
                        // These two composer.J calls follow the padded row and the gradient box.
                        // Together with the two earlier ones they match all four nodes in reverse
                        // order of opening.
                        composer.J();
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 24:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion_2;
                        // A box with SizeKt.e at 1.0F and PaddingKt.h(0.0F, 12.0F, 1), centered on
                        // the shared center value. Its one child is a progress indicator.
                        Modifier modifier = PaddingKt.h(SizeKt.e(companion, 1.0F), 0.0F, 12.0F, 1);
                        Alignment.Companion_2.getClass();
                        MeasurePolicy policy = BoxKt.d(center, false);
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier modifier1 = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.Companion_2.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier1, ComposeUiNode.Companion.d);
                        // A 28.0F indicator with 3.0F, larger than the 20.0F and 2.0F one in the
                        // Loading branch of case 10.
                        ProgressIndicatorKt.a(SizeKt.o(companion, 28.0F), com.beldatra.petsjicwu.ui.theme.ColorKt.Primary,
                                3.0F, 0L, 0, 0.0F, composer, 438, 56);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 25:
                // Delegated to buildEmptyState, which needs a ColumnScope receiver; only case 23
                // shares that receiver type.
                return buildEmptyState(receiver, composerObject, changed);
            case 26:
                {
                    LazyItemScope scope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : defaultExecute)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // The same 20.0F spacer as case 21, under the same gate, because
                        // defaultExecute is false.
                        SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 20.0F));
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 27:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : defaultExecute)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        FontWeight.Companion.getClass();
                        // Only FontWeight.f is given. The color and the size are both 0L.
                        TextKt.b("\u53bb\u9884\u89c8\u9875", null, 0L, 0L, FontWeight.f, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1572870, 0, 262078);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 28:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : defaultExecute)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long fontSize = TextUnitKt.c(12);
                        FontWeight.Companion.getClass();
                        FontWeight weight = FontWeight.h;
                        Color.Companion.getClass();
                        // A fixed string with Color.e, size 12 and FontWeight.h; the trailing ints
                        // match cases 11 and 13.
                        TextKt.b("\u7acb\u5373\u5f00\u542f", null, Color.e, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 1597830, 0, 262058);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            // Every id other than 0 to 28, negatives included, lands here. The branch expects a
            // RowScope and emits a fixed string with Color.e, size 11 and FontWeight.h.
            default:
                {
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changed;
                    scope.getClass();
                    if (composer.C(intValue & 1, (intValue & 0x11) != 16 ? true : defaultExecute)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        long fontSize = TextUnitKt.c(11);
                        FontWeight.Companion.getClass();
                        FontWeight weight = FontWeight.h;
                        Color.Companion.getClass();
                        TextKt.b("\u524d\u5f80\u5e7f\u573a >", null, Color.e, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 1597830, 0, 262058);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
        }
    }
}
