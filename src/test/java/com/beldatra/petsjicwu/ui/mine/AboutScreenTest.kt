/*
 * Tests AboutScreen's links and its account deletion against ServerRule. A fixed ANDROID_ID is
 * written before each test, and API callbacks are routed to the main thread before the content is
 * set, so compose.waitOnMain can observe the server-side deletion and the toast. The confirm
 * button is found by its text combined with the Button role, which separates it from other nodes
 * with the same text, such as the filled-in field.
 */
package com.beldatra.petsjicwu.ui.mine

import android.provider.Settings
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class AboutScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    private val links = mutableListOf<String>()

    @Before fun device() {
        Settings.Secure.putString(server.context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun showAbout() {
        // Called before setContent, so it is already in effect for the first calls the screen
        // makes.
        deliverApiCallbacksOnMainThread()
        compose.setContent { AboutScreen({ links += "back" }, { links += "agreement" }, { links += "privacy" }) }
    }

    private val confirmButton get() = compose.onNode(hasText(DELETE_ACCOUNT_CONFIRM_TEXT) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

    @Test fun agreementAndPrivacyLinks() {
        showAbout()
        compose.onNodeWithText("用户协议").performClick()
        compose.onNodeWithText("隐私政策").performClick()
        assertEquals(listOf("agreement", "privacy"), links)
    }

    /**
     * Typing '确认' is not enough; only the exact DELETE_ACCOUNT_CONFIRM_TEXT enables the button.
     * After the click, the user disappears from server.state.users and a toast confirms the
     * deletion.
     */
    @Test fun accountIsDeletedOnlyAfterTypingTheConfirmText() {
        val token = server.signIn()
        val platformId = server.state.userForToken(token)!!.platformId
        showAbout()
        compose.onNodeWithText("注销账号").performClick()
        confirmButton.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("确认")
        confirmButton.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement(DELETE_ACCOUNT_CONFIRM_TEXT)
        confirmButton.assertIsEnabled().performClick()
        compose.waitOnMain { !server.state.users.containsKey(platformId) }
        compose.waitOnMain { ShadowToast.getTextOfLatestToast() == "账号已注销" }
    }

    /**
     * With an expired token, the delete request fails and the screen shows the re-login message
     * instead of removing the account.
     */
    @Test fun anExpiredLoginKeepsTheAccount() {
        val token = server.signIn()
        server.state.expireToken(token)
        showAbout()
        compose.onNodeWithText("注销账号").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(DELETE_ACCOUNT_CONFIRM_TEXT)
        confirmButton.performClick()
        compose.waitOnMain { compose.onAllNodes(hasText("登录已失效，请重新登录后再试")).fetchSemanticsNodes().isNotEmpty() }
        // keys.single() throws unless exactly one user remains, so this asserts that the account
        // was kept.
        assertTrue(server.state.users.containsKey(server.state.users.keys.single()))
    }
}
