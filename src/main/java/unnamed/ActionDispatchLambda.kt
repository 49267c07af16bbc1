/*
 * Packs several unrelated callbacks into one function object. The private constructor stores a
 * kind number and five captured values, and invoke switches on kind to cast them back and run one
 * branch. The public constructors only reorder their arguments, so which field holds which value
 * differs by kind and must match the casts in invoke. The branches register an activity-result
 * launcher, fill a text input request, submit a nickname, sum prefetched grid item sizes, remove
 * or add reference media, remove an idle pet action, and draw a text cursor. Any kind outside 0 to
 * 6 takes the cursor branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.ui.detail.getActionLabel
import com.beldatra.petsjicwu.ui.detail.saveIdleAssets
import com.beldatra.petsjicwu.ui.market.ActivityReferenceMedia
import com.beldatra.petsjicwu.ui.market.clearMediaState
import com.beldatra.petsjicwu.ui.market.clearSelection
import com.beldatra.petsjicwu.ui.market.isFlagSet
import com.beldatra.petsjicwu.ui.mine.submitNickname
import kotlin.jvm.internal.Ref

// 按 kind 分派执行的多用途回调，各构造函数把参数按位置存入字段。
class ActionDispatchLambda private constructor(val kind: Int, val context: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?) :
     (Any?) -> Any? {
    /**
     * For kind 6, movableAssetIds is stored in arg3 and actionIds in arg4, which is the slot order
     * the kind 6 branch reads back.
     */
    constructor(context: Context?, prefs: SharedPreferences?, keyIdle: String?, actionIds: MutableState<*>?, movableAssetIds: MutableState<*>?) :
         this(6, context, prefs, keyIdle, movableAssetIds, actionIds)
    /**
     * The second parameter is stored in arg4 and the next three in arg1 to arg3, so callers pass
     * values in a different order from the field order.
     */
    constructor(context: Any?, arg4: MutableState<*>?, arg1: MutableState<*>?, arg2: MutableState<*>?, arg3: MutableState<*>?, kind: Int) :
         this(kind, context, arg1, arg2, arg3, arg4)
    constructor(context: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) :
         this(kind, context, arg1, arg2, arg3, arg4)
    /**
     * Kind 3 constructor: the Int parameter is not stored, spans goes into arg3 and result goes
     * into arg4.
     */
    constructor(list: ArrayList<Int>?, iRef: Ref.IntRef, sizes: List<Int>, spans: Function1<LazyGridPrefetchResultScope, Unit>?, unused: Int,
          result: LazyGridMeasureResult) :
         this(3, list, iRef, sizes, spans, result)

    /**
     * Each branch casts the stored slots and arg back to the types it expects, so a slot holding
     * another type throws ClassCastException at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        if (this.kind == 0) {
            val launcher = this.context as ActivityResultLauncherHolder<Any?>
            val registry = this.arg1 as ActivityResultRegistry
            val key = this.arg2 as String
            val contract = this.arg3 as ActivityResultContract<
                            Any?,
                            Any?>
            val latest = this.arg4 as MutableState<ActivityResultCallback<
                            Any?>?>?
            val registered =
                    registry.register(key, contract, ResultCallback(latest))
            // The registration made with key, contract and a callback built from the latest state
            // is kept on the holder, and the returned object is built from that same holder, so
            // both refer to one registration.
            launcher.a = registered
            return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(launcher)
        } else if (this.kind == 1) {
            val currentValue = this.context as TextFieldValue
            val adapter: LegacyPlatformTextInputServiceAdapter = this.arg1 as AndroidLegacyPlatformTextInputServiceAdapter
            val ime = this.arg2 as ImeOptions
            val onEditorAction = this.arg3 as EditCommandCallback
            val onImeActionPerformed = this.arg4 as (ImeAction) -> Unit
            val request = arg as LegacyTextInputMethodRequest
            // If the adapter has no node, the last three request fields are set to null instead of
            // being left as they were.
            val node = adapter.a
            request.h = currentValue
            request.i = ime
            request.c = onEditorAction
            request.d = onImeActionPerformed
            request.e = node?.K1()
            request.f = node?.u0()
            request.g = node?.viewConfiguration
            return Unit
        } else if (this.kind == 2) {
            // Forwards the captured values to submitNickname and ignores arg.
            val fContext = this.context as Context
            val focusManager = this.arg1 as FocusManager
            val keyboardController = this.arg2 as SoftwareKeyboardController?
            val setDraft = this.arg3 as Function1<String?, Unit?>?
            val showDialog = this.arg4 as MutableState<Boolean?>?
            submitNickname(
                    fContext,
                    focusManager,
                    keyboardController,
                    setDraft,
                    showDialog
            )
            return Unit
        } else if (this.kind == 3) {
            val accumulator = this.context as ArrayList<Int>?
            val iRef = this.arg1 as Ref.IntRef
            val sizes = this.arg2 as List<Int?>
            val updateCumulative = this.arg3 as Function1<LazyGridPrefetchResultScope,
                            Unit>?
            val positions = this.arg4 as LazyGridMeasureResult
            val spans = arg as LazyLayoutPrefetchState.PrefetchResultScope
            // Sums one packed size per prefetched item. toInt keeps the low 32 bits for vertical
            // grids, and shr 32 takes the high 32 bits otherwise. For a packed value with 30 in
            // the high half and 40 in the low half, a vertical grid adds 40 and a horizontal one
            // adds 30.
            val totalItems = spans.b()
            var totalSize = 0
            for (i in 0 until totalItems) {
                val span =
                        if (positions.q == Orientation.Vertical) {
                            spans.a(i).toInt()
                        } else {
                            spans.a(i).shr(32).toInt()
                        }
                totalSize += span
            }
            accumulator?.add(totalSize)
            // iRef counts calls. Only the call that finds it equal to sizes.size hands the
            // collected totals to updateCumulative, and only when both it and the list are
            // non-null. With three sizes, the call that sees 3 reports, and earlier calls only
            // advance the counter.
            if (iRef.element == sizes.size) {
                if (updateCumulative != null) {
                    if (accumulator != null) {
                        updateCumulative.invoke(
                                LazyGridPrefetchResultScopeImpl(accumulator)
                        )
                    }
                }
            } else {
                iRef.element = iRef.element + 1
            }
            return Unit
        } else if (this.kind == 4) {
            val snapshotCache = this.context as SnapshotStateMap<String, State<ImageBitmap?>?>
            val selectionMode = this.arg4 as MutableState<Boolean?>
            val mediaItems =
                    this.arg1 as MutableState<List<ActivityReferenceMedia>>
            val selectedMediaId = this.arg2 as MutableState<Any?>
            val selectedMediaIndex = this.arg3 as MutableState<Any?>
            val media = arg as ActivityReferenceMedia
            // Nothing changes while the selection flag is set. Otherwise the cached bitmap keyed
            // by the media's source string is dropped, the media is cleared, every item equal to
            // it is filtered out and the selection is reset.
            if (!isFlagSet(selectionMode)) {
                snapshotCache.remove(media.source.toString())
                clearMediaState(media)
                mediaItems.value =
                        mediaItems.value.filter { item ->
                            item != media
                        }
                clearSelection(
                        selectedMediaId as MutableState<Any?>,
                        selectedMediaIndex as MutableState<Any?>
                )
            }
            return Unit
        } else if (this.kind == 5) {
            val dContext = this.context as Context
            val mediaItems = this.arg4 as MutableState<List<ActivityReferenceMedia>>
            val selectedMediaId = this.arg1 as MutableState<Any?>
            val selectedMediaIndex = this.arg2 as MutableState<Any?>
            val showDialog = this.arg3 as MutableState<Any?>
            val pendingSelectedMedia = arg as ActivityReferenceMedia
            // Only one reference media can be held: it is added only to an empty list, and
            // otherwise it is cleared and the toast says image and video are mutually exclusive.
            if (mediaItems.value.isEmpty()) {
                mediaItems.value = mediaItems.value + pendingSelectedMedia
                clearSelection(
                        selectedMediaId as MutableState<Any?>,
                        selectedMediaIndex as MutableState<Any?>
                )
            } else {
                clearMediaState(pendingSelectedMedia)
                Toast.makeText(
                                dContext,
                                "已有参考图片，图片和视频只能二选一",
                                Toast.LENGTH_SHORT
                        )
                        .show()
            }
            // Runs after both branches, so the dialog state is reset whether or not the media was
            // accepted.
            showDialog.value = null
            return Unit
        } else if (this.kind == 6) {
            val dContext = this.context as Context
            val prefs = this.arg1 as SharedPreferences
            val keyIdle = this.arg2 as String
            val actionIds = this.arg4 as MutableState<List<String>>
            val movableAssetIds = this.arg3 as State<List<String>>
            val asset = arg as AssetEntity
            // At least one idle action must remain: a list of one id, or an empty list, only shows
            // the toast and changes nothing.
            if (actionIds.value.size <= 1) {
                Toast.makeText(
                                dContext,
                                "桌面宠物待机至少需要一个动作，请先添加其他动作再去掉此动作～",
                                Toast.LENGTH_SHORT
                        )
                        .show()
            } else {
                val newIds = actionIds.value.toMutableList()
                // remove drops only the first matching id, so with ids [a, b, a], removing a
                // leaves [b, a].
                newIds.remove(asset.assetId)
                // Prefs are written before the state is updated, and the current movable ids are
                // saved alongside the new idle list.
                saveIdleAssets(
                        prefs,
                        keyIdle,
                        newIds,
                        movableAssetIds.value
                )
                actionIds.value = newIds
                Toast.makeText(
                                dContext,
                                "已从等待动作中移除「" +
                                        getActionLabel(
                                                dContext,
                                                asset.label
                                        ) +
                                        "」",
                                Toast.LENGTH_SHORT
                        )
                        .show()
            }
            return Unit
        } else {
            val cursorAlpha = this.context as CursorAnimationState?
            val offsetMapping = this.arg1 as OffsetMapping
            val value = this.arg2 as TextFieldValue
            val textFieldState = this.arg3 as LegacyTextFieldState
            val cursorBrush = this.arg4 as Brush
            val drawScope = arg as ContentDrawScope
            // This call comes before the alpha check, so it runs even when no cursor is drawn.
            drawScope.S1()
            // The !! throws when no cursor state was captured, and an alpha of exactly 0 skips all
            // drawing.
            val alpha = (cursorAlpha!!.c as SnapshotMutableFloatStateImpl).c()
            if (alpha != 0f) {
                // The upper 32 bits of value.b go through offsetMapping to pick the offset whose
                // rectangle is used. Without a layout the rectangle is all zeros, which gives a
                // zero-height cursor at the left edge.
                val offset =
                        offsetMapping.b((value.b shr 32).toInt())
                val layout = textFieldState.d()
                val cursorRect =
                        if (layout != null) {
                            layout.a.c(offset)
                        } else {
                            Rect(0f, 0f, 0f, 0f)
                        }
                // Width is floored to whole units with a minimum of 1, so 2.75 becomes 2 and 0.6
                // becomes 1.
                var cursorWidth = drawScope.c1(2f)
                val targetCursorWidth = Math.floor(cursorWidth.toDouble())
                cursorWidth = targetCursorWidth.toFloat()
                if (cursorWidth < 1f) {
                    cursorWidth = 1f
                }
                var cursorLeft = cursorRect.a + cursorWidth / 2.0f
                // maxLeft reads the high 32 bits of d() as a float bit pattern. The centre is then
                // clamped so the whole stroke stays between 0 and that width, and the lower clamp
                // wins if both apply.
                val maxLeft =
                        Float.fromBits((drawScope.d() shr 32).toInt()) -
                                cursorWidth / 2.0f
                if (cursorLeft > maxLeft) cursorLeft = maxLeft
                if (cursorLeft < cursorWidth / 2.0f)
                        cursorLeft = cursorWidth / 2.0f
                val toInt = cursorWidth.toInt()
                // Odd widths centre on a half unit and even widths on a whole unit, so the stroke
                // edges land on whole units. Width 1 at 10.3 gives 10.5, and width 2 at 10.3 gives
                // 10.0.
                cursorLeft =
                        if (toInt % 2 == 1) {
                            Math.floor(cursorLeft.toDouble()).toFloat() + 0.5f
                        } else {
                            Math.rint(cursorLeft.toDouble()).toFloat()
                        }
                val top = cursorRect.b
                val bottom = cursorRect.d
                // Each endpoint packs the x float bits into the high 32 bits and the y float bits
                // into the low 32 bits. Both endpoints share x, so the line runs vertically from
                // top to bottom.
                val start = (cursorLeft.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val end = (cursorLeft.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                drawScope.L1(
                        cursorBrush,
                        start,
                        end,
                        cursorWidth,
                        alpha
                )
            }
            return Unit
        }
    }
}
