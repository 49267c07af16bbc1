/*
 * Packs thirty small bodies behind one two-argument function object: caseIndex picks which branch
 * invoke runs, and the two captured values supply that branch's inputs. Most branches are
 * composable bodies that read p1 as the Composer and p2 as an Int of changed bits. These either
 * forward the captures to a named screen function or emit layout nodes, text, icons, images and
 * buttons inline. Four branches are not UI content: case 5 sorts a slot value for a
 * RememberManager, case 20 computes LazyGridSlots from constraints, case 21 runs a lazy layout
 * measure policy, and case 24 adjusts a running float offset. Captures are cast only when their
 * branch runs, so a capture whose type does not match caseIndex fails with ClassCastException
 * inside invoke.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.icons.filled.ChevronRightKt
import androidx.compose.material.icons.filled.PetsKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultNavigationBarOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.NavigationBarOverrideScope
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TabKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitKt
import coil.compose.SingletonAsyncImageKt
import com.beldatra.petsjicwu.MainActivity
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.remote.AssetBillRecord
import com.beldatra.petsjicwu.ui.checkin.CheckInDialogKt
import com.beldatra.petsjicwu.ui.detail.`ComposableSingletons$PetDetailScreenKt`
import com.beldatra.petsjicwu.ui.detail.PetActionConfigSlot
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreenKt
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreenKt
import com.beldatra.petsjicwu.ui.feed.FeedFile
import com.beldatra.petsjicwu.ui.feed.FeedScreenKt
import com.beldatra.petsjicwu.ui.home.`ComposableSingletons$HomeScreenKt`
import com.beldatra.petsjicwu.ui.home.DailyNewspaperComponentsKt
import com.beldatra.petsjicwu.ui.home.HomeScreenKt
import com.beldatra.petsjicwu.ui.market.MarketScreenKt
import com.beldatra.petsjicwu.ui.mine.AssetBillScreenKt
import com.beldatra.petsjicwu.ui.mine.AssetBillViewModel
import com.beldatra.petsjicwu.ui.mine.CustomPetScreenKt
import com.beldatra.petsjicwu.ui.theme.ColorKt
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

/** Compose and layout lambda bodies; [caseIndex] selects which one runs. */
class ComposeSlotLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chosen once at construction. Values 0 to 28 each pick a named branch of invoke, and any
     * other value falls into the final else branch, the relationship-record card.
     */
    val caseIndex: Int
    /**
     * Second input of the selected branch. Its type depends on caseIndex: for example, an
     * AssetBillViewModel for case 0, a SlotWriter for case 5 or an Arrangement.Horizontal for case
     * 20.
     */
    val secondCapture: Any?
    val firstCapture: Any?

    constructor(
        slot: PetActionConfigSlot,
        onBack: Function0<*>,
    ) {
        // Fixes case 26. There slot goes to the title content of the top app bar and onBack to its
        // navigation icon content.
        this.caseIndex = 26
        this.secondCapture = slot
        this.firstCapture = onBack
    }

    /**
     * General form: both captures are stored untyped and cast only when invoke reaches the branch
     * for caseIndex.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    // overloadTag only tells this constructor apart from the three-argument one
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        overloadTag: Int,
        caseIndex: Int,
    ) {
        // overloadTag is neither stored nor read, so the object built here matches the
        // three-argument form given the same captures and caseIndex.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    // Takes the captures in swapped order, with the function last
    constructor(
        secondCapture: Any?,
        firstCapture: Function0<*>,
        overloadTag: Int,
        caseIndex: Int,
    ) {
        // The fields end up in their usual roles. A call with (x, f, tag, n) therefore builds the
        // same object as the three-argument constructor given (f, x, n).
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    /**
     * p1 and p2 change meaning per branch. They are the Composer and changed bits for composable
     * cases, a slot index and slot value for case 5, Density and Constraints for case 20,
     * SubcomposeMeasureScope and Constraints for case 21, and a target Float for case 24, where p2
     * is unused.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // These alignment and arrangement values are read once, up front, so the branches that
        // build Box, Row and Column nodes share the same instances.
        val boxAlignment = Alignment.Companion.f
        val rowScope = RowScopeInstance
        val rowArrangement = Arrangement.a
        val rowAlignment = Alignment.Companion.l
        val columnAlignment = Alignment.Companion.n
        val columnArrangement = Arrangement.c
        // Marker compared against the value returned by g in each branch that caches a click
        // action or a content lambda. When g returns it, the lambda is built and handed to E;
        // otherwise the stored one is reused.
        val emptySlot = Composer.Companion.b

        // Branches return different things: the callee's result, Unit, a LazyGridSlots, or the
        // measure policy's result. Callers must read the return value according to the case they
        // built.
        return when (this.caseIndex) {
        // Forwarding branches like this one hand the captures to a named composable. The constant
        // given to RecomposeScopeImplKt.a differs per callee: 7 here and in cases 3 and 22, 1 for
        // most others, and 28033 and 49 for cases 27 and 28.
        0 -> AssetBillScreenKt.AssetBillScreen(firstCapture as Function0<*>, secondCapture as AssetBillViewModel, p1 as Composer, RecomposeScopeImplKt.a(7))
        // Captures sit in swapped roles here: the record is the second capture and the callback
        // the first.
        1 -> AssetBillScreenKt.AssetBillRecordItem(secondCapture as AssetBillRecord, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        2 -> AssetBillScreenKt.OptionSelector(firstCapture as String, secondCapture as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.a(1))
        // The reward is the second capture and the dismiss callback the first, matching the order
        // the callee takes them in.
        3 -> CheckInDialogKt.CheckInRewardDialog(secondCapture as ApiService.CheckInReward, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(7))
        4 -> CheckInDialogKt.CheckInRewardList(firstCapture as List<*>, secondCapture as String, p1 as Composer, RecomposeScopeImplKt.a(1))
        // Sorts one slot value by its runtime type. The tests run in this order, so a
        // ComposeNodeLifecycleCallback is handed to the manager through g before any other test,
        // and values of any unlisted type are left alone.
        5 -> {
            val manager = firstCapture as RememberManager
            val writer = secondCapture as SlotWriter
            val slotIndex = p1 as Int
            if (p2 is ComposeNodeLifecycleCallback) {
                manager.g(p2)
            } else if (p2 !is ReusableRememberObserverHolder) {
                if (p2 is RememberObserverHolder) {
                    // The writer and slot index go to ComposerImplKt.d before the manager sees the
                    // holder. The RecomposeScopeImpl branch keeps the same order, calling d before
                    // c.
                    ComposerImplKt.d(writer, slotIndex, p2)
                    manager.d(p2)
                } else if (p2 is RecomposeScopeImpl) {
                    ComposerImplKt.d(writer, slotIndex, p2)
                    p2.c()
                }
            }
            Unit
        }
        // The captured scope is the receiver, and the colors are passed on with the composer.
        6 -> (firstCapture as ContextMenuScope).a(secondCapture as ContextMenuColors, p1 as Composer, RecomposeScopeImplKt.a(1))
        // Shows the captured image model as a full-size AsyncImage described by the captured
        // string. When the model is null, it shows a Box holding a 52-unit pet icon tinted with
        // PlaceholderTint.
        7 -> {
            val description = secondCapture as String
            val composer = p1 as Composer
            val changed = p2 as Int
            // Bit test on changed: changed = 2 passes 0 and false, while changed = 3 passes 1 and
            // true. When C returns false the branch only calls v. Every inline composable branch
            // below opens with this same test.
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val model = firstCapture
                if (model != null) {
                    // Each arm opens with L and its own constant and closes with D. Keep the
                    // constants distinct and the pairing intact when editing either arm.
                    composer.L(1947632447)
                    val fillSize = SizeKt.c
                    Modifier.then(fillSize)
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(model, description, fillSize, null, null, null,
                        ContentScale.Companion.b, 0.0f, null, 0, false, null, composer, 1573248, 0, 4024)
                    composer.D()
                } else {
                    composer.L(1948010182)
                    // Node emission follows one fixed sequence throughout this class. It takes the
                    // measure policy, the hash of x(), the map from z() and the modifier from
                    // ComposedModifierKt.d, then calls u with the node factory when m() is true or
                    // A otherwise. Last come the Updater calls in the order policy, map, hash, h,
                    // modifier.
                    val policy = BoxKt.d(boxAlignment, false)
                    val hashCode = composer.x().hashCode()
                    val localMap = composer.z()
                    val modifier = ComposedModifierKt.d(composer, Modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // ComposablesKt.b is called whenever t() is null, before r. Every later node
                    // emission repeats this guard.
                    if (composer.t() == null) {
                        ComposablesKt.b()
                    }
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.A()
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f)
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.b(composer, ComposeUiNode.Companion.h)
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d)
                    val icon = PetsKt.a()
                    val tint = CustomPetScreenKt.PlaceholderTint
                    IconKt.b(icon, null, SizeKt.o(Modifier, 52.0f), tint, composer, 3504, 0)
                    composer.J()
                    composer.D()
                }
            } else {
                composer.v()
            }
            Unit
        }
        // The edition data is the second capture and the tap callback the first.
        8 -> DailyNewspaperComponentsKt.DailyNewspaperTodayCard(secondCapture as ApiService.DailyNewspaperTodayData, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        9 -> DailyNewspaperComponentsKt.DailyNewspaperEditionCard(secondCapture as ApiService.DailyNewspaperEdition, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        10 -> (firstCapture as DefaultBasicAlertDialogOverride).a(secondCapture as BasicAlertDialogOverrideScope, p1 as Composer, RecomposeScopeImplKt.a(1))
        11 -> (firstCapture as DefaultNavigationBarOverride).a(secondCapture as NavigationBarOverrideScope, p1 as Composer, RecomposeScopeImplKt.a(1))
        12 -> (firstCapture as DefaultSingleRowTopAppBarOverride).a(secondCapture as SingleRowTopAppBarOverrideScope, p1 as Composer, RecomposeScopeImplKt.a(1))
        // Session and menu data are passed straight through to the library's dropdown provider.
        13 -> DefaultTextContextMenuDropdownProvider_androidKt.a(firstCapture as TextContextMenuSession, secondCapture as TextContextMenuData, p1 as Composer, RecomposeScopeImplKt.a(1))
        14 -> FeedScreenKt.FeedFileItem(secondCapture as FeedFile, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        // Draws a full-width, 50-unit-high primary button with a 25-unit corner radius inside a
        // 16-padded Box. The button is enabled only while the captured selection set is non-empty,
        // and its label content also receives the selection.
        15 -> {
            val selection = firstCapture as State<*>
            val dialogState = secondCapture as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val modifier = PaddingKt.f(Modifier, 16.0f)
                val policy = BoxKt.d(Alignment.Companion.b, false)
                val hashCode = composer.x().hashCode()
                val localMap = composer.z()
                val boxModifier = ComposedModifierKt.d(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                Updater.c(composer, policy, ComposeUiNode.Companion.f)
                Updater.c(composer, localMap, ComposeUiNode.Companion.e)
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                Updater.b(composer, ComposeUiNode.Companion.h)
                Updater.c(composer, boxModifier, ComposeUiNode.Companion.d)
                val buttonModifier = SizeKt.g(SizeKt.e(Modifier, 1.0f), 50.0f)
                val colors = ButtonDefaults.a(ColorKt.Primary, 0L, 0L, composer, 14)
                val shape = RoundedCornerShapeKt.a(25.0f)
                // Example: an empty set gives enabled = false, and a set with one element gives
                // true. The cast to Set means the selection state must hold a Set.
                val enabled = !(selection.value as Set<*>).isEmpty()
                // The click action is rebuilt only when the check on selection returns true or the
                // cached slot still holds the empty marker. Otherwise the stored PairAction over
                // selection and dialogState is reused.
                val selectionChanged = composer.K(selection)
                var onClick = composer.g()
                if (selectionChanged || onClick == emptySlot) {
                    onClick = PairAction(selection, dialogState, 14)
                    composer.E(onClick)
                }
                ButtonKt.a(onClick as Function0<*>, buttonModifier, enabled, shape, colors, null, null, null,
                    ComposableLambdaKt.b(34892710, StateContent(selection, 0), composer), composer, 805306416, 480)
                composer.J()
            } else {
                composer.v()
            }
            Unit
        }
        // Emits one tab per title, marking a tab selected when the Int held by selectedIndex
        // equals its position. With three titles and selectedIndex holding 1, only the second tab
        // is selected.
        16 -> {
            val titles = firstCapture as List<*>
            val selectedIndex = secondCapture as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                titles.forEachIndexed { index, item ->
                    val title = item as String
                    val selected = (selectedIndex.value as Number).toInt() == index
                    // Each tab's action is cached per index and rebuilt when the check on index
                    // returns true or the slot is empty. The action binds that index to the shared
                    // selectedIndex state.
                    val indexChanged = composer.i(index)
                    var onClick = composer.g()
                    if (indexChanged || onClick == emptySlot) {
                        onClick = IndexedStateAction(index, selectedIndex, 0)
                        composer.E(onClick)
                    }
                    TabKt.b(selected, onClick as Function0<*>, null, false,
                        ComposableLambdaKt.b(780065645, TripleCaptureContent(title, index, selectedIndex, 5), composer), 0L, 0L, composer,
                        24576)
                }
            } else {
                composer.v()
            }
            Unit
        }
        17 -> HomeScreenKt.PetNoticeCard(secondCapture as ApiService.PetNoticeData, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        // Draws a primary button with corner radius 20 whose click runs a PairAction over the
        // captured context and launcher. Its label comes from a shared singleton lambda.
        18 -> {
            val context = firstCapture as Context
            val launcher = secondCapture as ManagedActivityResultLauncher<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val colors = ButtonDefaults.a(ColorKt.Primary, 0L, 0L, composer, 14)
                val shape = RoundedCornerShapeKt.a(20.0f)
                // The non-short-circuit or makes l run on both captures every time, so the second
                // capture is checked even when the first already reports a change.
                val capturesChanged = composer.l(context) or composer.l(launcher)
                var onClick = composer.g()
                if (capturesChanged || onClick == emptySlot) {
                    onClick = PairAction(context, launcher, 16)
                    composer.E(onClick)
                }
                ButtonKt.a(onClick as Function0<*>, null, false, shape, colors, null, null, null,
                    `ComposableSingletons$HomeScreenKt`.r, composer, 805306368, 486)
            } else {
                composer.v()
            }
            Unit
        }
        19 -> HomeScreenKt.PetCard(secondCapture as PetEntity, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
        20 -> {
            // Splits the bounded width into equal column slots, spreading the remainder over the first columns
            val fixed = firstCapture as GridCells.Fixed
            val horizontal = secondCapture as Arrangement.Horizontal
            val density = p1 as Density
            val constraints = p2 as Constraints
            // Int.MAX_VALUE as the maximum width means the parent set no bound. The message states
            // the grid width must be bound, because the division below needs a finite width.
            if (Constraints.i(constraints.a_4) == Int.MAX_VALUE) {
                InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.")
            }
            val maxWidth = Constraints.i(constraints.a_4)
            // Gap between columns, converted through density from the arrangement's spacing value.
            val spacing = density.s1(horizontal.a())
            val columns = fixed.a
            // Worked example: maxWidth 1000 with 3 columns and spacing 10 gives available 980,
            // baseSize 326 and remainder 2. The sizes become 327, 327 and 326, which with the two
            // gaps add up to exactly 1000.
            val available = maxWidth - (columns - 1) * spacing
            val baseSize = available / columns
            val remainder = available % columns
            val sizes = ArrayList<Int>(columns)
            // Columns with an index below the remainder get one extra pixel, so column sizes never
            // differ by more than one.
            for (column in 0 until columns) {
                sizes.add((if (column < remainder) 1 else 0) + baseSize)
            }
            val size = sizes.size
            val slotSizes = IntArray(size)
            val count = sizes.size
            // Copies the list into an IntArray element by element; readIndex and writeIndex always
            // advance together.
            var readIndex = 0
            var writeIndex = 0
            while (readIndex < count) {
                val value = sizes[readIndex]
                readIndex++
                slotSizes[writeIndex] = value
                writeIndex++
            }
            val positions = IntArray(size)
            // positions starts as zeros and goes to c together with maxWidth, slotSizes and a
            // left-to-right direction. It is then paired with slotSizes in the returned
            // LazyGridSlots.
            horizontal.c(density, maxWidth, slotSizes, LayoutDirection.Ltr, positions)
            LazyGridSlots(slotSizes, positions)
        }
        // Wraps the item content factory and the subcompose scope in a LazyLayoutMeasureScopeImpl.
        // It hands that wrapper, with the packed constraints value, to the measure policy, and the
        // policy's result becomes this branch's return value.
        21 -> {
            val factory = firstCapture as LazyLayoutItemContentFactory
            val policy = secondCapture as LazyLayoutMeasurePolicy
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            policy.a(LazyLayoutMeasureScopeImpl(factory, scope), constraints.a_4)
        }
        // The captured activity is the receiver, and the string capture is its only data argument.
        22 -> (firstCapture as MainActivity).ScreenContent(secondCapture as String, p1 as Composer, RecomposeScopeImplKt.a(7))
        // Lists pets in a full-width lazy column with 8-unit spacing, giving the item content both
        // the list and onSelect. When the list is empty it shows a hint text in EmptyHintColor
        // instead.
        23 -> {
            val pets = firstCapture as List<*>
            val onSelect = secondCapture as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                if (pets.isEmpty()) {
                    composer.L(-1884269299)
                    TextKt.b("\u672c\u5730\u8fd8\u6ca1\u6709\u5df2\u4e0b\u8f7d\u7684\u5ba0\u7269\uff0c\u8bf7\u5148\u4e0b\u8f7d\u5ba0\u7269\u540e\u518d\u914d\u7f6e\u52a8\u4f5c\u3002",
                        null, MarketScreenKt.EmptyHintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 262138)
                    composer.D()
                } else {
                    composer.L(-1884139657)
                    val modifier = SizeKt.i(SizeKt.e(Modifier, 1.0f), 0.0f, 360.0f, 1)
                    val spacedBy = Arrangement.g(8.0f)
                    // The content lambda is rebuilt when either check returns true or the slot is
                    // empty. The non-short-circuit or evaluates both checks every time.
                    val capturesChanged = composer.l(pets) or composer.K(onSelect)
                    var content = composer.g()
                    if (capturesChanged || content == emptySlot) {
                        content = ListItemsContent(1, pets, onSelect)
                        composer.E(content)
                    }
                    LazyDslKt.a(modifier, null, null, spacedBy, null, null, false, null, content as Function1<*, *>,
                        composer, 24582, 494)
                    composer.D()
                }
            } else {
                composer.v()
            }
            Unit
        }
        // Turns an absolute target into an incremental scroll, with offsetRef holding what has
        // been consumed so far. With element 30 and target 50 the delta is 20; if 15 of it is
        // consumed, element becomes 45.
        24 -> {
            val offsetRef = firstCapture as Ref.FloatRef
            val scrollScope = secondCapture as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
            val target = p1 as Float
            val delta = target - offsetRef.element
            val consumed = scrollScope.a.f(delta)
            // Only the consumed amount is added, not the requested delta, so the next call asks
            // again for whatever was left over.
            offsetRef.element += consumed
            Unit
        }
        // Row showing the currently assigned action: a 46-unit bordered thumbnail, a weighted
        // column with the current-action text and a hint, and a clear button present only when
        // asset is non-null.
        25 -> {
            val asset = firstCapture as AssetEntity?
            val onClear = secondCapture as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val modifier = PaddingKt.f(Modifier, 10.0f)
                val rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48)
                val rowHash = composer.x().hashCode()
                val rowLocalMap = composer.z()
                val rowModifier = ComposedModifierKt.d(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.c(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.c(composer, rowLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.a(composer, rowHash, setKeyHash)
                val nodeCallback = ComposeUiNode.Companion.h
                Updater.b(composer, nodeCallback)
                val setModifier = ComposeUiNode.Companion.d
                Updater.c(composer, rowModifier, setModifier)
                // The thumbnail is clipped and bordered with rounded shapes of the same 10-unit
                // radius; the border is 0.8 units wide.
                val clipped = ClipKt.a(SizeKt.o(Modifier, 46.0f), RoundedCornerShapeKt.a(10.0f))
                val thumbnailModifier = BorderKt.a(BackgroundKt.b(clipped, Color.e, RectangleShapeKt.a), 0.8f,
                    androidx.compose.ui.graphics.ColorKt.d(4294959282L), RoundedCornerShapeKt.a(10.0f))
                val boxPolicy = BoxKt.d(boxAlignment, false)
                val boxHash = composer.x().hashCode()
                val boxLocalMap = composer.z()
                val boxModifier = ComposedModifierKt.d(composer, thumbnailModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                Updater.c(composer, boxPolicy, setMeasurePolicy)
                Updater.c(composer, boxLocalMap, setLocalMap)
                // ComposeNodeHelpers.applyKeyHash takes the place of the Updater.a and Updater.b
                // pair used for the outer row. It receives the same hash, key-hash setter and h
                // callback.
                ComposeNodeHelpers.applyKeyHash(boxHash, composer, setKeyHash, composer, nodeCallback)
                Updater.c(composer, boxModifier, setModifier)
                if (asset != null) {
                    composer.L(1374299080)
                    val localPath = asset.localPath
                    // localPath wins when present. For example, a null localPath with a set
                    // remoteUrl gives the remote URL, and both null give a null model.
                    val imageModel = if (localPath == null) asset.remoteUrl else localPath
                    val imageModifier = PaddingKt.f(SizeKt.c, 2.0f)
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageModel, null, imageModifier, null, null, null,
                        ContentScale.Companion.c, 0.0f, null, 0, false, null, composer, 1573296, 0, 4024)
                    composer.D()
                } else {
                    composer.L(1374685712)
                    val icon = PetsKt.a()
                    val tint = ColorKt.Primary
                    IconKt.b(icon, null, SizeKt.o(Modifier, 22.0f), tint, composer, 432, 0)
                    composer.D()
                }
                // ComposeNodeHelpers.closeAndSpace runs after the thumbnail content and receives
                // the 10-unit gap placed before the column begins.
                ComposeNodeHelpers.closeAndSpace(composer, Modifier, 10.0f, composer)
                val columnModifier = rowScope.a(Modifier, 1.0f, true)
                val columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0)
                val columnHash = composer.x().hashCode()
                val columnLocalMap = composer.z()
                val columnContentModifier = ComposedModifierKt.d(composer, columnModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                Updater.c(composer, columnPolicy, setMeasurePolicy)
                Updater.c(composer, columnLocalMap, setLocalMap)
                ComposeNodeHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer, nodeCallback)
                Updater.c(composer, columnContentModifier, setModifier)
                // actionName stays null without an asset. With an asset, it comes from
                // actionDisplayName applied to the asset's label, computed inside its own L/D
                // bracket.
                val actionName: String?
                if (asset == null) {
                    composer.L(637113979)
                    composer.D()
                    actionName = null
                } else {
                    composer.L(637113980)
                    actionName = PetPreviewScreenKt.actionDisplayName(asset.label, composer)
                    composer.D()
                }
                // The text is a fixed prefix followed by actionName, or by a fixed default text
                // when actionName is null.
                val currentText = "\u5f53\u524d\u4f7f\u7528\uff1a" +
                    (if (actionName == null) "\u9ed8\u8ba4\u7b49\u5f85\u52a8\u4f5c" else actionName)
                val titleSize = TextUnitKt.c(13)
                val titleWeight = FontWeight.h
                TextKt.b(currentText, null, ColorKt.TextPrimary, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058)
                // The helper's return value becomes the font size of the hint text below.
                val hintSize = ComposeNodeHelpers.spacerAndFontSize(Modifier, 2.0f, composer, 11)
                TextKt.b("\u70b9\u51fb\u4e0b\u65b9\u5927\u6309\u94ae\u53ef\u7ee7\u7eed\u6dfb\u52a0\u591a\u4e2a\u52a8\u4f5c\u53c2\u4e0e\u5f85\u673a\u8f6e\u64ad",
                    null, ColorKt.TextSecondary, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122)
                composer.J()
                // Both arms open with L and share the D that follows the if, so that D must stay
                // outside the if.
                if (asset != null) {
                    composer.L(214152491)
                    val shape = RoundedCornerShapeKt.a(999.0f)
                    val tint = ColorKt.Primary
                    val stroke = BorderStrokeKt.a(Color.c(tint, 0.5f), 1.0f)
                    val colors = ButtonDefaults.f(0L, tint, composer, 13)
                    val contentPadding = PaddingValuesImpl(8.0f, 2.0f, 8.0f, 2.0f)
                    val buttonModifier = SizeKt.g(Modifier, 26.0f)
                    // The clear action binds onClear and asset. It is rebuilt when either check
                    // returns true or the slot is empty, and both checks always run.
                    val capturesChanged = composer.K(onClear) or composer.K(asset)
                    var onClick = composer.g()
                    if (capturesChanged || onClick == emptySlot) {
                        onClick = FunctionArgAction(onClear, asset, 7)
                        composer.E(onClick)
                    }
                    ButtonKt.c(onClick as Function0<*>, buttonModifier, false, shape, colors, stroke, contentPadding,
                        `ComposableSingletons$PetDetailScreenKt`.y0, composer, 817889328, 292)
                } else {
                    composer.L(7626709)
                }
                composer.D()
                composer.J()
            } else {
                composer.v()
            }
            Unit
        }
        // Top app bar whose title content receives slot and whose navigation icon content receives
        // onBack. Its colors come from TopAppBarDefaults built with Color.h.
        26 -> {
            val slot = secondCapture as PetActionConfigSlot
            val onBack = firstCapture as Function0<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                // The constant keys given to ComposableLambdaKt.b identify each content lambda;
                // they differ between the title and the navigation icon.
                val title = ComposableLambdaKt.b(-1335164566, IndexedContent(16, slot), composer)
                val navigationIcon = ComposableLambdaKt.b(2086137128, IndexedFunctionContent(9, onBack), composer)
                AppBarKt.a(title, null, navigationIcon, null, 0.0f, null, TopAppBarDefaults.a(Color.h, composer),
                    composer, 390, 186)
            } else {
                composer.v()
            }
            Unit
        }
        // The label is the first capture and the icon the second, passed with the constant 28033.
        27 -> PetPreviewScreenKt.LabeledIcon(firstCapture as String, secondCapture as ImageVector, p1 as Composer, RecomposeScopeImplKt.a(28033))
        // The record list is the second capture and the callback the first, passed with the
        // constant 49.
        28 -> PetRelationshipScreenKt.RelationshipRecordList(secondCapture as ArrayList<*>, firstCapture as Function0<*>, p1 as Composer, RecomposeScopeImplKt.a(49))
        else -> {
            // Relationship card for any caseIndex not matched above. It shows a header row with a
            // title and a clickable all-records link, a 6-unit spacer, then either an empty hint
            // or rows for the records.
            val records = firstCapture as ArrayList<*>
            val showAll = secondCapture as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.C(changed and 1, (changed and 3) != 2)) {
                val modifier = PaddingKt.f(Modifier, 12.0f)
                val columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0)
                val columnHash = composer.x().hashCode()
                val columnLocalMap = composer.z()
                val columnModifier = ComposedModifierKt.d(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.f
                Updater.c(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.c(composer, columnLocalMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                Updater.a(composer, columnHash, setKeyHash)
                val nodeCallback = ComposeUiNode.Companion.h
                Updater.b(composer, nodeCallback)
                val setModifier = ComposeUiNode.Companion.d
                Updater.c(composer, columnModifier, setModifier)
                val headerModifier = SizeKt.e(Modifier, 1.0f)
                val headerPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48)
                val headerHash = composer.x().hashCode()
                val headerLocalMap = composer.z()
                val headerContentModifier = ComposedModifierKt.d(composer, headerModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                Updater.c(composer, headerPolicy, setMeasurePolicy)
                Updater.c(composer, headerLocalMap, setLocalMap)
                ComposeNodeHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer, nodeCallback)
                Updater.c(composer, headerContentModifier, setModifier)
                val titleSize = TextUnitKt.c(14)
                val titleWeight = FontWeight.h
                val titleColor = ColorKt.TextPrimary
                TextKt.b("\u5173\u7cfb\u8bb0\u5f55", rowScope.a(Modifier, 1.0f, true), titleColor, titleSize, titleWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597830, 0, 262056)
                // This action is not tied to any change check, so it is built once, while the slot
                // still holds the empty marker, and reused afterwards. It binds showAll through
                // StateAction.
                var onClick = composer.g()
                if (onClick == emptySlot) {
                    onClick = StateAction(showAll, 18)
                    composer.E(onClick)
                }
                // The link row is made clickable with the cached action; its text and chevron icon
                // share TextSecondary.
                val clickModifier = ClickableKt.d(null, false, Modifier, onClick as Function0<*>, 15)
                val linkPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48)
                val linkHash = composer.x().hashCode()
                val linkLocalMap = composer.z()
                val linkModifier = ComposedModifierKt.d(composer, clickModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.A()
                }
                Updater.c(composer, linkPolicy, setMeasurePolicy)
                Updater.c(composer, linkLocalMap, setLocalMap)
                ComposeNodeHelpers.applyKeyHash(linkHash, composer, setKeyHash, composer, nodeCallback)
                Updater.c(composer, linkModifier, setModifier)
                val secondaryColor = ColorKt.TextSecondary
                TextKt.b("\u5168\u90e8\u8bb0\u5f55", null, secondaryColor, TextUnitKt.c(11), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 24966, 0, 262122)
                IconKt.b(ChevronRightKt.a(), null, SizeKt.o(Modifier, 12.0f), secondaryColor, composer, 3504, 0)
                composer.J()
                composer.J()
                SpacerKt.a(composer, SizeKt.g(Modifier, 6.0f))
                // The emptiness test reads the captured ArrayList itself, so an empty list shows
                // only the hint line.
                if (records.isEmpty()) {
                    composer.L(1688870836)
                    TextKt.b("\u8fd8\u6ca1\u6709\u5386\u53f2\u8bb0\u5f55\uff0c\u7ee7\u7eed\u4e92\u52a8\u540e\u4f1a\u81ea\u52a8\u8bb0\u5f55\u5728\u8fd9\u91cc",
                        null, secondaryColor, TextUnitKt.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122)
                    composer.D()
                } else {
                    composer.L(1688974872)
                    // Each element returned by CollectionsKt.U with 3 and records is read as a
                    // PetAffectionRecordEntity and rendered as one RelationshipRecordRow from its
                    // eventDate and content.
                    for (record in CollectionsKt.U(3, records) as List<PetAffectionRecordEntity>) {
                        PetRelationshipScreenKt.RelationshipRecordRow(record.eventDate, record.content, composer, 0)
                    }
                    composer.D()
                }
                composer.J()
            } else {
                composer.v()
            }
            Unit
        }
    }
    }
}
