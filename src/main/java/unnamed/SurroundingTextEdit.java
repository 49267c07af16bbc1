/*
 * Applies one of two edits to a TextFieldBuffer, chosen by kind, using the two integers given at
 * construction. Kind 0 treats them as counts of characters to remove before and after the
 * selection, counting a surrogate pair as one character. Any other kind treats them as two
 * positions and passes the range between them to the buffer's c method. Both paths read the
 * selection from d, with its start in the upper 32 bits and its end in the lower 32 bits.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SurroundingTextEdit implements Function1 {
    public final int kind;
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public SurroundingTextEdit(int lengthBeforeCursor, int lengthAfterCursor, int kind) {
        this.kind = kind;
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int lengthAfter = this.lengthAfterCursor;
        int lengthBefore = this.lengthBeforeCursor;
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
        switch (kind) {
            case 0:
                if (lengthBefore < 0 || lengthAfter < 0) {
                    // Negative counts are reported through InlineClassHelperKt.a, with both values
                    // in the message.
                    InlineClassHelperKt.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBefore + " and " + lengthAfter + " respectively.");
                }
                long selection = textFieldBuffer.d;
                PartialGapBuffer partialGapBuffer = textFieldBuffer.b;
                TextRange.Companion companion = TextRange.Companion;
                int selectionStart = (int) (selection >> 32);
                int step = 0;
                int deleteBefore = 0;
                // Count characters before the cursor, keeping surrogate pairs together
                while (true) {
                    if (step >= lengthBefore) {
                        break;
                    }
                    int next = deleteBefore + 1;
                    // Reaching the buffer start clamps the count to selectionStart, so asking for
                    // more characters than exist removes only what is there.
                    if (selectionStart - next <= 0) {
                        deleteBefore = selectionStart;
                        break;
                    }
                    char previous = partialGapBuffer.charAt((selectionStart - next) - 1);
                    char current = partialGapBuffer.charAt((int) (textFieldBuffer.d >> 32) - next);
                    // A high surrogate followed by a low one counts as one step but two chars.
                    // With an emoji just before a cursor at index 3, previous is read at 1 and
                    // current at 2, so deleteBefore becomes 2.
                    if (Character.isHighSurrogate(previous) && Character.isLowSurrogate(current)) {
                        deleteBefore += 2;
                    } else {
                        deleteBefore = next;
                    }
                    step++;
                }
                long currentSelection = textFieldBuffer.d;
                int selectionEnd = (int) (4294967295L & currentSelection);
                int deleteAfter = 0;
                // Count characters after the cursor, keeping surrogate pairs together
                for (int count = 0; count < lengthAfter; count++) {
                    int next = deleteAfter + 1;
                    // Past the buffer end, the count is clamped to the chars remaining after
                    // selectionEnd.
                    if (next + selectionEnd >= partialGapBuffer.length()) {
                        deleteAfter = partialGapBuffer.length() - selectionEnd;
                        break;
                    }
                    char previous = partialGapBuffer.charAt(((int) (textFieldBuffer.d & 4294967295L)) + next + (-1));
                    char current = partialGapBuffer.charAt(((int) (4294967295L & textFieldBuffer.d)) + next);
                    if (Character.isHighSurrogate(previous) && Character.isLowSurrogate(current)) {
                        deleteAfter += 2;
                    } else {
                        deleteAfter = next;
                    }
                }
                long finalSelection = textFieldBuffer.d;
                TextRange.Companion rangeCompanion = TextRange.Companion;
                int end = (int) (finalSelection & 4294967295L);
                // The range after the selection is handled first, so a change there cannot shift
                // the offsets of the earlier range. The start is then read again from d.
                ImeEditCommand_androidKt.a(textFieldBuffer, end, deleteAfter + end);
                int start = (int) (textFieldBuffer.d >> 32);
                ImeEditCommand_androidKt.a(textFieldBuffer, start - deleteBefore, start);
                return unit;
            default:
                TextRange textRange = textFieldBuffer.e;
                PartialGapBuffer textBuffer = textFieldBuffer.b;
                // A non-null e is cleared with d(null) before the range is applied.
                if (textRange != null) {
                    textFieldBuffer.d(null);
                }
                // Both values are clamped to 0..length. With length 5 and values 7 and 2, from is
                // 5 and to is 2, so c receives 2 and 5; equal values apply nothing.
                int from = RangesKt.d(lengthBefore, 0, textBuffer.length());
                int to = RangesKt.d(lengthAfter, 0, textBuffer.length());
                if (from != to) {
                    if (from < to) {
                        textFieldBuffer.c(from, to, null);
                    } else {
                        textFieldBuffer.c(to, from, null);
                    }
                }
                return unit;
        }
    }
}
