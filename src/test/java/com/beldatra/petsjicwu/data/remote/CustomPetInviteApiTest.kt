/*
 * Checks, against the rule's server, that an image uploaded with a token from getQiNiuUploadToken
 * is stored and served back byte for byte, and that an unissued token uploads nothing. It also
 * checks which invite codes are accepted: blank, own, unknown and second codes are refused.
 * Finally it checks the inviter's counts after a code is bound.
 */
package com.beldatra.petsjicwu.data.remote

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.io.IOException

/** Uploads and invite codes against the replacement server. */
@RunWith(AndroidJUnit4::class)
class CustomPetInviteApiTest {
    @get:Rule val server = ServerRule()

    @Test fun anUploadWithItsTokenIsServedBackAtTheUploadHost() {
        val token = server.signIn()
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val file = File(server.context.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val url = runBlocking {
            ApiService.uploadImageToQiniu(server.context, Uri.fromFile(file), ApiService.getQiNiuUploadToken(token))
        }
        // The returned URL points at the rule's server, so the same client can fetch the bytes
        // back.
        assertTrue(url.startsWith(server.server.baseUrl() + "/qiniu/files/"))
        val served = ApiService.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
        // A token the server did not issue uploads nothing.
        assertThrows(IOException::class.java) {
            runBlocking { ApiService.uploadImageToQiniu(server.context, Uri.fromFile(file), "up-forged") }
        }
        // Only the first upload, made with the issued token, is counted.
        assertEquals(1, server.state.uploads.size)
    }

    @Test fun anInviteCodeIsRefusedWhenEmptyOwnUnknownOrAfterOneIsBound() {
        val token = server.signIn()
        val me = server.state.users.values.single()
        val friend = server.state.createUser()
        fun write(code: String) = runBlocking { ApiService.writeInviteCode(token, code) }
        // Blank, own and unknown codes each answer status 400 rather than throwing.
        assertEquals(listOf(400, 400, 400), listOf(write(" ").status, write(me.inviteCode).status, write("PNOPE").status))
        // A lowercased code is accepted, so matching ignores case.
        assertEquals(200, write(friend.inviteCode.lowercase()).status)
        // Once one code is bound, another valid code is refused with a message.
        assertEquals("你已经填写过邀请码了", write(server.state.createUser().inviteCode).msg)
        val info = runBlocking { ApiService.getInviteInfo(server.state.issueToken(friend)) }.data!!
        // The friend counts one invite and no custom successes, and has not written a code of
        // their own.
        assertEquals(listOf(1, 0, false), listOf(info.inviteCount, info.customSuccessCount, info.isWriteInviteCode))
    }
}
