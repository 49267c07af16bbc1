/*
 * Wraps two callbacks and a kind into one Function2 that, given a composer and an Integer of
 * change flags, renders one of eight pieces of UI. Kinds 0, 1, 3 and 5 pass both callbacks
 * straight to a screen or dialog composable. Kinds 2, 4, 6 and the default branch build their
 * layout in place. They first call composer.C with the low flag bits and call composer.v instead
 * when it returns false. invoke returns Unit from every branch.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ComposableSingletons$MainActivityKt;
import com.beldatra.petsjicwu.MainActivity;
import com.beldatra.petsjicwu.ui.common.ComposableSingletons$PetAbandonUiKt;
import com.beldatra.petsjicwu.ui.common.PetAbandonUiKt;
import com.beldatra.petsjicwu.ui.guide.GuideScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$VipScreenKt;
import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreenKt;
import com.beldatra.petsjicwu.ui.mine.PcVersionInfoScreenKt;
import com.beldatra.petsjicwu.ui.mine.VipScreenKt;
import com.beldatra.petsjicwu.ui.square.JoinSquareDialogKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds no mutable state; everything invoke needs comes from the three final fields, set once by
 * either constructor.
 */
public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 firstAction = this.onFirstAction;
        Function0 secondAction = this.onSecondAction;
        Unit unit = Unit.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passes both callbacks unchanged; the incoming flag value is only type-checked,
                // and RecomposeScopeImplKt.a receives the constant 1 here and in kinds 1 and 3.
                CreatorCenterScreenKt.CreatorCenterScreen(firstAction, secondAction, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GuideScreenKt.GuideScreen(firstAction, secondAction, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The first argument is bit 0 of the flags, and the second is true unless bits 0
                // and 1 together equal 2. For example, flags 2 give (0, false), flags 3 give (1,
                // true) and flags 0 give (0, true). When the call returns false, only composer.v
                // runs and no card is built.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // A full-width card padded by 16.0f with 24.0f corners; its body is a
                    // composable lambda keyed by 1831088625 that wraps a kind-5 VariantLambda
                    // holding both callbacks.
                    CardKt.a(PaddingKt.f(SizeKt.e(Modifier.Companion, 1.0f), 16.0f), RoundedCornerShapeKt.a(24.0f), CardDefaults.a(Color.e, composer, 6), CardDefaults.b(62, 8.0f), null, ComposableLambdaKt.b(1831088625, new VariantLambda((Object) firstAction, (Object) secondAction, 5), composer), composer, 196614, 16);
                } else {
                    composer.v();
                }
                return unit;
            }
            case 3:
                ((Integer) changedArg).getClass();
                JoinSquareDialogKt.JoinSquareDialog(firstAction, secondAction, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return unit;
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int stateFlag = MainActivity.stateFlag;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier rowModifier = PaddingKt.j(PaddingKt.h(SizeKt.e(Modifier.Companion, 1.0f), 22.0f, 0.0f, 2), 0.0f, 10.0f, 0.0f, 20.0f, 5);
                    Arrangement.SpacedAligned arrangement = Arrangement.g(10.0f);
                    Alignment.Companion.getClass();
                    RowMeasurePolicy measurePolicy = RowKt.a(arrangement, Alignment.Companion.k, composer, 6);
                    // The key hash, current local map and materialized modifier are captured
                    // before the node is started, because they are written into it right after it
                    // is created or reused.
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Requires composer.t() to be non-null; otherwise ComposablesKt.b is called
                    // and the branch ends by throwing, so no row is started.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between creating the node with nodeFactory and calling
                    // composer.A(). In either case the Updater calls below then set the measure
                    // policy, local map, key hash and modifier on it, in that order.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // Both buttons use the same modifier chain (the RowScopeInstance call with
                    // 1.0f and fill true, then SizeKt.g with 50.0f) and 16.0f corners, so they get
                    // identical sizing inside the row.
                    Modifier weighted = RowScopeInstance.a.a(Modifier.Companion, 1.0f, true);
                    Modifier firstModifier = SizeKt.g(weighted, 50.0f);
                    RoundedCornerShape firstShape = RoundedCornerShapeKt.a(16.0f);
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    long buttonColor = ColorKt.ButtonColor;
                    Color.Companion.getClass();
                    // The two calls differ only in callback, content and color arguments: the
                    // first passes buttonColor with Color.e and flag 12, the second buttonColor
                    // with 0L and flag 14.
                    ButtonKt.a(firstAction, firstModifier, false, firstShape, ButtonDefaults.a(buttonColor, Color.e, 0L, composer, 12), null, null, null, ComposableSingletons$MainActivityKt.firstButtonContent, composer, 805306368, 484);
                    ButtonKt.a(secondAction, SizeKt.g(RowScopeInstance.a.a(Modifier.Companion, 1.0f, true), 50.0f), false, RoundedCornerShapeKt.a(16.0f), ButtonDefaults.a(buttonColor, 0L, 0L, composer, 14), null, null, null, ComposableSingletons$MainActivityKt.secondButtonContent, composer, 805306368, 484);
                    // Runs after both buttons, so they are emitted between the node start and this
                    // call.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
            case 5:
                ((Integer) changedArg).getClass();
                // Unlike kinds 0, 1 and 3, this passes the constant 55 to RecomposeScopeImplKt.a.
                PcVersionInfoScreenKt.PcVersionInfoScreen(firstAction, secondAction, (Composer) composerArg, RecomposeScopeImplKt.a(55));
                return unit;
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int dialogFlag = PetAbandonUiKt.dialogFlag;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    ButtonColors colors = ButtonDefaults.a(ColorKt.ButtonColor, 0L, 0L, composer, 14);
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(20.0f);
                    // The bitwise | makes composer.K run for both actions on every pass, instead
                    // of stopping after the first true.
                    boolean invalid = composer.K(firstAction) | composer.K(secondAction);
                    Object remembered = composer.g();
                    // Recreate the click handler only when either action changed
                    if (invalid || remembered == Composer.Companion.b) {
                        remembered = new PairedActionLambda(firstAction, secondAction, 1);
                        composer.E(remembered);
                    }
                    // The button gets the remembered PairedActionLambda rather than either
                    // callback, so a click goes through that combined lambda; it uses 20.0f
                    // corners and ButtonColor.
                    ButtonKt.a((Function0) remembered, null, false, shape, colors, null, null, null, ComposableSingletons$PetAbandonUiKt.abandonButtonContent, composer, 805306368, 486);
                } else {
                    composer.v();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int screenFlag = VipScreenKt.screenFlag;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // A full-width panel with BackgroundColor passed through Color.c with 0.96f
                    // over a rectangle, padded with 20.0f and 18.0f; its children are laid out by
                    // a column measure policy.
                    Modifier panelModifier = PaddingKt.g(BackgroundKt.b(SizeKt.e(Modifier.Companion, 1.0f), Color.c(ColorKt.BackgroundColor, 0.96f), RectangleShapeKt.a), 20.0f, 18.0f);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.d(composer, panelModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Same node setup as kind 4, but with the column measure policy and the panel
                    // modifier.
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
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    Modifier buttonModifier = SizeKt.g(SizeKt.e(Modifier.Companion, 1.0f), 54.0f);
                    PaddingValuesImpl paddingValuesImpl = ButtonDefaults.a;
                    // A full-width button, 54.0f in size, with 27.0f corners and zero content
                    // padding runs firstAction; the second callback is attached to the text below
                    // through ClickableKt.d rather than to a button.
                    ButtonKt.a(firstAction, buttonModifier, false, RoundedCornerShapeKt.a(27.0f), ButtonDefaults.a(VipScreenKt.VipButtonColor, 0L, 0L, composer, 14), null, null, new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f), ComposableSingletons$VipScreenKt.vipLambda19, composer, 817889328, 356);
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion, 10.0f));
                    // The label runs secondAction when tapped; the clickable modifier comes first
                    // in the chain, and the 4.0f padding is applied after it.
                    TextKt.b("返回首页", PaddingKt.h(ClickableKt.d(null, false, Modifier.Companion, secondAction, 15), 0.0f, 4.0f, 1), androidx.compose.ui.graphics.ColorKt.d(4290019932L), TextUnitKt.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                    // Closes the column after the button, spacer and text.
                    composer.J();
                } else {
                    composer.v();
                }
                return unit;
            }
        }
    }

    /**
     * The first int is ignored, so this overload differs from the other constructor only in
     * argument order.
     */
    public ScreenLambda2(int unused, int kind, Function0 onFirstAction, Function0 onSecondAction) {
        this.kind = kind;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }

    public ScreenLambda2(Function0 onFirstAction, Function0 onSecondAction, int kind) {
        this.kind = kind;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
    }
}
