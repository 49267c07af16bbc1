package com.beldatra.petsjicwu.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One animation (GIF, optional sound) of a pet; the local paths are set once the files are downloaded. */
@Entity(tableName = "assets", indices = [Index("petId")])
data class AssetEntity(
    @PrimaryKey(autoGenerate = true) val assetId: Int = 0,
    val petId: String,
    val label: String,
    val type: AssetType,
    val remoteUrl: String,
    val localPath: String? = null,
    val remoteSoundUrl: String? = null,
    val localSoundPath: String? = null,
    /** The action's id in the server's catalogue (null for actions made on the device). */
    val serverActionId: Long? = null,
)
