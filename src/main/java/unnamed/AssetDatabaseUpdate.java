/*
 * Runs one of several edits through a single-argument function whose branch is chosen by kind, and
 * returns Unit in every branch. Kind 0 casts the argument to a TextFieldBuffer, passes text to
 * ImeEditCommand_androidKt.b, then derives a new position from numericValue. Kinds 1 and 2 cast it
 * to an SQLiteConnection and run a one-row UPDATE on assets, with text as the new path and
 * numericValue as the assetId. Any other kind runs the pets UPDATE keyed by text. The caller must
 * pass the argument type that matches kind, or the cast throws.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class AssetDatabaseUpdate implements Function1 {

    /**
     * Reused per kind: the offset in kind 0, the assetId in kinds 1 and 2, and the mood value in
     * the default branch.
     */
    public final int numericValue;

    /**
     * The text passed to ImeEditCommand_androidKt.b in kind 0, the new path in kinds 1 and 2, and
     * the pet id matched in the default branch.
     */
    public final String text;

    /**
     * Values other than 0, 1 and 2 all fall to the pets update.
     */
    public final int kind;

    /**
     * Kind is fixed at 3, which has no case of its own, so this instance always runs the pets
     * update.
     */
    public AssetDatabaseUpdate(final int numericValue, final String text) {
        this.kind = 3;
        this.numericValue = numericValue;
        this.text = text;
    }

    /**
     * Takes kind from the caller; note the argument order differs from the two-argument
     * constructor, with text first.
     */
    public AssetDatabaseUpdate(final String text, final int numericValue, final int kind) {
        this.kind = kind;
        this.text = text;
        this.numericValue = numericValue;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final TextFieldBuffer textFieldBuffer = (TextFieldBuffer)o;
                // Field e is a nullable TextRange; when it is set its two ends are used, otherwise
                // the ends are taken from the packed long d.
                final TextRange e = textFieldBuffer.e;
                if (e != null) {
                    final long a2 = e.packedValue;
                    // The upper 32 bits give the first int and the lower 32 bits the second; e.g.
                    // 0x0000000300000007 unpacks to 3 and 7.
                    ImeEditCommand_androidKt.b(textFieldBuffer, (int)(a2 >> 32), (int)(a2 & 0xFFFFFFFFL), this.text);
                }
                else {
                    final long d = textFieldBuffer.d;
                    final TextRange.Companion companion2 = TextRange.Companion;
                    final int n = (int)(d >> 32);
                    ImeEditCommand_androidKt.b(textFieldBuffer, n, (int)(d & 0xFFFFFFFFL), this.text);
                }
                // d is read again after the edit call, so the offset below is measured from its
                // upper half as it stands after the edit.
                final long d2 = textFieldBuffer.d;
                final TextRange.Companion companion4 = TextRange.Companion;
                final int n2 = (int)(d2 >> 32);
                int d3;
                // A positive offset counts from n2 minus one; zero or negative also subtracts the
                // text length. E.g. n2 = 10 and text "ab": offset 1 gives 10, offset 0 gives 8,
                // offset -1 gives 7.
                if (this.numericValue > 0) {
                    d3 = n2 + this.numericValue - 1;
                }
                else {
                    d3 = n2 + this.numericValue - this.text.length();
                }
                // Clamped to 0 through b.length(), so a result of -3 becomes 0 and one past the
                // end becomes the length.
                final int d4 = RangesKt.coerceIn(d3, 0, textFieldBuffer.b.length());
                // Both ends of the range passed to e are the same clamped value d4.
                textFieldBuffer.e(TextRangeKt.a(d4, d4));
                break;
            }
            case 1: {
                final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
                sqLiteConnection.getClass();
                // The statement is closed in finally so it is released even if a bind or step
                // throws.
                final SQLiteStatement statement = sqLiteConnection.prepare("UPDATE assets SET localPath = ? WHERE assetId = ?");
                try {
                    statement.bindText(1, this.text);
                    // Index 2, the assetId placeholder, is paired with numericValue through a;
                    // index 1 is the path.
                    statement.a(2, this.numericValue);
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
            case 2: {
                final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
                sqLiteConnection.getClass();
                // Same steps as kind 1, but the column written is localSoundPath.
                final SQLiteStatement statement = sqLiteConnection.prepare("UPDATE assets SET localSoundPath = ? WHERE assetId = ?");
                try {
                    statement.bindText(1, this.text);
                    statement.a(2, this.numericValue);
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
            default: {
                // sets the mood and counts one interaction
                final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
                sqLiteConnection.getClass();
                // companionTime is increased by the 0 given for index 2 and dailyInteraction by
                // the 1 given for index 3; if no row has the id in text, nothing changes.
                final SQLiteStatement statement = sqLiteConnection.prepare("UPDATE pets SET moodValue = ?, companionTime = companionTime + ?, dailyInteraction = dailyInteraction + ? WHERE id = ?");
                // numericValue is widened to long for index 1, the moodValue placeholder.
                final long moodValue = this.numericValue;
                try {
                    statement.a(1, moodValue);
                    statement.a(2, 0L);
                    statement.a(3, 1L);
                    statement.bindText(4, this.text);
                    statement.step();
                }
                finally {
                    statement.close();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
