/*
 * Runs one of two actions on an AbstractClickableNode, chosen by mode. Mode 0 re-reads
 * LocalIndication, stores it in the node's k field and may drop the old delegate, then returns
 * Unit. Any other mode calls the node's i function and returns true, so callers always get a value
 * of type Any.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.internal.a
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.currentValueOf

class ClickableNodeAction(val node: AbstractClickableNode, val mode: Int) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            val self = node
            val candidate: Indication = self.currentValueOf(LocalIndication)
            // Only IndicationNodeFactory values are accepted; any other Indication is passed to a
            // inside the message text.
            if (candidate !is IndicationNodeFactory) {
                a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $candidate")
            }
            val oldFactory = self.k
            val factory = candidate as IndicationNodeFactory
            self.k = factory
            // Nothing is torn down on first assignment (old factory null), when the same factory
            // comes back, or when m is null while t is set. In every other case the old delegate m
            // goes to b2, m is cleared, and k2 is called, in that order.
            if (oldFactory == null || factory == oldFactory || (self.m == null && self.t)) {
                // Nothing to replace.
            } else {
                val delegate: DelegatableNode? = self.m
                if (delegate != null) self.b2(delegate)
                self.m = null
                self.k2()
            }
            Unit
        }
        else -> {
            val self = node
            self.i.invoke()
            true
        }
    }
}
