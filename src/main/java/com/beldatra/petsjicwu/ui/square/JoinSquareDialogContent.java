/*
 * Emits the body of the join-square dialog. An outer layout built with a BoxKt measure policy
 * carries window-inset and padding modifiers and a tap handler. Inside it sits a Card with a
 * corner value of 24, whose content is a JoinSquareCardContent built from every held state, the
 * items list and both callbacks. The outer and card tap handlers are built from the same
 * focusManager and keyboardController, and each is rebuilt only when those checks report a change
 * or no earlier value is stored. A ViewDisposeCallback tied to the current View is also registered
 * through EffectsKt.c.
 */
package com.beldatra.petsjicwu.ui.square;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import unnamed.JoinSquareCardContent;
import unnamed.ViewDisposeCallback;

public final class JoinSquareDialogContent implements Function2 {
    public final Context $context;
    public final ScrollState $scrollState;
    public final MutableState $selectedPetId$delegate;
    public final MutableState $petNickname$delegate;
    public final MutableState $isPublic$delegate;
    public final MutableState $petDescription$delegate;
    public final MutableState $petAnonymous$delegate;
    public final List $items;
    public final FocusManager $focusManager;
    public final Function7 $onJoinSquare;
    public final SoftwareKeyboardController $keyboardController;
    public final Function0 $onDismiss;

    public JoinSquareDialogContent(Context context, ScrollState scrollState, MutableState selectedPetId, MutableState petNickname, MutableState petDescription, MutableState isPublic, MutableState petAnonymous, FocusManager focusManager, SoftwareKeyboardController keyboardController, List items, Function0 onDismiss, Function7 onJoinSquare) {
        this.$context = context;
        this.$scrollState = scrollState;
        this.$selectedPetId$delegate = selectedPetId;
        this.$petNickname$delegate = petNickname;
        this.$petDescription$delegate = petDescription;
        this.$isPublic$delegate = isPublic;
        this.$petAnonymous$delegate = petAnonymous;
        this.$focusManager = focusManager;
        this.$keyboardController = keyboardController;
        this.$items = items;
        this.$onDismiss = onDismiss;
        this.$onJoinSquare = onJoinSquare;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The branch depends only on the two low bits of changed. For example, changed = 2 gives
        // arguments 0 and false, while changed = 3 gives 1 and true. When the call returns false,
        // only composer.v runs and nothing is drawn.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            View view = (View) composer.w(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = composer.l(view);
            Object disposeCallback = composer.g();
            Object empty = Composer.Companion.b;
            // A new ViewDisposeCallback is made only when the View check reports a change or the
            // value read equals Composer.Companion.b. Otherwise the earlier object is reused, so
            // EffectsKt.c keeps getting the same callback instance for the same View.
            if (viewChanged || disposeCallback == empty) {
                disposeCallback = new ViewDisposeCallback(view, 1);
                composer.E(disposeCallback);
            }
            EffectsKt.c(view, (Function1) disposeCallback, composer);
            Modifier.Companion companion = Modifier.Companion_2;
            FillElement fillMaxSize = SizeKt.c;
            // The outer modifier chain starts from the fill element, then adds window-inset
            // padding, then passes the values 16 and 20 to PaddingKt.g. The outer tap handler is
            // added after that.
            Modifier paddedModifier = PaddingKt.g(WindowInsetsPadding_androidKt.a(fillMaxSize), 16.0f, 20.0f);
            FocusManager focusManager = this.$focusManager;
            SoftwareKeyboardController keyboardController = this.$keyboardController;
            // The non-short-circuit | makes both checks run on every pass, whatever the first
            // returns. With || the keyboardController check would be skipped whenever focusManager
            // reports a change.
            boolean outerHandlerChanged = composer.l(focusManager) | composer.K(keyboardController);
            Object outerTapHandler = composer.g();
            if (outerHandlerChanged || outerTapHandler == empty) {
                outerTapHandler = new JoinSquareDialogKt$JoinSquareDialog$3$2$1(focusManager, keyboardController);
                composer.E(outerTapHandler);
            }
            Modifier boxModifier = SuspendingPointerInputFilterKt.b(paddedModifier, Unit.a, (PointerInputEventHandler) outerTapHandler);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
            // Long.hashCode folds 64 bits into an int as (int)(v ^ (v >>> 32)). For example,
            // 0x100000002 gives 3.
            int compositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            // Built from boxModifier, so the padding and the outer tap handler are part of what is
            // written to the node below.
            Modifier materializedModifier = ComposedModifierKt.d(composer, boxModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // If composer.t() returns null, ComposablesKt.b() is called. Should that return, throw
            // null raises a NullPointerException, so the node steps below never run in that case.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // nodeConstructor is used only on the composer.m() path. The other path calls
            // composer.A() and passes no constructor.
            if (composer.m()) {
                composer.u(nodeConstructor);
            } else {
                composer.A();
            }
            // The five Updater calls write the measure policy, the local map, the key hash, a
            // value taken from ComposeUiNode.Companion.h, and the materialized modifier, in that
            // order.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The card's modifier starts from a bare Modifier.Companion_2, not from
            // paddedModifier, so its values 1.0, 0 and 620 apply on their own, without the outer
            // padding chain.
            Modifier cardSizeModifier = SizeKt.i(SizeKt.e(companion, 1.0f), 0.0f, 620.0f, 1);
            boolean innerHandlerChanged = composer.l(focusManager) | composer.K(keyboardController);
            Object innerTapHandler = composer.g();
            if (innerHandlerChanged || innerTapHandler == empty) {
                innerTapHandler = new JoinSquareDialogKt$JoinSquareDialog$3$3$1$1(focusManager, keyboardController);
                composer.E(innerTapHandler);
            }
            // The card gets its own tap handler, built from the same focusManager and
            // keyboardController as the outer one.
            Modifier cardModifier = SuspendingPointerInputFilterKt.b(cardSizeModifier, Unit.a, (PointerInputEventHandler) innerTapHandler);
            RoundedCornerShape shape = RoundedCornerShapeKt.a(24.0f);
            // The card content receives the same focusManager and keyboardController locals as
            // both tap handlers, plus items, onDismiss and onJoinSquare unchanged.
            CardKt.a(cardModifier, shape, CardDefaults.a(Color.e, composer, 6), CardDefaults.b(62, 8.0f), null, ComposableLambdaKt.b(-1472807654, new JoinSquareCardContent(this.$context, this.$scrollState, this.$selectedPetId$delegate, this.$petNickname$delegate, this.$petDescription$delegate, this.$isPublic$delegate, this.$petAnonymous$delegate, focusManager, keyboardController, this.$items, this.$onDismiss, this.$onJoinSquare), composer), composer, 196608, 16);
            // composer.J() runs only on the path that built the layout, after the card call.
            composer.J();
            return Unit.a;
        }
        composer.v();
        return Unit.a;
    }
}
