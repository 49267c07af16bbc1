/*
 * Checks the detail screen's rules one function at a time, mostly without composing anything:
 * careBlock, sharePetTo, CreatorCheck, the idle-list helpers, playActionSound and
 * CareSessionLimitAction. careBlock gets hand-built PetEntity values and returns the blocking text
 * or null. The other functions read or write the replacement server's preferences. Tests that need
 * the view model set up DetailFixture and wait with awaitMain, because view model results are
 * posted to the main looper, which Robolectric runs only when it is idled.
 */
package com.beldatra.petsjicwu.ui.detail

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.stub.finishCustomPet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The detail screen's rules: care, adopting first, sharing, the creator check, idle actions, abandoning. */
@RunWith(AndroidJUnit4::class)
class PetDetailRulesTest {
    @get:Rule val server = ServerRule()
    private val f = DetailFixture(server)

    /** Runs the main looper until the condition holds (results of IO threads are posted to it). */
    private fun awaitMain(condition: () -> Boolean) {
        // Polls for up to 10 seconds, idling the main looper and sleeping 20 ms each round; the
        // final assert fails the test on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test fun careIsBlockedWhenSickFullOrOutOfStockAndPointsToMembership() {
        // Health 40 makes the pet sick, and fullness 50 leaves room to feed.
        val pet = PetEntity("1", isAdopted = true, fullness = 50, healthValue = 40)
        // After the pet come cleanliness, the stock of the needed item and whether the quota is
        // full, as the assertions show: cleanliness 100 blocks a bath and stock 0 reports a
        // shortage. While the pet is sick only HEAL passes, and an owner's custom pet is not
        // blocked for sickness when fed.
        assertEquals(SICK_TEXT, careBlock(CareAction.FEED, pet, 50, 3, false))
        assertEquals(SICK_TEXT, careBlock(CareAction.BATH, pet, 50, 3, false))
        assertNull(careBlock(CareAction.HEAL, pet, 50, 3, false))
        assertNull(careBlock(CareAction.FEED, pet.copy(isOwnerCustomPet = true), 50, 3, false))

        val well = pet.copy(healthValue = 100, fullness = 100)
        assertEquals("饱腹感已经满啦，不需要投喂哦！", careBlock(CareAction.FEED, well, 50, 3, false))
        assertEquals("清洁度已经满啦，不需要洗澡哦！", careBlock(CareAction.BATH, well, 100, 3, false))
        assertEquals("健康度已经满啦，不需要治疗哦！", careBlock(CareAction.HEAL, well, 50, 3, false))
        assertEquals("您的香皂不足，可通过开通会员或参加首页活动获得！", careBlock(CareAction.BATH, well, 50, 0, false))
        assertEquals("您的感冒药不足，可通过开通会员或参加首页活动获得！", careBlock(CareAction.HEAL, pet, 50, 0, false))
        // Health is raised to 100 so the sickness rule does not answer before the food stock is
        // checked.
        assertEquals("口粮不足，也可以用文件轻量投喂哦！", careBlock(CareAction.FEED, pet.copy(healthValue = 100), 50, 0, false))

        // A pet to adopt first needs room in the quota; the quota dialog answers ("").
        val toAdopt = pet.copy(isAdopted = false, healthValue = 100)
        // An empty string blocks the action with no text of its own, because the quota dialog
        // gives the answer; the last assertion shows the quota only matters for a pet not yet
        // adopted.
        assertEquals("", careBlock(CareAction.FEED, toAdopt, 50, 3, quotaFull = true))
        assertNull(careBlock(CareAction.FEED, toAdopt, 50, 3, quotaFull = false))
        assertNull(careBlock(CareAction.FEED, pet.copy(healthValue = 100), 50, 3, quotaFull = true))
    }

    @Test fun careOnAPetNotAdoptedAdoptsItFirst() {
        f.setUp(adopt = false)
        f.viewModel.loadPet("1")
        awaitMain { f.viewModel.pet.value != null }
        var result: Pair<Boolean, String>? = null
        // The callback gets success, the message and the new cleanliness among its values.
        f.viewModel.performCareAction("BATH", "BATH", { null }, "洗澡成功") { ok, message, _, cleanliness, _ ->
            result = ok to "$message $cleanliness"
        }
        awaitMain { result != null }
        // Bathing a pet that is not adopted adopts it first and then raises cleanliness to 100.
        assertEquals(true to "洗澡成功 100", result)
        assertTrue(f.pet().isAdopted)
        assertEquals(2, f.user().bathTickets)
    }

