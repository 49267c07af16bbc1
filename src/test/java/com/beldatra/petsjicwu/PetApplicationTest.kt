/*
 * Checks what PetApplication sets up after privacy consent: the floating pet service must start
 * only once overlays are allowed and a pet is stored. Pets are written through the app's Room
 * database on the IO dispatcher. startedService polls the application shadow for a started service
 * while draining the main looper. tearDown stops the account tasks the setup started.
 */
package com.beldatra.petsjicwu

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.service.PetFloatingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The application's setup after the privacy consent, as MainActivity runs it. */
@RunWith(AndroidJUnit4::class)
class PetApplicationTest {
    @get:Rule val server = ServerRule()
    private val app get() = server.context as PetApplication
    /**
     * Fetched on each use because Robolectric gives each test a new application.
     */
    private val db get() = PetDatabase.getDatabase(app)

    @After fun tearDown() = runBlocking { app.stopAccountTasks() }

    /**
     * Inserts a selected pet with one interaction asset. The work runs on IO because Room refuses
     * queries on the main thread by default.
     */
    private fun addPet(id: String) = runBlocking(Dispatchers.IO) {
        db.petDao().insertPet(PetEntity(id, name = "Pet $id", isSelected = true))
        db.assetDao().insertAssets(listOf(AssetEntity(petId = id, label = "等待", type = AssetType.INTERACTION, remoteUrl = "/none/$id.gif")))
    }

    /**
     * Polls every 20 ms until the time runs out. It returns the class name of the first service
     * started, or null if none started.
     */
    private fun startedService(waitMs: Long): String? {
        val end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedService?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test fun theOverlayServiceStartsOnceOverlaysAreAllowedAndPetsAreStored() {
        // Clears the tables so only the pets added here can trigger the start.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        ShadowSettings.setCanDrawOverlays(false)
        app.initializePostPrivacyAgreement()
        addPet("1")
        // With overlays refused, a stored pet must not start the service within 500 ms.
        assertNull(startedService(500))
        ShadowSettings.setCanDrawOverlays(true)
        // A second insert, made after overlays are allowed, is what the service start follows. Up
        // to 10 seconds are given for it.
        addPet("2")
        assertEquals(PetFloatingService::class.java.name, startedService(10_000))
    }
}
