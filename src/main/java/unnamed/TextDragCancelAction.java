/*
 * Callback without arguments that forwards to the captured TextDragObserver. Mode 0 calls its b()
 * method and any other mode calls onCancel(); it always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragCancelAction implements Function0 {

    public final int mode;

    public final TextDragObserver observer;

    /**
     * mode is stored as given, and only the value 0 is handled apart from the rest.
     */
    public TextDragCancelAction(TextDragObserver textDragObserver, int mode) {
        this.mode = mode;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TextDragObserver textDragObserver = this.observer;
        switch (mode) {
            case 0:
                textDragObserver.b();
                break;
            default:
                textDragObserver.onCancel();
                break;
        }
        return unit;
    }
}
