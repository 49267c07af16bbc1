/*
 * Tests util stores and rule helpers directly against the Robolectric application context, its
 * Room database and the FlutterSharedPreferences file, with no server. The account-reset test
 * plants a pet, an asset, an affection record and several prefs, runs the reset, and checks what
 * survives, which session flags are set and which activity starts. The other tests pass hand-built
 * assets, settings or purchases to a helper and compare what comes back.
 */
package com.beldatra.petsjicwu.util

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetAffectionRecordEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.bytedance.ads.convert.event.ConvertReportHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SmallStoresTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    /**
     * Builds an asset of pet 7 whose URL is made from its id; a sound fills both the remote and
     * the local sound path.
     */
    private fun asset(id: Int, label: String, type: AssetType = AssetType.INTERACTION, sound: String? = null) =
        AssetEntity(id, "7", label, type, "http://x/$id.gif", remoteSoundUrl = sound, localSoundPath = sound)

    @Test fun accountResetClearsTheAccountAndItsPetsAndReopensTheSplash() = runBlocking {
        val db = PetDatabase.getDatabase(context)
        db.petDao().insertPet(PetEntity("7", isAdopted = true))
        db.assetDao().insertAssets(listOf(asset(1, "等待")))
        db.petDao().insertAffectionRecord(PetAffectionRecordEntity(petId = "7", recordType = "FEED", title = "", content = "", eventDate = "2024-01-01", timestamp = 1))
        prefs.edit().putString("kky_token", "t").putString("kky_platform_id", "p").putInt("VIPIS", 1)
            .putString("kky_pet_action_config_7_tap", "点击").putBoolean("privacy_agreed", true)
            .putString("flutter.magicpath", "/w.mp4").commit()

        // performReset returns a job, and join waits for it to finish before the checks.
        AccountSessionReset.performReset(context, true).join()

        assertEquals(0, db.petDao().getPetCount())
        assertTrue(db.petDao().findAssets("7").isEmpty() && db.petDao().getAllAffectionRecords().isEmpty())
        // Only privacy_agreed and flutter.magicpath survive; the token, platform id, VIPIS and
        // per-pet action config are removed.
        assertEquals(setOf("privacy_agreed", "flutter.magicpath"), prefs.all.keys)
        assertTrue(AccountSessionReset.isVerifyRequired(context) && AccountSessionReset.isSessionCleared(context))
        assertFalse(AccountSessionReset.isResetPending(context) || AccountSessionReset.isSessionReset(context))
        // The reset starts SplashActivity with CLEAR_TASK, so the old task's screens are dropped.
        val splash = shadowOf(context as Application).nextStartedActivity
        assertEquals("com.beldatra.petsjicwu.SplashActivity", splash.component?.className)
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Storing a new token ends the cleared state, so isSessionCleared follows the token.
        prefs.edit().putString("kky_token", "new").commit()
        assertFalse(AccountSessionReset.isSessionCleared(context))
    }

    @Test fun aResetLeftUnfinishedByAnEndedProcessIsRequiredAgain() {
        assertFalse(AccountSessionReset.isResetRequired(context))
        // A reset_pending flag left in the account_session prefs, as an interrupted reset would
        // leave it, makes the reset required again.
        context.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit().putBoolean("reset_pending", true).commit()
        assertTrue(AccountSessionReset.isResetRequired(context) && AccountSessionReset.isSessionReset(context))
    }

    @Test fun actionSlotTakesStoredIdThenStoredLabelThenDefaultPreferringUnreservedAssets() {
        val assets = listOf(asset(1, "等待", AssetType.PREVIEW), asset(2, "等待"), asset(3, "点击"), asset(4, "跨次元互动"))
        // resolveAsset tries the stored id first, so id 3 gives asset 3. Id 99 is missing, so the
        // label 等待 is used, and asset 2 wins over 1 because 1 is a PREVIEW. With -1 and no label
        // the default 点击 gives 3, and with nothing usable the result is null.
        assertEquals(3, PetActionConfig.resolveAsset(assets, 3, "等待", "走路")?.assetId)
        assertEquals(2, PetActionConfig.resolveAsset(assets, 99, "等待", "点击")?.assetId)
        assertEquals(3, PetActionConfig.resolveAsset(assets, -1, null, "点击")?.assetId)
        assertNull(PetActionConfig.resolveAsset(assets, 0, null, null))
        // PREVIEW assets and the 跨次元互动 asset are reserved, yet findAsset still returns a reserved
        // one by label.
        assertTrue(PetActionConfig.isReservedAsset(assets[0]) && PetActionConfig.isReservedAsset(assets[3]))
        assertEquals(4, PetActionConfig.findAsset(assets, -1, null, "跨次元互动")?.assetId)
    }

    @Test fun basicCustomPetKeepsOnlyIdleAndWalkWithoutSound() {
        val assets = listOf(asset(1, "等待", sound = "s1"), asset(2, "走路"), asset(3, "点击", sound = "s3"))
        // Without a stored package kind the assets come back unchanged; the Basic kind keeps only
        // 等待 and 走路 and drops their sounds.
        assertEquals(assets, CustomPetPackageRules.resolveAssets(context, "7", assets))
        prefs.edit().putString("kky_custom_pet_package_kind_7", "Basic").commit()
        val basic = CustomPetPackageRules.resolveAssets(context, "7", assets)
        assertEquals(listOf(1, 2), basic.map { it.assetId })
        assertTrue(basic.all { it.remoteSoundUrl == null && it.localSoundPath == null })
    }

    @Test fun notificationSettingsRoundTripPerApp() {
        // Takes the first two supported apps; saving for one leaves the other at the default
        // setting.
        val (wechat, qq) = NotificationPetSettingsStore.supportedApps
        val setting = NotificationPetAppSetting(true, "7", listOf(NotificationPetContactSetting("妈妈", "8")))
        NotificationPetSettingsStore.saveSetting(context, wechat.key, setting)
        assertEquals(setting, NotificationPetSettingsStore.getSetting(context, wechat.key))
        assertEquals(NotificationPetAppSetting(), NotificationPetSettingsStore.getSetting(context, qq.key))
    }

    @Test fun avatarFallsBackFromServerToStoredToEmpty() {
        // The server value wins unless it is the text null or blank; then the stored one is used,
        // and with nothing stored the result is empty.
        assertEquals("s", UserAvatarStore.resolveAvatar("a", "s"))
        assertEquals("a", UserAvatarStore.resolveAvatar("a", "null"))
        assertEquals("", UserAvatarStore.resolveAvatar(null, " "))
    }

    @Test fun pendingPurchaseIsReportedWithItsPayNo() {
        val pending = AdsConvertTracker.PendingPurchase("custom_pet", "custom_pet_full", "req-1", 19.9)
        assertEquals(pending, pending.withPayNo(null))
        // Events are counted relative to those already recorded: a null purchase reports nothing,
        // and the one with a pay number is reported once, with its order and amount.
        val before = ConvertReportHelper.recordedEvents().size
        AdsConvertTracker.reportPurchase(null)
        AdsConvertTracker.reportPurchase(pending.withPayNo("PAY9"))
        val events = ConvertReportHelper.recordedEvents()
        assertEquals(before + 1, events.size)
        assertTrue(events.last().contains("order=PAY9") && events.last().contains("amount=19.9"))
    }
}
