/*
 * Forwards each (absolute offset, delta) pair to dragTo on the captured drag scope, then saves
 * that offset in the shared float ref; both caseId branches behave the same.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope

import kotlin.Unit
import kotlin.jvm.internal.Ref

class AnchoredDragLambda(val it : AnchoredDragScope, val prevDrag : Ref.FloatRef, val caseId: Int) : kotlin.Function2<Float, Float, Unit> {
  override operator fun invoke(absOffset: Float, delta: Float): Unit {
    when(caseId) {
      0 ->
        {
        it.dragTo(absOffset, delta)
        // 记录当前的绝对位移量
                prevDrag.element = absOffset
        }
      else ->
        {
        it.dragTo(absOffset, delta)
        // 记录当前的绝对位移量
                prevDrag.element = absOffset
        }
    }
  }
}
