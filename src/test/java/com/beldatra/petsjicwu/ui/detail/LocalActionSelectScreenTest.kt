/*
 * Drives LocalActionSelectScreen for pet 1 through DetailFixture and checks what each click leaves
 * behind: the latest toast, the slot values in the replacement server's preferences and the routes
 * the screen asked for. Each test that composes the screen first calls show, which adopts pet 1
 * and downloads its GIFs, so the list has actions to click. The idle slot keeps a bracketed list
 * of asset ids, while any other slot keeps one id and a label. Importing goes through the system
 * picker, which the tests answer with a small file from the cache directory.
 */
package com.beldatra.petsjicwu.ui.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.repository.PetRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The local_action_select route: LocalActionSelectScreen with the shared view model, its repository and the replacement server. */
@RunWith(AndroidJUnit4::class)
class LocalActionSelectScreenTest {
    /**
     * Order 0 makes the server rule the outer one, so the server is up before the activity starts
     * and outlives it.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = DetailFixture(server)
    /**
     * Collects the back and membership callbacks in call order, so a test can assert which
     * navigation happened.
     */
    private val routes = mutableListOf<String>()

    /** Pet 1 adopted with its GIFs on the device (等待, 开心, 睡觉), then the screen for the slot. */
    private fun show(actionType: String) {
        f.setUp(adopt = true)
        // runBlocking finishes the download before setContent, so the screen opens with the GIFs
        // already on the device.
        runBlocking { f.viewModel.downloadAllAssetsJob(f.pet(), f.repository.getAssetsForPet("1").first()) }
        compose.setContent { LocalActionSelectScreen("1", actionType, f.viewModel, { routes += "back" }, { routes += "vip" }) }
        compose.awaitText("开心")
    }

    /** Clicks the last node with the text (an action's row comes after the idle card naming it). */
    private fun click(text: String) {
        val node = compose.onAllNodesWithText(text).onLast()
        // performScrollTo throws when the node has no scrolling parent; such nodes are clicked
        // where they are.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * The idle slot's ids as one string in the form "[12,15]", or null while nothing has been
     * saved for pet 1.
     */
    private fun idleIds() = server.prefs.getString("kky_pet_action_config_asset_ids_1_idle", null)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test fun idleTakesOneToNineActionsAndRestoresTheDefault() {
        show("idle")
        val wait = f.asset("等待").assetId
        val happy = f.asset("开心").assetId
        compose.awaitText("（1/9）", substring = true)
        click("开心")
        assertEquals("已添加「开心」到等待动作", toast())
        // The default 等待 stays first and the added action is appended after it.
        assertEquals("[$wait,$happy]", idleIds())
        click("等待")
        assertEquals("[$happy]", idleIds())
        click("开心")
        // Removing 开心 here would leave the list empty, so the click is refused and the list stays
        // as it was.
        assertEquals("桌面宠物待机至少需要一个动作，请先勾选其他动作再取消勾选此动作～", toast())
        assertEquals("[$happy]", idleIds())
        click("恢复默认等待动作")
        assertEquals("已恢复默认等待动作", toast())
        assertEquals("[$wait]", idleIds())
    }

    @Test fun aTenthIdleActionIsRefused() {
        // Nine preset ids fill the idle list to its limit before the screen opens.
        server.prefs.edit().putString("kky_pet_action_config_asset_ids_1_idle", "[101,102,103,104,105,106,107,108,109]").commit()
        show("idle")
        compose.awaitText("（9/9）", substring = true)
        click("开心")
        assertEquals("等待动作最多可选择 9 个", toast())
        assertEquals("[101,102,103,104,105,106,107,108,109]", idleIds())
    }

    @Test fun anotherSlotTakesOneActionAndGoesBack() {
        show("tap")
        click("睡觉")
        assertEquals("已设置为 睡觉", toast())
        // A non-idle slot stores a single int id and its label under its own keys, not a list.
        assertEquals(f.asset("睡觉").assetId, server.prefs.getInt(idleAssetIdKey("1", "tap"), -1))
        assertEquals("睡觉", server.prefs.getString(idleLabelKey("1", "tap"), null))
        assertEquals(listOf("back"), routes)
    }

    /** Picks the file in the system picker that "导入本地 GIF" opened. */
    private fun pick(file: File) {
        click("导入本地 GIF")
        val activity = shadowOf(compose.activity)
        // The picker launch is read off the shadow activity and answered with RESULT_OK and the
        // file's Uri, as the system picker would.
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * These six bytes are enough for the import, and the test compares them with the stored copy.
     */
    private fun gif() = File(server.context.cacheDir, "wag.gif").apply { writeBytes("GIF89a".toByteArray()) }

    @Test fun importingAGifNeedsANameAndAddsItAsAnAction() {
        show("tap")
        pick(gif())
        compose.awaitText("导入本地动作")
        click("导入")
        // With an empty name the import is refused before anything is stored.
        assertEquals("请输入动作名称", toast())
        compose.onNode(hasSetTextAction()).performTextInput(" 摇尾巴 ")
        click("导入")
        // The toast names 摇尾巴 without the surrounding spaces, so the name is trimmed before it is
        // saved.
        compose.awaitState { toast() == "已导入「摇尾巴」" }
        val imported = f.asset("摇尾巴")
        assertEquals(PetRepository.LOCAL_IMPORT, imported.remoteUrl)
        assertEquals("GIF89a", File(imported.localPath!!).readText())
        compose.awaitText("摇尾巴")
    }

    @Test fun nonMembersImportAtMostTwoGifs() {
        show("tap")
        // Two imports made straight through the view model use up a non-member's two imports
        // without the UI.
        runBlocking { repeat(2) { f.viewModel.importCustomAction("1", "动作$it", byteArrayOf(1), "a.gif") } }
        compose.awaitText("动作1")
        pick(gif())
        compose.awaitText("导入名额已达上限")
        click("去开通")
        assertEquals(listOf("vip"), routes)

        // A member (allowOverLimit) gets the import form all the same.
        val limitReached = mutableStateOf(false)
        val form = mutableStateOf(false)
        // ImportLimitCheck is built and then invoked as a suspending call that runBlocking waits
        // for; only limitReached and form are read afterwards.
        runBlocking { ImportLimitCheck(f.viewModel, true, Uri.EMPTY, limitReached, mutableStateOf(null), mutableStateOf("x"), form)() }
        assertTrue(form.value)
        assertFalse(limitReached.value)
    }
}
