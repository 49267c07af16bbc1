/*
 * Runs one UPDATE on the pets table over a given SQLite connection, setting sizeScale when
 * updateKind is 0 and opacity for any other kind to value, for the row whose id is petId. The
 * statement is prepared, bound, stepped once and closed in a finally block, and any throwable is
 * rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetUpdateStatement implements Function1 {
    /**
     * Only 0 is checked; 1, 7 and -1 all update opacity.
     */
    public final int updateKind;
    public final float value;
    public final String petId;

    public PetUpdateStatement(float value, String petId, int updateKind) {
        this.updateKind = updateKind;
        this.value = value;
        this.petId = petId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.updateKind) {
                case 0:
                    // value is widened from float to double before binding, so for example 0.1f
                    // binds as about 0.10000000149, not 0.1.
                    final double d = this.value;
                    final String id = this.petId;
                    final SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    String sql = "UPDATE pets SET sizeScale = ? WHERE id = ?";
                    final SQLiteStatement statement = connection.A0(sql);
                    try {
                        // Index 1 takes the value and index 2 the id, matching the order of the
                        // two placeholders in the SQL.
                        statement.d(d, 1);
                        statement.H(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.a;
                default:
                    final double d2 = this.value;
                    final String id2 = this.petId;
                    final SQLiteConnection connection2 = (SQLiteConnection) obj;
                    connection2.getClass();
                    String sql2 = "UPDATE pets SET opacity = ? WHERE id = ?";
                    final SQLiteStatement statement2 = connection2.A0(sql2);
                    try {
                        statement2.d(d2, 1);
                        statement2.H(2, id2);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return Unit.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
