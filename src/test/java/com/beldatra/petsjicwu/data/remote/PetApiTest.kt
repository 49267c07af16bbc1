/*
 * Runs ApiService's pet calls against the rule's server and checks both the answers and each
 * user's server-side state. The tests cover catalogue paging, the newest pets with downloadable
 * assets, the adoption quota by membership, and abandoning. They also cover care actions that
 * spend assets, affection syncs applied once per request id, sharing a pet, and host lookup over
 * the DoH setting. Suspend calls run under runBlocking and failures are compared by message. The
 * share callback becomes a string through a CompletableDeferred with a 10 second limit.
 */
package com.beldatra.petsjicwu.data.remote

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Pet calls against the replacement server. */
@RunWith(AndroidJUnit4::class)
class PetApiTest {
    @get:Rule val server = ServerRule()

    private fun failure(block: suspend () -> Unit): String? =
        runBlocking { runCatching { block() }.exceptionOrNull()?.message }

    /**
     * Success and error both complete the deferred with a readable string, so a test compares one
     * value either way.
     */
    private fun share(token: String, petId: Int, target: String): String = runBlocking {
        withTimeout(10_000) {
            val done = CompletableDeferred<String>()
            ApiService.sharePet(token, petId, target, object : ApiService.PetShareCallback {
                override fun onSuccess(data: ApiService.PetShareResponseData) { done.complete("ok: ${data.petName} -> ${data.targetPlatformId}") }
                override fun onError(error: String) { done.complete("error: $error") }
            })
            done.await()
        }
    }

    /**
     * Looks up the server-side account behind a token. The !! fails the test if the token is
     * unknown.
     */
    private fun user(token: String) = server.state.userForToken(token)!!

    @Test fun catalogueIsPagedByCategory() {
        // Signing in matters here, since the catalogue refuses calls without a login.
        server.signIn()
        // Category 2 at two per page. Page one is full and has more, while page two holds the
        // single remaining pet and ends the list.
        val first = runBlocking { ApiService.fetchPetListPage(platformId = "x", page = 1, type = 2, limit = 2) }
        assertEquals(listOf("柯基", "柴犬"), first.pets.map { it.name })
        assertTrue(first.hasMore)
        val last = runBlocking { ApiService.fetchPetListPage(platformId = "x", page = 2, type = 2, limit = 2) }
        assertEquals(listOf(2), last.pets.single().petTypeIds)
        assertFalse(last.hasMore)
    }

    @Test fun catalogueWithoutALoginIsRefused() {
        assertEquals("401 invalid token", failure { ApiService.fetchPetListPage(platformId = null, page = 1) })
    }

    @Test fun latestPetsComeNewestFirstWithTheirAssets() {
        server.signIn()
        // The three newest pets come back by id, descending from 9 to 7.
        val pets = runBlocking { ApiService.fetchLatestPets(3) }
        assertEquals(listOf("9", "8", "7"), pets.map { it.id })
        fun bytes(url: String) = ApiService.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        // Fetching the third action's GIF and the sound and checking their file signatures shows
        // that real files are served.
        assertEquals("GIF8", String(bytes(pets[0].actions!![2].gifUrl), Charsets.US_ASCII).take(4))
        assertEquals("RIFF", String(bytes(pets[0].soundUrl!!), Charsets.US_ASCII).take(4))
    }

    @Test fun adoptionQuotaComesFromMembership() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 1) }
        // Without membership the quota is 1, so the second adoption is refused until membership is
        // granted.
        assertEquals("领养数量已达上限（1只），开通会员可领养更多", failure { ApiService.adoptPet(token, 2) })
        server.state.grantMembership(user(token).platformId, 30)
        runBlocking { ApiService.adoptPet(token, 2) }
        assertEquals(listOf("1", "2"), runBlocking { ApiService.getAdoptionList(token) }.map { it.petId })
    }

    @Test fun abandoningRemovesTheAdoptionOnce() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 4) }
        assertEquals("弃养成功", runBlocking { ApiService.deleteAdoption(token, 4) }.msg)
        // A second abandon of the same pet fails because the adoption is already gone.
        assertEquals("未领养该宠物", failure { ApiService.deleteAdoption(token, 4) })
    }

    @Test fun careActionUsesUpAnAssetAndRaisesTheStat() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 1) }
        // An adopted pet starts at fullness 80. FEED raises it to 100 and spends one of the 5
        // starting food.
        assertEquals(80, runBlocking { ApiService.getPetCareState("1") }.fullness)
        assertEquals(100, runBlocking { ApiService.performCareAction(token, "1", "FEED", "FEED") }.fullness)
        assertEquals(4, user(token).food)
        // The sync reports the same fullness, so the action was stored on the server.
        assertEquals(100, runBlocking { ApiService.syncPetCareStates(token) }!!.states!!.single().fullness)
    }

    @Test fun careActionWithoutTheAssetFails() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 1) }
        // Setting the server-side count directly leaves the user with no treatment cards.
        user(token).treatmentCards = 0
        assertEquals("治疗卡不足", failure { ApiService.performCareAction(token, "1", "HEAL", "HEAL") })
    }

    @Test fun affectionOfARequestIsAppliedOnce() {
        val token = server.signIn()
        runBlocking { ApiService.adoptPet(token, 1) }
        val first = runBlocking { ApiService.syncPetAffection(token, "1", "r1", 30, 5, 60) }.data!!
        // The same request id r1 twice leaves affection at 30 and mood at 65, and the repeat
        // reports applied as false.
        val again = runBlocking { ApiService.syncPetAffection(token, "1", "r1", 30, 5, 60) }.data!!
        assertEquals(listOf(30, 65, true), listOf(first.affectionValue, first.moodValue, first.applied))
        assertEquals(listOf(30, 65, false), listOf(again.affectionValue, again.moodValue, again.applied))
        // A pet the user never adopted is refused.
        assertEquals("未领养该宠物", failure { ApiService.syncPetAffection(token, "2", "r2", 1, 0, 0) })
    }

    @Test fun sharingGivesThePetOutsideTheTargetsQuota() {
        val token = server.signIn()
        val other = server.state.createUser()
        runBlocking { ApiService.adoptPet(token, 3) }
        // The share reports the pet's name and the receiver, and the receiver's copy does not
        // occupy their quota.
        assertEquals("ok: 黑猫 -> ${other.platformId}", share(token, 3, other.platformId))
        assertFalse(other.adoptions.getValue("3").occupiesQuota)
        // An unknown receiver id fails through onError.
        assertEquals("error: 对方用户不存在", share(token, 3, "99999"))
    }

    @Test fun productHostsResolveThroughTheDohSetting() {
        val addresses = DnsOverHttpsResolver { ApiService.dohEndpoint }.lookup("www.petsapp.example")
        assertEquals(listOf("127.0.0.1"), addresses.map { it.hostAddress })
    }
}
