/*
 * Packs several unrelated two-argument callbacks into one class selected by kind. primary and
 * secondary hold the values each body needs and are cast back on every call. Kinds 0 to 2 emit
 * Compose UI: a pet's daily interaction summary, a top app bar, and a button whose click handler
 * is cached in the composer. Kinds 3 to 5 and the fallback keep a running position in a Ref and
 * either feed per-call changes to a scroll scope or add up offsets. Kinds 6 to 8 forward to other
 * composables, and kind 9 builds a text selection context menu.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.icons.filled.AccessTimeKt
import androidx.compose.material.icons.filled.PanToolKt
import androidx.compose.material.icons.filled.RestaurantKt
import androidx.compose.material.icons.filled.TouchAppKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt
import com.beldatra.petsjicwu.ui.detail.PetShareAction
import com.beldatra.petsjicwu.ui.detail.SharePetActionPickerDialogKt
import com.beldatra.petsjicwu.ui.square.`ComposableSingletons$PetSquareScreenKt`
import com.beldatra.petsjicwu.ui.square.PetSquareViewModel
import com.beldatra.petsjicwu.ui.square.RemoveSquarePetAction
import com.beldatra.petsjicwu.ui.theme.ColorKt
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PetScreenLambda private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps only offsetRef and selectionState, under kind 10, which no when branch names, so
     * invoke takes the else branch. handle, ref and flag are dropped.
     */
    constructor(
        offsetRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        handle: Handle,
        ref: Ref.LongRef,
        flag: Boolean
    ) : this(10, offsetRef, selectionState)

    /**
     * The Int named ignored is discarded and kind comes last; the function becomes secondary, and
     * the three-argument form below uses the same order.
     */
    constructor(primary: Any?, function: Function<*>, ignored: Int, kind: Int) : this(kind, primary, function)
    constructor(primary: Any?, secondary: Any?, kind: Int) : this(kind, primary, secondary)

    /**
     * o and o1 are cast per kind. For kinds 0 to 2 they are a Composer and an Int of change bits.
     * For 3 to 5, o is the new position and o1 is unused. Kinds 6 to 8 read only o, as the
     * Composer. Kind 9 takes a menu builder scope and a Context. The else branch reads only o1, as
     * an Offset. Passing other types throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Today's interactions: affection gained and one stat per interaction type
                val entity = primary as PetEntity
                // The keys read below are COMPANION_REWARD, FEED, CLICK and DRAG, and any missing
                // key counts as 0.
                @Suppress("UNCHECKED_CAST") val reward = secondary as Map<String, Int>
                val composer = o as Composer
                val changed = o1 as Int
                // The body runs only when composer.C returns true, given the lowest bit of changed
                // and whether its low two bits differ from 2. For example, changed = 2 passes 0
                // and false. Otherwise composer.v() runs and nothing is emitted.
                if (composer.C(changed and 1, (changed and 3) != 2)) {
                    val companion = Modifier.Companion
                    val columnModifier = PaddingKt.f(companion, 12f)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 0)
                    val columnHash = composer.x().hashCode()
                    val columnLocals = composer.z()
                    val columnMaterialized = ComposedModifierKt.d(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.t() is null, ComposablesKt.b() runs and a NullPointerException
                    // is thrown before any node setup; the header and stats rows repeat the same
                    // guard.
                    if (composer.t() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.r()
                    // composer.m() chooses between composer.u(nodeFactory) and composer.A() before
                    // the Updater calls. Each row makes the same choice with the nodeFactory read
                    // above.
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    // The five values read here from ComposeUiNode.Companion are reused unchanged
                    // by the header and stats rows, so all three blocks set their nodes the same
                    // way.
                    val setPolicy = ComposeUiNode.Companion.f
                    Updater.c(composer, columnPolicy, setPolicy)
                    val setLocals = ComposeUiNode.Companion.e
                    Updater.c(composer, columnLocals, setLocals)
                    val setHash = ComposeUiNode.Companion.g
                    Updater.a(composer, columnHash, setHash)
                    val nodeInit = ComposeUiNode.Companion.h
                    Updater.b(composer, nodeInit)
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.c(composer, columnMaterialized, setModifier)

                    // Header row
                    val headerModifier = SizeKt.e(companion, 1f)
                    val headerPolicy = RowKt.a(Arrangement.a, Alignment.Companion.l, composer, 48)
                    val headerHash = composer.x().hashCode()
                    val headerLocals = composer.z()
                    val headerMaterialized = ComposedModifierKt.d(composer, headerModifier)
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
                    Updater.c(composer, headerPolicy, setPolicy)
                    Updater.c(composer, headerLocals, setLocals)
                    // For the column, the hash and nodeInit steps are two separate Updater calls.
                    // Here the same values are handed together to ComposeHelpers.updateKeyHash,
                    // and the stats row does the same.
                    ComposeHelpers.updateKeyHash(headerHash, composer, setHash, composer, nodeInit)
                    Updater.c(composer, headerMaterialized, setModifier)
                    val titleSize = TextUnitKt.c(14)
                    val fontWeight = FontWeight.h
                    val sectionColor = ColorKt.SectionTitleColor
                    val rowScope = RowScopeInstance.a
                    TextKt.b(
                        "\u4eca\u65e5\u4e92\u52a8", rowScope.a(companion, 1f, true), sectionColor, titleSize, fontWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056
                    )
                    val affLabel = ComposeHelpers.stringPlusInt("\u597d\u611f +", entity.todayAffectionValue)
                    TextKt.b(
                        affLabel, null, sectionColor, TextUnitKt.c(12), fontWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058
                    )
                    // One composer.J() follows the header's two texts and two follow the stats
                    // cards. That makes three in all, matching the three node blocks begun in this
                    // branch.
                    composer.J()
                    SpacerKt.a(composer, SizeKt.g(companion, 8f))

                    // Stats row
                    val statsArrangement = Arrangement.g(6f)
                    val statsModifier = IntrinsicKt.a(SizeKt.e(companion, 1f), IntrinsicSize.Min)
                    val statsPolicy = RowKt.a(statsArrangement, Alignment.Companion.k, composer, 6)
                    val statsHash = composer.x().hashCode()
                    val statsLocals = composer.z()
                    val statsMaterialized = ComposedModifierKt.d(composer, statsModifier)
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
                    Updater.c(composer, statsPolicy, setPolicy)
                    Updater.c(composer, statsLocals, setLocals)
                    ComposeHelpers.updateKeyHash(statsHash, composer, setHash, composer, nodeInit)
                    Updater.c(composer, statsMaterialized, setModifier)

                    // Companion time
                    val minutes = entity.todayCompanionSeconds / 60L
                    // Whole minutes come from integer division, so 3725 seconds give 62; at 60 or
                    // more the second form is used, with 62 / 60 = 1 and 62 % 60 = 2. Each card's
                    // last string is a count from reward times a factor: 2 for COMPANION_REWARD, 5
                    // for FEED, and 1 for CLICK and DRAG. For example, FEED = 3 shows 3 and +15.
                    PetRelationshipScreenKt.InteractionStatCard(
                        AccessTimeKt.a(), androidx.compose.ui.graphics.ColorKt.d(4282557941L),
                        "\u966a\u4f34\u65f6\u957f",
                        if (minutes < 60L)
                            "${minutes}\u5206\u949f"
                        else
                            "${minutes / 60L}\u5c0f\u65f6${minutes % 60L}\u5206",
                        ComposeHelpers.stringPlusInt("+", (reward["COMPANION_REWARD"] ?: 0) * 2),
                        rowScope.a(companion, 1f, true), composer, 0x1B0
                    )

                    // Feed
                    PetRelationshipScreenKt.InteractionStatCard(
                        RestaurantKt.a(), ColorKt.StatIconColor, "\u6295\u5582\u6b21\u6570",
                        ComposeHelpers.intPlusString(reward["FEED"] ?: 0, " \u6b21"),
                        ComposeHelpers.stringPlusInt("+", (reward["FEED"] ?: 0) * 5),
                        rowScope.a(companion, 1f, true), composer, 0x1B0
                    )

                    // Click
                    PetRelationshipScreenKt.InteractionStatCard(
                        TouchAppKt.a(), ColorKt.StatIconColor, "\u70b9\u51fb\u6b21\u6570",
                        ComposeHelpers.intPlusString(reward["CLICK"] ?: 0, " \u6b21"),
                        ComposeHelpers.stringPlusInt("+", reward["CLICK"] ?: 0),
                        rowScope.a(companion, 1f, true), composer, 0x1B0
                    )

                    // Drag
                    PetRelationshipScreenKt.InteractionStatCard(
                        PanToolKt.a(), ColorKt.StatIconColor, "\u6293\u8d77\u6b21\u6570",
                        ComposeHelpers.intPlusString(reward["DRAG"] ?: 0, " \u6b21"),
                        ComposeHelpers.stringPlusInt("+", reward["DRAG"] ?: 0),
                        rowScope.a(companion, 1f, true), composer, 0x1B0
                    )
                    composer.J()
                    composer.J()
                } else {
                    composer.v()
                }
                return Unit
            }

            1 -> {
                // Top app bar
                @Suppress("UNCHECKED_CAST") val function = primary as Function0<Unit>
                val model = secondary as PetSquareViewModel
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.C(changed and 1, (changed and 3) != 2)) {
                    // Both slot contents are wrapped with fixed integer keys. function goes to the
                    // leading slot through ClickContentLambda, and model goes to the actions slot
                    // through SquareViewModelLambda.
                    val leadingContent = ComposableLambdaKt.b(1831916598, ClickContentLambda(21, function), composer)
                    val actions = ComposableLambdaKt.b(-1135900897, SquareViewModelLambda(model, 0), composer)
                    val colors = TopAppBarDefaults.c(ColorKt.TopBarColor, composer)
                    AppBarKt.c(
                        `ComposableSingletons$PetSquareScreenKt`.a, null, leadingContent, actions, 0f, null, colors,
                        composer, 3462, 178
                    )
                } else {
                    composer.v()
                }
                return Unit
            }

            2 -> {
                // Remove button; the click handler is remembered per view model
                val model = primary as PetSquareViewModel
                @Suppress("UNCHECKED_CAST") val placements = secondary as MutableState<Int>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.C(changed and 1, (changed and 3) != 2)) {
                    val colors = ButtonDefaults.a(
                        androidx.compose.ui.graphics.ColorKt.d(4293212469L),
                        0L, 0L, composer, 0xE
                    )
                    val shape = RoundedCornerShapeKt.a(12f)
                    // composer.l(model) reports whether model differs from the last call, and
                    // composer.g() returns the value stored before. A new handler is built and
                    // stored with composer.E only when model changed or nothing has been stored
                    // yet, which is marked by Composer.Companion.b.
                    val modelChanged = composer.l(model)
                    var onClick: Any? = composer.g()
                    if (modelChanged || onClick === Composer.Companion.b) {
                        // Only model is compared, so placements stays as it was when the handler
                        // was built, even if a different state is passed later with the same
                        // model.
                        onClick = RemoveSquarePetAction(placements, model)
                        composer.E(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ButtonKt.a(
                        onClick as Function0<Unit>, null, false, shape, colors,
                        null, null, null, `ComposableSingletons$PetSquareScreenKt`.g, composer, 0x30000000, 0x1E6
                    )
                } else {
                    composer.v()
                }
                return Unit
            }

            3 -> {
                // Scroll by the change since the last call
                val ref = primary as Ref.FloatRef
                val scope = secondary as ScrollScope
                // ref holds the last position and the change o - ref is passed to scope.f. ref
                // then advances by whatever f returns. For example, with ref 10 and o 25, 15 is
                // passed; if 15 comes back, ref becomes 25, and if 9 comes back, ref becomes 19,
                // so the next call's change includes the remaining 6.
                ref.element += scope.f((o as Float) - ref.element)
                return Unit
            }

            4 -> {
                // Scroll by the change since the last call and add up what was consumed
                val ref = primary as Ref.LongRef
                val scope = secondary as Scroll2DScope
                // .a is the Offset's raw Long. It is combined with ref.element the same way the
                // Float is in kind 3, and ref moves only by what scope.a returns.
                val offset = (o as Offset).a
                val prevScroll = Offset.e(offset, ref.element)
                ref.element = Offset.f(ref.element, scope.a(prevScroll))
                return Unit
            }

            5 -> {
                // Nested scroll by the change since the last call
                val ref = primary as Ref.LongRef
                val scope = secondary as NestedScrollScope
                val offset = (o as Offset).a
                val consumed = Offset.e(offset, ref.element)
                // consumed is the value passed to scope.a, and consumed2 is what comes back; only
                // consumed2 is folded into ref.element.
                val consumed2 = scope.a(consumed)
                ref.element = Offset.f(ref.element, consumed2)
                return Unit
            }

            6 -> {
                // Recompose the segmented button content
                val defaults = primary as SegmentedButtonDefaults
                @Suppress("UNCHECKED_CAST") val function2 = secondary as Function2<Composer, Int, Unit>
                // Kinds 6 to 8 never read o1. Each passes a fixed constant (3073, 1 or 49) through
                // RecomposeScopeImplKt.a as the final argument.
                defaults.b(function2, o as Composer, RecomposeScopeImplKt.a(3073))
                return Unit
            }

            7 -> {
                // Recompose a share action option
                val action = primary as PetShareAction
                @Suppress("UNCHECKED_CAST") val onShare = secondary as Function0<Unit>
                val composerArg = o as Composer
                SharePetActionPickerDialogKt.ShareOptionCard(action, onShare, composerArg, RecomposeScopeImplKt.a(1))
                return Unit
            }

            8 -> {
                // Recompose the simple layout
                val modifier = primary as Modifier
                val impl = secondary as ComposableLambdaImpl
                val composer = o as Composer
                SimpleLayoutKt.a(modifier, impl, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }

            9 -> {
                // Text selection context menu
                val manager = primary as TextFieldSelectionManager
                val scope = secondary as CoroutineScope
                val builderScope = o as TextContextMenuBuilderScope
                val context = o1 as Context
                val selectionActions = manager.k()
                val selectedText = manager.n()?.b
                val selectionOffset = manager.x
                // The range stays null when manager.x is null. Otherwise both ends are rebuilt
                // from one packed Long before being passed on.
                val selectionRange = if (selectionOffset != null) {
                    val origOffset = selectionOffset.a
                    // The high 32 bits hold one end and the low 32 bits the other, so
                    // 0x0000000300000007 gives 3 and 7. Each end is mapped through manager.b.b
                    // before TextRangeKt.a packs them again.
                    val startTransformed = manager.b.b((origOffset shr 32).toInt())
                    val endTransformed = manager.b.b((origOffset and 0xFFFFFFFFL).toInt())
                    TextRange(TextRangeKt.a(startTransformed, endTransformed))
                } else {
                    null
                }
                // selectedText and selectionRange may be null and are passed on as they are,
                // together with manager.j and a handler built from manager, scope and context.
                PlatformSelectionBehaviors_androidKt.a(
                    builderScope, context, selectionActions, selectedText,
                    selectionRange, manager.j,
                    androidx.compose.foundation.text.selection.e(manager, scope, context)
                )
                return Unit
            }

            else -> {
                // Add up the drag amount
                val ref = primary as Ref.LongRef
                // This branch is reached by kind 10 from the five-argument constructor and by any
                // kind not listed above. The offset comes from o1, not o, and is added into
                // ref.element.
                val offset = (o1 as Offset).a
                ref.element = Offset.f(ref.element, offset)
                throw NullPointerException()
            }
        }
    }
}
