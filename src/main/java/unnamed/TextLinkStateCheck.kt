/*
 * Boolean check over a TextLinkScope. Modes 0 and 1 give false for a null scope and otherwise
 * delegate to a mode 2 instance. Mode 2 requires a non-null scope and compares its text b with the
 * text of the layout held in a.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TextLinkStateCheck(val scope: TextLinkScope?, val mode: Int) : () -> Boolean {

    override fun invoke(): Boolean = when (mode) {
        0 -> scope?.let { TextLinkStateCheck(it, 2).invoke() } ?: false
        1 -> scope?.let { TextLinkStateCheck(it, 2).invoke() } ?: false
        else -> {
            // True when the last layout was made for the scope's text.
            val text: AnnotatedString = scope!!.b
            // A null layout result leaves null on the right side, so the comparison returns false.
            val layoutResult = (scope.a as SnapshotMutableStateImpl<*>).value as TextLayoutResult?
            text == layoutResult?.layoutInput?.text
        }
    }
}
