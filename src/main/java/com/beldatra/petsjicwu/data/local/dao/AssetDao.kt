/*
 * Room access to the assets table. Inserts replace rows with the same assetId, reads are Flows
 * ordered by assetId that emit again when the table changes, and the updates fill in local file
 * paths once downloads finish.
 */
package com.beldatra.petsjicwu.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AssetDao {
    /**
     * An asset with assetId 0 gets a new generated id, and the row ids come back in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAssets(assets: List<AssetEntity>): List<Long>

    @Query("SELECT * FROM assets WHERE petId = :petId ORDER BY assetId ASC")
    abstract fun getAssetsForPet(petId: String): Flow<List<AssetEntity>>

    @Query("SELECT * FROM assets ORDER BY assetId ASC")
    abstract fun getAllAssets(): Flow<List<AssetEntity>>

    /**
     * Returns the number of rows changed, 0 when no asset has that id.
     */
    @Query("UPDATE assets SET localPath = :localPath WHERE assetId = :assetId")
    abstract suspend fun updateLocalPath(assetId: Int, localPath: String): Int

    @Query("UPDATE assets SET localSoundPath = :localSoundPath WHERE assetId = :assetId")
    abstract suspend fun updateLocalSoundPath(assetId: Int, localSoundPath: String): Int

    @Query("DELETE FROM assets WHERE petId = :petId")
    abstract suspend fun deleteAssetsForPet(petId: String)

    // ── FileDownloader: a downloaded file serves every asset that names its URL ──

    @Query("UPDATE assets SET localPath = :localPath WHERE remoteUrl = :remoteUrl")
    abstract suspend fun updateLocalPathByUrl(remoteUrl: String, localPath: String): Int

    /**
     * Rows whose remoteSoundUrl is NULL never match SQL equality, so assets without a sound are
     * left untouched.
     */
    @Query("UPDATE assets SET localSoundPath = :localSoundPath WHERE remoteSoundUrl = :remoteSoundUrl")
    abstract suspend fun updateLocalSoundPathByUrl(remoteSoundUrl: String, localSoundPath: String): Int
}
