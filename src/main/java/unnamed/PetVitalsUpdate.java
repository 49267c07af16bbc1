/*
 * Writes one pet's vitals to the pets table over a given SQLite connection. penaltyExp,
 * lastHealthDecayTime and localUpdateTime are always set, and continuousDays only when a value was
 * supplied. The statement is prepared, bound, stepped once and closed on both success and failure.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetVitalsUpdate implements Function1 {
    public final int penaltyExp;
    public final Integer continuousDays;
    public final long lastHealthDecayTime;
    public final long localUpdateTime;
    public final String petId;

    public PetVitalsUpdate(int penaltyExp, Integer continuousDays, long lastHealthDecayTime, long localUpdateTime, String petId) {
        this.penaltyExp = penaltyExp;
        this.continuousDays = continuousDays;
        this.lastHealthDecayTime = lastHealthDecayTime;
        this.localUpdateTime = localUpdateTime;
        this.petId = petId;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        int penaltyExp = this.penaltyExp;
        long lastHealthDecayTime = this.lastHealthDecayTime;
        long localUpdateTime = this.localUpdateTime;
        String petId = this.petId;
        SQLiteConnection connection = (SQLiteConnection) connectionObject;
        connection.getClass();
        // The CASE keeps the stored continuousDays when parameter 2 is NULL. For example, a null
        // continuousDays leaves the column as it is, while 7 writes 7. A petId that matches no row
        // updates nothing and raises no error.
        SQLiteStatement statement = connection.prepare("\n        UPDATE pets SET\n            penaltyExp = ?,\n            continuousDays = CASE WHEN ? IS NOT NULL THEN ? ELSE continuousDays END,\n            lastHealthDecayTime = ?,\n            localUpdateTime = ?\n        WHERE id = ?\n    ");
        try {
            statement.bindLong(1, penaltyExp);
            Integer continuousDays = this.continuousDays;
            // continuousDays is bound twice: once for the NULL test, once as the new value
            if (continuousDays == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, continuousDays.intValue());
            }
            if (continuousDays == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, continuousDays.intValue());
            }
            statement.bindLong(4, lastHealthDecayTime);
            statement.bindLong(5, localUpdateTime);
            statement.bindText(6, petId);
            // A single step runs the UPDATE; it returns no rows, so the result is not read.
            statement.step();
        } catch (Throwable th) {
            // Closing before rethrowing keeps the statement from staying open when binding or
            // stepping fails.
            statement.close();
            throw th;
        }
        // The success path closes the statement after the single step.
        statement.close();
        return Unit.INSTANCE;
    }
}
