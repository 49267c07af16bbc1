/*
 * Draws one of two screens from a single three-argument composable lambda, chosen by `variant`,
 * which is fixed by the constructor that built the object. Variant 0 draws a column with a title
 * and then either an invite-code entry row (a text field plus a submit button wired to
 * BindInviteCodeAction) or a confirmation row once a code is bound. Variant 1 draws a list of
 * local assets that have a file, sorted by three chained comparators, with extra controls that
 * depend on actionType being "idle" or "collapse" and with per-item click and preview actions. The
 * two constructors store different data in the same fields, so invoke casts targetArg, keyArg,
 * callbackArg and launcherArg back to whatever its variant stored. Callback objects are built only
 * when the value read from composer.g() equals the sentinel in `empty` or a watched input reports
 * a change, and are then passed to composer.E.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.filled.CheckCircleKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.ui.detail.`ComposableSingletons$PetDetailScreenKt`
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt
import com.beldatra.petsjicwu.ui.detail.`PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$compareByDescending$1`
import com.beldatra.petsjicwu.ui.detail.`PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$thenBy$1`
import com.beldatra.petsjicwu.ui.detail.`PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$thenByDescending$1`
import com.beldatra.petsjicwu.ui.mine.BindInviteCodeAction
import com.beldatra.petsjicwu.ui.mine.`ComposableSingletons$InviteRewardsScreenKt`
import com.beldatra.petsjicwu.ui.theme.ColorKt
import kotlinx.coroutines.CoroutineScope

/**
 * Called with p1 as the PaddingValues (read only by variant 1), p2 as the Composer and p3 as the
 * changed-bits Int, and always returns Unit; any other argument types fail at the casts in invoke.
 */
class ComposeActionLambda : Function3<Any?, Any?, Any?, Any> {

    /**
     * Set to 0 by the invite constructor and 1 by the list constructor; invoke sends every value
     * other than 0 to the list branch.
     */
    @JvmField val variant: Int
    /**
     * Holds the Boolean invite-bound state in variant 0 and the List of selected asset ids in
     * variant 1, whose size feeds the headline and whose contains check marks items.
     */
    @JvmField val selectedIds: MutableState<*>
    /**
     * Holds the bound-code String state in variant 0 and the List of AssetEntity in variant 1.
     */
    @JvmField val assets: MutableState<*>
    @JvmField val context: Context
    /**
     * Holds a CoroutineScope in variant 0 and the nullable current AssetEntity in variant 1.
     */
    @JvmField val targetArg: Any?
    @JvmField val prefs: SharedPreferences
    /**
     * Holds the typed invite code String in variant 0 and, in variant 1, a Number id where a value
     * above 0 means an asset is chosen by id.
     */
    @JvmField val selectedAssetId: MutableState<*>
    /**
     * Holds the Boolean submitting flag in variant 0 and a nullable label String in variant 1,
     * which is used only when the chosen id is not above 0.
     */
    @JvmField val selectedLabel: MutableState<*>
    /**
     * Never read directly for drawing; it is only handed on to BindInviteCodeAction in variant 0
     * or AssetClickAction in variant 1.
     */
    @JvmField val statusState: MutableState<*>
    /**
     * Holds userKey in variant 0; in variant 1 it is compared against "idle" and "collapse" to
     * pick which controls appear.
     */
    @JvmField val actionType: String
    /**
     * Only passed to BindInviteCodeAction or AssetPreviewAction, never read here.
     */
    @JvmField val previewState: MutableState<*>
    /**
     * Holds a MutableState in variant 0 and the pet key String in variant 1.
     */
    @JvmField val keyArg: Any?
    @JvmField val callbackArg: Any?
    @JvmField val launcherArg: Any?

    // Invite code section
    constructor(
        context: Context,
        prefs: SharedPreferences,
        inviteBound: MutableState<*>,
        boundCode: MutableState<*>,
        inputCode: MutableState<*>,
        submitting: MutableState<*>,
        statusState: MutableState<*>,
        previewState: MutableState<*>,
        keyState: MutableState<*>,
        callbackState: MutableState<*>,
        holderState: MutableState<*>,
        userKey: String,
        scope: CoroutineScope
    ) {
        this.variant = 0
        // The invite state is stored under the list-oriented field names: inviteBound goes to
        // selectedIds, boundCode to assets, inputCode to selectedAssetId and submitting to
        // selectedLabel. Variant 0 in invoke reads them back with those meanings.
        this.selectedIds = inviteBound
        this.assets = boundCode
        this.context = context
        this.targetArg = scope
        this.prefs = prefs
        this.selectedAssetId = inputCode
        this.selectedLabel = submitting
        this.statusState = statusState
        this.actionType = userKey
        this.previewState = previewState
        this.keyArg = keyState
        this.callbackArg = callbackState
        this.launcherArg = holderState
    }

