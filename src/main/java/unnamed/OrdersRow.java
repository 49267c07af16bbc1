/*
 * Acts as a two-argument composable lambda whose behavior is fixed at construction by variant.
 * Variant 0 lays out a padded row holding a small icon and a text label, both tinted with color.
 * Any other variant passes color to MarketScreenKt.ConfirmDialogCard instead. invoke expects a
 * Composer as its first argument, and in variant 0 it also expects an Integer change mask as its
 * second.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ReceiptLongKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.beldatra.petsjicwu.ui.market.MarketScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrdersRow implements Function2 {
    /**
     * Set only by the constructors: 0 from the one-argument form, 1 from the two-argument form.
     * invoke treats every value other than 0 as the default branch.
     */
    public final int variant;
    /**
     * In variant 0 this is the tint for both the icon and the text; in variant 1 it is the only
     * value argument given to ConfirmDialogCard.
     */
    public final long color;

    // The int parameter only selects this overload; it always builds variant 1.
    public OrdersRow(int marker, long color) {
        this.variant = 1;
        this.color = color;
    }

    public OrdersRow(long color) {
        this.variant = 0;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                Set itemSet = MarketScreenKt.itemSet;
                // The row is built only when composer.C accepts (changed & 1) together with the
                // flag (changed & 3) != 2. For changed = 2 the flag is 2 != 2, which is false;
                // changed = 0 or 3 gives true. When C returns false, composer.v() is the only call
                // made.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier padded = PaddingKt.g(Modifier.Companion_2, 10.0f, 7.0f);
                    Alignment.Companion_2.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48);
                    int compositeHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap locals = composer.z();
                    Modifier modifier = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.Companion_2.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // If composer.t() is null, ComposablesKt.b() runs and then throw null raises a
                    // NullPointerException, so the node steps below never run with a null result.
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
                    // The measure policy, local map, composite hash and modifier gathered above
                    // are written through the ComposeUiNode.Companion entries in this order, after
                    // the branch on composer.m() has chosen between u(constructor) and A().
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, locals, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    IconKt.b(ReceiptLongKt.a(), null, SizeKt.o(Modifier.Companion_2, 15.0f), this.color, composer, 432, 0);
                    TextKt.b("我的订单", null, this.color, ComposeHelpers.textSize(Modifier.Companion_2, 4.0f, composer, 12), FontWeight.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Variant 1 reads only the Composer argument; the change mask in the second
                // argument is not consulted, and RecomposeScopeImplKt.a(7) supplies
                // ConfirmDialogCard's trailing int.
                MarketScreenKt.ConfirmDialogCard(this.color, composer2, RecomposeScopeImplKt.a(7));
                return unit;
        }
    }
}
