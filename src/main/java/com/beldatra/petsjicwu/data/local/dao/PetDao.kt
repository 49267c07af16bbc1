/*
 * Defines the Room access object for the pets table, plus reads and inserts on affection_records
 * and one read on assets. Room generates every abstract method from its annotation; the one
 * concrete method, insertPet, builds an upsert from insertPetIgnore followed by updatePet. Most
 * writes are UPDATE statements keyed by id that touch only the columns they name, so a caller
 * picks the one that covers exactly the fields it changed. Suspend methods run once, while the
 * Flow-returning methods emit on collection and again after writes to the tables they read.
 */
package com.beldatra.petsjicwu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PetDao {
    /**
     * 插入宠物，如果 ID 已存在则更新。
     * 先尝试 INSERT（IGNORE），如果冲突返回 -1，再用 UPDATE 更新全部非主键字段。
     */
    open suspend fun insertPet(pet: PetEntity) {
        // A successful insert yields a positive rowid and the new row already holds every field of
        // pet, so only the -1 case needs the update.
        val result = insertPetIgnore(pet)
        if (result == -1L) {
            // Example: saving pet "a" again with fullness 80 gets -1 from the insert, then this
            // call sets fullness to 80 along with every other column updatePet names.
            updatePet(
                id = pet.id,
                name = pet.name,
                description = pet.description,
                remoteImageUrl = pet.remoteImageUrl,
                remoteSoundUrl = pet.remoteSoundUrl,
                tags = pet.tags,
                adopted = pet.isAdopted,
                selected = pet.isSelected,
                fullness = pet.fullness,
                sizeScale = pet.sizeScale,
                opacity = pet.opacity,
                moodValue = pet.moodValue,
                companionTime = pet.companionTime,
                dailyInteraction = pet.dailyInteraction,
                affectionValue = pet.affectionValue,
                affectionLevel = pet.affectionLevel,
                todayCompanionSeconds = pet.todayCompanionSeconds,
                todayAffectionValue = pet.todayAffectionValue,
                todayInteractionCount = pet.todayInteractionCount,
                continuousDays = pet.continuousDays,
                totalDays = pet.totalDays,
                lastActiveDate = pet.lastActiveDate,
                todayEventCounts = pet.todayEventCounts,
                pendingAffectionDelta = pet.pendingAffectionDelta,
                pendingMoodDelta = pet.pendingMoodDelta,
                pendingCompanionSeconds = pet.pendingCompanionSeconds,
                pendingEvents = pet.pendingEvents,
                pendingRequestId = pet.pendingRequestId,
                serverVersion = pet.serverVersion,
                lastServerAffectionValue = pet.lastServerAffectionValue,
                lastSyncTime = pet.lastSyncTime,
                localUpdateTime = pet.localUpdateTime,
                healthValue = pet.healthValue,
                lastHealthDecayTime = pet.lastHealthDecayTime,
                petType = pet.petType,
                petTypeName = pet.petTypeName,
                petTypeIds = pet.petTypeIds,
                petTypeNames = pet.petTypeNames,
                redeemCodePet = pet.isRedeemCodePet,
                ownerCustomPet = pet.isOwnerCustomPet,
                displayOrder = pet.displayOrder
            )
        }
    }

    /**
     * Returns the new rowid, or -1 when the row was skipped for a constraint conflict such as an
     * existing id; insertPet depends on that -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertPetIgnore(pet: PetEntity): Long

    /**
     * Writes the sync counters and pending fields in one statement and leaves name, description,
     * media URLs, flags, health and type columns untouched; since every parameter is non-null,
     * pendingRequestId and lastActiveDate can only be set to a value here, never to NULL.
     */
    @Query("""UPDATE pets SET fullness = :fullness, moodValue = :moodValue,
        affectionValue = :affectionValue, companionTime = :companionTime,
        todayCompanionSeconds = :todayCompanionSeconds, affectionLevel = :affectionLevel,
        continuousDays = :continuousDays, totalDays = :totalDays,
        todayInteractionCount = :todayInteractionCount, lastActiveDate = :lastActiveDate,
        todayEventCounts = :todayEventCounts, lastServerAffectionValue = :lastServerAffectionValue,
        dailyInteraction = :dailyInteraction, serverVersion = :serverVersion,
        pendingEvents = :pendingEvents, pendingRequestId = :pendingRequestId,
        lastSyncTime = :lastSyncTime
        WHERE id = :id""")
    abstract suspend fun updatePetCore(
        id: String,
        fullness: Int,
        moodValue: Int,
        affectionValue: Int,
        companionTime: Long,
        todayCompanionSeconds: Long,
        affectionLevel: Int,
        continuousDays: Int,
        totalDays: Int,
        todayInteractionCount: Int,
        lastActiveDate: String,
        todayEventCounts: String,
        lastServerAffectionValue: Int,
        dailyInteraction: Int,
        serverVersion: Long,
        pendingEvents: String,
        pendingRequestId: String,
        lastSyncTime: Long
    )

    /**
     * The rowId parameter is matched against the id column, not SQLite's rowid; returns the number
     * of rows changed, 0 when no pet has that id.
     */
    @Query("UPDATE pets SET name = :name WHERE id = :rowId")
    abstract suspend fun updatePetName(rowId: String, name: String): Int

    @Query("UPDATE pets SET fullness = :fullness WHERE id = :id")
    abstract suspend fun updateFullness(id: String, fullness: Int): Int

    /**
     * affectionValue and affectionLevel are written in the same statement so they stay consistent;
     * companionTime is replaced, not added to.
     */
    @Query("UPDATE pets SET affectionValue = :affectionValue, affectionLevel = :affectionLevel, dailyInteraction = :dailyInteraction, companionTime = :companionTime WHERE id = :id")
    abstract suspend fun updateAffection(id: String, affectionValue: Int, affectionLevel: Int, dailyInteraction: Int, companionTime: Long): Int

    @Query("UPDATE pets SET isAdopted = :adopted WHERE id = :id")
    abstract suspend fun updateAdopted(id: String, adopted: Boolean): Int

    /**
     * The lastInteractionTime parameter is stored in lastActiveDate; dailyInteraction and
     * todayInteractionCount are set independently here, unlike updatePetStats where both take one
     * value.
     */
    @Query("UPDATE pets SET dailyInteraction = :dailyInteraction, todayInteractionCount = :todayInteractionCount, lastActiveDate = :lastInteractionTime WHERE id = :id")
    abstract suspend fun updateDailyInteraction(id: String, dailyInteraction: Int, todayInteractionCount: Int, lastInteractionTime: String): Int

    /**
     * Also rewrites displayOrder and both timestamps; a null petType stores NULL, which keeps the
     * pet out of getPetsByType and observePetsByType, since petType = ? never matches NULL.
     */
    @Query("UPDATE pets SET displayOrder = :displayOrder, petType = :petType, lastSyncTime = :lastSyncTime, localUpdateTime = :localUpdateTime WHERE id = :id")
    abstract suspend fun updatePetType(id: String, displayOrder: Int, petType: Int?, lastSyncTime: Long, localUpdateTime: Long): Int

    /**
     * Only the remote URL changes; the local paths and isDownloaded are separate columns with
     * their own setters below.
     */
    @Query("UPDATE pets SET remoteImageUrl = :remoteImageUrl WHERE id = :id")
    abstract suspend fun updateRemoteImageUrl(id: String, remoteImageUrl: String): Int

    @Query("UPDATE pets SET remoteSoundUrl = :remoteSoundUrl WHERE id = :id")
    abstract suspend fun updateRemoteSoundUrl(id: String, remoteSoundUrl: String): Int

    /**
     * Used by insertPet to overwrite an existing row: id and the columns not named here
     * (localImagePath, localSoundPath, isDownloaded, penaltyExp) keep their stored values.
     * Nullable parameters such as remoteSoundUrl, lastActiveDate, pendingRequestId, petType and
     * petTypeName write SQL NULL when null.
     */
    @Query("""UPDATE pets SET name = :name, description = :description,
        remoteImageUrl = :remoteImageUrl, remoteSoundUrl = :remoteSoundUrl,
        tags = :tags, isAdopted = :adopted, isSelected = :selected,
        fullness = :fullness, sizeScale = :sizeScale, opacity = :opacity,
        moodValue = :moodValue, companionTime = :companionTime,
        dailyInteraction = :dailyInteraction,
        affectionValue = :affectionValue, affectionLevel = :affectionLevel,
        todayCompanionSeconds = :todayCompanionSeconds,
        todayAffectionValue = :todayAffectionValue,
        todayInteractionCount = :todayInteractionCount,
        continuousDays = :continuousDays, totalDays = :totalDays,
        lastActiveDate = :lastActiveDate, todayEventCounts = :todayEventCounts,
        pendingAffectionDelta = :pendingAffectionDelta,
        pendingMoodDelta = :pendingMoodDelta,
        pendingCompanionSeconds = :pendingCompanionSeconds,
        pendingEvents = :pendingEvents, pendingRequestId = :pendingRequestId,
        serverVersion = :serverVersion, lastServerAffectionValue = :lastServerAffectionValue,
        lastSyncTime = :lastSyncTime, localUpdateTime = :localUpdateTime,
        healthValue = :healthValue, lastHealthDecayTime = :lastHealthDecayTime,
        petType = :petType, petTypeName = :petTypeName, petTypeIds = :petTypeIds, petTypeNames = :petTypeNames,
        isRedeemCodePet = :redeemCodePet, isOwnerCustomPet = :ownerCustomPet,
        displayOrder = :displayOrder
        WHERE id = :id""")
    /**
     * 用 @Query 写裸 SQL 更新整条记录：列出所有非主键字段，按列名赋值。
     */
    abstract suspend fun updatePet(
        id: String,
        name: String,
        description: String,
        remoteImageUrl: String,  // URL 字符串
        remoteSoundUrl: String?,  // URL 字符串
        tags: String,
        adopted: Boolean,
        selected: Boolean,
        fullness: Int,
        sizeScale: Float,
        opacity: Float,
        moodValue: Int,
        companionTime: Long,
        dailyInteraction: Int,
        affectionValue: Int,
        affectionLevel: Int,
        todayCompanionSeconds: Long,
        todayAffectionValue: Int,
        todayInteractionCount: Int,
        continuousDays: Int,
        totalDays: Int,
        lastActiveDate: String?,
        todayEventCounts: String,
        pendingAffectionDelta: Int,
        pendingMoodDelta: Int,
        pendingCompanionSeconds: Long,
        pendingEvents: String,
        pendingRequestId: String?,
        serverVersion: Long,
        lastServerAffectionValue: Int,
        lastSyncTime: Long,
        localUpdateTime: Long,
        healthValue: Int,
        lastHealthDecayTime: Long,
        petType: Int?,
        petTypeName: String?,
        petTypeIds: String,
        petTypeNames: String,
        redeemCodePet: Boolean,
        ownerCustomPet: Boolean,
        displayOrder: Int
    ): Int

    @Query("UPDATE pets SET description = :description WHERE id = :id")
    abstract suspend fun updateDescription(id: String, description: String): Int

    @Query("UPDATE pets SET sizeScale = :sizeScale WHERE id = :id")
    abstract suspend fun updateSizeScale(id: String, sizeScale: Float): Int

    @Query("UPDATE pets SET opacity = :opacity WHERE id = :id")
    abstract suspend fun updateOpacity(id: String, opacity: Float): Int

    /**
     * Only this row changes, so marking a pet selected does not clear isSelected on others; if
     * several rows are selected, getActivePet, getSelectedPet and observeSelectedPet return one of
     * them through LIMIT 1.
     */
    @Query("UPDATE pets SET isSelected = :selected WHERE id = :id")
    abstract suspend fun updateSelected(id: String, selected: Boolean): Int

    @Query("UPDATE pets SET moodValue = :moodValue WHERE id = :id")
    abstract suspend fun updateMoodValue(id: String, moodValue: Int): Int

    /**
     * Replaces companionTime with the given total; updateMoodAndInteraction instead adds seconds
     * to it.
     */
    @Query("UPDATE pets SET companionTime = :companionTime WHERE id = :id")
    abstract suspend fun updateCompanionTime(id: String, companionTime: Long): Int

    /**
     * Writes the day counters, streak totals, affectionValue and two timestamps in one statement,
     * so they change together or not at all; todayEventCounts and lastActiveDate are not part of
     * it.
     */
    @Query("UPDATE pets SET todayAffectionValue = :todayAffectionValue, todayInteractionCount = :todayInteractionCount, continuousDays = :continuousDays, todayCompanionSeconds = :todayCompanionSeconds, totalDays = :totalDays, affectionValue = :affectionValue, lastSyncTime = :lastSyncTime, lastHealthDecayTime = :lastHealthDecayTime WHERE id = :id")
    abstract suspend fun updateDailyStats(id: String, todayAffectionValue: Int, todayInteractionCount: Int, continuousDays: Int, todayCompanionSeconds: Long, totalDays: Int, affectionValue: Int, lastSyncTime: Long, lastHealthDecayTime: Long): Int

    /**
     * Removes every row in pets; the list Flows then emit an empty list and the single-row Flows
     * emit null.
     */
    @Query("DELETE FROM pets")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM pets WHERE id = :id")
    abstract suspend fun deletePet(id: String)

    @Query("SELECT * FROM pets ORDER BY id ASC")
    abstract suspend fun getAllPets(): List<PetEntity>

    @Query("SELECT * FROM pets WHERE id = :id")
    abstract suspend fun getPetById(id: String): PetEntity?

    @Query("SELECT * FROM pets WHERE isSelected = 1 LIMIT 1")
    abstract suspend fun getActivePet(): PetEntity?

    @Query("UPDATE pets SET todayEventCounts = :events WHERE id = :id")
    abstract suspend fun updatePetEvents(id: String, events: String): Int

    @Query("SELECT * FROM affection_records ORDER BY timestamp DESC")
    abstract suspend fun getAllAffectionRecords(): List<PetAffectionRecordEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAffectionRecord(record: PetAffectionRecordEntity): Long

    @Query("SELECT COUNT(*) FROM pets")
    abstract suspend fun getPetCount(): Int

    /**
     * Filters on petType only and orders by displayOrder; observePetsByType also requires a
     * matching petTypeName and orders by id.
     */
    @Query("SELECT * FROM pets WHERE petType = :type ORDER BY displayOrder ASC")
    abstract suspend fun getPetsByType(type: Int): List<PetEntity>

    /**
     * REPLACE removes a conflicting row and inserts the new one, so every column, including the
     * local paths and isDownloaded, takes the incoming value, unlike insertPet. Returns one rowid
     * per input, in order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPets(pets: List<PetEntity>): List<Long>

    /**
     * Gives every listed pet the same displayOrder; Room expands the list into one bind parameter
     * per id, and an empty list matches no rows.
     */
    @Query("UPDATE pets SET displayOrder = :displayOrder WHERE id IN (:petIds)")
    abstract suspend fun updateDisplayOrders(displayOrder: Int, petIds: List<String>)

    @Query("DELETE FROM pets WHERE id IN (:petIds)")
    abstract suspend fun deletePets(petIds: List<String>)

    @Query("SELECT id FROM pets ORDER BY id DESC")
    abstract suspend fun getAllPetIds(): List<String>

    /**
     * observeAllPets runs the identical query.
     */
    @Query("SELECT * FROM pets ORDER BY id DESC")
    abstract fun observePets(): Flow<List<PetEntity>>

    /**
     * A pet whose petTypeName is NULL never matches, because NULL = ? is not true in SQL.
     */
    @Query("SELECT * FROM pets WHERE petType = :petType AND petTypeName = :petTypeName ORDER BY id ASC")
    abstract fun observePetsByType(petType: Int, petTypeName: String): Flow<List<PetEntity>>

    @Query("SELECT * FROM pets WHERE isSelected = 1 LIMIT 1")
    abstract suspend fun getSelectedPet(): PetEntity?

    @Query("SELECT * FROM pets WHERE isSelected = 1 LIMIT 1")
    abstract fun observeSelectedPet(): Flow<PetEntity?>

    /**
     * A row counts as pending when either column is not SQL NULL, whatever it holds;
     * observePendingPets streams the same rows.
     */
    @Query("SELECT * FROM pets WHERE pendingRequestId IS NOT NULL OR pendingEvents IS NOT NULL")
    abstract suspend fun getPendingPets(): List<PetEntity>

    @Query("SELECT * FROM pets WHERE id = :id LIMIT 1")
    abstract fun observePet(id: String): Flow<PetEntity?>

    @Query("SELECT * FROM pets WHERE pendingRequestId = :requestId LIMIT 1")
    abstract suspend fun getPetByRequestId(requestId: String): PetEntity?

    @Query("SELECT * FROM pets ORDER BY id DESC")
    abstract fun observeAllPets(): Flow<List<PetEntity>>

    @Query("SELECT * FROM affection_records WHERE petId = :petId ORDER BY timestamp DESC")
    abstract fun observeAffectionRecords(petId: String): Flow<List<PetAffectionRecordEntity>>

    @Query("SELECT * FROM pets WHERE id = :serverId LIMIT 1")
    abstract suspend fun getPetByServerId(serverId: String): PetEntity?

    @Query("SELECT * FROM pets WHERE pendingRequestId IS NOT NULL OR pendingEvents IS NOT NULL")
    abstract fun observePendingPets(): Flow<List<PetEntity>>

    /**
     * Matches SQLite's rowid, the value insertPetIgnore and insertPets return, not the id column.
     */
    @Query("SELECT * FROM pets WHERE rowid = :rowId LIMIT 1")
    abstract suspend fun getPetByRowId(rowId: Long): PetEntity?

    @Query("SELECT * FROM assets WHERE petId = :petId ORDER BY assetId ASC")
    abstract suspend fun findAssets(petId: String): List<AssetEntity>

    @Query("UPDATE pets SET isDownloaded = :downloaded WHERE id = :id")
    abstract suspend fun updateDownloaded(id: String, downloaded: Boolean): Int

    /**
     * A null path writes SQL NULL.
     */
    @Query("UPDATE pets SET localImagePath = :localImagePath WHERE id = :id")
    abstract suspend fun updateLocalImagePath(id: String, localImagePath: String?): Int

    @Query("UPDATE pets SET localSoundPath = :localSoundPath WHERE id = :id")
    abstract suspend fun updateLocalSoundPath(id: String, localSoundPath: String?): Int

    /**
     * todayInteractionCount takes the dailyInteraction value.
     */
    @Query("""
        UPDATE pets SET
            affectionValue = :affectionValue,
            affectionLevel = :affectionLevel,
            moodValue = :moodValue,
            companionTime = :companionTime,
            dailyInteraction = :dailyInteraction,
            todayCompanionSeconds = :todayCompanionSeconds,
            todayAffectionValue = :todayAffectionValue,
            todayInteractionCount = :dailyInteraction,
            continuousDays = :continuousDays,
            totalDays = :totalDays,
            lastActiveDate = :lastActiveDate,
            todayEventCounts = :todayEventCounts,
            pendingAffectionDelta = :pendingAffectionDelta,
            pendingMoodDelta = :pendingMoodDelta,
            pendingCompanionSeconds = :pendingCompanionSeconds,
            pendingEvents = :pendingEvents,
            pendingRequestId = :pendingRequestId,
            localUpdateTime = :localUpdateTime
        WHERE id = :petId
        """)
    /**
     * All values go in one UPDATE keyed by petId, which is the last parameter, so the stats and
     * pending fields change together; fullness, healthValue, serverVersion and lastSyncTime keep
     * their stored values.
     */
    abstract suspend fun updatePetStats(
        affectionValue: Int,
        affectionLevel: Int,
        moodValue: Int,
        companionTime: Long,
        dailyInteraction: Int,
        todayCompanionSeconds: Long,
        todayAffectionValue: Int,
        continuousDays: Int,
        totalDays: Int,
        lastActiveDate: String,
        todayEventCounts: String,
        pendingAffectionDelta: Int,
        pendingMoodDelta: Int,
        pendingCompanionSeconds: Long,
        pendingEvents: String,
        pendingRequestId: String,
        localUpdateTime: Long,
        petId: String
    )

    /**
     * A null continuousDays keeps the stored value.
     */
    @Query("""
        UPDATE pets SET
            penaltyExp = :penaltyExp,
            continuousDays = CASE WHEN :continuousDays IS NOT NULL THEN :continuousDays ELSE continuousDays END,
            lastHealthDecayTime = :lastHealthDecayTime,
            localUpdateTime = :localUpdateTime
        WHERE id = :petId
    """)
    /**
     * Example: continuousDays null with penaltyExp 3 sets penaltyExp to 3 and both times while a
     * stored streak of 7 stays 7; passing 0 writes 0.
     */
    abstract suspend fun updatePetVitals(penaltyExp: Int, continuousDays: Int?, lastHealthDecayTime: Long, localUpdateTime: Long, petId: String)

    /**
     * lastHealthDecayTime is not changed here; updatePetVitals, updateDailyStats and updatePet
     * write it.
     */
    @Query("UPDATE pets SET fullness = :fullness, healthValue = :healthValue, localUpdateTime = :localUpdateTime WHERE id = :petId")
    abstract suspend fun updatePetStatus(fullness: Int, healthValue: Int, localUpdateTime: Long, petId: String)

    /**
     * Adds to companionTime and dailyInteraction inside SQL, so concurrent calls accumulate;
     * moodValue is still replaced. Example: companionTime 100 with companionSeconds 30 becomes
     * 130, and dailyInteraction 4 with interactions 1 becomes 5.
     */
    @Query("UPDATE pets SET moodValue = :moodValue, companionTime = companionTime + :companionSeconds, dailyInteraction = dailyInteraction + :interactions WHERE id = :id")
    abstract suspend fun updateMoodAndInteraction(id: String, moodValue: Int, companionSeconds: Long, interactions: Int)

    // ── FileDownloader: a downloaded sound serves every pet that names its URL ──

    @Query("UPDATE pets SET localSoundPath = :localSoundPath WHERE remoteSoundUrl = :remoteSoundUrl")
    abstract suspend fun updateLocalSoundPathByUrl(remoteSoundUrl: String, localSoundPath: String): Int
}