    /**
     * Only the when branch for this object's variant runs. Both branches follow the same shape: a
     * guard on the changed bits, then nested layout nodes, and composer.v() when the guard fails.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val rowScope = RowScopeInstance.a
        val centerHorizontally = Alignment.Companion.n
        // Used as the sentinel. A callback is built and stored only when the value read from
        // composer.g() is this exact object (or a watched input changed), so on later passes the
        // earlier object is reused.
        val empty = Composer.Companion.b
        val centerVertically = Alignment.Companion.l
        val targetArg = this.targetArg
        val launcherArg = this.launcherArg
        val callbackArg = this.callbackArg
        val keyArg = this.keyArg
        when (variant) {
            0 -> {
                // These casts match what the invite constructor stored; a mismatch throws
                // ClassCastException here rather than later in BindInviteCodeAction.
                val scope = targetArg as CoroutineScope
                val keyState = keyArg as MutableState<*>
                val callbackState = callbackArg as MutableState<*>
                val holderState = launcherArg as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Example: changed = 16 gives 16 and 0x11 = 16, so the second argument is false;
                // changed = 0 or 1 gives true. p1 is never read in this variant.
                if (composer.C(changed and 1, (changed and 0x11) != 16)) {
                    val companion = Modifier.Companion_2
                    val modifier = PaddingKt.f(companion, 18.0f)
                    val policy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 0)
                    val hashCode = composer.x().hashCode()
                    val map = composer.z()
                    val modifier1 = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // The same setup runs before every Column and Row in this file. A null
                    // composer.t() calls ComposablesKt.b() and then throws NullPointerException.
                    // Otherwise, composer.m() chooses between composer.u(constructor) and
                    // composer.A(), and then the measure policy, local map, hash and modifier are
                    // applied in that order.
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.A()
                    }
                    // These ComposeUiNode.Companion values are kept in locals so the inner rows
                    // can pass the same five values to Updater and LayoutHelpers.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.c(composer, map, setLocalMap)
                    val setHash = ComposeUiNode.Companion.g
                    Updater.a(composer, hashCode, setHash)
                    val applyHash = ComposeUiNode.Companion.h
                    Updater.b(composer, applyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, modifier1, setModifier)
                    val titleWeight = FontWeight.h
                    val titleSize = TextUnitKt.c(14)
                    TextKt.b("\u586b\u5199\u597d\u53cb\u9080\u8bf7\u7801", null, ColorKt.TextPrimary, titleSize, titleWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    SpacerKt.a(composer, SizeKt.g(companion, 12.0f))
                    val inviteBound = this.selectedIds
                    val bound = inviteBound.value as Boolean
                    val boundCode = this.assets
                    // The entry form shows only when not bound and the stored code is blank.
                    // Example: bound = false with code "" shows the form, while bound = false with
                    // code "AB12" shows the confirmation row instead, as does bound = true.
                    if (!bound && (boundCode.value as String).isBlank()) {
                        // The two branches pass different integer keys to composer.L, and both end
                        // with composer.D.
                        composer.L(-1476630070)
                        val hintSize = TextUnitKt.c(12)
                        TextKt.b("\u5982\u679c\u4f60\u662f\u88ab\u597d\u53cb\u9080\u8bf7\u6765\u7684\uff0c\u586b\u5199\u540e\u4f60\u548c\u597d\u53cb\u90fd\u4f1a\u83b7\u5f97 100 \u53e3\u7cae\u30015 \u5f20\u6d17\u6fa1\u5238\u30011 \u4e2a\u6cbb\u7597\u5361\u3002",
                                null, ColorKt.TextSecondary, hintSize, null, 0L, null, null, TextUnitKt.c(18), 0, false, 0, 0, null,
                                composer, 24966, 48, 260074)
                        val modifier2 = LayoutHelpers.spacerThenFillWidth(companion, 10.0f, composer, companion, 1.0f)
                        val policy1 = RowKt.a(Arrangement.g(10.0f), centerVertically, composer, 54)
                        val hashCode1 = composer.x().hashCode()
                        val map1 = composer.z()
                        val modifier3 = ComposedModifierKt.d(composer, modifier2)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(constructor)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, policy1, setMeasurePolicy)
                        Updater.c(composer, map1, setLocalMap)
                        // This stands in for the Updater.a and Updater.b pair used by the outer
                        // column, taking the same setHash and applyHash values.
                        LayoutHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer, applyHash)
                        Updater.c(composer, modifier3, setModifier)
                        val inputCode = this.selectedAssetId
                        val value = inputCode.value as String
                        val shape = RoundedCornerShapeKt.a(12.0f)
                        val accent = ColorKt.Primary
                        val colors = OutlinedTextFieldDefaults.c(0L, 0L, 0L, accent, accent, 0L, 0L, accent,
                                composer, 2139092735)
                        // The text field takes the row's remaining width through rowScope.a with
                        // fraction 1.0 and true, leaving the button its natural size.
                        val modifier4 = rowScope.a(companion, 1.0f, true)
                        val submitting = this.selectedLabel
                        // The field is disabled for as long as the submitting flag is true, so the
                        // code cannot be edited while a bind request is in flight.
                        val enabled = !(submitting.value as Boolean)
                        // No input is watched here, so StateSetter(inputCode, 13) is created on
                        // the first pass only and then reused; it writes the typed text into
                        // inputCode.
                        var onValueChange = composer.g()
                        if (onValueChange === empty) {
                            onValueChange = StateSetter(inputCode, 13)
                            composer.E(onValueChange)
                        }
                        @Suppress("UNCHECKED_CAST")
                        OutlinedTextFieldKt.a(value, onValueChange as Function1<String, Unit>, modifier4, enabled, null, null,
                                `ComposableSingletons$InviteRewardsScreenKt`.inviteCodeLabel, null, null, null, null, null, null,
                                true, 0, 0, shape, colors, composer, 12582960, 12582912, 1965936)
                        // Example: submitting false and input "   " gives false because the input
                        // is blank; submitting true disables the button whatever was typed.
                        val canSubmit = !(submitting.value as Boolean) && !(inputCode.value as String).isBlank()
                        val buttonColors = ButtonDefaults.a(accent, 0L, 0L, composer, 14)
                        val buttonShape = RoundedCornerShapeKt.a(12.0f)
                        val padding = PaddingValuesImpl(16.0f, 12.0f, 16.0f, 12.0f)
                        val context = this.context
                        // Only context, scope and prefs are checked for changes. The MutableState
                        // arguments are the same objects held in the fields, so a changed context,
                        // scope or prefs, or an empty slot, is what forces a new
                        // BindInviteCodeAction.
                        val contextChanged = composer.l(context) or composer.l(scope)
                        val prefs = this.prefs
                        val invalid = contextChanged or composer.l(prefs)
                        var onSubmit = composer.g()
                        if (invalid || onSubmit === empty) {
                            // Receives every invite state (input, status, submitting, preview,
                            // key, callback, bound flag, bound code and holder) plus actionType as
                            // the user key and the scope, so it can update the form's state after
                            // a bind attempt.
                            val action = BindInviteCodeAction(context, prefs, inputCode,
                                    this.statusState, submitting, this.previewState, keyState, callbackState, inviteBound, boundCode, holderState, this.actionType, scope)
                            composer.E(action)
                            onSubmit = action
                        }
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.a(onSubmit as Function0<Unit>, null, canSubmit, buttonShape, buttonColors, null, null, padding,
                                ComposableLambdaKt.b(2075724739, StateButtonContent(submitting, 9), composer), composer, 817889280, 354)
                        composer.J()
                        composer.D()
                    } else {
                        composer.L(-1477963752)
                        // A full-width row clipped to 12-corner rounding, with a fixed background
                        // color literal and 12 padding.
                        val modifier2 = PaddingKt.f(BackgroundKt.b(ClipKt.a(SizeKt.e(companion, 1.0f),
                                RoundedCornerShapeKt.a(12.0f)), androidx.compose.ui.graphics.ColorKt.d(4293457385L),
                                RectangleShapeKt.a), 12.0f)
                        val policy1 = RowKt.a(Arrangement.a, centerVertically, composer, 48)
                        val hashCode1 = composer.x().hashCode()
                        val map1 = composer.z()
                        val modifier3 = ComposedModifierKt.d(composer, modifier2)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(constructor)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, policy1, setMeasurePolicy)
                        Updater.c(composer, map1, setLocalMap)
                        LayoutHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer, applyHash)
                        Updater.c(composer, modifier3, setModifier)
                        val vector = CheckCircleKt.a()
                        val green = androidx.compose.ui.graphics.ColorKt.d(4281236786L)
                        // The icon is 18 in size and uses the same color literal as the
                        // confirmation text below it.
                        IconKt.b(vector, null, SizeKt.o(companion, 18.0f), green, composer, 3504, 0)
                        SpacerKt.a(composer, SizeKt.t(companion, 8.0f))
                        val value = boundCode.value as String
                        // If the bound code is empty (reachable when bound is true but no code was
                        // stored), a fixed fallback string is appended after the prefix instead of
                        // the code.
                        TextKt.b("\u5df2\u7ed1\u5b9a\u597d\u53cb\u9080\u8bf7\u7801: "
                                + (if (value.length == 0) "\u5df2\u7ed1\u5b9a" else value), null,
                                androidx.compose.ui.graphics.ColorKt.d(4281236786L), TextUnitKt.c(13), FontWeight.f,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                        composer.J()
                        composer.D()
                    }
                    // Pairs with the outer column's setup. In this file, every Column and Row
                    // setup is followed by exactly one composer.J.
                    composer.J()
                } else {
                    // Reached when the changed-bits guard is false; no nodes are emitted on this
                    // pass.
                    composer.v()
                }
                return Unit
            }
            else -> {
                // Local action selection list
                val petKey = keyArg as String
                // This invokable is passed to PrefsAction and AssetClickAction and is used
                // directly as the idle confirm button's click.
                var onDone = callbackArg as Function0<*>
                val launcher = launcherArg as ManagedActivityResultLauncher<*, *>
                // May be null; it is read only in the "idle" case, to flag the current asset.
                val currentAsset = targetArg as AssetEntity?
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, they are filled from composer.K(values): true
                // sets 4 and false sets 2. Example: changed = 0 with K false becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.K(values)) 4 else 2)
                }
                // Example: changed = 2 gives 2 and 0x13 = 2, which is not 18, so the second
                // argument is true; changed = 18 gives 18, so it is false.
                if (composer.C(changed and 1, (changed and 0x13) != 18)) {
                    val companion = Modifier.Companion_2
                    val fillMaxSize = SizeKt.c
                    // p1's insets are applied to the full-size modifier first. ScrollKt.c, with a
                    // state from ScrollKt.a, and then the 16 and 10 padding are chained after it,
                    // so the insets stay outside the scroll and the padding is inside.
                    val modifier = PaddingKt.g(ScrollKt.c(PaddingKt.e(fillMaxSize, values),
                            ScrollKt.a(0, 0, 1, composer), false, 14), 16.0f, 10.0f)
                    val spacing = Arrangement.g(10.0f)
                    // Children of this column are spaced 10 apart and centered horizontally.
                    val policy = ColumnKt.a(spacing, centerHorizontally, composer, 6)
                    val hashCode = composer.x().hashCode()
                    val map = composer.z()
                    val modifier1 = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.A()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, policy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.c(composer, map, setLocalMap)
                    val setHash = ComposeUiNode.Companion.g
                    Updater.a(composer, hashCode, setHash)
                    val applyHash = ComposeUiNode.Companion.h
                    Updater.b(composer, applyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, modifier1, setModifier)
                    val type = this.actionType
                    val isIdle = type == "idle"
                    val selectedIds = this.selectedIds
                    // The card appears only for "idle": full width, 16-corner rounding, fixed fill
                    // and a 1.2 border, with its body from StateCardContent(selectedIds, 26).
                    if (isIdle) {
                        composer.L(1159654684)
                        val shape = RoundedCornerShapeKt.a(16.0f)
                        val background = androidx.compose.ui.graphics.ColorKt.d(4294964456L)
                        val stroke = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294957747L),
                                1.2f)
                        SurfaceKt.a(SizeKt.e(companion, 1.0f), shape, background, 0L, 0.0f, 0.0f, stroke,
                                ComposableLambdaKt.b(-1716432144, StateCardContent(selectedIds, 26), composer), composer, 14156166, 56)
                    } else {
                        // The same key 1029491016 is passed on the non-matching side of all three
                        // type checks (here and in the two later ones), and each side is closed by
                        // composer.D.
                        composer.L(1029491016)
                    }
                    composer.D()
                    val modifier2 = SizeKt.e(companion, 1.0f)
                    val spaceBetween = Arrangement.f
                    // The header row spreads the headline and the import button across the full
                    // width.
                    val policy1 = RowKt.a(spaceBetween, centerVertically, composer, 54)
                    val hashCode1 = composer.x().hashCode()
                    val map1 = composer.z()
                    val modifier3 = ComposedModifierKt.d(composer, modifier2)
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(constructor)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, policy1, setMeasurePolicy)
                    Updater.c(composer, map1, setLocalMap)
                    LayoutHelpers.setCompositeKeyHash(hashCode1, composer, setHash, composer, applyHash)
                    Updater.c(composer, modifier3, setModifier)
                    // For "idle", the headline is built by LayoutHelpers.countText from the
                    // selected list's size and two fixed strings. Example: 3 selected ids pass 3.
                    // Every other type gets one fixed string.
                    val headline = if (type == "idle")
                        LayoutHelpers.countText((selectedIds.value as List<*>).size,
                                "\u53ef\u9009\u62e9 1\uff5e9 \u4e2a\u52a8\u4f5c\uff0c\u7b49\u5f85\u65f6\u4f1a\u81ea\u52a8\u53d8\u6362\uff08",
                                "/9\uff09")
                    else "\u9009\u62e9\u4e00\u4e2a\u5df2\u4e0b\u8f7d\u6216\u5bfc\u5165\u7684 GIF \u52a8\u4f5c"
                    val headlineSize = TextUnitKt.c(13)
                    val secondary = ColorKt.TextSecondary
                    TextKt.b(headline, rowScope.a(companion, 1.0f, true), secondary, headlineSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262120)
                    // LauncherAction(launcher, 4) is rebuilt only when the launcher reports a
                    // change or the slot is empty.
                    val launcherChanged = composer.l(launcher)
                    var onImport = composer.g()
                    if (launcherChanged || onImport === empty) {
                        onImport = LauncherAction(launcher, 4)
                        composer.E(onImport)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonKt.d(onImport as Function0<Unit>, null, false, null, null,
                            PaddingValuesImpl(8.0f, 4.0f, 8.0f, 4.0f), `ComposableSingletons$PetDetailScreenKt`.importButtonLabel,
                            composer, 817889280, 382)
                    composer.J()
                    var assets = this.assets
                    val assetList = assets.value as List<*>
                    // Only assets that have a local file
                    val withFiles = ArrayList<AssetEntity>()
                    for (item in assetList) {
                        val asset = item as AssetEntity
                        val localPath = asset.localPath
                        if (localPath != null && !localPath.isBlank()) {
                            withFiles.add(asset)
                        }
                    }
                    val byDescending = `PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$compareByDescending$1`<AssetEntity>()
                    val thenDescending = `PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$thenByDescending$1`<AssetEntity>(byDescending)
                    // Orders by a descending key, then a second descending key, then an ascending
                    // key, as chained by the three comparator classes. sortedWith returns a new
                    // list and is stable, so full ties keep their order from withFiles.
                    val sorted = withFiles.sortedWith(
                            `PetDetailScreenKt$LocalActionSelectScreen$lambda$595$lambda$594$$inlined$thenBy$1`<AssetEntity>(thenDescending))
                    val isCollapse = type == "collapse"
                    val prefs = this.prefs
                    // The "collapse" type adds a note and a button whose PrefsAction is rebuilt
                    // when prefs, petKey, type or onDone changes.
                    if (isCollapse) {
                        composer.L(1163413434)
                        val noteSize = TextUnitKt.c(12)
                        TextKt.b("\u4f7f\u7528\u4ece\u4e0b\u65b9\u63a2\u5934\u7684 GIF\uff0c\u8d34\u5230\u9876\u90e8\u6216\u5de6\u53f3\u65f6\u4f1a\u81ea\u52a8\u8f6c\u5411\uff0c\u900f\u660e\u7559\u767d\u4f1a\u81ea\u52a8\u5904\u7406\u3002",
                                null, ColorKt.TextSecondary, noteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24582, 0, 262122)
                        val invalid = composer.l(prefs) or composer.K(petKey) or composer.K(type) or composer.K(onDone)
                        var onCollapse = composer.g()
                        if (invalid || onCollapse === empty) {
                            onCollapse = PrefsAction(prefs, petKey, type, onDone, 10)
                            composer.E(onCollapse)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.d(onCollapse as Function0<Unit>, null, false, null, null, null,
                                `ComposableSingletons$PetDetailScreenKt`.collapseButtonLabel, composer, 805306368, 510)
                    } else {
                        composer.L(1029491016)
                    }
                    composer.D()
                    val idle = type == "idle"
                    val selectedAssetId = this.selectedAssetId
                    val selectedLabel = this.selectedLabel
                    val context = this.context
                    // The "idle" type adds a row with two buttons. IdleSelectionAction is rebuilt
                    // when any of the eight listed inputs changes. The second button calls onDone
                    // directly, so no wrapper is stored for it.
                    if (idle) {
                        composer.L(1163966753)
                        val modifier4 = SizeKt.e(Modifier.Companion_2, 1.0f)
                        val policy2 = RowKt.a(spaceBetween, centerVertically, composer, 54)
                        val hashCode2 = composer.x().hashCode()
                        val map2 = composer.z()
                        val modifier5 = ComposedModifierKt.d(composer, modifier4)
                        val rowConstructor = ComposeUiNode.Companion.b
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(rowConstructor)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, policy2, ComposeUiNode.Companion.f)
                        Updater.c(composer, map2, ComposeUiNode.Companion.e)
                        Updater.a(composer, hashCode2, ComposeUiNode.Companion.g)
                        Updater.b(composer, ComposeUiNode.Companion.h)
                        Updater.c(composer, modifier5, ComposeUiNode.Companion.d)
                        val invalid = composer.K(currentAsset) or composer.K(selectedIds) or composer.l(prefs) or composer.K(petKey) or
                                composer.K(assets) or composer.K(selectedAssetId) or composer.K(selectedLabel) or composer.l(context)
                        var onIdleAction = composer.g()
                        if (invalid || onIdleAction === empty) {
                            onIdleAction = IdleSelectionAction(currentAsset, prefs, petKey, selectedAssetId, selectedLabel, context, selectedIds, assets)
                            composer.E(onIdleAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.d(onIdleAction as Function0<Unit>, null, false, null, null, null,
                                `ComposableSingletons$PetDetailScreenKt`.idleButtonLabel, composer, 805306368, 510)
                        val colors = ButtonDefaults.a(ColorKt.Primary, 0L, 0L, composer, 14)
                        @Suppress("UNCHECKED_CAST")
                        ButtonKt.a(onDone as Function0<Unit>, null, false, RoundedCornerShapeKt.a(999.0f), colors, null, null, null,
                                ComposableLambdaKt.b(161763681, StateButtonContent(selectedIds, 19), composer), composer, 805306368, 486)
                        composer.J()
                    } else {
                        composer.L(1029491016)
                    }
                    composer.D()
                    // The check is on the filtered list. Example: five assets where none has a
                    // localPath still show the empty hint card.
                    if (sorted.isEmpty()) {
                        composer.L(1165346191)
                        PetDetailScreenKt.EmptyHintCard(`ComposableSingletons$PetDetailScreenKt`.emptyListHint, composer, 6)
                        composer.D()
                    } else {
                        composer.L(1165765621)
                        for (asset in sorted) {
                            val isCurrent: Boolean
                            // Only the "idle" type marks a current item, and only when
                            // currentAsset is non-null and its assetId equals this asset's.
                            if (type == "idle" && currentAsset != null
                                    && asset.assetId == currentAsset.assetId) {
                                isCurrent = true
                            } else {
                                isCurrent = false
                            }
                            val contains: Boolean
                            // For "idle", an item counts as selected when its assetId is in the
                            // selectedIds list, so several items can be selected at once.
                            if (type == "idle") {
                                contains = (selectedIds.value as List<*>).contains(asset.assetId)
                            } else {
                                // Example: chosenId 7 marks only the asset whose id is 7. With
                                // chosenId 0 and a null or blank label, nothing is marked.
                                // Otherwise the label decides, as below.
                                val chosenId = (selectedAssetId.value as Number).toInt()
                                val chosenLabel = selectedLabel.value as String?
                                val allAssets = assets.value as List<*>
                                if (chosenId > 0) {
                                    if (asset.assetId != chosenId) {
                                        contains = false
                                    } else {
                                        contains = true
                                    }
                                } else if (chosenLabel == null || chosenLabel.isBlank()) {
                                    contains = false
                                } else {
                                    // Match by label only when exactly one asset carries it
                                    val sameLabel = ArrayList<Any?>()
                                    // The full asset list is searched, including assets without a
                                    // file. Example: if "cat" is on two assets, nothing is marked;
                                    // if it is on one asset, that asset is marked only if it is
                                    // this listed item.
                                    for (candidate in allAssets) {
                                        if ((candidate as AssetEntity).label == chosenLabel) {
                                            sameLabel.add(candidate)
                                        }
                                    }
                                    if (sameLabel.size != 1 || asset.assetId
                                            != (sameLabel.first() as AssetEntity).assetId) {
                                        contains = false
                                    } else {
                                        contains = true
                                    }
                                }
                            }
                            val multiSelect = type == "idle"
                            // Every input AssetClickAction captures is checked, so a change in any
                            // of them, or an empty slot, builds a fresh click action for this
                            // item.
                            val changedKeys = composer.K(type) or composer.K(selectedIds) or composer.K(asset) or composer.l(context) or
                                    composer.l(prefs) or composer.K(petKey) or composer.K(assets) or composer.K(selectedAssetId) or
                                    composer.K(selectedLabel)
                            val statusState = this.statusState
                            val invalid = changedKeys or composer.K(statusState) or composer.K(onDone)
                            var onClick = composer.g()
                            if (invalid || onClick === empty) {
                                onClick = AssetClickAction(type, asset, context, prefs, petKey, selectedAssetId, selectedLabel, onDone, selectedIds, assets, statusState)
                                composer.E(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val clickAction = onClick as Function0<Unit>
                            // AssetPreviewAction(asset, previewState, 1) is rebuilt per item only
                            // when previewState or the asset reports a change.
                            val previewState = this.previewState
                            val previewChanged = composer.K(previewState) or composer.K(asset)
                            var onPreview = composer.g()
                            if (previewChanged || onPreview === empty) {
                                onPreview = AssetPreviewAction(asset, previewState, 1)
                                composer.E(onPreview)
                            }
                            @Suppress("UNCHECKED_CAST")
                            PetDetailScreenKt.LocalActionItem(asset, contains, multiSelect, isCurrent, clickAction, onPreview as Function0<Unit>, composer, 0)
                        }
                        composer.D()
                    }
                    // A 24 spacer closes the column, after the list or the empty hint.
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion_2, 24.0f))
                    composer.J()
                } else {
                    // Reached when the changed-bits guard is false; nothing is emitted on this
                    // pass.
                    composer.v()
                }
                return Unit
            }
        }
    }

    // Local action selection list
    constructor(
        actionType: String,
        prefs: SharedPreferences,
        petKey: String,
        onDone: Function0<*>,
        selectedIds: MutableState<*>,
        launcher: ManagedActivityResultLauncher<*, *>,
        assets: MutableState<*>,
        currentAsset: AssetEntity?,
        selectedAssetId: MutableState<*>,
        selectedLabel: MutableState<*>,
        context: Context,
        statusState: MutableState<*>,
        previewState: MutableState<*>
    ) {
        // Marks the object for the list branch. petKey, onDone, the launcher and currentAsset go
        // into keyArg, callbackArg, launcherArg and targetArg, which invoke casts back to String,
        // Function0, ManagedActivityResultLauncher and AssetEntity?.
        this.variant = 1
        this.actionType = actionType
        this.prefs = prefs
        this.keyArg = petKey
        this.callbackArg = onDone
        this.selectedIds = selectedIds
        this.launcherArg = launcher
        this.assets = assets
        this.targetArg = currentAsset
        this.selectedAssetId = selectedAssetId
        this.selectedLabel = selectedLabel
        this.context = context
        this.statusState = statusState
        this.previewState = previewState
    }
}
