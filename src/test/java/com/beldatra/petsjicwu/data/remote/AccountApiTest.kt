/*
 * Calls ApiService's account endpoints against the server ServerRule starts. Each test checks both
 * how the client reads the answer and the server state the call leaves behind. The calls cover
 * guest and phone login, user info, web-code scan login, phone binding, profile edits and account
 * deletion. Callback-style calls are turned into blocking values by completing a
 * CompletableDeferred from the callback. Suspend calls run under runBlocking, and their failures
 * are compared by exception message.
 */
package com.beldatra.petsjicwu.data.remote

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Account calls against the replacement server. */
@RunWith(AndroidJUnit4::class)
class AccountApiTest {
    @get:Rule val server = ServerRule()

    /**
     * Hands a fresh deferred to start and waits up to 10 seconds for a callback to complete it. A
     * callback that never fires ends in a TimeoutCancellationException instead of a hung test.
     */
    private fun <T> callback(start: (CompletableDeferred<T>) -> Unit): T =
        runBlocking { withTimeout(10_000) { CompletableDeferred<T>().also(start).await() } }

    /**
     * Returns null when the block succeeds, otherwise the message of whatever it threw.
     */
    private fun failure(block: suspend () -> Unit): String? =
        runBlocking { runCatching { block() }.exceptionOrNull()?.message }

    /** The user info, or "error: ..." / "invalid: ..." as the callback reports it. */
    private fun userInfo(token: String): Any = callback { done ->
        ApiService.getUserInfo("", token, "test", object : ApiService.UserInfoCallback {
            // Each branch completes the same deferred, and only the first completion counts.
            override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) { done.complete(data) }
            override fun onError(message: String) { done.complete("error: $message") }
            override fun onSessionInvalid(message: String) { done.complete("invalid: $message") }
        })
    }

    private fun scan(qrCode: String): String = callback { done ->
        ApiService.scanLogin(qrCode, object : ApiService.ScanLoginCallback {
            override fun onSuccess(message: String) { done.complete("ok: $message") }
            override fun onError(errorMessage: String) { done.complete("error: $errorMessage") }
        })
    }

    @Test fun guestLoginCreatesAnAccountThatTheDeviceKeeps() {
        // The same device token twice gives two different login tokens but one account, so guest
        // login keeps the account for that device.
        val first = callback<String?> { done -> ApiService.generatorLogin(deviceToken = "device-1") { done.complete(it) } }
        val second = callback<String?> { done -> ApiService.generatorLogin(deviceToken = "device-1") { done.complete(it) } }
        assertNotEquals(first, second)
        assertEquals(server.state.userForToken(first!!), server.state.userForToken(second!!))
        assertEquals(1, server.state.users.size)
    }

    @Test fun phoneLoginNeedsTheCodeSentToThePhone() {
        // The server state returns the code it generated, so the test can log in with it.
        val code = server.state.sendSmsCode("13800000001")
        // A wrong code makes phoneLogin throw, with the server's message as the exception message.
        assertEquals("验证码错误或已失效", failure { ApiService.phoneLogin("13800000001", "000000x", "test") })
        val resp = runBlocking { ApiService.phoneLogin("13800000001", code, "test") }
        assertEquals("13800000001", server.state.userForToken(resp.data!!.platformToken)!!.phone)
        assertEquals("登录成功", resp.msg)
    }

    @Test fun userInfoCarriesQuotaAssetsAndMembership() {
        // A fresh sign-in has a quota of 1, no membership and 5 food.
        val token = server.signIn()
        val before = userInfo(token) as ApiService.UserInfoResponse.UserInfoData
        assertEquals(1, before.petAdoptionLimit)
        assertEquals(false, before.isPetMember)
        assertEquals(5, before.petAssets!!.foodBalance)
        // Thirty days of membership raise the quota to 10 on the next user-info call.
        server.state.grantMembership(before.platformId, 30)
        val member = userInfo(token) as ApiService.UserInfoResponse.UserInfoData
        assertEquals(true, member.isPetMember)
        assertEquals(10, member.petAdoptionLimit)
    }

    @Test fun anExpiredLoginIsReportedAsInvalidSession() {
        val token = server.signIn()
        // An expired token is routed to onSessionInvalid rather than onError.
        server.state.expireToken(token)
        assertEquals("invalid: 登录已失效，请重新登录", userInfo(token))
    }

    @Test fun scanLoginConfirmsAWebCodeOnce() {
        val token = server.signIn()
        val qr = server.state.createQrCode()
        assertEquals("ok: 网页版登录成功", scan(qr))
        assertEquals(server.state.userForToken(token)!!.platformId, server.state.qrCodeUser(qr))
        // A second scan of the same code is refused, so a web code confirms one login only.
        assertEquals("error: 二维码已失效，请刷新后重试", scan(qr))
    }

    @Test fun bindingAPhoneTakenByAnotherAccountFails() {
        val token = server.signIn()
        val code = server.state.sendSmsCode("13800000002")
        // Binding returns nothing to check, so the server state shows whether the phone landed on
        // this account.
        runBlocking { ApiService.bindPhoneNum(token, "13800000002", code) }
        assertEquals("13800000002", server.state.userForToken(token)!!.phone)
        val other = server.signIn()
        // A second account using the same phone and code is refused, so a phone belongs to one
        // account.
        assertEquals("该手机号已绑定其他账号", failure { ApiService.bindPhoneNum(other, "13800000002", code) })
    }

    @Test fun profileUpdateChangesTheNickname() {
        val token = server.signIn()
        // updatePlatformInfo returns a Result instead of throwing, and getOrThrow turns a failure
        // into the test's error.
        val result = runBlocking { ApiService.updatePlatformInfo(token, nickname = "小橘的主人") }
        assertEquals("修改成功", result.getOrThrow())
        assertEquals("小橘的主人", (userInfo(token) as ApiService.UserInfoResponse.UserInfoData).platNickname)
    }

    @Test fun deletingTheAccountEndsItsLogin() {
        val token = server.signIn()
        // deletePetAccount is called from this package rather than on ApiService. The !! fails the
        // test if it answers null.
        val deleted = runBlocking { deletePetAccount(token, "device-1") }!!
        assertFalse(deleted.hasError)
        assertTrue(server.state.users.isEmpty())
        assertEquals("invalid: 登录已失效，请重新登录", userInfo(token))
        // A second deletion with the dead token returns a response equal to
        // AccountDeletionResponse(4).
        assertEquals(AccountDeletionResponse(4), runBlocking { deletePetAccount(token, "device-1") })
    }
}
