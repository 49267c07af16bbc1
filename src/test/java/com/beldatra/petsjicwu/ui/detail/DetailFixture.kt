package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.stub.ServerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.Shadows.shadowOf

/**
 * The detail screens' pieces as MainActivity joins them: a signed-in user of the replacement
 * server, the first catalogue page in the app's database (pets 1 to 3), PetRepository and the
 * shared PetDetailViewModel from its factory.
 */
class DetailFixture(private val server: ServerRule) {
    lateinit var token: String
    lateinit var repository: PetRepository
    lateinit var viewModel: PetDetailViewModel
    val context: Context get() = server.context
    val appPrefs get() = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)

    /** Pet 1 adopted (on the server and here) when adopt is set. */
    fun setUp(adopt: Boolean) = runBlocking {
        // The database is one per process, so what an earlier test stored is cleared.
        withContext(Dispatchers.IO) { PetDatabase.getDatabase(context).clearAllTables() }
        token = server.signIn()
        repository = PetRepository(context)
        repository.syncPetPageWithRemote(token, category = 1)
        if (adopt) {
            ApiService.adoptPet(token, 1)
            repository.updatePetAdoptedStatus("1", false)
        }
        viewModel = PetDetailViewModelFactory(repository, ApiService).create(PetDetailViewModel::class.java)
    }

    fun user(): ServerState.User = server.state.userForToken(token)!!

    fun adoption(id: String = "1"): ServerState.Adoption? = user().adoptions[id]

    fun pet(id: String = "1"): PetEntity = runBlocking { repository.getPetFlow(id).first()!! }

    fun asset(label: String, id: String = "1"): AssetEntity = runBlocking { repository.getAssetsForPet(id).first().single { it.label == label } }

    fun member() = server.prefs.edit().putInt("VIPIS", 1).commit()
}

/** Waits until the condition holds, running what IO threads posted to the main looper meanwhile. */
fun ComposeTestRule.awaitState(condition: () -> Boolean) =
    waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** Waits (IO threads included) until the text is on screen. */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { hasText(text, substring) }

fun SemanticsNodeInteractionsProvider.hasText(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
