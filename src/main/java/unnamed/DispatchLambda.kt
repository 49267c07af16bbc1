/*
 * Implements a single one-argument function object whose body is picked by an integer kind: 0
 * through 18 each have their own branch, and any other value, such as the 19 set by the secondary
 * constructor, falls through to the final branch. Each branch casts the captured target and the
 * argument to fixed types, so a kind paired with the wrong target or argument type fails with a
 * ClassCastException. The object keeps no state beyond its two fields. Any effect lands on the
 * target or the argument. Side-effect branches return Unit, while others return the value their
 * caller needs, such as a Float, an Offset, a Boolean or a String.
 */
package unnamed

import android.graphics.Picture
import android.graphics.drawable.Drawable

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidCanvas_androidKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditCommand
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.math.roundToInt

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ExceptionsKt
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.TripleSerializer

/** Function1 whose body is chosen by [kind]; [target] is the captured object. */
class DispatchLambda(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a kind-19 instance, which takes the final branch and passes null to the mutex's i.
     * The owner argument does not reach any field.
     */
    constructor(target: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(19, target)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns Unit regardless of what the call to DragAndDropRequestPermission_androidKt.a
        // produced.
        0 -> {
            DragAndDropRequestPermission_androidKt.a(target as ReceiveContentNode, p1 as DragAndDropEvent)
            Unit
        }
        1 -> {
            (target as ControlledComposition).a(p1)
            Unit
        }
        // p1 is the Throwable a job completed with; it gets wrapped with the message, and the
        // recomposer then moves to ShuttingDown or ShutDown under the lock.
        2 -> {
            val recomposer = target as Recomposer
            val cause = p1 as Throwable
            val shuttingDownCause = ExceptionsKt.a(
                "Recomposer effect job completed",
                cause
            )
            var safeJob: CancellableContinuationImpl<Unit>? = null
            // Reads, writes and state changes below all happen while holding recomposer.c, so they
            // are seen together by other code that locks the same object.
            synchronized(recomposer.c) {
                val realJob = recomposer.d
                if (realJob != null) {
                    recomposer.v.value = Recomposer.State.ShuttingDown
                    // When s is false, realJob.i receives the wrapped cause. Otherwise the pending
                    // continuation in r is kept and resumed later instead.
                    if (!recomposer.s) {
                        realJob.i(shuttingDownCause)
                    } else {
                        safeJob = recomposer.r
                    }
                    // r is cleared in both cases so a continuation can be taken out only once.
                    recomposer.r = null
                    // Registers a kind-3 CompletionHandlerLambda that receives the original,
                    // unwrapped cause.
                    realJob.h0(CompletionHandlerLambda(recomposer, cause, 3))
                } else {
                    // With no job in d, the wrapped cause is stored in e and the recomposer goes
                    // straight to ShutDown.
                    recomposer.e = shuttingDownCause
                    recomposer.v.value = Recomposer.State.ShutDown
                }
            }
            // Runs only after the synchronized block has ended, so the continuation is resumed
            // without holding the lock.
            safeJob?.resumeWith(Result.success(Unit))
            Unit
        }
        3 -> {
            (target as RecordingInputConnection).b(p1 as EditCommand)
            Unit
        }
        // Stores the database it is handed on the manager's h and returns Unit.
        4 -> {
            val manager = target as RoomConnectionManager
            val db = p1 as SupportSQLiteDatabase
            manager.h = db
            Unit
        }
        // Returns the part of p1 that was applied. The sub-pixel remainder of each step is carried
        // to the next in state.f, and the int value only ever moves by whole pixels.
        5 -> {
            val state = target as ScrollState
            val delta = p1 as Float
            val scrollValue = state.a as SnapshotMutableIntStateImpl
            // Example: value 10, delta 2.6, carried 0.3 and limit 100 give 12.9, which is within
            // range. consumed is 2.9, the value becomes 13, 0.1 below 12.9, and -0.1 is carried
            // forward.
            val newOffsetWithoutOverscroll = scrollValue.e() + delta + state.f
            // Clamped to between 0 and state.f(); with value 98, delta 5, nothing carried and
            // limit 100, 103 becomes 100.
            val coerced = newOffsetWithoutOverscroll.coerceIn(0f, state.f().toFloat())
            val changed = newOffsetWithoutOverscroll != coerced
            val consumed = coerced - scrollValue.e()
            val rounded = consumed.roundToInt()
            scrollValue.m(scrollValue.e() + rounded)
            // Keep the fractional part for the next scroll
            state.f = consumed - rounded
            // Reports the whole delta when nothing was clamped, and only the applied amount, 2 in
            // the clamped example, when it was.
            if (changed) consumed else delta
        }
        // Forwards the drag delta's a value to scope.b as UserInput.
        6 -> {
            val scope = target as NestedScrollScope
            val delta = (p1 as DragEvent.DragDelta).a
            scope.b(NestedScrollSource.UserInput, delta)
            Unit
        }
        // Passes logic.k, the offset's packed a value and logic.j to logic.e, then wraps the
        // result back into an Offset.
        7 -> {
            val logic = target as ScrollingLogic
            val offset = p1 as Offset
            val consumed = logic.e(
                logic.k,
                offset.a,
                logic.j
            )
            Offset(consumed)
        }
        // Calls change.a() only when observer.a accepts the change's c value.
        8 -> {
            val observer = target as MouseSelectionObserver
            val change = p1 as PointerInputChange
            if (observer.a(change.c)) {
                change.a()
            }
            Unit
        }
        // Ignores p1 and returns whatever the provider yields.
        9 -> (target as ValueProvider).invoke()
        // Pairs the entry at p1 in e with the a() result of the entry at the same index in f, for
        // example "name: text". An index outside either array throws.
        10 -> {
            val descriptor = target as SerialDescriptorImpl
            val index = p1 as Int
            "${descriptor.e[index]}: ${descriptor.f[index].a()}"
        }
        // Unpacks a 64-bit size: the high 32 bits and low 32 bits are float bit patterns for width
        // and height, truncated to Int. A width of 100.7 becomes 100.
        11 -> {
            val picture = target as Picture
            val scope = p1 as CacheDrawScope
            val width = java.lang.Float.intBitsToFloat(scope.a.d().shr(32).toInt()).toInt()
            val height = java.lang.Float.intBitsToFloat(scope.a.d().and(0xffffffffL).toInt()).toInt()
            scope.h(PictureDrawLambda(picture, width, height, 1))
        }
        // StateObjectImpl arguments get E(4) before being passed to set.d; other values go to
        // set.d unchanged.
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val set = target as MutableScatterSet<Any?>
            if (p1 is StateObjectImpl) {
                p1.E(4)
            }
            set.d(p1)
            Unit
        }
        // Sets the drawable's bounds from the scope's packed size, unpacked as in kind 11, so it
        // fills the area from the top-left corner before drawing on the scope's native canvas.
        13 -> {
            val drawable = target as Drawable
            val scope = p1 as DrawScope
            val canvas = scope.g1().a()
            drawable.setBounds(
                0,
                0,
                java.lang.Float.intBitsToFloat(scope.d().shr(32).toInt()).toInt(),
                java.lang.Float.intBitsToFloat(scope.d().and(0xffffffffL).toInt()).toInt()
            )
            drawable.draw(AndroidCanvas_androidKt.b(canvas))
        }
        // Runs the builder lambda in p1 with the captured scope as its receiver.
        14 -> {
            val scope = target as TextContextMenuBuilderScope
            @Suppress("UNCHECKED_CAST")
            (p1 as Function1<TextContextMenuBuilderScope, Any?>).invoke(scope)
            Unit
        }
        15 -> {
            val node = target as TextFieldCoreModifierNode
            val coordinates = p1 as LayoutCoordinates
            node.g
            throw NullPointerException()
        }
        // True if any provided media type equals MediaType.c or matches a MIME type the dragged
        // clip description declares. An empty list gives false.
        16 -> {
            val infoProvider = target as MediaTypesProvider
            val description = (p1 as DragAndDropEvent)
                .a
                .clipDescription
            @Suppress("UNCHECKED_CAST")
            (infoProvider.invoke() as Iterable<MediaType>).any { mediaType ->
                mediaType == MediaType.c || description.hasMimeType(mediaType.a)
            }
        }
        // Returns the part of dy that was applied. Offset 50, max 80 and dy 40 give 30 and leave
        // the offset at 80, while offset 50 and dy -60 give -50 and leave it at 0.
        17 -> {
            val position = target as TextFieldScrollerPosition
            val dy = p1 as Float
            val tentativeOffset = (position.a as SnapshotMutableFloatStateImpl).c() + dy
            val maxOffset = (position.b as SnapshotMutableFloatStateImpl).c()
            val consumedDy = when {
                tentativeOffset > maxOffset ->
                    maxOffset - (position.a as SnapshotMutableFloatStateImpl).c()
                tentativeOffset < 0f ->
                    -(position.a as SnapshotMutableFloatStateImpl).c()
                else -> dy
            }
            // Reads the offset again rather than reusing tentativeOffset, since consumedDy may
            // differ from dy.
            val sum = (position.a as SnapshotMutableFloatStateImpl).c() + consumedDy
            (position.a as SnapshotMutableFloatStateImpl).l(sum)
            consumedDy
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val serializer = target as TripleSerializer<Any?, Any?, Any?>
            val descriptors = p1 as ClassSerialDescriptorBuilder
            // The three calls register "first", "second" and "third" in that order, each taking
            // the descriptor of serializer.a_4, b and c respectively.
            ClassSerialDescriptorBuilder.a(
                descriptors,
                "first",
                serializer.a_4.getDescriptor()
            )
            ClassSerialDescriptorBuilder.a(
                descriptors,
                "second",
                serializer.b.getDescriptor()
            )
            ClassSerialDescriptorBuilder.a(
                descriptors,
                "third",
                serializer.c.getDescriptor()
            )
            Unit
        }
        else -> {
            (target as MutexImpl).i(null)
            Unit
        }
    }
}
