/*
 * Forwards one text drag event to a TextDragObserver, with the kind setting the event's shape.
 * Kind 0 takes an Offset and passes its a field with SelectionAdjustment.Companion.b to the
 * observer's a. Every other kind takes a PointerInputChange, passes PointerEventKt.f of it with
 * false to the observer's e, then calls a on the change.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    public final int kind;
    public final TextDragObserver dragObserver;

    public TextDragHandler(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.dragObserver = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.dragObserver.a(((Offset) obj).a, SelectionAdjustment.Companion.b);
                return Unit.a;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                this.dragObserver.e(PointerEventKt.f(pointerInputChange, false));
                // The change's a is called only after the observer has received the value from
                // PointerEventKt.f.
                pointerInputChange.a();
                return Unit.a;
            default:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                this.dragObserver.e(PointerEventKt.f(pointerInputChange2, false));
                pointerInputChange2.a();
                return Unit.a;
        }
    }
}
