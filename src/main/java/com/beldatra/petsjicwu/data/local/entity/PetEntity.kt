package com.beldatra.petsjicwu.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.beldatra.petsjicwu.util.CompanionLevelRules

/**
 * One pet row. PetDao.updatePet writes every column but the local ones (localImagePath,
 * localSoundPath, isDownloaded, penaltyExp), which an upsert through insertPet keeps.
 */
@Entity(tableName = "pets")
data class PetEntity(
    @PrimaryKey val id: String,
    val name: String = "",
    val description: String = "",
    val remoteImageUrl: String = "",
    val remoteSoundUrl: String? = null,
    val localImagePath: String? = null,
    val localSoundPath: String? = null,
    /** Comma-separated. */
    val tags: String = "",
    val isAdopted: Boolean = false,
    val isSelected: Boolean = false,
    val isDownloaded: Boolean = false,
    val fullness: Int = 100,
    val sizeScale: Float = 1f,
    val opacity: Float = 1f,
    val moodValue: Int = 50,
    val companionTime: Long = 0,
    val dailyInteraction: Int = 0,
    val affectionValue: Int = 0,
    val affectionLevel: Int = 0,
    val todayCompanionSeconds: Long = 0,
    val todayAffectionValue: Int = 0,
    val todayInteractionCount: Int = 0,
    val continuousDays: Int = 0,
    val totalDays: Int = 0,
    val lastActiveDate: String? = null,
    /** JSON object of event name to count. */
    val todayEventCounts: String = "{}",
    val pendingAffectionDelta: Int = 0,
    val pendingMoodDelta: Int = 0,
    val pendingCompanionSeconds: Long = 0,
    val pendingEvents: String = "",
    val pendingRequestId: String? = null,
    val serverVersion: Long = 0,
    val lastServerAffectionValue: Int = 0,
    val lastSyncTime: Long = 0,
    val localUpdateTime: Long = 0,
    val healthValue: Int = 100,
    val lastHealthDecayTime: Long = 0,
    /** Companion exp lost to hunger and inactivity. */
    val penaltyExp: Int = 0,
    val petType: Int? = null,
    val petTypeName: String? = null,
    val petTypeIds: String = "",
    val petTypeNames: String = "",
    val isRedeemCodePet: Boolean = false,
    val isOwnerCustomPet: Boolean = false,
    val displayOrder: Int = 0,
) {
    /** Each companion day gives 100 exp (the level thresholds are 3, 7, 30, 90, 365 and 1095 days). */
    val effectiveCompanionExp: Int
        get() = (totalDays * 100 - penaltyExp).coerceAtLeast(0)

    /** 1 to 7: how many level thresholds the exp has reached. */
    val companionDaysLevel: Int
        get() = CompanionLevelRules.levelThresholds.count { effectiveCompanionExp >= it }

    val companionLevelTitle: String
        get() = CompanionLevelRules.levelNameFor(companionDaysLevel)

    /** Redeemed pets and the owner's own custom pets do not take an adoption slot. */
    val occupiesAdoptionQuota: Boolean
        get() = !isRedeemCodePet && !isOwnerCustomPet

    /** HUNGRY below 20 fullness, else by moodValue: MISS_YOU below 20, HAPPY from 60, SUPER_HAPPY from 80, CALM between. */
    val mood: String
        get() = when {
            fullness < 20 -> "HUNGRY"
            moodValue < 20 -> "MISS_YOU"
            moodValue >= 80 -> "SUPER_HAPPY"
            moodValue >= 60 -> "HAPPY"
            else -> "CALM"
        }
}
