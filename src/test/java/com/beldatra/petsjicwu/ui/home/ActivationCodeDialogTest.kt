/*
 * Types codes into ActivationCodeDialog with a ServerRule in place of the backend. It then checks
 * the pet id passed to onSuccess, the redeemed flag in preferences and the user's record in server
 * state. Codes are created directly in server state. For the reuse case, a second user redeems the
 * code through ApiService first, so the dialog meets a code that has already been used.
 */
package com.beldatra.petsjicwu.ui.home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The activation code dialog against the replacement server. */
@RunWith(AndroidJUnit4::class)
class ActivationCodeDialogTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Collects every pet id handed to onSuccess; it stays empty when the dialog does not report
     * success.
     */
    private val redeemed = mutableListOf<String>()

    /** Waits for the condition, running what the app posted to the main thread (answers resumed there) meanwhile. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun start() = compose.setContent { ActivationCodeDialog(onDismiss = {}, onSuccess = { redeemed += it }) }

    private fun redeem(code: String) {
        compose.onNodeWithText("请输入激活码").performTextInput(code)
        compose.onNodeWithText("立即激活").performClick()
    }

    @Test fun aCodeRedeemsItsPet() {
        val token = server.signIn()
        // The code is tied to pet 7, the id expected in redeemed.
        val code = server.state.createActivationCode(server.state.pet("7"))
        start()
        redeem(code)
        waitFor { redeemed.isNotEmpty() }
        assertEquals(listOf("7"), redeemed)
        assertTrue(server.prefs.getBoolean("kky_has_redeemed_pet", false))
        val user = server.state.userForToken(token)!!
        assertTrue(user.hasRedeemedPet)
        // A pet redeemed by code is recorded as not taking an adoption slot.
        assertFalse(user.adoptions.getValue("7").occupiesQuota)
    }

    @Test fun aCodeIsUsedOnce() {
        server.signIn()
        val code = server.state.createActivationCode(server.state.pet("7"))
        val friend = server.state.issueToken(server.state.createUser())
        // Another user spends the code before the dialog sees it.
        runBlocking { ApiService.redeemActivationCode(friend, code) }
        start()
        redeem(code)
        waitFor { ShadowToast.getTextOfLatestToast() == "该激活码已被使用" }
        assertTrue(redeemed.isEmpty())
        // A refused code leaves the local redeemed flag unset.
        assertFalse(server.prefs.getBoolean("kky_has_redeemed_pet", false))
    }

    @Test fun aBlankCodeKeepsTheButtonDisabled() {
        server.signIn()
        start()
        // Whitespace alone does not enable the activate button.
        compose.onNodeWithText("请输入激活码").performTextInput("   ")
        compose.onNodeWithText("立即激活").assertIsNotEnabled()
    }
}
