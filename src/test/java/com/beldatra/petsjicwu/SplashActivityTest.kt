/*
 * Drives SplashActivity under Robolectric against the server that ServerRule provides. It covers
 * the consent dialog, the guest login, the retry dialog after a failed login, and the confirmation
 * gate that a pending verify_required flag in the account_session store sets up. Each test clears
 * both preference stores, launches the activity and presses dialog buttons through the shadow API.
 * Because results arrive asynchronously, the tests then poll the main looper until the activity
 * finishes. Outcomes are read from the next started activity, the saved preferences and the users
 * the server state holds.
 */
package com.beldatra.petsjicwu

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.remote.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The launcher as the system starts it: consent, login against the replacement server, then the main screen. */
@RunWith(AndroidJUnit4::class)
class SplashActivityTest {
    /**
     * The rule supplies the context, the preferences and the server state for every test.
     */
    @get:Rule val server = ServerRule()
    /**
     * This is a getter, so each access reads the preferences from the rule as it currently stands.
     */
    private val prefs get() = server.prefs
    /**
     * This store carries verify_required. A test sets the flag to mark a pending reset, and a
     * successful login is expected to remove it.
     */
    private val session get() = server.context.getSharedPreferences("account_session", Context.MODE_PRIVATE)

    /**
     * commit writes synchronously, so nothing from an earlier test is still pending when the
     * activity starts reading either store.
     */
    @Before fun setUp() {
        prefs.edit().clear().commit()
        session.edit().clear().commit()
    }

    /**
     * setup() runs create, start and resume, so the consent dialog or the login is already under
     * way when this returns.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Polls for up to 20 seconds. Each round runs whatever is queued on the main looper, then
     * sleeps 10 ms so work on other threads can post back. check throws IllegalStateException with
     * "timed out" once the deadline passes and the condition is still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns the newest dialog Robolectric has recorded in the process, which is not necessarily
     * one that is still showing.
     */
    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Idling after the click runs anything the button handler posted to the main looper before the
     * next assertion looks.
     */
    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun firstLaunchAgreesLogsInAsGuestAndOpensTheMainScreen() {
        // A reset asked for the next login to confirm the account.
        session.edit().putBoolean("verify_required", true).commit()
        val splash = launch()
        // The positive button accepts the terms. The login result comes back asynchronously, which
        // is why the test waits for the activity to finish.
        click(dialog(), DialogInterface.BUTTON_POSITIVE)
        waitFor { splash.isFinishing }
        assertEquals("com.beldatra.petsjicwu.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(prefs.getBoolean("privacy_agreed", false))
        // single() also fails the test unless the guest login created exactly one account.
        val user = server.state.users.values.single()
        assertEquals(user.platformId, prefs.getString("kky_platform_id", null))
        // The saved token has to resolve on the server to that same user, not merely be present.
        assertEquals(user, server.state.userForToken(prefs.getString("kky_token", null)))
        // The user info was saved and confirmed the account.
        assertEquals(user.adoptionLimit(), prefs.getInt("kky_pet_adoption_limit", -1))
        assertTrue(prefs.getBoolean("kky_show_activation", false))
        // The test checks that the key is absent, so writing false instead of removing the flag
        // would fail here.
        assertFalse(session.contains("verify_required"))
    }

    @Test fun decliningTheAgreementExitsWithoutLoggingIn() {
        val splash = launch()
        // Declining finishes the splash at once, with no looper wait. The empty user map shows
        // that no login reached the server.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertTrue(server.state.users.isEmpty())
        assertFalse(prefs.getBoolean("privacy_agreed", false))
    }

    @Test fun theAgreementLinkOpensItsPage() {
        val splash = launch()
        val message = shadowOf(dialog()).view as TextView
        val text = message.text as Spanned
        // Finds the first clickable span in the dialog message and clicks it as a user would. This
        // requires the message text to be a Spanned.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(message)
        val intent = shadowOf(splash).nextStartedActivity
        // The intent the splash tried to start is replayed into a real WebViewActivity, so its
        // title and the URL its web view loaded can be checked.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(ApiService.agreementUrl(), shadowOf(page.findViewById<WebView>(R.id.wv_detail)).lastLoadedUrl)
    }

    @Test fun aFailedGuestLoginOffersRetryAndExit() {
        // With consent already stored, the splash skips the dialog and starts the guest login
        // straight away.
        prefs.edit().putBoolean("privacy_agreed", true).commit()
        val serverUrl = ApiService.baseUrl
        // Port 1 on localhost is not expected to have a listener, so the login fails and the
        // failure dialog appears.
        ApiService.baseUrl = "http://127.0.0.1:1"
        val splash = launch()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("登录失败", shadowOf(dialog()).title.toString())
        // The server address is restored before retry is pressed, so the second attempt reaches
        // the server and opens the main screen.
        ApiService.baseUrl = serverUrl
        click(dialog(), DialogInterface.BUTTON_POSITIVE)
        waitFor { splash.isFinishing }
        assertEquals("com.beldatra.petsjicwu.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test fun anUnconfirmedAccountAfterAResetMustBeConfirmedOrTheAppExits() {
        // A stored id with a token the server never issued makes the user-info check fail.
        prefs.edit().putBoolean("privacy_agreed", true).putString("kky_platform_id", "10001").putString("kky_token", "stale").commit()
        session.edit().putBoolean("verify_required", true).commit()
        val splash = launch()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("账号状态暂未确认", shadowOf(dialog()).title.toString())
        // Declining confirmation finishes the splash without starting any activity, so
        // nextStartedActivity is null.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test fun withoutAPendingResetAFailedUserInfoCheckGoesOn() {
        // This is the same stale login as the previous test but without verify_required, so the
        // failed check is tolerated and the splash moves on.
        prefs.edit().putBoolean("privacy_agreed", true).putString("kky_platform_id", "10001").putString("kky_token", "stale").commit()
        val splash = launch()
        waitFor { splash.isFinishing }
        assertEquals("com.beldatra.petsjicwu.MainActivity", shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
