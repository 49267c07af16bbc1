/*
 * Composable content lambda that renders one of several screens or widgets, chosen by kind, from
 * values captured at construction. Kinds 0, 1, 3 and 5 call a screen composable directly with the
 * captured values. So does the default branch, built as kind 7. Kinds 2 and 4 draw a button whose
 * click lambda is kept in the composer's slot and rebuilt only when its keyed inputs change. Kind
 * 6 emits a layout node step by hand, then runs the captured content and the context-menu provider
 * inside it. The five `Object` fields hold different things per kind, and each typed constructor
 * stores its arguments in its own order.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.beldatra.petsjicwu.data.local.entity.PetEntity;
import com.beldatra.petsjicwu.data.model.SquareDetailData;
import com.beldatra.petsjicwu.ui.detail.PetShareAction;
import com.beldatra.petsjicwu.ui.detail.SharePetBottomSheetKt;
import com.beldatra.petsjicwu.ui.home.HomeViewModel;
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreenKt;
import com.beldatra.petsjicwu.ui.market.MarketScreenKt;
import com.beldatra.petsjicwu.ui.mine.AssetBillScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$MineScreenKt;
import com.beldatra.petsjicwu.ui.mine.ComposableSingletons$PcLoginScannerScreenKt;
import com.beldatra.petsjicwu.ui.square.PetSquareDetailDialogKt;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Each typed constructor fixes kind at 0, 4, 3, 1, 5 or 7. Kinds 2 and 6 can only come from
     * the general constructor, and any value without a case falls to the share-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the last constructor argument in kinds 0, 2 and 6; the other kinds put a `Function0`
     * here that is passed as the first callback.
     */
    public final Object callback;

    public ScreenContentLambda(int i, String str, String str2, String str3, String str4, Function0 function0) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.callback = function0;
    }

    public ScreenContentLambda(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0) {
        this.kind = 4;
        this.first = context;
        this.callback = function0;
        this.second = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }

    /**
     * The list is stored in `third` and `function2` in `fourth`, not in parameter order; case 3
     * reads them back from those fields.
     */
    public ScreenContentLambda(List list, String str, String str2, Function0 function0, Function2 function2, int i) {
        this.kind = 3;
        this.third = list;
        this.first = str;
        this.second = str2;
        this.callback = function0;
        this.fourth = function2;
    }

    /**
     * The three `Function0` arguments go to `callback`, `second` and `third` in that order, which
     * is the order case 1 passes them on.
     */
    public ScreenContentLambda(HomeViewModel homeViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.kind = 1;
        this.first = homeViewModel;
        this.callback = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function1;
    }

    public ScreenContentLambda(SquareDetailData squareDetailData, Integer num, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.kind = 5;
        this.first = squareDetailData;
        this.second = num;
        this.callback = function0;
        this.third = function1;
        this.fourth = function12;
    }

    /**
     * The string goes to `first` and the pet entity to `second`; the default branch undoes this by
     * passing `second`, `third`, then `first`.
     */
    public ScreenContentLambda(PetEntity petEntity, PetShareAction petShareAction, String str, Function0 function0, Function0 function02, int i) {
        this.kind = 7;
        this.second = petEntity;
        this.third = petShareAction;
        this.first = str;
        this.callback = function0;
        this.fourth = function02;
    }

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.callback = obj5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sentinel compared by identity with `composer.g()` in kinds 2, 4 and 6 to tell that the
        // slot holds nothing yet.
        Object empty = Composer.Companion.b;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    String str = (String) first;
                    String str2 = (String) second;
                    String str3 = (String) third;
                    String str4 = (String) fourth;
                    Function0 function = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    // Passes the four strings and callback in field order; the runtime's second
                    // argument is not read in this branch.
                    AssetBillScreenKt.AssetBillItem(str, str2, str3, str4, function, composer, RecomposeScopeImplKt.a(24577));
                    return unit;
                }
            case 1:
                {
                    HomeViewModel model = (HomeViewModel) first;
                    Function0 function = (Function0) callback;
                    Function0 function1 = (Function0) second;
                    Function0 function2 = (Function0) third;
                    Function1 function3 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    // The view model, the three `Function0` callbacks and the `Function1` go in
                    // the same order the kind-1 constructor took them.
                    MarketScreenKt.MarketScreen(model, function, function1, function2, function3, composer,
                            RecomposeScopeImplKt.a(28081));
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) second;
                    MutableState state = (MutableState) third;
                    MutableState state1 = (MutableState) fourth;
                    MutableState state2 = (MutableState) callback;
                    Composer composer = (Composer) composerArg;
                    // For example, `changed` = 2 passes 0 and false to `composer.C`. When `C`
                    // returns false the body is skipped and `composer.v()` runs instead.
                    int changed = (Integer) changedArg;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        // The non-short-circuit `|` makes sure `composer.l` runs for both context
                        // and launcher on every pass, even when the first already reports a
                        // change.
                        boolean invalid = composer.l(context) | composer.l(launcher);
                        Object remembered = composer.g();
                        // Recreate the click handler when its inputs changed or nothing is remembered yet
                        if (invalid || remembered == empty) {
                            // Only context and launcher are keys, so a change to any of the three
                            // states alone keeps the earlier lambda. The new lambda is given to
                            // `composer.E` and also used for this pass.
                            ClickActionLambda action = new ClickActionLambda(state, context, launcher, state1, state2);
                            composer.E(action);
                            remembered = action;
                        }
                        // The remembered lambda is passed as the click argument, and the shared
                        // mine-screen content fills the button.
                        ButtonKt.d((Function0) remembered, null, false, null, null, null,
                                ComposableSingletons$MineScreenKt.mineButtonContent, composer, 805306368, 510);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 3:
                {
                    List list = (List) third;
                    String str = (String) first;
                    String str2 = (String) second;
                    Function0 function = (Function0) callback;
                    Function2 function1 = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    NotificationPetSettingsScreenKt.NotificationPetSettingsContent(list, str, str2, function, function1, composer,
                            RecomposeScopeImplKt.a(3073));
                    return unit;
                }
            case 4:
                {
                    Context context = (Context) first;
                    Function0 function = (Function0) callback;
                    MutableState state = (MutableState) second;
                    MutableState state1 = (MutableState) third;
                    MutableState state2 = (MutableState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        PaddingValuesImpl contentPadding = ButtonDefaults.a;
                        ButtonColors colors = ButtonDefaults.a(ColorKt.PrimaryColor, 0L, 0L, composer, 14);
                        RoundedCornerShape shape = RoundedCornerShapeKt.a(20.0F);
                        // Here the context is keyed through `composer.l` and the callback through
                        // `composer.K`; again the three states are not keys.
                        boolean invalid = composer.l(context) | composer.K(function);
                        Object remembered = composer.g();
                        if (invalid || remembered == empty) {
                            // Arguments are in a different order from kind 2 (context first,
                            // callback last), so Java picks a different `ClickActionLambda`
                            // constructor.
                            ClickActionLambda action = new ClickActionLambda(context, state, state1, state2, function);
                            composer.E(action);
                            remembered = action;
                        }
                        // Uses `ButtonKt.a` with the shape and colors built above, unlike kind 2's
                        // `ButtonKt.d`, and the login-screen shared content.
                        ButtonKt.a((Function0) remembered, null, false, shape, colors, null, null, null,
                                ComposableSingletons$PcLoginScannerScreenKt.loginButtonContent, composer, 805306368, 486);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 5:
                {
                    SquareDetailData data = (SquareDetailData) first;
                    Integer num = (Integer) second;
                    Function0 function = (Function0) callback;
                    Function1 function1 = (Function1) third;
                    Function1 function2 = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    PetSquareDetailDialogKt.PetSquareDetailDialog(data, num, function, function1, function2, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState state = (MutableState) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) fourth;
                    Function0 function = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a;
                        Object remembered = composer.g();
                        // No key check here: a `StateSetterLambda` over the state, built with 9,
                        // is created only while the slot still holds the sentinel, and then kept.
                        if (remembered == empty) {
                            remembered = new StateSetterLambda(state, 9);
                            composer.E(remembered);
                        }
                        // The remembered lambda is attached to the captured modifier, and the
                        // result becomes the node's modifier below.
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1) remembered);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, true);
                        // The hash, the local map and the materialized modifier are all read
                        // before `composer.r()`, and are applied to the node afterwards.
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier materializedModifier = ComposedModifierKt.d(composer, positionedModifier);
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // A null `composer.t()` stops the branch through `ComposablesKt.b()`, so
                        // the node steps below run only when it is non-null.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        // `composer.m()` decides between `composer.u` with the node factory and
                        // `composer.A()`. Both paths lead to the same updates, and `composer.J()`
                        // at the end pairs with `composer.r()`.
                        if (composer.m()) {
                            composer.u(constructor);
                        } else {
                            composer.A();
                        }
                        // Inlined Box layout: apply measure policy, locals, hash and modifier to the new node
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                        // The content runs with changed 0 before `provider.b` gets the callback.
                        // Both run before `composer.J()`, so they belong to this node.
                        content.invoke(composer, Integer.valueOf(0));
                        provider.b(function, composer, 6);
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by kind 7 and by any general-constructor kind without its own case;
                    // the casts assume the kind-7 constructor's field layout.
                    PetEntity entity = (PetEntity) second;
                    PetShareAction action = (PetShareAction) third;
                    String str = (String) first;
                    Function0 function = (Function0) callback;
                    Function0 function1 = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    // The pet entity, share action, string and both callbacks go in the order
                    // `SharePetBottomSheet` takes them, restoring the constructor's parameter
                    // order.
                    SharePetBottomSheetKt.SharePetBottomSheet(entity, action, str, function, function1, composer,
                            RecomposeScopeImplKt.a(27649));
                    return unit;
                }
        }
    }
}
