package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 0 hands the phone in the second state to the send callback and starts the 60 s countdown in
 * the third only when the callback says the code went out. Any other kind finishes a submit with the
 * current text.
 */
public final class TextSubmitAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState inputText;
    public final MutableState submitting;

    public TextSubmitAction(Function1 callback, MutableState submitting, MutableState inputText, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.submitting = submitting;
        this.inputText = inputText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final MutableState input = this.inputText;
        final MutableState submittingState = this.submitting;
        final Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // A null result fails when unboxed, so the callback must return a Boolean.
                if ((Boolean) callback.invoke((String) submittingState.getValue())) {
                    input.setValue(60);
                }
                return unit;
            default:
                // submitting is cleared before the callback runs, so the callback sees it as
                // false.
                submittingState.setValue(Boolean.FALSE);
                String str = (String) input.getValue();
                // Blank text reaches the callback as null.
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                callback.invoke(str);
                return unit;
        }
    }
}
