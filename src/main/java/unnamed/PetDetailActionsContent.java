/*
 * Draws the detail screen's bottom action bar, with $variant choosing between two layouts inside
 * one Function2 class. Any variant other than 0 builds a full-width surface whose content is a
 * fresh PetDetailActionsContent with the same captured values and variant 0. Variant 0 lays out a
 * row of two 46-high buttons that receive identical row-scope arguments: an outlined one calling
 * $onBackClick and a primary one whose click is a PrimaryActionClick built from the list, status
 * map, context, share URL and share callback. That click object is held across compositions and
 * rebuilt only when one of those five inputs tests as changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PrimaryActionClick;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bottom action bar of the pet detail screen. Variant 0 draws the button row,
 * any other variant wraps that row in a surface.
 */
public final class PetDetailActionsContent implements Function2 {
    /**
     * 0 emits the button row directly; every other value wraps that row in a surface by
     * constructing a new instance with 0.
     */
    public final int $variant;
    public final Function0 $onBackClick;
    /**
     * $items, $statusInfo, $context, $shareUrl and $onShareClick are not drawn directly; they are
     * only used to build and change-check the primary button's action.
     */
    public final List $items;
    public final Map $statusInfo;
    public final Context $context;
    public final String $shareUrl;
    public final Function0 $onShareClick;

    /**
     * The variant is the last constructor parameter even though it is declared first as a field;
     * callers must pass it after onShareClick.
     */
    public PetDetailActionsContent(Function0 onBackClick, List items, Map statusInfo, Context context,
            String shareUrl, Function0 onShareClick, int variant) {
        this.$variant = variant;
        this.$onBackClick = onBackClick;
        this.$items = items;
        this.$statusInfo = statusInfo;
        this.$context = context;
        this.$shareUrl = shareUrl;
        this.$onShareClick = onShareClick;
    }

    /**
     * In both branches the first argument is the composer and the second the changed bits.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.$variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed = 2 gives 2 & 3 = 2, so the test is false, while
                    // changed = 3 gives 3 and the test is true.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey traceKey = ComposerKt.a;
                        Modifier.Companion modifierCompanion = Modifier.Companion_2;
                        Modifier rowModifier = PaddingKt.g(SizeKt.e(modifierCompanion, 1.0F), 16.0F, 12.0F);
                        Arrangement.SpacedAligned spacedArrangement = Arrangement.g(12.0F);
                        RowMeasurePolicy rowPolicy = RowKt.a(spacedArrangement, Alignment.Companion.k, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap rowLocals = composer.z();
                        Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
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
                        // Unlike the payment sheet, the setters here are read inline from
                        // ComposeUiNode.Companion on each call.
                        Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, rowLocals, ComposeUiNode.Companion.e);
                        Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, rowMaterialized, ComposeUiNode.Companion.d);
                        // The same 999 value is passed for both buttons' shapes, so the two
                        // buttons share one outline.
                        RoundedCornerShape backShape = RoundedCornerShapeKt.a(999.0F);
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // Both buttons use rowScope.a with 1.0 and true followed by height 46, so
                        // any change to one should be made to the other for the pair to stay even.
                        Modifier backModifier = SizeKt.g(rowScope.a(modifierCompanion, 1.0F, true), 46.0F);
                        BorderStroke backBorder = BorderStrokeKt.a(ColorKt.d(4293451992L), 1.0F);
                        PaddingValuesImpl defaultPadding = ButtonDefaults.a;
                        // The back button gets TextSecondary as its second color and a border from
                        // a fixed color constant at 1.0.
                        ButtonColors backColors = ButtonDefaults.f(0L,
                                com.beldatra.petsjicwu.ui.theme.ColorKt.TextSecondary, composer, 13);
                        // The label comes from a stored composable, so only the callback,
                        // modifier, shape, colors and border vary here.
                        ButtonKt.c(this.$onBackClick, backModifier, false, backShape, backColors, backBorder, null,
                                ComposableSingletons$PetDetailScreenKt.secondaryButtonLabel, composer, 806879232, 420);
                        RoundedCornerShape primaryShape = RoundedCornerShapeKt.a(999.0F);
                        ButtonColors primaryColors = ButtonDefaults.a(com.beldatra.petsjicwu.ui.theme.ColorKt.Primary,
                                0L, 0L, composer, 14);
                        Modifier primaryModifier = SizeKt.g(rowScope.a(modifierCompanion, 1.0F, true), 46.0F);
                        List items = this.$items;
                        // The list, map and context are checked with composer.l, while the string
                        // and the callback are checked with composer.K; all five results are OR-ed
                        // without short-circuiting.
                        boolean itemsChanged = composer.l(items);
                        Map statusInfo = this.$statusInfo;
                        boolean statusChanged = itemsChanged | composer.l(statusInfo);
                        Context context = this.$context;
                        boolean contextChanged = statusChanged | composer.l(context);
                        String shareUrl = this.$shareUrl;
                        boolean urlChanged = contextChanged | composer.K(shareUrl);
                        Function0 onShareClick = this.$onShareClick;
                        boolean inputsChanged = urlChanged | composer.K(onShareClick);
                        Object onPrimaryClick = composer.g();
                        // A new PrimaryActionClick replaces the stored one whenever any of the
                        // five inputs tests as changed, or when the slot value equals
                        // Composer.Companion.b.
                        if (inputsChanged || onPrimaryClick == Composer.Companion.b) {
                            PrimaryActionClick action = new PrimaryActionClick(items, context, shareUrl, onShareClick,
                                    statusInfo);
                            composer.E(action);
                            onPrimaryClick = action;
                        }
                        // Unlike the back button, this button has no border and takes its colors
                        // from the theme's Primary color.
                        ButtonKt.a((Function0) onPrimaryClick, primaryModifier, false, primaryShape, primaryColors, null,
                                null, null, ComposableSingletons$PetDetailScreenKt.primaryButtonLabel, composer,
                                805306368, 484);
                        // Closes the row opened above; it is the only node opened in this branch.
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Uses the same skip test as variant 0; if C returns false, the else branch
                    // calls composer.v() and no surface is drawn.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey traceKey = ComposerKt.a;
                        Modifier surfaceModifier = WindowInsetsPadding_androidKt.b(
                                WindowInsetsPadding_androidKt.a(SizeKt.e(Modifier.Companion_2, 1.0F)));
                        // The inner instance is created again on every pass through this branch,
                        // holding the same seven captured values with variant 0, and is wrapped
                        // under key -234611634.
                        SurfaceKt.a(surfaceModifier, null, Color.e, 0L, 0.0F, 16.0F, null,
                                ComposableLambdaKt.b(-234611634,
                                new PetDetailActionsContent(this.$onBackClick, this.$items, this.$statusInfo,
                                        this.$context, this.$shareUrl, this.$onShareClick, 0), composer), composer,
                                12779904, 90);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
        }
    }
}
