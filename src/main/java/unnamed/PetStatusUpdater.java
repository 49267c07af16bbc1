/*
 * Writes a pet's fullness, health value and local update time to the pets table row whose id
 * matches, when invoked with an open SQLiteConnection. The statement is prepared, bound by
 * position, stepped once, and closed in a finally block, even when binding or stepping throws. Any
 * Throwable is rethrown as it is.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetStatusUpdater implements Function1 {
    public final int fullness;
    public final int healthValue;
    public final long localUpdateTime;
    public final String petId;

    public PetStatusUpdater(int i, int i2, long j, String str) {
        this.fullness = i;
        this.healthValue = i2;
        this.localUpdateTime = j;
        this.petId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.fullness;
            int i2 = this.healthValue;
            long j = this.localUpdateTime;
            String str = this.petId;
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE pets SET fullness = ?, healthValue = ?, localUpdateTime = ? WHERE id = ?");
            try {
                // Parameter indexes start at 1 and follow the order of placeholders in the SQL
                // text, so the id goes last at index 4.
                statement.bindLong(1, i);
                statement.bindLong(2, i2);
                statement.bindLong(3, j);
                statement.bindText(4, str);
                // One step runs the UPDATE; if no row has this id, SQL changes nothing and raises
                // no error.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
