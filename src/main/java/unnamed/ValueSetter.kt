/*
 * Writes its argument into one shared MutableState, with kind choosing how: most kinds cast and
 * store the value unchanged, some trim or filter text first, one edits the current list, and two
 * reset the state only on dispose. An argument of the wrong type throws a ClassCastException, and
 * an unmatched kind stores it as a String.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ValueSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> { state.value = value as String }
        // Text longer than 20 characters is dropped, not cut, so the previous value stays.
        1 -> { val str = value as String; if (str.length <= 20) state.value = str; Unit }
        2 -> { state.value = value as LayoutCoordinates }
        3 -> { state.value = value as String }
        4 -> { state.value = value as String }
        5 -> { state.value = value as LayoutCoordinates }
        // Stores the text the node currently shows: the substitution if it is showing, else the
        // original.
        6 -> { val r = value as TextAnnotatedStringNode.TextSubstitutionValue; state.value = if (r.isShowingSubstitution) r.substitution else r.original }
        7 -> { state.value = value as List<*> }
        8 -> { state.value = value as String }
        9 -> { state.value = value as Int }
        10 -> { val str = value as String; if (str.length <= 12) state.value = str; Unit }
        11 -> { state.value = value as Boolean }
        12 -> { state.value = value as String }
        13 -> { state.value = (value as String).uppercase().take(16) }
        14 -> { state.value = value as String }
        15 -> { state.value = value as String }
        16 -> { state.value = value as String }
        // Keeps digits only, then at most 11, so "(12) 345-678 901" becomes "12345678901".
        17 -> { state.value = (value as String).filter { it.isDigit() }.take(11) }
        18 -> { state.value = (value as String).filter { it.isDigit() }.take(8) }
        19 -> { state.value = value as Boolean }
        // Removes the given image from the selected list
        20 -> { val uri = value as Uri; state.value = (state.value as List<*>).filter { (it as Uri) != uri } }
        // Only registers a handler, so the list is emptied when the effect leaves composition.
        21 -> { (value as DisposableEffectScope).onDispose { state.value = emptyList<Uri>() } }
        // A null Uri keeps the current list, and any other replaces it with a one-item list.
        22 -> { val uri = value as Uri?; if (uri != null) state.value = listOf(uri); Unit }
        23 -> { state.value = value as String }
        24 -> { state.value = (value as String).filter { it.isDigit() }.take(11) }
        25 -> { state.value = (value as String).filter { it.isDigit() }.take(8) }
        26 -> { state.value = value as String }
        27 -> { state.value = value as Boolean }
        28 -> { (value as DisposableEffectScope).onDispose { state.value = null } }
        else -> { state.value = value as String }
    }
}
