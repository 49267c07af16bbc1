/*
 * Exercises PetRepository against the ServerRule's server and the process-wide Room database; each
 * test starts from empty tables and a fresh sign-in token. Tests first pull a page of pets into
 * Room with syncPetPageWithRemote, then call the repository and read the outcome back two ways:
 * through the repository's flows, with the pet and assets helpers, and through the server's
 * in-memory state for the signed-in user, with the adoption helper. Server-side values are changed
 * directly on that state to stand for what happened elsewhere, so the local and remote sides can
 * be compared after each sync.
 */
package com.beldatra.petsjicwu.data.repository

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.remote.ApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** PetRepository against the replacement server and the app's database. */
@RunWith(AndroidJUnit4::class)
class PetRepositoryTest {
    /**
     * The rule supplies the context, the server's base URL and its state; the repository and token
     * below are rebuilt from it before every test.
     */
    @get:Rule val server = ServerRule()
    private lateinit var repository: PetRepository
    private lateinit var token: String

    @Before fun setUp() = runBlocking {
        // The database is one per process, so what an earlier test stored is cleared.
        withContext(Dispatchers.IO) { PetDatabase.getDatabase(server.context).clearAllTables() }
        repository = PetRepository(server.context)
        token = server.signIn()
    }

    /**
     * Each helper takes the first value the repository's flow emits, so it reads the current row
     * rather than waiting for a change; pet fails through !! when the pet is missing.
     */
    private fun pet(id: String) = runBlocking { repository.getPetFlow(id).first()!! }
    private fun assets(id: String) = runBlocking { repository.getAssetsForPet(id).first() }
    /**
     * The user's adoption record on the server for this pet; getValue throws if the pet was never
     * adopted there.
     */
    private fun adoption(id: String) = server.state.userForToken(token)!!.adoptions.getValue(id)

    @Test fun pageOfPetsIsSyncedIntoRoom() = runBlocking {
        // With pageSize 2 the category holds more than two pets, so hasMore is true, and the two
        // pets are stored with displayOrder 0 and 1 in page order.
        val result = repository.syncPetPageWithRemote(token, category = 2, page = 1, pageSize = 2)
        assertTrue(result.page.hasMore)
        assertEquals(listOf("柯基" to 0, "柴犬" to 1), listOf("4", "5").map { pet(it).name to pet(it).displayOrder })
        assertEquals(listOf("等待", "开心", "睡觉"), assets("4").map { it.label })
        assertTrue(assets("4").all { it.type == AssetType.INTERACTION && it.remoteUrl.endsWith(".gif") })
    }

