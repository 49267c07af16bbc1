/*
 * Runs a single-row UPDATE on the pets table. The constructor captures one value per column plus
 * the row id. invoke prepares the statement on the given SQLiteConnection, fills all 41
 * placeholders in order, steps it once and closes it. Nullable columns get an explicit bindNull
 * branch, booleans go in as 1L or 0L, and the id is filled last because it belongs to the WHERE
 * clause.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes every column of one pet row with an UPDATE statement on the given connection.
 */
public final class PetUpdateBinder implements Function1 {
    /**
     * Each field maps to the column of the same name. Constructor order, field order and
     * placeholder order all match, so adding a column means editing all three plus the SQL text in
     * invoke.
     */
    public final String name;
    public final String description;
    public final String remoteImageUrl;
    public final String remoteSoundUrl;
    public final String tags;
    /**
     * The four boolean columns (this one, isSelected, isRedeemCodePet, isOwnerCustomPet) are
     * stored as the integers 1 or 0, because SQLite has no separate boolean type.
     */
    public final boolean isAdopted;
    public final boolean isSelected;
    public final int fullness;
    /**
     * The two float fields go through statement.d, which takes the value first and the index
     * second, the reverse of the other setter calls.
     */
    public final float sizeScale;
    public final float opacity;
    public final int moodValue;
    public final long companionTime;
    public final int dailyInteraction;
    public final int affectionValue;
    public final int affectionLevel;
    public final long todayCompanionSeconds;
    public final int todayAffectionValue;
    public final int todayInteractionCount;
    public final int continuousDays;
    public final int totalDays;
    public final String lastActiveDate;
    public final String todayEventCounts;
    public final int pendingAffectionDelta;
    public final int pendingMoodDelta;
    public final long pendingCompanionSeconds;
    public final String pendingEvents;
    public final String pendingRequestId;
    public final long serverVersion;
    public final int lastServerAffectionValue;
    public final long lastSyncTime;
    public final long localUpdateTime;
    public final int healthValue;
    public final long lastHealthDecayTime;
    /**
     * This is boxed so that a missing pet type can be written as SQL NULL; a primitive int would
     * always carry a value.
     */
    public final Integer petType;
    public final String petTypeName;
    public final String petTypeIds;
    public final String petTypeNames;
    public final boolean isRedeemCodePet;
    public final boolean isOwnerCustomPet;
    public final int displayOrder;
    /**
     * The id is used only in the WHERE clause and is never written as a column value, so the
     * update cannot change a row's id. An id that matches no row updates nothing.
     */
    public final String id;

    public PetUpdateBinder(String name, String description, String remoteImageUrl, String remoteSoundUrl, String tags, boolean isAdopted, boolean isSelected, int fullness, float sizeScale, float opacity, int moodValue, long companionTime, int dailyInteraction, int affectionValue, int affectionLevel, long todayCompanionSeconds, int todayAffectionValue, int todayInteractionCount, int continuousDays, int totalDays, String lastActiveDate, String todayEventCounts, int pendingAffectionDelta, int pendingMoodDelta, long pendingCompanionSeconds, String pendingEvents, String pendingRequestId, long serverVersion, int lastServerAffectionValue, long lastSyncTime, long localUpdateTime, int healthValue, long lastHealthDecayTime, Integer petType, String petTypeName, String petTypeIds, String petTypeNames, boolean isRedeemCodePet, boolean isOwnerCustomPet, int displayOrder, String id) {
        this.name = name;
        this.description = description;
        this.remoteImageUrl = remoteImageUrl;
        this.remoteSoundUrl = remoteSoundUrl;
        this.tags = tags;
        this.isAdopted = isAdopted;
        this.isSelected = isSelected;
        this.fullness = fullness;
        this.sizeScale = sizeScale;
        this.opacity = opacity;
        this.moodValue = moodValue;
        this.companionTime = companionTime;
        this.dailyInteraction = dailyInteraction;
        this.affectionValue = affectionValue;
        this.affectionLevel = affectionLevel;
        this.todayCompanionSeconds = todayCompanionSeconds;
        this.todayAffectionValue = todayAffectionValue;
        this.todayInteractionCount = todayInteractionCount;
        this.continuousDays = continuousDays;
        this.totalDays = totalDays;
        this.lastActiveDate = lastActiveDate;
        this.todayEventCounts = todayEventCounts;
        this.pendingAffectionDelta = pendingAffectionDelta;
        this.pendingMoodDelta = pendingMoodDelta;
        this.pendingCompanionSeconds = pendingCompanionSeconds;
        this.pendingEvents = pendingEvents;
        this.pendingRequestId = pendingRequestId;
        this.serverVersion = serverVersion;
        this.lastServerAffectionValue = lastServerAffectionValue;
        this.lastSyncTime = lastSyncTime;
        this.localUpdateTime = localUpdateTime;
        this.healthValue = healthValue;
        this.lastHealthDecayTime = lastHealthDecayTime;
        this.petType = petType;
        this.petTypeName = petTypeName;
        this.petTypeIds = petTypeIds;
        this.petTypeNames = petTypeNames;
        this.isRedeemCodePet = isRedeemCodePet;
        this.isOwnerCustomPet = isOwnerCustomPet;
        this.displayOrder = displayOrder;
        this.id = id;
    }

