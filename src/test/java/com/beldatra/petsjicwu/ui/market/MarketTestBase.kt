/*
 * Provides the shared setup for the market screen tests: ServerRule wraps a compose rule on a
 * plain ComponentActivity, and every test starts with an empty PetDatabase. Subclasses call
 * homeViewModel inside setContent, which also keeps the instance in homeVm for assertions. The
 * wait helpers let work the app posts to the main thread run while the test polls. A payment
 * result is prepared with alipayPays before payInTheSheetWithAlipay drives the sheet, and
 * answerPicker replies to a picker only after the screen has launched it.
 */
package com.beldatra.petsjicwu.ui.market

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alipay.sdk.app.PayTask
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.waitOnMain
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.HomeViewModelFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The market's routes with the real home view model and repository against the replacement server. */
abstract class MarketTestBase {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Labels appended by screen callbacks, in call order; JUnit builds a new instance for each
     * test, so every test starts with an empty list.
     */
    protected val calls = mutableListOf<String>()
    protected lateinit var homeVm: HomeViewModel
    protected val db get() = PetDatabase.getDatabase(server.context)
    /**
     * Resolves the signed-in user from the stored token on every read; the !! throws when no one
     * is signed in.
     */
    protected val user get() = server.state.userForToken(server.prefs.getString("kky_token", null))!!

    @Before fun clearDatabase() {
        // Runs on Dispatchers.IO because Room refuses clearAllTables on the main thread.
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
    }

    @Composable
    protected fun homeViewModel(): HomeViewModel =
        viewModel<HomeViewModel>(factory = HomeViewModelFactory(PetRepository(server.context), ApiService)).also { homeVm = it }

    /** Waits for the condition, running what the app posted to the main thread meanwhile. */
    protected fun waitFor(condition: () -> Boolean) = compose.waitOnMain(condition = condition)

    protected fun waitForText(text: String) = waitFor {
        // Matches by substring, so a node whose text contains more than the given text still
        // counts.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The catalogue pet adopted on the server and kept on the device. */
    protected fun adoptPet(id: String, name: String) = runBlocking {
        // Adopts the pet on the server and also stores the local row, so both sides agree; the
        // stale-pet test in MarketDetailScreenTest inserts only the local row.
        ApiService.adoptPet(server.prefs.getString("kky_token", "")!!, id.toInt())
        db.petDao().insertPet(PetEntity(id, name = name, isAdopted = true))
    }

    protected fun file(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(server.context.cacheDir, name).apply { writeBytes(bytes) })

    /** The picker the screen opened answers with uri. */
    protected fun answerPicker(uri: Uri) {
        val activity = shadowOf(compose.activity)
        // Takes the pending picker request; receiveResult matches the reply to it by its intent
        // and delivers RESULT_OK with the uri as data.
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The user pays the next Alipay order, and Alipay tells the server so while the app waits. */
    protected fun alipayPays() = PayTask.setNextResult("9000", "") { orderInfo ->
        synchronized(server.state) { server.state.confirmPayment(orderInfo.substringAfter("out_trade_no=").substringBefore('&')) }
    }

    protected fun payInTheSheetWithAlipay() {
        // substring = true lets the confirm button match even when its label holds more than these
        // words.
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("确认支付", substring = true).performClick()
    }
}
