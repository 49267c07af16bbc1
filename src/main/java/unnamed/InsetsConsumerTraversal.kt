/*
 * Per-node callback for an InsetsConsumingModifierNode traversal. Mode 0 copies this node's b into
 * each visited node's a and calls b2 only when the value differs, then skips that node's subtree.
 * Other modes copy the visited node's b into this node's a and return false.
 */
package unnamed

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.TraversableNode

class InsetsConsumerTraversal(val node: InsetsConsumingModifierNode, val mode: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (mode) {
        0 -> {
            val self = node
            val node = value as InsetsConsumingModifierNode
            val updated: WindowInsets = self.b
            if (node.a != updated) {
                node.a = updated
                node.b2()
            }
            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        else -> {
            val self = node
            self.a = (value as InsetsConsumingModifierNode).b
            false
        }
    }
}
