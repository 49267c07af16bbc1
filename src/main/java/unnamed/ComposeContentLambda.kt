/*
 * Draws one of seven Compose UI fragments. The integer kind picks the fragment, and the four
 * untyped captured values are cast back to their real types at the start of each branch. Every
 * branch takes a Composer and an Int of flags from the second and third arguments; kind 5 and the
 * default branch also read PaddingValues from the receiver argument. Callbacks are built inside a
 * branch and held through the composer, and are rebuilt only when a checked input reports a change
 * or the value read back is the empty sentinel. Layout nodes are emitted by a repeated sequence of
 * composer and Updater calls, each later matched by a J() call, and child content is passed to
 * other screens' composables or to further lambda classes. The file-wide suppression covers the
 * unchecked casts to generic types such as Function1<Any?, Unit>.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.SharedPreferences

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt
import androidx.compose.material.icons.filled.CheckCircleKt
import androidx.compose.material.icons.filled.PetsKt
import androidx.compose.material.icons.filled.VideoLibraryKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.detail.PetDetailScreenKt
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreenKt
import com.beldatra.petsjicwu.ui.feed.FeedFile
import com.beldatra.petsjicwu.ui.feed.FeedViewModel
import com.beldatra.petsjicwu.ui.home.HomeActionLambda
import com.beldatra.petsjicwu.ui.home.HomeScreenKt
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.PreferenceSelectLambda
import com.beldatra.petsjicwu.ui.market.MarketScreenKt
import com.beldatra.petsjicwu.ui.square.PetSquareHistoryScreenKt
import com.beldatra.petsjicwu.ui.theme.ColorKt

import kotlin.collections.CollectionsKt
import kotlin.text.StringsKt

/**
 * Composable content shared by several screens; [kind] selects which one is drawn.
 */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 5 constructor. It stores pet in first and assets in second, the reverse of the
     * parameter order, then title third and model fourth. The kind 5 branch reads the slots back
     * in exactly that layout, so changing the order here means changing the casts there too.
     */
    constructor(assets: MutableState<*>, pet: MutableState<*>, model: PetDetailViewModel, title: String) :
        this(pet, assets, title, model, 5)

    /**
     * Kind 1 constructor. It puts items in second and context in third, swapping their parameter
     * positions, to match the casts in the kind 1 branch.
     */
    constructor(model: HomeViewModel, context: Context, onItemClick: Function1<*, *>, items: State<*>) :
        this(model, items, context, onItemClick, 1)

    /**
     * Each branch casts composerValue to Composer and flagsValue to Int, so other types throw
     * ClassCastException. The receiver is read only by kind 5 and the default branch, as
     * PaddingValues; the other kinds ignore it. The result is Unit for every kind, including
     * passes where the branch body is skipped.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        // These column alignment and arrangement values are shared by the column nodes of kind 4,
        // kind 5 and the default branch, and by the empty-state column.
        val columnAlignment = Alignment.Companion.n
        val columnArrangement = Arrangement.c
        // Every remember-style block compares the value returned by composer.g() with this
        // sentinel by identity. A match means nothing has been stored yet, so the callback or list
        // is built and handed to composer.E.
        val empty = Composer.Companion.b
        // A kind outside 0 to 5, including a negative one, falls through to the default branch and
        // is treated as the square history layout.
        when (kind) {
            0 -> {
                // Grid header: title plus a "select all" toggle.
                val files = first as List<*>
                // selectedIds must hold a Set. Each file's id is looked up in it, so ids of files
                // not in this grid do not affect the toggle state.
                val selectedIds = second as State<*>
                val title = third as String
                val model = fourth as FeedViewModel
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                // The body runs only when C returns true for bit 1 of flags and the mask test.
                // (flags and 0x11) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives 16, so false; flags 17 gives 17, so true; flags 0 gives
                // 0, so true. When C returns false, the else branch calls v() and emits nothing.
                if (composer.C(flags and 1, (flags and 0x11) != 16)) {
                    // allSelected starts true and the loop clears it at the first file whose id is
                    // missing from the set. An empty files list therefore leaves it true and shows
                    // the check icon. Each element must be a FeedFile or the cast throws.
                    var allSelected = true
                    for (file in files) {
                        if (!(selectedIds.value as Set<*>).contains((file as FeedFile).id)) {
                            allSelected = false
                            break
                        }
                    }
                    val companion = Modifier.Companion
                    val rowModifier = PaddingKt.g(SizeKt.e(companion, 1.0f), 4.0f, 8.0f)
                    val rowArrangement = Arrangement.f
                    val rowAlignment = Alignment.Companion.l
                    // The outer row's policy uses arrangement f and alignment l with 54. The
                    // toggle row below uses arrangement a with the same alignment and 48.
                    val rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 54)
                    // The key hash and the local map are read before the node is emitted, then
                    // written into it by the Updater calls that follow.
                    val keyHash = composer.x().hashCode()
                    val localMap = composer.z()
                    val materialized = ComposedModifierKt.d(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // The node-emission sequence used throughout this file: if t() is null,
                    // ComposablesKt.b() runs and a NullPointerException is thrown, so no node is
                    // created. Otherwise r() runs, and m() chooses between u(nodeFactory) and A().
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // The five ComposeUiNode.Companion setters are held in locals because the
                    // toggle row and both checkbox boxes below write their nodes with the same
                    // setters.
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, rowPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, keyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.Companion.h
                    Updater.b(composer, applyKeyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, materialized, setModifier)
                    val titleSize = TextUnitKt.c(16)
                    val titleWeight = FontWeight.h
                    // The title is drawn at size 16 with weight h in TextPrimary. Its modifier
                    // argument is null, so it takes no space beyond its text.
                    TextKt.b(title, null, ColorKt.TextPrimary, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058)
                    // The non-short-circuit or means all three checks (model, files, allSelected)
                    // are evaluated on every pass, unlike ||.
                    val changed = composer.l(model) or composer.l(files) or composer.d(allSelected)
                    var selectAll = composer.g()
                    if (changed || selectAll === empty) {
                        // FeedSelectAllAction receives allSelected as a plain Boolean when it is
                        // built. Including allSelected in the change check makes the stored action
                        // follow the current state after every flip.
                        selectAll = FeedSelectAllAction(model, files, allSelected)
                        composer.E(selectAll)
                    }
                    // The clickable wraps the whole inner row, so tapping the label, the spacer or
                    // the indicator all run the same select-all action.
                    val toggleModifier = ClickableKt.d(null, false, companion, selectAll as Function0<Unit>, 15)
                    val togglePolicy = RowKt.a(Arrangement.a, rowAlignment, composer, 48)
                    val toggleKeyHash = composer.x().hashCode()
                    val toggleLocalMap = composer.z()
                    val toggleMaterialized = ComposedModifierKt.d(composer, toggleModifier)
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, togglePolicy, setPolicy)
                    Updater.c(composer, toggleLocalMap, setLocals)
                    // ComposeHelpers.applyKeyHash receives the same key-hash and apply setters
                    // that the outer row passed to Updater.a and Updater.b, with the composer
                    // given twice.
                    ComposeHelpers.applyKeyHash(toggleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updater.c(composer, toggleMaterialized, setModifier)
                    val labelSize = TextUnitKt.c(14)
                    // The label is drawn at size 14 in TextSecondary with no weight, then
                    // separated from the indicator by a 4.0f spacer.
                    TextKt.b("\u5168\u9009", null, ColorKt.TextSecondary, labelSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24966, 0, 262122)
                    SpacerKt.a(composer, SizeKt.t(companion, 4.0f))
                    // Each branch opens a group through L with its own key and closes it with D,
                    // keeping the groups distinct as allSelected toggles.
                    if (allSelected) {
                        composer.L(-313363612)
                        val checkIcon = CheckCircleKt.a()
                        val checkTint = ColorKt.AccentColor
                        // When every file is selected, a CheckCircle icon of size 20 is drawn in
                        // AccentColor. This is the same size as the empty-circle box in the other
                        // branch, so the row does not shift.
                        IconKt.b(checkIcon, null, SizeKt.o(companion, 20.0f), checkTint, composer, 3504, 0)
                        composer.D()
                    } else {
                        composer.L(-313167165)
                        // Empty checkbox drawn as three nested circles.
                        val boxSize = SizeKt.o(companion, 20.0f)
                        val outerColor = Color.h
                        val circle = RoundedCornerShapeKt.a
                        // Outer box: size 20, background Color.h in the circle shape, then 2.0f
                        // padding. Each inner layer sits inside the one before it.
                        val outerModifier = PaddingKt.f(BackgroundKt.b(boxSize, outerColor, circle), 2.0f)
                        val boxAlignment = Alignment.Companion.b
                        val outerPolicy = BoxKt.d(boxAlignment, false)
                        val outerKeyHash = composer.x().hashCode()
                        val outerLocalMap = composer.z()
                        val outerMaterialized = ComposedModifierKt.d(composer, outerModifier)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(nodeFactory)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, outerPolicy, setPolicy)
                        Updater.c(composer, outerLocalMap, setLocals)
                        ComposeHelpers.applyKeyHash(outerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updater.c(composer, outerMaterialized, setModifier)
                        val fill = SizeKt.c
                        // Middle box: it fills the outer box's padded area with Color.e and adds
                        // 1.0f padding of its own, so the innermost fill is inset by 3.0f in total
                        // from the outer edge.
                        val middleModifier = PaddingKt.f(BackgroundKt.b(fill, Color.e, circle), 1.0f)
                        val middlePolicy = BoxKt.d(boxAlignment, false)
                        val middleKeyHash = composer.x().hashCode()
                        val middleLocalMap = composer.z()
                        val middleMaterialized = ComposedModifierKt.d(composer, middleModifier)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(nodeFactory)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, middlePolicy, setPolicy)
                        Updater.c(composer, middleLocalMap, setLocals)
                        ComposeHelpers.applyKeyHash(middleKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updater.c(composer, middleMaterialized, setModifier)
                        // The innermost circle is a content-less BoxKt.a call filled with Color.d.
                        // It opens no node sequence here, so it needs no J().
                        BoxKt.a(BackgroundKt.b(fill, Color.d, circle), composer, 0)
                        // These two J() calls match the middle and outer box sequences in reverse
                        // order of opening.
                        composer.J()
                        composer.J()
                        composer.D()
                    }
                    // These two J() calls match the toggle row and then the outer header row.
                    composer.J()
                    composer.J()
                } else {
                    composer.v()
                }
            }
            1 -> {
                val model = first as HomeViewModel
                val context = third as Context
                val onItemClick = fourth as Function1<Any?, Unit>
                val items = second as State<*>
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                if (composer.C(flags and 1, (flags and 0x11) != 16)) {
                    // items must hold a List. Its current value is read here, so this content
                    // follows changes to the state.
                    val value = items.value as List<*>
                    // Only model and context are checked, because they are the inputs captured by
                    // HomeActionLambda. onItemClick is passed straight to HomeListSection and
                    // needs no stored callback.
                    val changed = composer.l(model) or composer.l(context)
                    var onClick = composer.g()
                    if (changed || onClick === empty) {
                        // HomeActionLambda is built with kind 0 and holds model and context until
                        // one of them reports a change.
                        onClick = HomeActionLambda(model, context, 0)
                        composer.E(onClick)
                    }
                    HomeScreenKt.HomeListSection(value, onClick as Function0<Unit>, onItemClick, composer, 0)
                } else {
                    composer.v()
                }
            }
            2 -> {
                val optionMap = first as Map<*, *>
                val preferences = second as SharedPreferences
                val selected = third as MutableState<*>
                val otherState = fourth as MutableState<*>
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                if (composer.C(flags and 1, (flags and 0x11) != 16)) {
                    // The choices come from HomeScreenKt.displayOptions. optionMap is passed
                    // alongside them to OptionSelector as a separate argument.
                    val options = HomeScreenKt.displayOptions
                    // selected must hold a non-null String; a null value fails the non-null cast.
                    val value = selected.value as String
                    val changed = composer.l(preferences)
                    var onSelect = composer.g()
                    if (changed || onSelect === empty) {
                        // PreferenceSelectLambda kind 0 receives preferences, selected and
                        // otherState when built, but the change check covers only preferences.
                        onSelect = PreferenceSelectLambda(preferences, selected, otherState, 0)
                        composer.E(onSelect)
                    }
                    HomeScreenKt.OptionSelector(options, value, optionMap, onSelect as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.v()
                }
            }
            3 -> {
                val context = first as Context
                val loading = second as MutableState<*>
                val resultState = third as MutableState<*>
                val otherState = fourth as MutableState<*>
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                if (composer.C(flags and 1, (flags and 0x11) != 16)) {
                    // The button colors come from ButtonDefaults.a with one fixed color value and
                    // 14. The shape has an 18.0f corner, and the modifier chain applies SizeKt.e
                    // with 1.0f, then SizeKt.g with 52.0f.
                    val colors = ButtonDefaults.a(androidx.compose.ui.graphics.ColorKt.d(4290910299L), 0L, 0L, composer, 14)
                    val shape = RoundedCornerShapeKt.a(18.0f)
                    val modifier = SizeKt.g(SizeKt.e(Modifier.Companion, 1.0f), 52.0f)
                    // The button is disabled whenever MarketScreenKt.isLoading(loading) returns
                    // true, which blocks repeat clicks while that state holds.
                    val enabled = !MarketScreenKt.isLoading(loading)
                    val changed = composer.l(context)
                    var onClick = composer.g()
                    if (changed || onClick === empty) {
                        // ContextClickLambda kind 2 receives context, resultState and otherState,
                        // but the stored lambda is rebuilt only when the context check reports a
                        // change.
                        onClick = ContextClickLambda(context, resultState, otherState, 2)
                        composer.E(onClick)
                    }
                    // The button content is StateContentLambda(loading, 12), wrapped by
                    // ComposableLambdaKt.b under a fixed key, so the label itself reads loading.
                    ButtonKt.a(onClick as Function0<Unit>, modifier, enabled, shape, colors, null, null, null,
                        ComposableLambdaKt.b(-2086431112, StateContentLambda(loading, 12), composer), composer, 805306416,
                        480)
                } else {
                    composer.v()
                }
            }
            4 -> {
                // Sheet for picking a sound, either from an audio file or from a video.
                val audioLauncher = first as ManagedActivityResultLauncher<*, *>
                val videoLauncher = second as ManagedActivityResultLauncher<*, *>
                val asset = third as State<*>
                val pendingState = fourth as MutableState<*>
                val composer = composerValue as Composer
                val flags = flagsValue as Int
                if (composer.C(flags and 1, (flags and 0x11) != 16)) {
                    val companion = Modifier.Companion
                    // The whole sheet is one column padded by 22.0f. The title, description and
                    // two option cards stack in it, separated by spacers of 8, 18 and 10.
                    val modifier = PaddingKt.f(companion, 22.0f)
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.x().hashCode()
                    val localMap = composer.z()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    val titleSize = TextUnitKt.c(18)
                    val titleWeight = FontWeight.h
                    // The title is drawn at size 18 with weight h. The description below is at
                    // size 13 in TextSecondary.
                    TextKt.b("\u52a8\u4f5c\u58f0\u97f3", null, ColorKt.TextPrimary, titleSize, titleWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
                    SpacerKt.a(composer, SizeKt.g(companion, 8.0f))
                    // asset may hold null. label is then null too and becomes "" before reaching
                    // displayLabel, so the description is still built.
                    val value = asset.value as AssetEntity?
                    val label: String? = if (value != null) value.label else null
                    // The description is three parts joined by StringHelpers.concat: a fixed
                    // prefix, the label after PetPreviewScreenKt.displayLabel, and a fixed suffix.
                    val description = StringHelpers.concat("\u4e3a\u300c",
                        PetPreviewScreenKt.displayLabel(if (label == null) "" else label, composer),
                        "\u300d\u65b0\u589e\u6216\u66ff\u6362\u58f0\u97f3\u3002\u89c6\u9891\u4f1a\u53ea\u63d0\u53d6\u5176\u4e2d\u7684\u58f0\u97f3\u3002")
                    val descriptionSize = TextUnitKt.c(13)
                    TextKt.b(description, null, ColorKt.TextSecondary, descriptionSize, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 24576, 0, 262122)
                    SpacerKt.a(composer, SizeKt.g(companion, 18.0f))
                    val audioIcon = VolumeUpKt.a()
                    // Each option card's callback is checked only against its own launcher, so a
                    // new video launcher does not rebuild the audio callback.
                    val audioChanged = composer.l(audioLauncher)
                    var onPickAudio = composer.g()
                    if (audioChanged || onPickAudio === empty) {
                        // The audio and video callbacks are both LauncherClickLambda and receive
                        // the same pendingState. They differ only in launcher and kind number (5
                        // for audio, 6 for video).
                        onPickAudio = LauncherClickLambda(audioLauncher, pendingState, 5)
                        composer.E(onPickAudio)
                    }
                    // OptionCard takes the icon, a title, a subtitle, the click callback and 432.
                    PetDetailScreenKt.OptionCard(audioIcon, "\u9009\u62e9\u672c\u5730\u58f0\u97f3",
                        "\u652f\u6301\u7cfb\u7edf\u53ef\u8bfb\u53d6\u7684\u97f3\u9891\u6587\u4ef6",
                        onPickAudio as Function0<Unit>, composer, 432)
                    SpacerKt.a(composer, SizeKt.g(companion, 10.0f))
                    val videoIcon = VideoLibraryKt.a()
                    val videoChanged = composer.l(videoLauncher)
                    var onPickVideo = composer.g()
                    if (videoChanged || onPickVideo === empty) {
                        onPickVideo = LauncherClickLambda(videoLauncher, pendingState, 6)
                        composer.E(onPickVideo)
                    }
                    PetDetailScreenKt.OptionCard(videoIcon, "\u9009\u62e9\u672c\u5730\u89c6\u9891",
                        "\u88c1\u526a\u89c6\u9891\u540e\u63d0\u53d6\u58f0\u97f3\u4fdd\u5b58", onPickVideo as Function0<Unit>,
                        composer, 432)
                    // This J() matches the column opened at the start of this branch.
                    composer.J()
                } else {
                    composer.v()
                }
            }
            5 -> {
                // Pet detail body: cover image, info card and the list of assets.
                val assets = second as State<*>
                val pet = first as State<*>
                val model = fourth as PetDetailViewModel
                val title = third as String
                // padding is the receiver; it is applied to the scrolling column below so the
                // content stays clear of what the enclosing layout reserves.
                val padding = receiver as PaddingValues
                val composer = composerValue as Composer
                var flags = flagsValue as Int
                // If bits 6 of flags are clear, flags gains 4 when composer.K(padding) is true and
                // 2 otherwise. For example, flagsValue 0 with K true gives 4.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.K(padding)) 4 else 2)
                }
                // (flags and 0x13) != 18 is false only when bits 16 and 2 are set and bit 1 is
                // clear. For example, flags 18 gives false; flags 20 gives 20 and 19 = 16, so
                // true; flags 2 gives true.
                if (composer.C(flags and 1, (flags and 0x13) != 18)) {
                    val companion = Modifier.Companion
                    val fill = SizeKt.c
                    companion.then(fill)
                    val scrollModifier = PaddingKt.h(ScrollKt.c(PaddingKt.e(fill, padding),
                        ScrollKt.a(0, 0, 1, composer), false, 14), 16.0f, 0.0f, 2)
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.x().hashCode()
                    val localMap = composer.z()
                    val materialized = ComposedModifierKt.d(composer, scrollModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d)
                    // previews is a var because the list-building block below may point it at
                    // interactions instead.
                    var previews = ArrayList<Any?>()
                    // assets must hold a List of AssetEntity, and it is walked twice per pass,
                    // once per type. Assets of any other type land in neither list but are still
                    // checked by the third idle search.
                    for (item in assets.value as List<*>) {
                        if ((item as AssetEntity).type == AssetType.PREVIEW) {
                            previews.add(item)
                        }
                    }
                    val interactions = ArrayList<Any?>()
                    for (item in assets.value as List<*>) {
                        if ((item as AssetEntity).type == AssetType.INTERACTION) {
                            interactions.add(item)
                        }
                    }
                    // Cover asset: the idle one (previews first, then interactions, then any),
                    // else the first preview or interaction.
                    val idleChanged = composer.K(assets.value as List<*>)
                    // The cover choice is stored and recomputed only when K reports a change in
                    // the assets list. The preview and interaction lists are rebuilt on every pass
                    // but are read only during that recomputation.
                    var cover = composer.g()
                    if (idleChanged || cover === empty) {
                        // An asset counts as idle when its label equals the fixed literal or
                        // StringsKt.r(label, "idle") returns true. Each search stops at its first
                        // match, so among previews the earliest matching one wins.
                        var idle: AssetEntity? = null
                        for (i in 0 until previews.size) {
                            val entity = previews[i] as AssetEntity
                            if (entity.label == "\u7b49\u5f85" || StringsKt.r(entity.label, "idle")) {
                                idle = entity
                                break
                            }
                        }
                        if (idle == null) {
                            for (i in 0 until interactions.size) {
                                val entity = interactions[i] as AssetEntity
                                if (entity.label == "\u7b49\u5f85" || StringsKt.r(entity.label, "idle")) {
                                    idle = entity
                                    break
                                }
                            }
                            if (idle == null) {
                                // This third search walks every asset, including ones already
                                // checked and ones of other types. It is what lets an idle asset
                                // of another type become the cover.
                                for (item in assets.value as List<*>) {
                                    val entity = item as AssetEntity
                                    if (entity.label == "\u7b49\u5f85" || StringsKt.r(entity.label, "idle")) {
                                        idle = entity
                                        break
                                    }
                                }
                                // If no asset matches, the fallback is CollectionsKt.y(previews),
                                // or CollectionsKt.y(interactions) when that gives null. With no
                                // idle label and both lists empty, cover ends as null.
                                if (idle == null) {
                                    val firstPreview = CollectionsKt.y(previews) as AssetEntity?
                                    idle = if (firstPreview == null) CollectionsKt.y(interactions) as AssetEntity? else firstPreview
                                }
                            }
                        }
                        cover = idle
                        composer.E(cover)
                    }
                    val coverAsset = cover as AssetEntity?
                    var imagePath: String? = null
                    // Image source order: cover localPath, then cover remoteUrl, then pet
                    // localImagePath, then pet remoteImageUrl. imagePath stays null when all of
                    // these are absent or pet holds null.
                    if (coverAsset != null) {
                        imagePath = coverAsset.localPath
                        if (imagePath == null) {
                            imagePath = coverAsset.remoteUrl
                        }
                    }
                    if (imagePath == null) {
                        // pet may hold null. It is read again below once the local image path has
                        // not given a result.
                        val petValue = pet.value as PetEntity?
                        imagePath = petValue?.localImagePath
                        if (petValue == null || imagePath == null) {
                            val petAgain = pet.value as PetEntity?
                            imagePath = if (petAgain != null) petAgain.remoteImageUrl else null
                        }
                    }
                    val companion1 = Modifier.Companion
                    // Cover card: SizeKt.e with 1.0f, a 24.0f corner, a Color.e container and a
                    // 1.0f border in a fixed color. Its content is PathContentLambda(imagePath,
                    // 3), which receives the possibly null path.
                    val coverModifier = SizeKt.e(companion1, 1.0f)
                    val coverShape = RoundedCornerShapeKt.a(24.0f)
                    val cardColor = Color.e
                    val coverColors = CardDefaults.a(cardColor, composer, 6)
                    val coverBorder = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294961361L), 1.0f)
                    CardKt.a(coverModifier, coverShape, coverColors, CardDefaults.b(62, 0.0f), coverBorder,
                        ComposableLambdaKt.b(826069712, PathContentLambda(imagePath, 3), composer), composer, 221190, 0)
                    val infoModifier = ComposeHelpers.spacerThenFillWidth(companion1, 14.0f, composer, companion1, 1.0f)
                    val infoShape = RoundedCornerShapeKt.a(20.0f)
                    val infoColors = CardDefaults.a(cardColor, composer, 6)
                    val infoBorder = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294110436L), 1.0f)
                    // The info card shares the 20.0f corner and border color with the asset list
                    // card. Its content is PetDetailContentLambda, which receives pet, model and
                    // title.
                    CardKt.a(infoModifier, infoShape, infoColors, CardDefaults.b(62, 0.0f), infoBorder,
                        ComposableLambdaKt.b(-736204423, PetDetailContentLambda(pet, model, title, 4), composer), composer,
                        221190, 0)
                    SpacerKt.a(composer, SizeKt.g(companion1, 14.0f))
                    // Interactions if any, else previews, without duplicate asset ids.
                    val listChanged = composer.K(assets.value as List<*>)
                    var shown = composer.g()
                    // The shown list is cached like the cover and rebuilt only when K reports a
                    // change in the assets list.
                    if (listChanged || shown === empty) {
                        if (!interactions.isEmpty()) {
                            // When interactions is non-empty it replaces previews, so previews
                            // appear only if there are no interactions at all.
                            previews = interactions
                        }
                        // Deduplication keeps the first asset seen for each assetId. For example,
                        // [A(id1), B(id2), C(id1)] gives [A, B]. Order is otherwise preserved.
                        val seenIds = HashSet<Any?>()
                        val unique = ArrayList<Any?>()
                        var i = 0
                        val size = previews.size
                        while (i < size) {
                            val item = previews[i]
                            i++
                            if (seenIds.add((item as AssetEntity).assetId)) {
                                unique.add(item)
                            }
                        }
                        composer.E(unique)
                        shown = unique
                    }
                    val shownAssets = shown as List<*>
                    // Both branches open a group through L with distinct keys, and the single D
                    // after the if closes whichever group was opened. An empty list therefore
                    // draws no card.
                    if (!shownAssets.isEmpty()) {
                        composer.L(-275756889)
                        val listModifier = SizeKt.e(Modifier.Companion, 1.0f)
                        val listShape = RoundedCornerShapeKt.a(20.0f)
                        val listColors = CardDefaults.a(Color.e, composer, 6)
                        val listBorder = BorderStrokeKt.a(androidx.compose.ui.graphics.ColorKt.d(4294110436L), 1.0f)
                        // The list card uses a full-width modifier, a 20.0f corner, a Color.e
                        // container and the same border color as the info card. Its content is
                        // AssetListContentLambda(shownAssets, 0).
                        CardKt.a(listModifier, listShape, listColors, CardDefaults.b(62, 0.0f), listBorder,
                            ComposableLambdaKt.b(-965920299, AssetListContentLambda(shownAssets, 0), composer), composer,
                            221190, 0)
                    } else {
                        composer.L(-301902816)
                    }
                    composer.D()
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion, 24.0f))
                    // This J() matches the scrolling column opened at the start of kind 5, after
                    // the final 24.0f spacer.
                    composer.J()
                } else {
                    composer.v()
                }
            }
            else -> {
                // Square history: two tabs, then loading, empty or list content.
                val onItemClick = first as Function1<Any?, Unit>
                // selectedTab must hold a Number. Value 0 selects the first tab and 1 the second;
                // the tab callbacks receive this same state.
                val selectedTab = second as MutableState<*>
                val loading = third as State<*>
                val records = fourth as MutableState<*>
                val padding = receiver as PaddingValues
                val composer = composerValue as Composer
                var flags = flagsValue as Int
                // This is the same padding flag step and mask test as in kind 5.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.K(padding)) 4 else 2)
                }
                if (composer.C(flags and 1, (flags and 0x13) != 18)) {
                    val companion = Modifier.Companion
                    val fill = SizeKt.c
                    // The outer column fills its space and applies the receiver padding. Unlike
                    // kind 5 it has no scroll modifier.
                    val modifier = PaddingKt.e(fill, padding)
                    val policy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0)
                    val keyHash = composer.x().hashCode()
                    val localMap = composer.z()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, policy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, keyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.Companion.h
                    Updater.b(composer, applyKeyHash)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, materialized, setModifier)
                    // The tab bar takes SizeKt.e with 1.0f, PaddingKt.g with 20 and 10, a clip
                    // with corner 999, a fixed background and 4.0f inner padding. Corner 999
                    // rounds the ends fully whenever it exceeds half the bar height.
                    val tabsModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(PaddingKt.g(SizeKt.e(companion, 1.0f),
                        20.0f, 10.0f), RoundedCornerShapeKt.a(999.0f)),
                        androidx.compose.ui.graphics.ColorKt.d(4294963424L), RectangleShapeKt.a), 4.0f)
                    val tabsPolicy = BoxKt.d(Alignment.Companion.b, false)
                    val tabsKeyHash = composer.x().hashCode()
                    val tabsLocalMap = composer.z()
                    val tabsMaterialized = ComposedModifierKt.d(composer, tabsModifier)
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, tabsPolicy, setPolicy)
                    Updater.c(composer, tabsLocalMap, setLocals)
                    ComposeHelpers.applyKeyHash(tabsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updater.c(composer, tabsMaterialized, setModifier)
                    val rowModifier = SizeKt.e(companion, 1.0f)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 0)
                    val rowKeyHash = composer.x().hashCode()
                    val rowLocalMap = composer.z()
                    val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, rowPolicy, setPolicy)
                    Updater.c(composer, rowLocalMap, setLocals)
                    ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updater.c(composer, rowMaterialized, setModifier)
                    // Each tab's selected flag is a fresh comparison of selectedTab.value, so it
                    // is recomputed on every pass rather than stored.
                    val receivedSelected = (selectedTab.value as Number).toInt() == 0
                    var selectReceived = composer.g()
                    // The tab callbacks have no change check: each is built once, on the empty
                    // sentinel, and then reused. StateClickLambda kinds 23 and 24 both receive
                    // selectedTab.
                    if (selectReceived === empty) {
                        selectReceived = StateClickLambda(selectedTab, 23)
                        composer.E(selectReceived)
                    }
                    val rowScope = RowScopeInstance.a
                    // Both HistoryTab calls get the same rowScope.a(companion, 1.0f, true)
                    // modifier and 432. They differ only in text, callback and selected flag.
                    PetSquareHistoryScreenKt.HistoryTab(432, composer, rowScope.a(companion, 1.0f, true),
                        "\u2728 \u6536\u5230\u7684\u4e92\u52a8", selectReceived as Function0<Unit>, receivedSelected)
                    val visitsSelected = (selectedTab.value as Number).toInt() == 1
                    var selectVisits = composer.g()
                    if (selectVisits === empty) {
                        selectVisits = StateClickLambda(selectedTab, 24)
                        composer.E(selectVisits)
                    }
                    PetSquareHistoryScreenKt.HistoryTab(432, composer, rowScope.a(companion, 1.0f, true),
                        "\ud83e\udd0d \u6211\u7684\u62dc\u8bbf\u8bb0\u5f55", selectVisits as Function0<Unit>, visitsSelected)
                    // These two J() calls match the tab row and then the tab bar box.
                    composer.J()
                    composer.J()
                    // loading must hold a Boolean. While it is true, the spinner is shown and the
                    // empty message and the list are skipped, even when records is non-empty.
                    val isLoading = loading.value as Boolean
                    val centerAlignment = Alignment.Companion.f
                    if (isLoading) {
                        composer.L(659364103)
                        val loadingPolicy = BoxKt.d(centerAlignment, false)
                        val loadingKeyHash = composer.x().hashCode()
                        val loadingLocalMap = composer.z()
                        val loadingMaterialized = ComposedModifierKt.d(composer, fill)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(nodeFactory)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, loadingPolicy, setPolicy)
                        Updater.c(composer, loadingLocalMap, setLocals)
                        ComposeHelpers.applyKeyHash(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updater.c(composer, loadingMaterialized, setModifier)
                        // The spinner uses AccentColor with 3.0f inside a box that fills the area
                        // and uses center alignment f.
                        ProgressIndicatorKt.a(null, ColorKt.AccentColor, 3.0f, 0L, 0, 0.0f, composer, 432, 57)
                        composer.J()
                        composer.D()
                    } else if ((records.value as List<*>).isEmpty()) {
                        composer.L(659632253)
                        // The empty state is a box with 32.0f padding and center alignment f,
                        // holding a column with alignment o: a Pets icon of size 56, a 12.0f
                        // spacer, then the message.
                        val emptyModifier = PaddingKt.f(fill, 32.0f)
                        val emptyPolicy = BoxKt.d(centerAlignment, false)
                        val emptyKeyHash = composer.x().hashCode()
                        val emptyLocalMap = composer.z()
                        val emptyMaterialized = ComposedModifierKt.d(composer, emptyModifier)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(nodeFactory)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, emptyPolicy, setPolicy)
                        Updater.c(composer, emptyLocalMap, setLocals)
                        ComposeHelpers.applyKeyHash(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updater.c(composer, emptyMaterialized, setModifier)
                        val messagePolicy = ColumnKt.a(columnArrangement, Alignment.Companion.o, composer, 48)
                        val messageKeyHash = composer.x().hashCode()
                        val messageLocalMap = composer.z()
                        val messageMaterialized = ComposedModifierKt.d(composer, companion)
                        if (composer.t() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.r()
                        if (composer.m()) {
                            composer.u(nodeFactory)
                        } else {
                            composer.A()
                        }
                        Updater.c(composer, messagePolicy, setPolicy)
                        Updater.c(composer, messageLocalMap, setLocals)
                        ComposeHelpers.applyKeyHash(messageKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updater.c(composer, messageMaterialized, setModifier)
                        val petsIcon = PetsKt.a()
                        val iconTint = androidx.compose.ui.graphics.ColorKt.d(4294954112L)
                        IconKt.b(petsIcon, null, SizeKt.o(companion, 56.0f), iconTint, composer, 3504, 0)
                        SpacerKt.a(composer, SizeKt.g(companion, 12.0f))
                        // The message depends on selectedTab. Value 0 gives the first text, and
                        // any other value, not only 1, gives the second.
                        val message = if ((selectedTab.value as Number).toInt() == 0)
                            "\u8fd8\u6ca1\u6709\u6536\u5230\u8fc7\u540c\u597d\u7684\u4e92\u52a8\u54e6 \ud83d\udc3e"
                        else
                            "\u8fd8\u6ca1\u6709\u53bb\u62dc\u8bbf\u8fc7\u5176\u4ed6\u7231\u5ba0\u54e6 \ud83d\udc3e"
                        val messageColor = ColorKt.TextSecondary
                        val messageSize = TextUnitKt.c(14)
                        TextKt.b(message, null, messageColor, messageSize, FontWeight.f, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1597824, 0, 262058)
                        // These two J() calls match the message column and then the empty-state
                        // box.
                        composer.J()
                        composer.J()
                        composer.D()
                    } else {
                        composer.L(660609590)
                        // The list uses PaddingKt.h with 16.0f, content padding PaddingKt.b(0, 6,
                        // 0, 24, 5) and Arrangement.g(10.0f) between items.
                        val listModifier = PaddingKt.h(fill, 16.0f, 0.0f, 2)
                        val contentPadding = PaddingKt.b(0.0f, 6.0f, 0.0f, 24.0f, 5)
                        val spacing = Arrangement.g(10.0f)
                        // The list content is rebuilt only when K reports a change in onItemClick.
                        // HistoryListContent receives the records and selectedTab state objects,
                        // not their current values.
                        val changed = composer.K(onItemClick)
                        var listContent = composer.g()
                        if (changed || listContent === empty) {
                            listContent = HistoryListContent(records, onItemClick, selectedTab)
                            composer.E(listContent)
                        }
                        LazyDslKt.a(listModifier, null, contentPadding, spacing, null, null, false, null,
                            listContent as Function1<Any?, Unit>, composer, 24966, 490)
                        composer.D()
                    }
                    // This J() matches the outer column opened at the start of the default branch.
                    composer.J()
                } else {
                    composer.v()
                }
            }
        }
        return Unit
    }
}
