/*
 * Grants privacy consent, then sends a login code through MobSmsDebugger. It polls the server
 * every 20 ms for up to ten seconds until a code is recorded for the phone. It then logs in with
 * that code and matches the result to the server's user for the phone.
 */
package com.beldatra.petsjicwu.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Phone login: the code the SMS sign-in SDK has sent to the phone logs the phone's account in. */
@RunWith(AndroidJUnit4::class)
class PhoneLoginCodeTest {
    @get:Rule val server = ServerRule()

    @Test fun theCodeSentToThePhoneLogsItIn() = runBlocking {
        val phone = "13800000009"
        MobPrivacyConsent.submitGranted()
        MobSmsDebugger.sendVerificationCode(phone)
        val end = System.currentTimeMillis() + 10_000
        // The code reaches the server asynchronously; check fails the test with a message once the
        // deadline passes.
        while (server.state.smsCodeSentTo(phone) == null) {
            check(System.currentTimeMillis() < end) { "no code arrived" }
            Thread.sleep(20)
        }
        val login = ApiService.phoneLogin(phone, server.state.smsCodeSentTo(phone), "android")
        val user = server.state.userByPhone(phone)
        assertEquals(user.platformId, login.data!!.platformId)
        // The returned platform id and token both belong to the server's user for that phone.
        assertEquals(user, server.state.userForToken(login.data!!.platformToken))
    }
}
