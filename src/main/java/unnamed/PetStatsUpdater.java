/*
 * Writes one pet's full stats snapshot to the pets table as a single UPDATE, run as a callback
 * that receives an SQLiteConnection. The constructor captures eighteen values. invoke prepares the
 * statement, binds those values to the nineteen placeholders, steps it once and closes it. The row
 * is chosen by petId in the WHERE clause; if no row has that id, the statement changes nothing and
 * no error is raised here.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PetStatsUpdater implements Function1 {
    public final int $affectionValue;
    public final int $todayAffectionValue;
    public final int $dailyInteraction;
    public final int $moodValue;
    public final long $companionTime;
    public final int $affectionLevel;
    public final String $petId;
    public final long $todayCompanionSeconds;
    public final int $continuousDays;
    public final int $totalDays;
    public final String $lastActiveDate;
    public final String $todayEventCounts;
    public final int $pendingAffectionDelta;
    public final int $pendingMoodDelta;
    public final long $pendingCompanionSeconds;
    public final String $pendingEvents;
    public final String $pendingRequestId;
    public final long $localUpdateTime;

    /**
     * Constructor order follows the SQL column order, with two differences: there is no separate
     * argument for todayInteractionCount, and petId comes last to match the WHERE placeholder.
     */
    public PetStatsUpdater(int affectionValue, int affectionLevel, int moodValue, long companionTime, int dailyInteraction, long todayCompanionSeconds, int todayAffectionValue, int continuousDays, int totalDays, String lastActiveDate, String todayEventCounts, int pendingAffectionDelta, int pendingMoodDelta, long pendingCompanionSeconds, String pendingEvents, String pendingRequestId, long localUpdateTime, String petId) {
        this.$affectionValue = affectionValue;
        this.$affectionLevel = affectionLevel;
        this.$moodValue = moodValue;
        this.$companionTime = companionTime;
        this.$dailyInteraction = dailyInteraction;
        this.$todayCompanionSeconds = todayCompanionSeconds;
        this.$todayAffectionValue = todayAffectionValue;
        this.$continuousDays = continuousDays;
        this.$totalDays = totalDays;
        this.$lastActiveDate = lastActiveDate;
        this.$todayEventCounts = todayEventCounts;
        this.$pendingAffectionDelta = pendingAffectionDelta;
        this.$pendingMoodDelta = pendingMoodDelta;
        this.$pendingCompanionSeconds = pendingCompanionSeconds;
        this.$pendingEvents = pendingEvents;
        this.$pendingRequestId = pendingRequestId;
        this.$localUpdateTime = localUpdateTime;
        this.$petId = petId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Placeholders are numbered from 1 in the order they appear. The SET list has eighteen
        // columns and WHERE id adds a nineteenth, so inserting a column means renumbering every
        // later bind.
        SQLiteStatement statement = connection.prepare("\n        UPDATE pets SET\n            affectionValue = ?,\n            affectionLevel = ?,\n            moodValue = ?,\n            companionTime = ?,\n            dailyInteraction = ?,\n            todayCompanionSeconds = ?,\n            todayAffectionValue = ?,\n            todayInteractionCount = ?,\n            continuousDays = ?,\n            totalDays = ?,\n            lastActiveDate = ?,\n            todayEventCounts = ?,\n            pendingAffectionDelta = ?,\n            pendingMoodDelta = ?,\n            pendingCompanionSeconds = ?,\n            pendingEvents = ?,\n            pendingRequestId = ?,\n            localUpdateTime = ?\n        WHERE id = ?\n        ");
        try {
            // int fields are widened to long for bindLong, so negative values such as deltas keep
            // their sign. companionTime, todayCompanionSeconds, pendingCompanionSeconds and
            // localUpdateTime are already long.
            statement.bindLong(1, (long) this.$affectionValue);
            statement.bindLong(2, (long) this.$affectionLevel);
            statement.bindLong(3, (long) this.$moodValue);
            statement.bindLong(4, this.$companionTime);
            statement.bindLong(5, (long) this.$dailyInteraction);
            statement.bindLong(6, this.$todayCompanionSeconds);
            statement.bindLong(7, (long) this.$todayAffectionValue);
            // todayInteractionCount takes the dailyInteraction value
            statement.bindLong(8, (long) this.$dailyInteraction);
            statement.bindLong(9, (long) this.$continuousDays);
            statement.bindLong(10, (long) this.$totalDays);
            statement.bindText(11, this.$lastActiveDate);
            statement.bindText(12, this.$todayEventCounts);
            statement.bindLong(13, (long) this.$pendingAffectionDelta);
            statement.bindLong(14, (long) this.$pendingMoodDelta);
            statement.bindLong(15, this.$pendingCompanionSeconds);
            statement.bindText(16, this.$pendingEvents);
            statement.bindText(17, this.$pendingRequestId);
            statement.bindLong(18, this.$localUpdateTime);
            statement.bindText(19, this.$petId);
            // A single step executes the UPDATE and no rows are read. The number of changed rows
            // is not reported back, since invoke returns Unit.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
