/*
 * Shares onClick and isNotice, fixed at construction, between two composable bodies. Kind 0 works
 * as a modifier factory. It reads the current text-selection handle colour, caches a
 * HandleDrawBlock in the composer keyed on that colour, onClick and isNotice, and returns the
 * incoming modifier with that block applied through DrawModifierKt.c. Any other kind is a
 * lazy-list item body. It emits a Row node holding an icon button bound to onClick and a title
 * text chosen by isNotice.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.market.ComposableSingletons$MarketScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Runs one of two composable lambda bodies, picked by kind.
public final class SwitchedFunction3 implements Function3 {
    public final int kind;
    public final Function0 onClick;
    /**
     * Read by both kinds. Kind 0 passes it to the draw block, and the other kind uses it to pick
     * the title text.
     */
    public final boolean isNotice;

    public SwitchedFunction3(int kind, Function0 onClick, boolean isNotice) {
        this.kind = kind;
        this.onClick = onClick;
        this.isNotice = isNotice;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = this.isNotice;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer.L(-196777734);
                OpaqueKey opaqueKey = ComposerKt.a;
                long handleColor = ((TextSelectionColors) composer.w(TextSelectionColorsKt.a)).a;
                boolean colorChanged = composer.j(handleColor);
                Function0 function0 = this.onClick;
                // Uses the non-short-circuit | so that all three composer comparisons always run,
                // instead of stopping at the first one that reports a change.
                boolean changed = colorChanged | composer.K(function0) | composer.d(z);
                Object cached = composer.g();
                // Builds and stores a new block only when an input changed or the slot still holds
                // the empty sentinel. Otherwise the cached block is reused, so the modifier is not
                // rebuilt on every recomposition.
                if (changed || cached == Composer.Companion.b) {
                    cached = new HandleDrawBlock(handleColor, function0, z);
                    composer.E(cached);
                }
                Modifier drawModifier = DrawModifierKt.c(modifier, (Function1) cached);
                composer.D();
                return drawModifier;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Set set = MarketScreenKt.consumableTypes;
                lazyItemScope.getClass();
                // The second argument is true unless bits 0x11 equal exactly 0x10. For example
                // 0x10 gives false, while 0x01 and 0x11 give true. A false result skips all the
                // row content and returns Unit.
                if (!composer2.C(intValue & 1, (intValue & 0x11) != 16)) {
                    composer2.v();
                    return Unit.a;
                }
                OpaqueKey opaqueKey2 = ComposerKt.a;
                Alignment.Companion_2.getClass();
                Modifier.Companion companion = Modifier.Companion_2;
                // The row's measure policy comes from a fixed arrangement and a fixed vertical
                // alignment.
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer2, 48);
                int hashCode = Long.hashCode(composer2.x());
                PersistentCompositionLocalMap localMap = composer2.z();
                Modifier rowModifier = ComposedModifierKt.d(composer2, companion);
                ComposeUiNode.Companion_2.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                if (composer2.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.r();
                if (composer2.m()) {
                    composer2.u(nodeFactory);
                } else {
                    composer2.A();
                }
                // Each of these Updater calls writes one thing into the row node: the measure
                // policy, the local map, the key hash, and the modifier.
                Updater.c(composer2, rowPolicy, ComposeUiNode.Companion.f);
                Updater.c(composer2, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer2, hashCode, ComposeUiNode.Companion.g);
                Updater.b(composer2, ComposeUiNode.Companion.h);
                Updater.c(composer2, rowModifier, ComposeUiNode.Companion.d);
                // The icon button takes onClick directly. The same function that kind 0 passes to
                // its draw block also handles the click here.
                IconButtonKt.a(this.onClick, null, false, null, null, ComposableSingletons$MarketScreenKt.iconButtonContent, composer2, 1572864, 62);
                long fontSize = TextUnitKt.c(21);
                FontWeight.Companion.getClass();
                // Shows the notice-details title when isNotice is true and the product-details
                // title otherwise, at 21-based font size in the theme's title colour.
                TextKt.b(z ? "公告详情" : "商品详情", null, ColorKt.titleTextColor, fontSize, FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                composer2.J();
                return Unit.a;
        }
    }
}
