/*
 * Produces the content for a notice dialog over a list of notices, with behaviour picked by a
 * variant number fixed at construction. Variant 0 and any value other than 1 call
 * SquareInteractiveNoticeDialog with the list and dismiss callback. Variant 1 builds the layout
 * inline: a full-size scrim whose click calls onDismiss, and a box holding a card whose body
 * VariantLambda builds from the same list and callback.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.ui.square.SquareInteractiveNoticeDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Both fields are handed on unchanged to whichever content the variant selects.
 */
public final class SquareNoticeDialogContent implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final List notices;

    public SquareNoticeDialogContent(List list, Function0 function0) {
        this.variant = 1;
        this.onDismiss = function0;
        this.notices = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 dismiss = this.onDismiss;
        Unit unit = Unit.a;
        List list = this.notices;
        // Cases 0 and default make the same call, so only variant 1 behaves differently.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SquareInteractiveNoticeDialogKt.SquareInteractiveNoticeDialog(list, dismiss, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The inline layout is built only when C returns true. Its second argument is
                // false only when the low two bits of changed equal 2: changed = 2 gives false,
                // while 3 or 0 gives true. Otherwise v is called and nothing is emitted.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey startKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion_2;
                    FillElement fillMaxSize = SizeKt.c;
                    companion.then(fillMaxSize);
                    Color.Companion.getClass();
                    // The scrim modifier starts from fillMaxSize and uses Color.b passed through
                    // Color.c with 0.42F, with RectangleShapeKt.a as the shape.
                    Modifier scrimModifier = BackgroundKt.b(fillMaxSize, Color.c(Color.b, 0.42F), RectangleShapeKt.a);
                    // The scrim's interaction source is created and passed to E only when g
                    // returns the empty marker; otherwise the object from g is used.
                    Object objG = composer.g();
                    Composer.Companion_2.getClass();
                    Object empty = Composer.Companion.b;
                    if (objG == empty) {
                        objG = InteractionSourceKt.a();
                        composer.E(objG);
                    }
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objG;
                    Function0 function0 = this.onDismiss;
                    // A tap on the scrim calls onDismiss through this clickable.
                    Modifier modifierD = ClickableKt.b(scrimModifier, mutableInteractionSource, null, false, null, function0, 28);
                    Alignment.Companion_2.getClass();
                    // The box's measure policy comes from Alignment.Companion.f, and the card is
                    // its only child.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int keyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier boxModifier = ComposedModifierKt.d(composer, modifierD);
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
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
                    // SizeKt.e with 0.88F and SizeKt.v with 380.0F size the card before its
                    // clickable and shadow are added.
                    Modifier modifierV = SizeKt.v(SizeKt.e(companion, 0.88F), 380.0F);
                    Object objG2 = composer.g();
                    if (objG2 == empty) {
                        objG2 = InteractionSourceKt.a();
                        composer.E(objG2);
                    }
                    MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) objG2;
                    // The card gets its own interaction source and a ConstantValueProvider(17)
                    // click handler, each held in a slot. Because the card's clickable sits inside
                    // the scrim's, a tap on the card is handled by the card and does not reach
                    // onDismiss.
                    Object objG3 = composer.g();
                    if (objG3 == empty) {
                        objG3 = new ConstantValueProvider(17);
                        composer.E(objG3);
                    }
                    // The shadow and the card share a 26.0F rounded shape, with 16.0F passed to
                    // the shadow. The card body is VariantLambda variant 16 over the same notices
                    // and onDismiss.
                    CardKt.a(ShadowKt.b(ClickableKt.b(modifierV, mutableInteractionSource2, null, false, null, (Function0) objG3, 28),
                            16.0F, RoundedCornerShapeKt.a(26.0F), 0L, 0L, 28), RoundedCornerShapeKt.a(26.0F),
                            CardDefaults.a(Color.c(Color.e, 0.95F), composer, 6), CardDefaults.b(62, 8.0F), null,
                            ComposableLambdaKt.b(-1405784939, new VariantLambda(list, function0, 16), composer), composer, 196608, 16);
                    // This J pairs with the box node started above.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SquareInteractiveNoticeDialogKt.SquareInteractiveNoticeDialog(list, dismiss, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
        }
    }

    /**
     * The last argument picks the case invoke runs: 1 builds the inline scrim and card, and any
     * other value calls SquareInteractiveNoticeDialog.
     */
    public SquareNoticeDialogContent(List list, Function0 function0, int i, int variant) {
        this.variant = variant;
        this.notices = list;
        this.onDismiss = function0;
    }
}
