package com.beldatra.petsjicwu.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One entry of a pet's relationship timeline; a pet keeps at most one record of a type per day. */
@Entity(
    tableName = "affection_records",
    indices = [Index(value = ["petId", "recordType", "eventDate"], unique = true)]
)
data class PetAffectionRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val petId: String,
    val recordType: String,
    val title: String,
    val content: String,
    /** yyyy-MM-dd */
    val eventDate: String,
    val timestamp: Long,
)