    /**
     * The argument must be a SQLiteConnection; any other type fails the cast with
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Calling getClass() on a null connection throws NullPointerException before anything is
        // prepared.
        connection.getClass();
        // Placeholders are numbered by position: name is 1, displayOrder is 40, and id is 41 in
        // the WHERE clause. Every setter index below must follow this order.
        SQLiteStatement statement = connection.prepare("\n        UPDATE pets SET\n            name = ?,\n            description = ?,\n            remoteImageUrl = ?,\n            remoteSoundUrl = ?,\n            tags = ?,\n            isAdopted = ?,\n            isSelected = ?,\n            fullness = ?,\n            sizeScale = ?,\n            opacity = ?,\n            moodValue = ?,\n            companionTime = ?,\n            dailyInteraction = ?,\n            affectionValue = ?,\n            affectionLevel = ?,\n            todayCompanionSeconds = ?,\n            todayAffectionValue = ?,\n            todayInteractionCount = ?,\n            continuousDays = ?,\n            totalDays = ?,\n            lastActiveDate = ?,\n            todayEventCounts = ?,\n            pendingAffectionDelta = ?,\n            pendingMoodDelta = ?,\n            pendingCompanionSeconds = ?,\n            pendingEvents = ?,\n            pendingRequestId = ?,\n            serverVersion = ?,\n            lastServerAffectionValue = ?,\n            lastSyncTime = ?,\n            localUpdateTime = ?,\n            healthValue = ?,\n            lastHealthDecayTime = ?,\n            petType = ?,\n            petTypeName = ?,\n            petTypeIds = ?,\n            petTypeNames = ?,\n            isRedeemCodePet = ?,\n            isOwnerCustomPet = ?,\n            displayOrder = ?\n        WHERE id = ?\n    ");
        // The finally block closes the statement whether a setter or step throws. An exception
        // still propagates, but the statement is not left open.
        try {
            statement.bindText(1, this.name);
            statement.bindText(2, this.description);
            statement.bindText(3, this.remoteImageUrl);
            // remoteSoundUrl, lastActiveDate, pendingRequestId, petType and petTypeName are the
            // nullable columns. For each of them a null value takes bindNull at its index instead
            // of a text or number setter.
            String remoteSoundUrl = this.remoteSoundUrl;
            if (remoteSoundUrl == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, remoteSoundUrl);
            }
            statement.bindText(5, this.tags);
            // A true flag becomes 1L and false becomes 0L. For example, isAdopted=true with
            // isSelected=false writes 1 at position 6 and 0 at position 7.
            statement.a(6, this.isAdopted ? 1L : 0L);
            statement.a(7, this.isSelected ? 1L : 0L);
            statement.a(8, this.fullness);
            statement.d(this.sizeScale, 9);
            statement.d(this.opacity, 10);
            statement.a(11, this.moodValue);
            statement.a(12, this.companionTime);
            statement.a(13, this.dailyInteraction);
            statement.a(14, this.affectionValue);
            statement.a(15, this.affectionLevel);
            statement.a(16, this.todayCompanionSeconds);
            statement.a(17, this.todayAffectionValue);
            statement.a(18, this.todayInteractionCount);
            statement.a(19, this.continuousDays);
            statement.a(20, this.totalDays);
            String lastActiveDate = this.lastActiveDate;
            if (lastActiveDate == null) {
                statement.bindNull(21);
            } else {
                statement.bindText(21, lastActiveDate);
            }
            statement.bindText(22, this.todayEventCounts);
            statement.a(23, this.pendingAffectionDelta);
            statement.a(24, this.pendingMoodDelta);
            statement.a(25, this.pendingCompanionSeconds);
            statement.bindText(26, this.pendingEvents);
            String pendingRequestId = this.pendingRequestId;
            if (pendingRequestId == null) {
                statement.bindNull(27);
            } else {
                statement.bindText(27, pendingRequestId);
            }
            statement.a(28, this.serverVersion);
            statement.a(29, this.lastServerAffectionValue);
            statement.a(30, this.lastSyncTime);
            statement.a(31, this.localUpdateTime);
            statement.a(32, this.healthValue);
            statement.a(33, this.lastHealthDecayTime);
            Integer petType = this.petType;
            if (petType == null) {
                statement.bindNull(34);
            } else {
                // petType is unboxed only after the null check, so a null never reaches
                // intValue().
                statement.a(34, petType.intValue());
            }
            String petTypeName = this.petTypeName;
            if (petTypeName == null) {
                statement.bindNull(35);
            } else {
                statement.bindText(35, petTypeName);
            }
            statement.bindText(36, this.petTypeIds);
            statement.bindText(37, this.petTypeNames);
            statement.a(38, this.isRedeemCodePet ? 1L : 0L);
            statement.a(39, this.isOwnerCustomPet ? 1L : 0L);
            statement.a(40, this.displayOrder);
            // The id must be the last value, at position 41, to match the single placeholder after
            // WHERE.
            statement.bindText(41, this.id);
            // This executes the UPDATE once. The method returns Unit regardless of how many rows
            // matched.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
