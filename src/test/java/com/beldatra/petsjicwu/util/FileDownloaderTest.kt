/*
 * Downloads pet 1's assets from the in-process server through FileDownloader and checks what lands
 * on disk and in the database. The first test syncs one page of category 1 into the repository and
 * downloads, then reloads pet and assets to read the stored local paths. The second asks for a
 * missing file and checks the error and that no file remains.
 */
package com.beldatra.petsjicwu.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.repository.PetRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** FileDownloader against the replacement server's assets. */
@RunWith(AndroidJUnit4::class)
class FileDownloaderTest {
    @get:Rule val server = ServerRule()

    @Test fun downloadsAPetsAssetsToFiles() = runBlocking {
        withContext(Dispatchers.IO) { PetDatabase.getDatabase(server.context).clearAllTables() }
        val repository = PetRepository(server.context)
        repository.syncPetPageWithRemote(server.signIn(), category = 1, pageSize = 1)
        val pet = repository.getPetFlow("1").first()
        // toList keeps every progress map emitted; the last must show each asset id at 1f, so ids
        // 10 and 11 would give {10=1.0, 11=1.0}.
        val progress = FileDownloader(server.context).downloadAssets(pet, repository.getAssetsForPet("1").first()).toList()

        val assets = repository.getAssetsForPet("1").first()
        assertEquals(assets.associate { it.assetId.toString() to 1f }, progress.last())
        assertTrue(assets.all { String(File(it.localPath!!).readBytes(), 0, 4) == "GIF8" })
        val downloaded = repository.getPetFlow("1").first()!!
        // RIFF is the sound file's container signature; the same path is stored on the pet and on
        // its first asset.
        assertEquals("RIFF", String(File(downloaded.localSoundPath!!).readBytes(), 0, 4))
        assertEquals(downloaded.localSoundPath, assets.first().localSoundPath)
        assertTrue(downloaded.isDownloaded)
    }

    @Test fun aFailedDownloadThrowsAndLeavesNoFile() = runBlocking {
        val failure = runCatching {
            // The flow is cold, so collect() is what runs the download and surfaces its failure.
            FileDownloader(server.context).downloadFile(server.server.baseUrl() + "/assets/pet_99_0.gif", "missing.gif").collect()
        }.exceptionOrNull()
        assertEquals("下载失败：HTTP 404", failure?.message)
        assertFalse(File(server.context.filesDir, "pets/missing.gif").exists())
    }
}
