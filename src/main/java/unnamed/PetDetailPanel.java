/*
 * Builds a pet's settings panel as one Compose column. The column holds a titled header row, a
 * notice dialog, a row of three toggle cards, a run of full-width cards for bubble text, cover
 * reveal, lock-screen display, a clickable bubble card and joystick settings, and an optional
 * share row. The constructor's MutableState holders and view model are not read for layout here;
 * they are handed on to the child content lambdas, which work on state the caller owns. Each
 * toggle state starts from a key in the "app_prefs" SharedPreferences. One noticeState, made here
 * and passed to almost every card, drives the dialog.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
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
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;

import com.beldatra.petsjicwu.service.PetAccessibilityService;
import com.beldatra.petsjicwu.ui.detail.ComposableSingletons$PetDetailScreenKt;
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel;
import com.beldatra.petsjicwu.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body stored as a Function2, so the caller runs it by passing a Composer and a
 * changed-flags Integer to invoke.
 */
public final class PetDetailPanel implements Function2 {
    public final PetDetailViewModel $viewModel;
    public final Context $context;
    public final String $petId;
    public final MutableState $bubbleState;
    public final MutableState $inviteIdState;
    public final boolean $joystickEnabled;
    public final State $petState;
    public final MutableState $selectedState;
    public final MutableState $sharedCount;
    public final MutableState $isShared;
    public final MutableState $textState;
    public final MutableState $touchState;
    public final MutableState $dialogState;

