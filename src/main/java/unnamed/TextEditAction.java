/*
 * Applies one IME edit to a TextFieldBuffer: type 0 sets the selection from two offsets, and type
 * 1 deletes text on both sides of the current selection. Each branch passes its ranges to the
 * session's d and c before changing the buffer. Offsets are clamped to the text length, and
 * integer overflow is caught so the ranges stay within the text.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 对 TextFieldBuffer 的编辑操作
 * 使用type区分不同操作类型
 */
public final class TextEditAction implements Function1<TextFieldBuffer, Unit> {

    public final AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session;
    /**
     * The selection start for type 0, or the number of characters to delete before the selection
     * for type 1.
     */
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;
    public final int type; // 0: setSelection, 1: deleteSurroundingText

    /**
     * type=0: 设置文本选区
     */
    public TextEditAction(
            AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session,
            int selStart,
            int selEnd
    ) {
        this.type = 0;
        this.session = session;
        // The offsets are stored in the length fields; type 0 reads them back as start and end.
        this.lengthBeforeCursor = selStart;
        this.lengthAfterCursor = selEnd;
    }

    /**
     * type=1: 删除周围文本
     */
    public TextEditAction(
            int lengthBefore,
            int lengthAfter,
            AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session
    ) {
        this.type = 1;
        this.lengthBeforeCursor = lengthBefore;
        this.lengthAfterCursor = lengthAfter;
        this.session = session;
    }

    @Override
    public Unit invoke(TextFieldBuffer textFieldBuffer) {
        switch (this.type) {
            case 0: {
                // type=0: setSelection
                TextFieldBuffer buffer = textFieldBuffer;

                long selection = TextRangeKt.a(0, buffer.b.length());
                this.session.d(selection);

                // 计算新选区 - lengthBeforeCursor作为起始，lengthAfterCursor作为结束，均限制在文本范围内
                int bufferStart = TextRange.g(selection);
                int bufferEnd = TextRange.f(selection);
                // The start is raised to the lower bound and capped at the upper bound of the 0 to
                // length range. For example, with a text length of 5, a start of -2 gives 0 and a
                // start of 9 gives 5.
                int newStart = this.lengthBeforeCursor < bufferStart ? bufferStart : this.lengthBeforeCursor;
                int newEnd = newStart <= bufferEnd ? newStart : bufferEnd;

                int clampedEnd = TextRange.g(selection);
                int maxEnd = TextRange.f(selection);
                // The end is clamped on its own, so the start may exceed the end: offsets 4 and 2
                // on a length of 5 give the range 4 to 2.
                int finalEnd = this.lengthAfterCursor < clampedEnd ? clampedEnd : this.lengthAfterCursor;
                int clampedFinalEnd = finalEnd <= maxEnd ? finalEnd : maxEnd;

                selection = TextRangeKt.a(newEnd, clampedFinalEnd);
                this.session.c(selection);

                buffer.e(selection);
                break;
            }
            default: {
                // type=1: deleteSurroundingText
                if (this.lengthBeforeCursor < 0 || this.lengthAfterCursor < 0) {
                    InlineClassHelperKt.a(
                            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                                    this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively."
                    );
                }

                TextFieldBuffer buffer = textFieldBuffer;
                PartialGapBuffer gapBuffer = buffer.b;
                long selection = buffer.d;
                this.session.d(selection);

                // 删除光标后的文本，加法溢出时取文本末尾
                int finalStart = (int) (selection & 0xFFFFFFFFL);
                int bufferEnd = finalStart + this.lengthAfterCursor;
                // This is negative only on signed overflow, when the sign of the sum differs from
                // both operands. For example, position 5 plus Integer.MAX_VALUE wraps negative, so
                // the end becomes the text length.
                int maskedEnd = (this.lengthAfterCursor ^ bufferEnd) & (finalStart ^ bufferEnd);
                int clampedEnd = maskedEnd < 0 ? gapBuffer.length() : bufferEnd;
                int minEnd = Math.min(clampedEnd, gapBuffer.length());

                long afterRange = TextRangeKt.a(finalStart, minEnd);
                this.session.c(afterRange);
                // The deletion after the selection runs first, so positions before it, which the
                // second deletion uses, are not shifted.
                ImeEditCommand_androidKt.a(buffer, TextRange.g(afterRange), TextRange.f(afterRange));

                // 删除光标前的文本，减法溢出时取 0
                int originalEnd = (int) (selection >> 32);
                int bufferEnd2 = originalEnd - this.lengthBeforeCursor;
                int maskedEnd2 = (this.lengthBeforeCursor ^ originalEnd) & (originalEnd ^ bufferEnd2);
                int finalEnd = Math.max(0, maskedEnd2 < 0 ? 0 : bufferEnd2);
                long newSelection = TextRangeKt.a(finalEnd, originalEnd);
                this.session.c(newSelection);
                ImeEditCommand_androidKt.a(buffer, TextRange.g(newSelection), TextRange.f(newSelection));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
