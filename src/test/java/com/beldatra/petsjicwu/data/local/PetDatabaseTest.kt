/*
 * Exercises the Room PetDatabase through an in-memory instance that is built before each test and
 * closed after it, so no rows carry over between tests. Most tests go through the pet DAO. They
 * cover adoption and selection flags, and a re-insert that keeps device-only columns. They also
 * cover partial updates where null means keep, a pending affection batch found by its request id
 * until the server's answer clears it, asset lookup per pet, and affection records that reject
 * duplicates. The last test uses no database and checks the companion level and quota rules that
 * PetEntity computes itself.
 */
package com.beldatra.petsjicwu.data.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PetDatabaseTest {
    private lateinit var db: PetDatabase
    private val pets get() = db.petDao()

    @Before fun open() {
        // An in-memory database disappears on close, which gives each test an empty schema.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PetDatabase::class.java).build()
    }

    @After fun close() = db.close()

    /**
     * runBlocking's value is that of its last expression, here assertEquals returning Unit, so the
     * test method stays void as JUnit requires.
     */
    @Test fun adoptedAndSelectedPets() = runBlocking {
        pets.insertPets(listOf(PetEntity("1"), PetEntity("2")))
        // Only pet 2 is adopted and selected. The final list assertion relies on getAllPets
        // returning pet 1 before pet 2.
        pets.updateAdopted("2", true)
        pets.updateSelected("2", true)
        assertEquals("2", pets.getSelectedPet()?.id)
        // first() takes the flow's current value, so the observed selection must match the
        // one-shot query.
        assertEquals("2", pets.observeSelectedPet().first()?.id)
        assertEquals(listOf(false, true), pets.getAllPets().map { it.isAdopted })
    }

    @Test fun upsertRewritesServerColumnsAndKeepsLocalOnes() = runBlocking {
        pets.insertPet(PetEntity("1", name = "old", fullness = 10))
        pets.updateLocalImagePath("1", "/files/1.png")
        pets.updateDownloaded("1", true)
        // Inserting id 1 again acts as an upsert. Name and fullness take the new values, while the
        // image path and downloaded flag set by their own updates survive.
        pets.insertPet(PetEntity("1", name = "new", fullness = 80))
        val pet = pets.getPetById("1")!!
        assertEquals("new" to 80, pet.name to pet.fullness)
        assertEquals("/files/1.png", pet.localImagePath)
        assertTrue(pet.isDownloaded)
    }

    @Test fun statsUpdates() = runBlocking {
        pets.insertPet(PetEntity("1", continuousDays = 4))
        // A null continuousDays leaves the stored 4 in place, so null means keep rather than
        // clear.
        pets.updatePetVitals(penaltyExp = 30, continuousDays = null, lastHealthDecayTime = 100, localUpdateTime = 200, petId = "1")
        assertEquals(4, pets.getPetById("1")!!.continuousDays)
        // Zero, unlike null, is written.
        pets.updatePetVitals(penaltyExp = 30, continuousDays = 0, lastHealthDecayTime = 100, localUpdateTime = 200, petId = "1")
        // This update touches fullness, health and update time only. The penaltyExp of 30 from the
        // vitals call survives, and localUpdateTime ends at 300.
        pets.updatePetStatus(fullness = 15, healthValue = 70, localUpdateTime = 300, petId = "1")
        val pet = pets.getPetById("1")!!
        assertEquals(listOf(0, 30, 15, 70), listOf(pet.continuousDays, pet.penaltyExp, pet.fullness, pet.healthValue))
        assertEquals(300L, pet.localUpdateTime)
    }

    @Test fun pendingAffectionIsFoundByRequestIdUntilTheServerAnswers() = runBlocking {
        pets.insertPet(PetEntity("1"))
        // Stores a local batch of 12 affection and 9 mood, tagged req-1 and not yet confirmed. The
        // dailyInteraction of 3 is read back as todayInteractionCount.
        pets.updatePetStats(
            affectionValue = 12, affectionLevel = 0, moodValue = 60, companionTime = 600, dailyInteraction = 3,
            todayCompanionSeconds = 600, todayAffectionValue = 12, continuousDays = 1, totalDays = 1,
            lastActiveDate = "2024-05-01", todayEventCounts = """{"CLICK":3}""", pendingAffectionDelta = 12,
            pendingMoodDelta = 9, pendingCompanionSeconds = 600, pendingEvents = """["CLICK"]""",
            pendingRequestId = "req-1", localUpdateTime = 1, petId = "1"
        )
        // While the batch is pending, its request id finds the pet.
        val pending = pets.getPetByRequestId("req-1")!!
        assertEquals(12 to 3, pending.pendingAffectionDelta to pending.todayInteractionCount)
        // The server's answer overwrites the core values and blanks pendingRequestId, after which
        // req-1 no longer matches any pet.
        pets.updatePetCore(
            id = "1", fullness = 90, moodValue = 60, affectionValue = 112, companionTime = 600, todayCompanionSeconds = 600,
            affectionLevel = 1, continuousDays = 1, totalDays = 1, todayInteractionCount = 3, lastActiveDate = "2024-05-01",
            todayEventCounts = "{}", lastServerAffectionValue = 112, dailyInteraction = 3, serverVersion = 7,
            pendingEvents = "", pendingRequestId = "", lastSyncTime = 2
        )
        assertNull(pets.getPetByRequestId("req-1"))
        // The server's 112 replaces the local 12.
        assertEquals(112, pets.getPetById("1")!!.affectionValue)
    }

    @Test fun assetsOfAPet() = runBlocking {
        // Three assets across two pets. assetId is left at its default and read back from the
        // query.
        db.assetDao().insertAssets(listOf(
            AssetEntity(petId = "1", label = "idle", type = AssetType.INTERACTION, remoteUrl = "u1"),
            AssetEntity(petId = "2", label = "idle", type = AssetType.INTERACTION, remoteUrl = "u2"),
            AssetEntity(petId = "1", label = "preview", type = AssetType.PREVIEW, remoteUrl = "u3"),
        ))
        // Only pet 1's two rows come back, INTERACTION before PREVIEW.
        val ofPet = pets.findAssets("1")
        assertEquals(listOf(AssetType.INTERACTION, AssetType.PREVIEW), ofPet.map { it.type })
        // Only the first asset gets a local path, so the PREVIEW row keeps null.
        db.assetDao().updateLocalPath(ofPet[0].assetId, "/files/a.gif")
        assertEquals(listOf("/files/a.gif", null), db.assetDao().getAssetsForPet("1").first().map { it.localPath })
    }

    @Test fun affectionRecordsIgnoreDuplicates() = runBlocking {
        val meet = PetAffectionRecordEntity(petId = "1", recordType = "DAILY_MEET", title = "t", content = "c", eventDate = "2024-05-01", timestamp = 1)
        // A first insert returns the new row id, which is above zero.
        assertTrue(pets.insertAffectionRecord(meet) > 0)
        // The same record with different content and timestamp returns -1, so those fields do not
        // make a record unique.
        assertEquals(-1L, pets.insertAffectionRecord(meet.copy(content = "again", timestamp = 2)))
        // A new eventDate is accepted.
        pets.insertAffectionRecord(meet.copy(eventDate = "2024-05-02", timestamp = 3))
        // Records come back newest timestamp first, 3 then 1. The rejected row with timestamp 2 is
        // absent.
        assertEquals(listOf(3L, 1L), pets.observeAffectionRecords("1").first().map { it.timestamp })
    }

    @Test fun companionLevelAndAdoptionQuota() {
        // 100 exp a companion day, less the penalty: 31 days and 50 lost give 3050, Lv.4
        val pet = PetEntity("1", totalDays = 31, penaltyExp = 50)
        assertEquals(3050, pet.effectiveCompanionExp)
        assertEquals(4 to "形影髓", pet.companionDaysLevel to pet.companionLevelTitle)
        // Two days give 200 exp, which is still level 1.
        assertEquals(1, PetEntity("1", totalDays = 2).companionDaysLevel)
        assertTrue(pet.occupiesAdoptionQuota)
        // A pet from a redeem code does not count against the adoption quota, while the ordinary
        // pet above does.
        assertFalse(PetEntity("1", isRedeemCodePet = true).occupiesAdoptionQuota)
    }
}