    /**
     * The parameter order differs from the field order (petId and context come first, dialogState
     * last), so callers must match this signature and not the field list.
     */
    public PetDetailPanel(String petId, Context context, MutableState bubbleState, State petState, PetDetailViewModel viewModel, MutableState selectedState, MutableState touchState, MutableState sharedCount, boolean joystickEnabled, MutableState inviteIdState, MutableState isShared, MutableState textState, MutableState dialogState) {
        this.$petId = petId;
        this.$context = context;
        this.$bubbleState = bubbleState;
        this.$petState = petState;
        this.$viewModel = viewModel;
        this.$selectedState = selectedState;
        this.$touchState = touchState;
        this.$sharedCount = sharedCount;
        this.$joystickEnabled = joystickEnabled;
        this.$inviteIdState = inviteIdState;
        this.$isShared = isShared;
        this.$textState = textState;
        this.$dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed are used: changed = 2 makes the second argument false,
        // while 0, 1 or 3 make it true. When composer.C returns false, only composer.v() runs and
        // nothing below is built.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            OpaqueKey invocationKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion_2;
            Modifier columnModifier = PaddingKt.f(SizeKt.e(companion, 1.0f), 16.0f);
            Arrangement.Vertical vertical = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). For example,
            // 0x100000002L gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            Function0 createNode = ComposeUiNode.Companion.b;
            // If composer.t() is null, ComposablesKt.b() is called, and if that returns, throw
            // null raises a NullPointerException. The same guard comes before each of the five
            // node setups.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // Exactly one of the two calls runs: createNode goes to composer.u when composer.m()
            // is true, and composer.A() runs otherwise.
            if (composer.m()) {
                composer.u(createNode);
            } else {
                composer.A();
            }
            // These four updater functions and keyHashInit are fetched once here and reused by the
            // header, toggle and share nodes further down, so they must stay above every later
            // node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedKeyHash, setKeyHash);
            Function1 keyHashInit = ComposeUiNode.Companion.h;
            Updater.b(composer, keyHashInit);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, columnMaterialized, setModifier);
            // A new state is built only when the value read back equals empty, and it is stored
            // through composer.E. Otherwise the object read back is reused, so the notice keeps
            // its value across passes. It starts at null, which means no dialog on the first pass.
            Object rememberedNotice = composer.g();
            Object empty = Composer.Companion.b;
            if (rememberedNotice == empty) {
                rememberedNotice = SnapshotStateKt.g(null);
                composer.E(rememberedNotice);
            }
            // Message shown in the alert dialog while it is non-null
            MutableState noticeState = (MutableState) rememberedNotice;
            Modifier headerModifier = SizeKt.e(companion, 1.0f);
            Arrangement.Horizontal horizontal2 = Arrangement.a;
            BiasAlignment.Vertical vertical2 = Alignment.Companion.l;
            RowMeasurePolicy headerPolicy = RowKt.a(horizontal2, vertical2, composer, 48);
            int headerKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap headerLocalMap = composer.z();
            Modifier headerMaterialized = ComposedModifierKt.d(composer, headerModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(createNode);
            } else {
                composer.A();
            }
            Updater.c(composer, headerPolicy, setMeasurePolicy);
            Updater.c(composer, headerLocalMap, setLocalMap);
            // The nested rows pass their key hash, setter and initializer to this helper, in place
            // of the separate Updater.a and Updater.b calls the outer column uses.
            PreCompiledAuthenticationUtils.updateCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashInit);
            Updater.c(composer, headerMaterialized, setModifier);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
            long primary = ColorKt.Primary;
            long iconBackground = Color.c(primary, 0.12f);
            // The header icon comes from a fixed singleton lambda and sits on a square surface of
            // size 28, tinted from the Primary colour.
            SurfaceKt.a(SizeKt.o(companion, 28.0f), roundedCornerShape, iconBackground, 0L, 0.0f, 0.0f, null, ComposableSingletons$PetDetailScreenKt.headerIcon, composer, 12582918, 120);
            // The long returned by the helper is used as the title's font size argument.
            long titleSize = PreCompiledAuthenticationUtils.addSpacerAndGetFontSize(companion, 8.0f, composer, 15);
            FontWeight bold = FontWeight.h;
            TextKt.b("桌面陪伴与交互设置", null, ColorKt.TextPrimary, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 12.0f));
            // The notice is read on every pass, so any card that sets noticeState to a string
            // makes the dialog appear on the next pass.
            String notice = (String) noticeState.getValue();
            Context context = this.$context;
            if (notice != null) {
                // The two branches use different integer keys, and both reach the single
                // composer.D() below, so neither branch may return early. Key 146290796 is also
                // used for the empty branch of the share section.
                composer.L(214515193);
                long dialogColor = Color.e;
                RoundedCornerShape roundedCornerShapeA = RoundedCornerShapeKt.a(16.0f);
                Object onDismiss = composer.g();
                if (onDismiss == empty) {
                    // The dismiss handler is created once, from the same empty check, and is
                    // handed only noticeState.
                    onDismiss = new ResetStateAction(noticeState, 7);
                    composer.E(onDismiss);
                }
                // The dismiss handler, the text lambda and the three DialogButtonAction lambdas
                // (variants 18, 19 and 20) all receive the same noticeState, which is the only
                // state this dialog is given.
                AndroidAlertDialog_androidKt.a((Function0) onDismiss, ComposableLambdaKt.b(799737065, new ScreenContentLambda(context, noticeState, 3), composer), null, ComposableLambdaKt.b(-912288985, new DialogButtonAction(noticeState, 18), composer), null, ComposableLambdaKt.b(1670652261, new DialogButtonAction(noticeState, 19), composer), ComposableLambdaKt.b(-1332844412, new DialogButtonAction(noticeState, 20), composer), roundedCornerShapeA, dialogColor, 0L, 0L, 0L, null, composer, 102435894, 15892);
            } else {
                composer.L(146290796);
            }
            composer.D();
            Modifier toggleRowModifier = SizeKt.e(companion, 1.0f);
            Arrangement.HorizontalOrVertical horizontalOrVerticalE = Arrangement.f;
            RowMeasurePolicy toggleRowPolicy = RowKt.a(horizontalOrVerticalE, vertical2, composer, 54);
            int toggleRowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap toggleRowLocalMap = composer.z();
            Modifier toggleRowMaterialized = ComposedModifierKt.d(composer, toggleRowModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(createNode);
            } else {
                composer.A();
            }
            Updater.c(composer, toggleRowPolicy, setMeasurePolicy);
            Updater.c(composer, toggleRowLocalMap, setLocalMap);
            PreCompiledAuthenticationUtils.updateCompositeKeyHash(toggleRowKeyHash, composer, setKeyHash, composer, keyHashInit);
            Updater.c(composer, toggleRowMaterialized, setModifier);
            // The three cards in this row share the same colour literal and the same
            // rowScopeInstance.a(companion, 1.0f, true) argument. They differ in their padding
            // arguments and their content lambdas.
            RoundedCornerShape roundedCornerShapeA2 = RoundedCornerShapeKt.a(12.0f);
            long cardColor = androidx.compose.ui.graphics.ColorKt.d(4294572537L);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // The first card is the only place in the panel that receives the view model. Its
            // lambda also gets the pet, selection, touch and share-count states, so its edits go
            // back to the caller.
            SurfaceKt.a(PaddingKt.j(rowScopeInstance.a(companion, 1.0f, true), 0.0f, 0.0f, 4.0f, 0.0f, 11), roundedCornerShapeA2, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(732628236, new ScreenContentLambda7(this.$petState, this.$viewModel, this.$petId, context, noticeState, this.$selectedState, this.$touchState, this.$sharedCount), composer), composer, 12583296, 120);
            Object rememberedSound = composer.g();
            if (rememberedSound == empty) {
                // Mode 0 on getSharedPreferences is Context.MODE_PRIVATE. The sound toggle
                // defaults to true when the key is missing. The preference is read only when the
                // state is first built, not on later passes.
                rememberedSound = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_sound_enabled", true));
                composer.E(rememberedSound);
            }
            MutableState soundEnabled = (MutableState) rememberedSound;
            RoundedCornerShape roundedCornerShapeA3 = RoundedCornerShapeKt.a(12.0f);
            long soundCardColor = androidx.compose.ui.graphics.ColorKt.d(4294572537L);
            // LockScreenSwitchContent is reused for three toggles. Only the trailing integer (1
            // here, 2 for touch lock, 0 for lock screen) and the MutableState passed in differ.
            SurfaceKt.a(PaddingKt.h(rowScopeInstance.a(companion, 1.0f, true), 4.0f, 0.0f, 2), roundedCornerShapeA3, soundCardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(-641309309, new LockScreenSwitchContent(context, noticeState, soundEnabled, 1), composer), composer, 12583296, 120);
            Object rememberedTouchLock = composer.g();
            if (rememberedTouchLock == empty) {
                // The touch lock defaults to false when "pet_touch_locked" has never been written.
                rememberedTouchLock = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_touch_locked", false));
                composer.E(rememberedTouchLock);
            }
            MutableState touchLocked = (MutableState) rememberedTouchLock;
            RoundedCornerShape roundedCornerShapeA4 = RoundedCornerShapeKt.a(12.0f);
            long touchCardColor = androidx.compose.ui.graphics.ColorKt.d(4294572537L);
            SurfaceKt.a(PaddingKt.j(rowScopeInstance.a(companion, 1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14), roundedCornerShapeA4, touchCardColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(-1375725628, new LockScreenSwitchContent(context, noticeState, touchLocked, 2), composer), composer, 12583296, 120);
            composer.J();
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            String petId = this.$petId;
            // The bubble text preference is stored per pet, so re-read it when the pet changes
            boolean petChanged = composer.K(petId);
            Object rememberedBubbleText = composer.g();
            // Here the check is the OR of composer.K(petId) and the empty test. For example,
            // switching petId from "a" to "b" reads "pet_bubble_text_enabled_b", which falls back
            // to true if that key is unset.
            if (petChanged || rememberedBubbleText == empty) {
                rememberedBubbleText = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_bubble_text_enabled_" + petId, true));
                composer.E(rememberedBubbleText);
            }
            MutableState bubbleTextEnabled = (MutableState) rememberedBubbleText;
            RoundedCornerShape roundedCornerShapeA5 = RoundedCornerShapeKt.a(16.0f);
            long bubbleCardColor = androidx.compose.ui.graphics.ColorKt.d(4294965228L);
            BorderStroke borderStrokeA = BorderStrokeKt.a(Color.c(primary, 0.14f), 1.0f);
            // The bubble-text card gets the per-pet state together with petId, so its lambda has
            // the same key suffix that was used for reading.
            SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeA5, bubbleCardColor, 0L, 0.0f, 0.0f, borderStrokeA, ComposableLambdaKt.b(-1086983055, new DispatchingComposableLambda(bubbleTextEnabled, context, petId, noticeState), composer), composer, 12583302, 56);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            Object rememberedCoverReveal = composer.g();
            if (rememberedCoverReveal == empty) {
                // Unlike bubble text, the cover-reveal key has no pet suffix and no key check, so
                // one value is shared across all pets. It defaults to true.
                rememberedCoverReveal = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_cover_reveal_enabled", true));
                composer.E(rememberedCoverReveal);
            }
            MutableState coverRevealEnabled = (MutableState) rememberedCoverReveal;
            RoundedCornerShape roundedCornerShapeA6 = RoundedCornerShapeKt.a(16.0f);
            long coverCardColor = androidx.compose.ui.graphics.ColorKt.d(4294965228L);
            BorderStroke borderStrokeA3 = BorderStrokeKt.a(Color.c(primary, 0.14f), 1.0f);
            // This DispatchingComposableLambda uses a different constructor from the bubble card,
            // taking the selection state and variant 12.
            SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeA6, coverCardColor, 0L, 0.0f, 0.0f, borderStrokeA3, ComposableLambdaKt.b(-791232792, new DispatchingComposableLambda(context, this.$selectedState, noticeState, coverRevealEnabled, 12), composer), composer, 12583302, 56);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            // The service check runs on every pass, but its result is used only when the state is
            // first built, so a later change in the service status does not reach showOnLockscreen
            // here. For example, a stored true with the service off gives false.
            boolean accessibilityEnabled = PetAccessibilityService.Companion.isServiceEnabled(context);
            Object rememberedLockscreen = composer.g();
            if (rememberedLockscreen == empty) {
                // Showing on the lock screen needs the accessibility service
                rememberedLockscreen = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_show_on_lockscreen", false) && accessibilityEnabled);
                composer.E(rememberedLockscreen);
            }
            MutableState showOnLockscreen = (MutableState) rememberedLockscreen;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.w(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The non-short-circuit | makes composer.l run for both context and lifecycleOwner on
            // every pass. The effect lambda is rebuilt when either check reports true.
            boolean effectKeysChanged = composer.l(context) | composer.l(lifecycleOwner);
            Object lifecycleEffect = composer.g();
            if (effectKeysChanged || lifecycleEffect == empty) {
                lifecycleEffect = new DisposableEffectLambda(lifecycleOwner, context, showOnLockscreen, 19);
                composer.E(lifecycleEffect);
            }
            // The effect is keyed on lifecycleOwner and gets showOnLockscreen together with
            // context, so it can update the same state the lock-screen card shows.
            EffectsKt.c(lifecycleOwner, (Function1) lifecycleEffect, composer);
            RoundedCornerShape roundedCornerShapeLock = RoundedCornerShapeKt.a(16.0f);
            long lockCardColor = Color.c(androidx.compose.ui.graphics.ColorKt.d(4294174197L), 0.5f);
            BorderStroke lockBorder = BorderStrokeKt.a(Color.c(androidx.compose.ui.graphics.ColorKt.d(4289415100L), 0.2f), 1.0f);
            SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeLock, lockCardColor, 0L, 0.0f, 0.0f, lockBorder, ComposableLambdaKt.b(-2052040919, new LockScreenSwitchContent(context, noticeState, showOnLockscreen, 0), composer), composer, 14156166, 56);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            RoundedCornerShape roundedCornerShapeA7 = RoundedCornerShapeKt.a(16.0f);
            long j9 = Color.e;
            BorderStroke borderStrokeA4 = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294959808L), 1.0f);
            Modifier modifierE5 = SizeKt.e(companion, 1.0f);
            MutableState bubbleState = this.$bubbleState;
            boolean bubbleStateChanged = composer.K(bubbleState);
            Object onCardClick = composer.g();
            // The click handler is rebuilt whenever composer.K reports bubbleState as changed. The
            // card's content lambda, variant 17, gets the same bubbleState.
            if (bubbleStateChanged || onCardClick == empty) {
                onCardClick = new ResetStateAction(bubbleState, 8);
                composer.E(onCardClick);
            }
            // The whole surface is made clickable by wrapping modifierE5 in ClickableKt.d with
            // onCardClick, not by a button inside the card.
            SurfaceKt.a(ClickableKt.d(null, false, modifierE5, (Function0) onCardClick, 15), roundedCornerShapeA7, j9, 0L, 0.0f, 0.0f, borderStrokeA4, ComposableLambdaKt.b(982118250, new DialogButtonAction(bubbleState, 17), composer), composer, 14156160, 56);
            SpacerKt.a(composer, SizeKt.g(companion, 10.0f));
            Object rememberedJoystick = composer.g();
            if (rememberedJoystick == empty) {
                // joystickState comes from the "pet_joystick_enabled" preference, default false.
                // It is separate from the $joystickEnabled constructor flag, and both are passed
                // to PetSettingsContent.
                rememberedJoystick = SnapshotStateKt.g(context.getSharedPreferences("app_prefs", 0).getBoolean("pet_joystick_enabled", false));
                composer.E(rememberedJoystick);
            }
            MutableState joystickState = (MutableState) rememberedJoystick;
            RoundedCornerShape roundedCornerShapeA8 = RoundedCornerShapeKt.a(16.0f);
            long j10 = androidx.compose.ui.graphics.ColorKt.d(4294965228L);
            BorderStroke borderStrokeA5 = BorderStrokeKt.a(Color.c(primary, 0.14f), 1.0f);
            boolean joystickEnabled = this.$joystickEnabled;
            MutableState inviteIdState = this.$inviteIdState;
            SurfaceKt.a(SizeKt.e(companion, 1.0f), roundedCornerShapeA8, j10, 0L, 0.0f, 0.0f, borderStrokeA5, ComposableLambdaKt.b(-278689877, new PetSettingsContent(this.$petState, this.$selectedState, context, noticeState, joystickState, joystickEnabled, inviteIdState, this.$touchState, this.$sharedCount), composer), composer, 12583302, 56);
            // The casts require $isShared to hold a Boolean and $textState a Number. A null in
            // either throws a NullPointerException on unboxing or intValue. With isShared true and
            // textState 0, the share row is skipped.
            if ((Boolean) this.$isShared.getValue() && ((Number) this.$textState.getValue()).intValue() > 0) {
                composer.L(250247901);
                DividerKt.b(PaddingKt.h(companion, 0.0f, 12.0f, 1), 1.0f, androidx.compose.ui.graphics.ColorKt.d(4294309365L), composer, 438, 0);
                Modifier modifierE7 = SizeKt.e(companion, 1.0f);
                RowMeasurePolicy sharePolicy = RowKt.a(horizontalOrVerticalE, vertical2, composer, 54);
                int shareKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap shareLocalMap = composer.z();
                Modifier shareMaterialized = ComposedModifierKt.d(composer, modifierE7);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(createNode);
                } else {
                    composer.A();
                }
                Updater.c(composer, sharePolicy, setMeasurePolicy);
                Updater.c(composer, shareLocalMap, setLocalMap);
                PreCompiledAuthenticationUtils.updateCompositeKeyHash(shareKeyHash, composer, setKeyHash, composer, keyHashInit);
                Updater.c(composer, shareMaterialized, setModifier);
                Modifier modifierA = rowScopeInstance.a(companion, 1.0f, true);
                ColumnMeasurePolicy shareTextPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                int shareTextKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap shareTextLocalMap = composer.z();
                Modifier shareTextMaterialized = ComposedModifierKt.d(composer, modifierA);
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(createNode);
                } else {
                    composer.A();
                }
                Updater.c(composer, shareTextPolicy, setMeasurePolicy);
                Updater.c(composer, shareTextLocalMap, setLocalMap);
                PreCompiledAuthenticationUtils.updateCompositeKeyHash(shareTextKeyHash, composer, setKeyHash, composer, keyHashInit);
                Updater.c(composer, shareTextMaterialized, setModifier);
                // The share heading uses size 16 and the bold weight taken for the title. The hint
                // below asks for the other user's ID.
                TextKt.b("共养宠物", null, 0L, TextUnitKt.c(16), bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                long hintSize = TextUnitKt.c(12);
                TextKt.b("输入对方ID，把宠物分享给对方一起领养吧", null, ColorKt.TextSecondary, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.J();
                ButtonColors buttonColorsA = ButtonDefaults.a(primary, 0L, 0L, composer, 14);
                RoundedCornerShape roundedCornerShapeA9 = RoundedCornerShapeKt.a(20.0f);
                // PaddingValuesImpl takes start, top, end and bottom, so the button gets 16 at
                // each side and 4 above and below.
                PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(16.0f, 4.0f, 16.0f, 4.0f);
                Object onShareClick = composer.g();
                // The handler is built only when the value read back is empty, with no key checks.
                // It therefore keeps the joystickEnabled, dialogState and inviteIdState values
                // from the pass that built it.
                if (onShareClick == empty) {
                    onShareClick = new InviteClickAction(joystickEnabled, this.$dialogState, inviteIdState, 0);
                    composer.E(onShareClick);
                }
                ButtonKt.a((Function0) onShareClick, null, false, roundedCornerShapeA9, buttonColorsA, null, null, paddingValuesImpl, ComposableSingletons$PetDetailScreenKt.shareButtonContent, composer, 817889286, 358);
                composer.J();
            } else {
                composer.L(146290796);
            }
            composer.D();
            composer.J();
        } else {
            composer.v();
        }
        return Unit.a;
    }
}
