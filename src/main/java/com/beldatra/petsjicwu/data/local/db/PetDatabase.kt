/*
 * Room database holding pets, assets and affection records at schema version 1, with no schema
 * export; callers reach the DAOs through one shared instance.
 */
package com.beldatra.petsjicwu.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.beldatra.petsjicwu.data.local.dao.AssetDao
import com.beldatra.petsjicwu.data.local.dao.PetDao
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity

@Database(
    entities = [PetEntity::class, AssetEntity::class, PetAffectionRecordEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PetDatabase : RoomDatabase() {
    abstract fun petDao(): PetDao
    abstract fun assetDao(): AssetDao

    companion object {
        /**
         * Volatile makes a newly set instance visible to other threads; the second null check
         * inside synchronized keeps two threads from each building a database.
         */
        @Volatile
        private var instance: PetDatabase? = null

        /** One database per process, in the file pet_database. */
        fun getDatabase(context: Context): PetDatabase =
            instance ?: synchronized(this) {
                // The application context keeps the long-lived instance from holding an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, PetDatabase::class.java, "pet_database")
                    .build()
                    .also { instance = it }
            }

        fun getInstance(context: Context): PetDatabase = getDatabase(context)
    }
}