    @Test fun resyncKeepsDownloadedFilesAndLocalImports() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        val first = assets("1").first()
        // A local path written straight through the DAO stands for a finished download, which the
        // next sync must leave in place.
        PetDatabase.getDatabase(server.context).assetDao().updateLocalPath(first.assetId, "/files/a.gif")
        repository.importCustomAction("1", "挥手", byteArrayOf(1), "wave.gif")
        repository.syncPetPageWithRemote(token, category = 1)
        assertEquals("/files/a.gif", assets("1").single { it.assetId == first.assetId }.localPath)
        // Three assets from the server plus the one imported action: the resync neither dropped
        // the import nor duplicated the remote rows.
        assertEquals(4, assets("1").size)
    }

    @Test fun careActionUpdatesLocalStatsAndOlderStatesAreIgnored() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        ApiService.adoptPet(token, 1)
        adoption("1").fullness = 30
        // Feeding an adopted pet at fullness 30 returns a state with 50, a gain of 20, which is
        // also written to the local pet and pushed into statusFlow.
        assertEquals(50, repository.performCareAction("1", "FEED").state!!.fullness)
        assertEquals(50, pet("1").fullness)
        assertEquals(80, repository.getStoredCleanliness("1"))
        assertEquals(listOf("1" to 50), repository.statusFlow.value.map { it.petId to it.fullness })

        // careVersion 1 with a lower fullness stands for a state older than the one the feed
        // produced; the sync still reports success but the local 50 is kept.
        adoption("1").careVersion = 1
        adoption("1").fullness = 5
        assertTrue(repository.syncPetCareStates())
        assertEquals(50, pet("1").fullness)
    }

    @Test fun affectionEventsStayPendingUntilSynced() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        assertTrue(repository.handleAffectionEvent("1", "CLICK"))
        assertTrue(repository.handleAffectionEvent("1", "DAILY_MEET"))
        // The second DAILY_MEET returns false and adds nothing; the two accepted events leave
        // affection 3, all of it still pending, and mood 53.
        assertFalse(repository.handleAffectionEvent("1", "DAILY_MEET"))
        assertEquals(listOf(3, 3, 53), pet("1").let { listOf(it.affectionValue, it.pendingAffectionDelta, it.moodValue) })

        // Not adopted on the server yet: the sync is refused and the deltas wait.
        assertFalse(repository.syncPendingAffection("1"))
        assertEquals(3, pet("1").pendingAffectionDelta)

        ApiService.adoptPet(token, 1)
        // Once the pet is adopted, the sync sends the pending delta: the server's affection
        // becomes 3, the pending delta is cleared and the request id released.
        assertTrue(repository.syncPendingAffection("1"))
        assertEquals(3, adoption("1").affection)
        assertEquals(listOf(3, 0, null), pet("1").let { listOf(it.affectionValue, it.pendingAffectionDelta, it.pendingRequestId) })
        // Both accepted event types remain as affection records after the sync.
        assertEquals(setOf("CLICK", "DAILY_MEET"), repository.petDao.getAllAffectionRecords().map { it.recordType }.toSet())

        // A refresh takes the server's value and keeps what is pending since.
        adoption("1").affection = 40
        adoption("1").affectionVersion++
        assertTrue(repository.handleAffectionEvent("1", "FEED"))
        // Trace: the server now reports 40 under a newer affectionVersion and FEED left 5 pending
        // locally, so the refresh stores 40 + 5 = 45 with the 5 still pending.
        assertTrue(repository.refreshAffectionStats("1"))
        assertEquals(listOf(45, 5), pet("1").let { listOf(it.affectionValue, it.pendingAffectionDelta) })
    }

    @Test fun aRetryAfterALostAnswerSendsOnlyWhatWasFirstSent() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        assertTrue(repository.handleAffectionEvent("1", "CLICK"))
        // The refused sync leaves the CLICK delta pending under a request id, which is read next.
        assertFalse(repository.syncPendingAffection("1"))
        val clicked = pet("1")
        // The server took the first send, but its answer never came back.
        ApiService.adoptPet(token, 1)
        // Sends that same request id and delta to the server directly, as if the earlier attempt
        // had reached it.
        ApiService.syncPetAffection(token, "1", clicked.pendingRequestId!!, clicked.pendingAffectionDelta, clicked.pendingMoodDelta, 0L)

        assertTrue(repository.handleAffectionEvent("1", "FEED"))
        val fed = pet("1").pendingAffectionDelta - clicked.pendingAffectionDelta
        // This sync carries only the CLICK delta under its original id, so the server does not
        // count it twice; the FEED part stays pending until the next sync sends it.
        assertTrue(repository.syncPendingAffection("1"))
        assertEquals(listOf(clicked.pendingAffectionDelta + fed, fed), pet("1").let { listOf(it.affectionValue, it.pendingAffectionDelta) })
        assertTrue(repository.syncPendingAffection("1"))
        assertEquals(clicked.pendingAffectionDelta + fed, adoption("1").affection)
    }

    @Test fun trimmingAWavMakesTheActionsSound() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        // A quarter second of 8 kHz, 8-bit mono PCM after the 44-byte header: 50-150 ms is bytes 400-1200.
        val wav = ApiService.client.newCall(okhttp3.Request.Builder().url(server.server.baseUrl() + "/assets/pet_1.wav").build())
            .execute().use { it.body!!.bytes() }
        val source = File(server.context.cacheDir, "tone.wav").apply { writeBytes(wav) }
        val asset = assets("1").first()
        // Trims the 50-150 ms window of the downloaded WAV and stores the resulting file as this
        // asset's sound.
        val saved = repository.saveTrimmedActionSound(asset.assetId, Uri.fromFile(source), 50, 150).getOrThrow()
        val trimmed = File(saved.localSoundPath!!).readBytes()
        assertEquals(saved.localSoundPath, assets("1").first().localSoundPath)
        // Past its own 44-byte header the trimmed file holds exactly the source bytes 444 up to
        // 1244, the data offsets 400-1200 shifted by the source header.
        assertArrayEquals(wav.copyOfRange(44 + 400, 44 + 1200), trimmed.copyOfRange(44, trimmed.size))
        assertEquals("RIFF", String(trimmed, 0, 4))

        val notWav = File(server.context.cacheDir, "a.gif").apply { writeBytes("GIF89a".toByteArray()) }
        // Content that is not WAV comes back as a failed Result carrying this message rather than
        // as a thrown exception.
        assertEquals("仅支持 WAV 音频", repository.saveTrimmedActionSound(asset.assetId, Uri.fromFile(notWav), 0, 100).exceptionOrNull()?.message)
    }

    @Test fun importingALocalGifAddsAnAction() = runBlocking {
        repository.syncPetPageWithRemote(token, category = 1)
        val gif = "GIF89a-local".toByteArray()
        // The import returns the stored asset, marked by the LOCAL_IMPORT remote URL, and copies
        // the GIF bytes into a local file.
        val asset = repository.importCustomAction("1", "挥手", gif, "wave.gif").getOrThrow()
        val stored = assets("1").single { it.remoteUrl == PetRepository.LOCAL_IMPORT }
        assertEquals(asset, stored)
        assertEquals("挥手", stored.label)
        assertArrayEquals(gif, File(stored.localPath!!).readBytes())
    }
}