    @Test fun sharingNeedsATargetIdAndANumericPetId() {
        // A target made only of spaces counts as empty.
        assertFalse(sharePetTo(server.context, "token", "1", "   ") {})
        assertEquals("请输入对方用户ID", ShadowToast.getTextOfLatestToast())
        // custom-7 is not a number, so the share is refused with a toast.
        assertFalse(sharePetTo(server.context, "token", "custom-7", "10002") {})
        assertEquals("当前宠物ID格式错误，无法分享", ShadowToast.getTextOfLatestToast())
    }

    @Test fun theCreatorCheckAsksTheServerAtMostEveryFiveMinutes() = runBlocking {
        val token = server.signIn()
        val creator = mutableStateOf(false)
        // A fresh user is not the creator, and this first answer records the check time.
        CreatorCheck("1", server.prefs, token, creator)()
        assertFalse(creator.value)

        server.state.finishCustomPet(server.state.userForToken(token)!!, server.state.pet("1"))
        // The result is still false because the last check is under five minutes old, so the
        // server is not asked again even though it would now say yes.
        CreatorCheck("1", server.prefs, token, creator)()
        assertFalse(creator.value)

        // Moving the stamp back by 300,000 ms plus 1 puts it just past five minutes, so the next
        // check asks the server.
        server.prefs.edit().putLong("kky_custom_pet_author_checked_at_1", System.currentTimeMillis() - 5 * 60_000 - 1).commit()
        CreatorCheck("1", server.prefs, token, creator)()
        assertTrue(creator.value)
        assertTrue(server.prefs.getBoolean("kky_is_custom_pet_creator_1", false))
    }

    @Test fun theIdleCarouselKeepsOneToNineDistinctActions() {
        val assets = (1..12).map { AssetEntity(assetId = it, petId = "1", label = "动作$it", type = AssetType.INTERACTION, remoteUrl = "u$it") }
        // With nothing saved, the list falls back to the default id passed in, here 3.
        assertEquals(listOf(3), loadIdleAssetIds(server.prefs, "1", 3))
        // The duplicate 5 and the twelve ids become [5,1,2,3,4,6,7,8,9]: duplicates are dropped in
        // first-seen order, then the list is cut to nine.
        saveIdleAssets(server.prefs, "1", listOf(5, 5) + (1..12), assets)
        assertEquals(listOf(5, 1, 2, 3, 4, 6, 7, 8, 9), loadIdleAssetIds(server.prefs, "1", 3))
        // The first id is also saved as the idle slot's single id, with its label taken from the
        // matching asset.
        assertEquals(5, server.prefs.getInt(idleAssetIdKey("1", "idle"), -1))
        assertEquals("动作5", server.prefs.getString(idleLabelKey("1", "idle"), null))
    }

    @Test fun anActionWithoutSoundSaysSo() {
        // An imported action with no sound only gets a toast.
        playActionSound(server.context, AssetEntity(petId = "1", label = "挥手", type = AssetType.INTERACTION, remoteUrl = PetRepository.LOCAL_IMPORT))
        assertEquals("这个动作还没有声音", ShadowToast.getTextOfLatestToast())
    }

    @Test fun abandoningStopsAfterFourTimes() {
        f.setUp(adopt = true)
        val loading = mutableStateOf(false)
        // With 4 passed in, the asserts show it refuses with a toast, resets loading and leaves
        // the adoption on the server.
        CareSessionLimitAction(0, server.context, MainScope(), mutableStateOf(f.pet()), loading, f.viewModel, f.token, "1",
            server.prefs, 4, {}, mutableStateOf(""), mutableStateOf(true)).invoke()
        assertEquals("你已经用完 4 次弃养机会", ShadowToast.getTextOfLatestToast())
        assertFalse(loading.value)
        assertTrue(f.adoption() != null)
    }
}
