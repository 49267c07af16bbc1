/*
 * Builds an activation-code dialog with Jetpack Compose, and also forwards to
 * AssetBillScreenKt.AssetBillDetail, with caseId picking which body invoke runs. Branch 0 draws a
 * rounded Surface. Its content is a second instance of this class with caseId 1, carrying the same
 * context, scope, callbacks and states. Branch 1 lays out a column inside it: a close button, an
 * emoji badge, title and description texts, a code field bound to one MutableState, a submit
 * surface gated by a second loading MutableState, a link that runs onClose, and a tip box. The
 * default branch reads the same fields as four strings and a Function4.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.beldatra.petsjicwu.ui.home.ActivationCodeDialogKt;
import com.beldatra.petsjicwu.ui.home.ComposableSingletons$ActivationCodeDialogKt;
import com.beldatra.petsjicwu.ui.home.HomeItemClickAction;
import com.beldatra.petsjicwu.ui.mine.AssetBillScreenKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function2 over a Composer and an Integer, so an instance can stand in for a
 * two-argument composable lambda; every branch returns Unit.INSTANCE.
 */
public final class ActivationCodeDialogContent implements Function2 {
    /**
     * Fixed at construction. 0 and 1 select the dialog branches; any other value, including the 2
     * set by the String constructor, selects the AssetBillDetail branch.
     */
    public final int caseId;
    /**
     * The five Object fields change meaning per branch. In branches 0 and 1 they hold the Context,
     * CoroutineScope, Function1 submit callback, code MutableState and loading MutableState. In
     * the default branch they hold four Strings and a Function4. A value of the wrong type for the
     * chosen branch fails with ClassCastException inside invoke.
     */
    public final Object context;
    public final Object scope;
    public final Object function;
    /**
     * The only field typed for its use. Every branch reads it: branch 0 passes it on, branch 1
     * wires it to the close button and the link, and the default branch hands it to
     * AssetBillDetail.
     */
    public final Function0 onClose;
    public final Object state;
    public final Object secondState;

