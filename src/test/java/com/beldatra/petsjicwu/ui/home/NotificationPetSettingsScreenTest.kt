/*
 * Drives NotificationPetSettingsScreen through a real HomeViewModel built on PetRepository and
 * ApiService, then reads back what the screen saved through NotificationPetSettingsStore for the
 * package held in wechat. Each test starts from an empty PetDatabase and a signed-in ServerRule,
 * and seeds pets as adopted rows that point at an image file on disk. start waits until the view
 * model's pets list reaches the expected size before touching the UI. Notification-listener access
 * and overlay permission are set through Robolectric's Settings shadows, and the After step wipes
 * the listener setting so its cached copy cannot leak into the next test.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.ComponentName
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.waitOnMain
import com.beldatra.petsjicwu.ui.settleDialog
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.service.PetNotificationListener
import com.beldatra.petsjicwu.util.NotificationPetAppSetting
import com.beldatra.petsjicwu.util.NotificationPetContactSetting
import com.beldatra.petsjicwu.util.NotificationPetSettingsStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The notification_pet_settings route with the real home view model and repository; the listener reads what it saves. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class NotificationPetSettingsScreenTest {
    /**
     * Order 0 makes the server rule wrap the compose rule, so the server and its context exist
     * before the activity launches and are still there after it is torn down.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private val context get() = server.context
    private val db get() = PetDatabase.getDatabase(context)
    private val wechat = "com.tencent.mm"
    /**
     * Reads the stored setting again on each call, so every assertion sees what the screen saved
     * most recently rather than an earlier copy.
     */
    private fun setting() = NotificationPetSettingsStore.getSetting(context, wechat)

    @Before fun setUp() {
        // Cleared on Dispatchers.IO because Room refuses clearAllTables on the main thread; rows
        // left from an earlier test would change the pet count that start waits for.
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }
        server.signIn()
    }

    /** NotificationManagerCompat keeps the last listener setting it read in a static field: an empty one clears it for later tests. */
    @After fun forgetNotificationAccess() {
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "")
        NotificationManagerCompat.getEnabledListenerPackages(context)
    }

    /** Shows the screen once the pets stored here have reached the view model. */
    private fun start(pets: Int = 0) {
        // lateinit lets the composable hand its view model out to the wait below; it is assigned
        // on the first composition.
        lateinit var viewModel: HomeViewModel
        compose.setContent {
            viewModel = viewModel(factory = HomeViewModelFactory(PetRepository(context), ApiService))
            NotificationPetSettingsScreen({}, {}, viewModel)
        }
        // Blocks until the repository's data has reached the view model with exactly this many
        // pets; with the default of 0, as in the permission test, it only waits for an empty list.
        compose.waitOnMain { viewModel.pets.value.size == pets }
    }

    private fun downloadedPet(id: String, name: String) = runBlocking {
        // A one-byte file is enough to give the row a localImagePath that exists on disk.
        val image = File(context.filesDir, "pet_$id.gif").apply { writeBytes(byteArrayOf(1)) }
        db.petDao().insertPet(PetEntity(id, name = name, isAdopted = true, localImagePath = image.path))
    }

    /**
     * Stores this app's listener component, flattened to the string form Settings.Secure keeps, as
     * the only enabled listener.
     */
    private fun grantNotificationAccess() = Settings.Secure.putString(
        context.contentResolver, "enabled_notification_listeners",
        ComponentName(context, PetNotificationListener::class.java).flattenToString(),
    )

    /**
     * Stepping back to STARTED and then to RESUMED delivers the resume that a return from system
     * settings would bring, so the screen can pick up a permission granted in the meantime.
     */
    private fun backFromSettings() {
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }

    /**
     * With both permissions granted beforehand, the switch turns on at once; the first '选择宠物'
     * button sets allPetId to "1", and '清除' resets it to an empty string and removes the pet's
     * name.
     */
    @Test fun anAppIsSwitchedOnWithAPetForEveryone() {
        grantNotificationAccess()
        ShadowSettings.setCanDrawOverlays(true)
        downloadedPet("1", "橘猫")
        start(pets = 1)
        compose.onNodeWithContentDescription("开启微信提醒").performClick()
        assertTrue(setting().enabled)
        // onFirst is needed because more than one node carries this text.
        compose.onAllNodesWithText("选择宠物").onFirst().performClick()
        compose.onNodeWithText("选择").performClick()
        assertEquals("1", setting().allPetId)
        compose.onNodeWithText("橘猫").assertExists()
        compose.onNodeWithText("清除").performClick()
        assertEquals("", setting().allPetId)
        compose.onNodeWithText("橘猫").assertDoesNotExist()
    }

    /**
     * Two pets chosen for one contact are saved as two entries with the same name, one per pet id;
     * comparing as sets ignores their order.
     */
    @Test fun aContactIsAddedWithTwoPets() {
        downloadedPet("1", "橘猫")
        downloadedPet("2", "布偶猫")
        NotificationPetSettingsStore.saveSetting(context, wechat, NotificationPetAppSetting(enabled = true))
        start(pets = 2)
        // From here the clock no longer advances on its own; settleDialog is called after each
        // action so the dialog catches up before the next one.
        compose.mainClock.autoAdvance = false
        compose.onAllNodesWithText("添加").onFirst().performClick()
        compose.settleDialog()
        // onNode demands a single match, so the dialog must hold exactly one editable field.
        compose.onNode(hasSetTextAction()).performTextReplacement("妈妈")
        compose.settleDialog()
        compose.onNodeWithText("橘猫").performClick()
        compose.settleDialog()
        compose.onNodeWithText("布偶猫").performClick()
        compose.settleDialog()
        compose.onNodeWithText("保存").performClick()
        compose.settleDialog()
        assertEquals(setOf(NotificationPetContactSetting("妈妈", "1"), NotificationPetContactSetting("妈妈", "2")), setting().contacts.toSet())
    }

    /**
     * The stored contact points at pet id 9, which is not in the database, so its row shows
     * '宠物资源不存在'. Saving the edit with no pet chosen only raises a toast. Choosing 橘猫 then replaces
     * 9 with 1 rather than adding a second entry, and deleting leaves an empty list.
     */
    @Test fun aContactWhosePetIsGoneIsEditedThenRemoved() {
        downloadedPet("1", "橘猫")
        NotificationPetSettingsStore.saveSetting(context, wechat, NotificationPetAppSetting(contacts = listOf(NotificationPetContactSetting("爸爸", "9"))))
        start(pets = 1)
        compose.onNodeWithText("宠物资源不存在").assertExists()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("编辑").performClick()
        compose.settleDialog()
        compose.onNodeWithText("保存").performClick()
        compose.settleDialog()
        assertEquals("请至少选择一只宠物", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("橘猫").performClick()
        compose.settleDialog()
        compose.onNodeWithText("保存").performClick()
        compose.settleDialog()
        assertEquals(listOf(NotificationPetContactSetting("爸爸", "1")), setting().contacts)
        compose.onNodeWithContentDescription("删除").performClick()
        compose.settleDialog()
        assertEquals(emptyList<NotificationPetContactSetting>(), setting().contacts)
    }

    /**
     * Without permissions, switching on shows a prompt instead of enabling anything. Each '去开启'
     * button fires the matching system settings intent, and the setting stays off until both
     * permissions are granted and '开启提醒' is pressed.
     */
    @Test fun switchingOnLeadsToTheMissingPermissionsFirst() {
        start()
        compose.onNodeWithText("未开启，无法识别微信、QQ、抖音、快手消息").assertExists()
        compose.onNodeWithContentDescription("开启微信提醒").performClick()
        compose.onNodeWithText("先开启权限").assertExists()
        compose.onNodeWithText("去开启通知读取权限").performClick()
        // nextStartedActivity removes the intent it returns, so the later check sees only the
        // overlay intent.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(compose.activity).nextStartedActivity.action)

        grantNotificationAccess()
        backFromSettings()
        compose.onNodeWithText("去开启悬浮窗权限").performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(compose.activity).nextStartedActivity.action)
        assertFalse(setting().enabled)

        ShadowSettings.setCanDrawOverlays(true)
        backFromSettings()
        compose.onNodeWithText("开启提醒").performClick()
        assertTrue(setting().enabled)
        // Once both permissions are granted, the overlay permission row is gone and '去检查' is
        // shown.
        compose.onNodeWithText("悬浮窗权限").assertDoesNotExist()
        compose.onNodeWithText("去检查").assertExists()
    }
}