    /**
     * Ignores its caseId argument and sets caseId to 2, so instances from this constructor always
     * take the default branch; here the secondState slot holds a Function4 rather than a
     * MutableState.
     */
    public ActivationCodeDialogContent(String context, String scope, String function, String state, Function0 onClose, Function4 secondState, int caseId) {
        this.caseId = 2;
        this.context = context;
        this.scope = scope;
        this.function = function;
        this.state = state;
        this.onClose = onClose;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object fieldSecondState = this.secondState;
        Object fieldState = this.state;
        Object fieldFunction = this.function;
        Object fieldScope = this.scope;
        Object fieldContext = this.context;
        switch (caseId) {
            case 0:
                {
                    Context context = (Context) fieldContext;
                    CoroutineScope scope = (CoroutineScope) fieldScope;
                    Function1 function = (Function1) fieldFunction;
                    MutableState state = (MutableState) fieldState;
                    MutableState loadingState = (MutableState) fieldSecondState;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    int dialogId = ActivationCodeDialogKt.dialogId;
                    // C receives flags & 1 and a test of the two low bits. For example, flags 2
                    // gives (2 & 3) == 2, so the second argument is false, while flags 3 gives
                    // true. When C returns false the branch calls v and runs none of the layout
                    // code.
                    if (composer.C(flags & 1, (flags & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        // The surface fills the width (fraction 1.0F) with 28.0F padding, and its
                        // 28 radius shape matches the radius of the inner column's background
                        // brush.
                        Modifier modifier = PaddingKt.h(SizeKt.e(Modifier.Companion, 1.0F), 28.0F, 0.0F, 2);
                        RoundedCornerShape shape = RoundedCornerShapeKt.a(28.0F);
                        Color.Companion.getClass();
                        // The content lambda, keyed -692987633, wraps a new instance with caseId
                        // 1. Branch 0 is only the frame; branch 1 draws every control. Arguments
                        // follow the dialog constructor's order: context, scope, function,
                        // onClose, state, loading state.
                        SurfaceKt.a(modifier, shape, Color.h, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.b(-692987633, new ActivationCodeDialogContent(context, scope, function, this.onClose, state, loadingState, 1), composer), composer, 12583302, 120);
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) fieldContext;
                    CoroutineScope scope = (CoroutineScope) fieldScope;
                    Function1 function = (Function1) fieldFunction;
                    MutableState state = (MutableState) fieldState;
                    MutableState loadingState = (MutableState) fieldSecondState;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    int dialogId = ActivationCodeDialogKt.dialogId;
                    if (composer.C(flags & 1, (flags & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = SizeKt.e(companion, 1.0F);
                        Brush.Companion brushCompanion = Brush.Companion;
                        // Three colour stops for the column background brush, built from literal
                        // longs through ColorKt.d; the array order is the order handed to the
                        // brush.
                        Color[] backgroundColors = new Color[3];
                        long backgroundStart = ColorKt.d(4294965744L);
                        backgroundColors[0] = new Color(backgroundStart);
                        long backgroundMiddle = ColorKt.d(4294963932L);
                        backgroundColors[1] = new Color(backgroundMiddle);
                        long backgroundEnd = ColorKt.d(4294966261L);
                        backgroundColors[2] = new Color(backgroundEnd);
                        // The full-width column is painted with the three-stop brush in a 28
                        // radius shape and padded by 24 afterwards. Because padding follows the
                        // background in the chain, it sits inside the painted area.
                        Modifier columnModifier = PaddingKt.f(BackgroundKt.a(fullWidth, ((Brush.Companion) null).d(brushCompanion, CollectionsKt.H(backgroundColors)), RoundedCornerShapeKt.a(28.0F), 4), 24.0F);
                        Alignment.Companion.getClass();
                        // The policy built from Arrangement.c and Alignment.Companion.o is handed
                        // to the column node through measurePolicySetter below.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48);
                        // Every node in this branch repeats one sequence: a hash from x, locals
                        // from z and a materialized modifier, then r, then u with nodeFactory when
                        // m is true or A otherwise, then the setters for policy, locals, hash and
                        // modifier. Each node opened this way is closed by one J call: the header,
                        // badge and tip boxes each get their own, and the column takes the last
                        // one.
                        int columnKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap columnLocals = composer.z();
                        Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // A null from t makes ComposablesKt.b run and then throw null. If b
                        // returns, that throw raises NullPointerException, so the node steps below
                        // never run in that case.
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
                        // The four setters are read once from ComposeUiNode.Companion and reused
                        // for every nested node in this branch.
                        Function2 measurePolicySetter = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, measurePolicySetter);
                        Function2 localsSetter = ComposeUiNode.Companion.e;
                        Updater.c(composer, columnLocals, localsSetter);
                        Integer boxedKeyHash = columnKeyHash;
                        Function2 keyHashSetter = ComposeUiNode.Companion.g;
                        Updater.a(composer, boxedKeyHash, keyHashSetter);
                        Function1 hashUpdater = ComposeUiNode.Companion.h;
                        // The column node gets its key hash through Updater.a and Updater.b
                        // directly; nested nodes pass the same keyHashSetter and hashUpdater to
                        // ComposeHelpers.applyKeyHash instead.
                        Updater.b(composer, hashUpdater);
                        Function2 modifierSetter = ComposeUiNode.Companion.d;
                        Updater.c(composer, columnMaterialized, modifierSetter);
                        // Header: a full-width box whose only child is a 32-unit IconButton
                        // aligned with Alignment.Companion.d. Tapping it calls onClose directly,
                        // with no wrapper lambda.
                        Modifier headerModifier = SizeKt.e(companion, 1.0F);
                        MeasurePolicy headerPolicy = BoxKt.d(Alignment.Companion.b, false);
                        int headerKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap headerLocals = composer.z();
                        Modifier headerMaterialized = ComposedModifierKt.d(composer, headerModifier);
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
                        Updater.c(composer, headerPolicy, measurePolicySetter);
                        Updater.c(composer, headerLocals, localsSetter);
                        ComposeHelpers.applyKeyHash(headerKeyHash, composer, keyHashSetter, composer, hashUpdater);
                        Updater.c(composer, headerMaterialized, modifierSetter);
                        Modifier closeButtonModifier = SizeKt.o(BoxScopeInstance.INSTANCE.align(companion, Alignment.Companion.d), 32.0F);
                        Function0 onClose = this.onClose;
                        IconButtonKt.a(onClose, closeButtonModifier, false, null, null, ComposableSingletons$ActivationCodeDialogKt.closeIconContent, composer, 1572864, 60);
                        composer.J();
                        // The 72-unit badge is clipped with RoundedCornerShapeKt.a and filled with
                        // a two-stop brush. Its content alignment, contentAlignment, is reused for
                        // the tip box further down.
                        Modifier avatarClip = ClipKt.a(SizeKt.o(companion, 72.0F), RoundedCornerShapeKt.a);
                        Color[] avatarColors = new Color[2];
                        long avatarStart = ColorKt.d(4294961348L);
                        avatarColors[0] = new Color(avatarStart);
                        long avatarEnd = ColorKt.d(4294957214L);
                        avatarColors[1] = new Color(avatarEnd);
                        Modifier avatarModifier = BackgroundKt.a(avatarClip, ((Brush.Companion) null).d(brushCompanion, CollectionsKt.H(avatarColors)), null, 6);
                        BiasAlignment contentAlignment = Alignment.Companion.f;
                        MeasurePolicy avatarPolicy = BoxKt.d(contentAlignment, false);
                        int avatarKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap avatarLocals = composer.z();
                        Modifier avatarMaterialized = ComposedModifierKt.d(composer, avatarModifier);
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
                        Updater.c(composer, avatarPolicy, measurePolicySetter);
                        Updater.c(composer, avatarLocals, localsSetter);
                        ComposeHelpers.applyKeyHash(avatarKeyHash, composer, keyHashSetter, composer, hashUpdater);
                        Updater.c(composer, avatarMaterialized, modifierSetter);
                        // The badge holds a single emoji at TextUnitKt.c(34), and the J right
                        // after closes the badge box before the 16-unit spacer.
                        TextKt.b("🐾", null, 0L, TextUnitKt.c(34), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                        composer.J();
                        SpacerKt.a(composer, SizeKt.g(companion, 16.0F));
                        long titleSize = TextUnitKt.c(19);
                        FontWeight.Companion.getClass();
                        FontWeight titleWeight = FontWeight.h;
                        // The title uses TitleColor, size 19 and weight FontWeight.h, with its
                        // alignment taken from ComposeHelpers.textAlignOf(TextAlign.Companion, 3).
                        TextKt.b("有一只小宠物在等你带回家", null, ActivationCodeDialogKt.TitleColor, titleSize, titleWeight, 0L, null, ComposeHelpers.textAlignOf(TextAlign.Companion, 3), 0L, 0, false, 0, 0, null, composer, 1597830, 0, 261034);
                        // ComposeHelpers.addSpacerAndSp is given the 8-unit gap and the value 13;
                        // its return value becomes the description's text size.
                        long descriptionSize = ComposeHelpers.addSpacerAndSp(companion, 8.0F, composer, 13);
                        long descriptionColor = ActivationCodeDialogKt.SubtitleColor;
                        long descriptionLineHeight = TextUnitKt.c(20);
                        TextKt.b("如果你有专属激活码\n输入后即可领取属于你的桌面小伙伴 💕", null, descriptionColor, descriptionSize, null, 0L, null, new TextAlign(3), descriptionLineHeight, 0, false, 0, 0, null, composer, 24966, 48, 259050);
                        SpacerKt.a(composer, SizeKt.g(companion, 24.0F));
                        // The field shows the value of state read on this pass, the same value
                        // that the enabled check and the surface colour below read.
                        String code = (String) state.getValue();
                        Object onValueChange = composer.g();
                        Composer.Companion.getClass();
                        Object empty = Composer.Companion.b;
                        // A new StateUpdateLambda over state is built only when g returns
                        // Composer.Companion.b, and is then handed to E. On any other pass, the
                        // object g returned is used as the change handler.
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdateLambda(state, 1);
                            composer.E(onValueChange);
                        }
                        Function1 onCodeChange = (Function1) onValueChange;
                        Modifier fieldModifier = SizeKt.g(SizeKt.e(companion, 1.0F), 56.0F);
                        ComposableLambdaImpl fieldIcon = ComposableLambdaKt.b(249859906, new ComposeBlockScope(context, state, 0), composer);
                        RoundedCornerShape shape = RoundedCornerShapeKt.a(16.0F);
                        long accentColor = ActivationCodeDialogKt.AccentColor;
                        long unfocusedBorderColor = ColorKt.d(4293451733L);
                        Color.Companion.getClass();
                        // Two colour slots get Color.e, two get AccentColor and one gets a literal
                        // long; which slot is which follows OutlinedTextFieldDefaults.c's
                        // parameter order.
                        TextFieldColors fieldColors = OutlinedTextFieldDefaults.c(Color.e, Color.e, 0L, accentColor, accentColor, unfocusedBorderColor, 0L, 0L, composer, 2147477199);
                        // The field is full width, 56 units tall, with a 16 radius shape. Its
                        // label comes from the ComposableSingletons class and fieldIcon from
                        // ComposeBlockScope over context and state.
                        OutlinedTextFieldKt.a(code, onCodeChange, fieldModifier, false, null, null, ComposableSingletons$ActivationCodeDialogKt.labelContent, null, fieldIcon, null, null, null, null, true, 0, 0, shape, fieldColors, composer, 817889712, 12582912, 1965432);
                        // The submit surface follows a 20-unit gap, fills the width and is 50
                        // units tall.
                        Modifier buttonModifier = SizeKt.g(ComposeHelpers.addSpacerAndFillWidth(companion, 20.0F, composer, companion, 1.0F), 50.0F);
                        // Clickable only while idle and with a non-blank code
                        boolean enabled = !(Boolean) loadingState.getValue() && !StringsKt.u((String) state.getValue());
                        // The non-short-circuit | makes both l calls and the K call run on every
                        // pass. Only context, scope and function take part in this check;
                        // loadingState and state are captured by HomeItemClickAction without being
                        // compared.
                        boolean dependenciesChanged = composer.l(context) | composer.l(scope) | composer.K(function);
                        Object onSubmit = composer.g();
                        if (dependenciesChanged || onSubmit == empty) {
                            // The action receives the same two states that drive enabled, along
                            // with context, scope and the submit callback.
                            onSubmit = new HomeItemClickAction(context, scope, loadingState, function, state);
                            composer.E(onSubmit);
                        }
                        // The colour depends only on the code, not on loadingState: a non-blank
                        // code shows AccentColor even while loading, and a blank one shows the
                        // other literal long. The label is StateContentLambda over loadingState,
                        // keyed -1612235490.
                        SurfaceKt.a(ClickableKt.d(null, enabled, buttonModifier, (Function0) onSubmit, 14), RoundedCornerShapeKt.a(25.0F), !StringsKt.u((String) state.getValue()) ? accentColor : ColorKt.d(4292924872L), 0L, 0.0F, 0.0F, null, ComposableLambdaKt.b(-1612235490, new StateContentLambda(loadingState, 0), composer), composer, 12582912, 120);
                        SpacerKt.a(composer, SizeKt.g(companion, 8.0F));
                        long linkColor = ColorKt.d(4290490533L);
                        long linkSize = TextUnitKt.c(13);
                        // The link's handler wraps onClose in CallbackLambda(1, onClose). It is
                        // rebuilt when K reports onClose or when g returns the Companion.b value;
                        // the link text gets 16 by 6 padding.
                        boolean closeChanged = composer.K(onClose);
                        Object onNoCode = composer.g();
                        if (closeChanged || onNoCode == empty) {
                            onNoCode = new CallbackLambda(1, onClose);
                            composer.E(onNoCode);
                        }
                        TextKt.b("没有激活码", PaddingKt.g(ClickableKt.d(null, false, companion, (Function0) onNoCode, 15), 16.0F, 6.0F), linkColor, linkSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                        // Tip box: after an 8-unit gap it fills the width, is clipped to a 12
                        // radius, is filled with Color.c(TipBackgroundColor, 0.6F) and is padded
                        // 14 by 10.
                        Modifier tipModifier = PaddingKt.g(BackgroundKt.b(ClipKt.a(ComposeHelpers.addSpacerAndFillWidth(companion, 8.0F, composer, companion, 1.0F), RoundedCornerShapeKt.a(12.0F)), Color.c(ActivationCodeDialogKt.TipBackgroundColor, 0.6F), RectangleShapeKt.a), 14.0F, 10.0F);
                        MeasurePolicy tipPolicy = BoxKt.d(contentAlignment, false);
                        int tipKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap tipLocals = composer.z();
                        Modifier tipMaterialized = ComposedModifierKt.d(composer, tipModifier);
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
                        Updater.c(composer, tipPolicy, measurePolicySetter);
                        Updater.c(composer, tipLocals, localsSetter);
                        ComposeHelpers.applyKeyHash(tipKeyHash, composer, keyHashSetter, composer, hashUpdater);
                        Updater.c(composer, tipMaterialized, modifierSetter);
                        long tipColor = ColorKt.d(4289759592L);
                        long tipSize = TextUnitKt.c(11);
                        long tipLineHeight = TextUnitKt.c(17);
                        TextKt.b("✨ 激活后Ta就会在你的手机桌面上安家\n从此每天都有一个小生命在等你回来", null, tipColor, tipSize, null, 0L, null, new TextAlign(3), tipLineHeight, 0, false, 0, 0, null, composer, 24966, 48, 259050);
                        // The first J closes the tip box and the second closes the column, so this
                        // branch calls J four times for its four opened nodes: header, badge, tip
                        // and column.
                        composer.J();
                        composer.J();
                    } else {
                        composer.v();
                    }
                    return unit;
                }
            default:
                {
                    // The slots are read in the order the String constructor stored them.
                    // changedArg is only cast and type-checked, because the mask passed on is
                    // always RecomposeScopeImplKt.a(24577).
                    String firstText = (String) fieldContext;
                    String secondText = (String) fieldScope;
                    String thirdText = (String) fieldFunction;
                    String fourthText = (String) fieldState;
                    Function4 content = (Function4) fieldSecondState;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedFlags = RecomposeScopeImplKt.a(24577);
                    // onClose goes between the four strings and the Function4, matching
                    // AssetBillDetail's parameter order.
                    AssetBillScreenKt.AssetBillDetail(firstText, secondText, thirdText, fourthText, this.onClose, content, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Dialog constructor: stores caseId as given, so only 0 and 1 reach the dialog branches.
     * Branch 0 calls it with 1 to build its own content.
     */
    public ActivationCodeDialogContent(Context context, CoroutineScope scope, Function1 function, Function0 onClose, MutableState state, MutableState secondState, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.scope = scope;
        this.function = function;
        this.onClose = onClose;
        this.state = state;
        this.secondState = secondState;
    }
}
