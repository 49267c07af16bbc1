/*
 * Composes PetDetailScreen for pets set up by DetailFixture and clicks through its care, settings,
 * sharing and abandon flows. It checks the results in three places: server state, the local
 * database through the fixture, and the preferences read by the app and the overlay service.
 * Navigation callbacks only append names to routes, so a test asserts which route was asked for.
 * Tab 0 shows the care controls and tab 1 the switches, sliders, action slots and sharing.
 * ShadowWeChat replaces the opensdk API class for one test, so the requests that test sends can be
 * inspected.
 */
package com.beldatra.petsjicwu.ui.detail

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.service.PetFloatingService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/**
 * WeChat installed (Robolectric has none): the requests the app hands WeChat's opensdk are kept here
 * instead of going to the WeChat app.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
class ShadowWeChat {
    /**
     * Reported as installed, so the share code goes on to send.
     */
    @Implementation fun isWXAppInstalled(): Boolean = true

    @Implementation fun registerApp(appId: String): Boolean = true

    /**
     * Records each request and returns add's true, so every send looks accepted to the app.
     */
    @Implementation fun sendReq(req: BaseReq): Boolean = requests.add(req)

    companion object {
        // Shared by all instances and tests, so a test that uses it clears it first.
        val requests = mutableListOf<BaseReq>()
    }
}

/** The detail route: PetDetailScreen with the shared view model, its repository and the replacement server. */
@RunWith(AndroidJUnit4::class)
class PetDetailScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = DetailFixture(server)
    private val routes = mutableListOf<String>()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun showDetail(petId: String = "1", tab: Int = 0) = compose.setContent {
        // The callbacks are, in order, back, relationship, feed, vip, action select with the slot,
        // and trim with action and id; tab sets the tab that is shown first.
        PetDetailScreen(
            petId, f.viewModel, { routes += "back" }, { routes += "relationship" }, { routes += "feed" }, { routes += "vip" },
            { routes += "select:$it" }, { action, id, _, _ -> routes += "trim:$action:$id" }, tab, {}, false, {},
        )
    }

    /** Clicks the first node with the text, scrolled into view when it is in a scrolling column. */
    private fun click(text: String) {
        val node = compose.onAllNodesWithText(text).onFirst()
        // Nodes outside a scrolling column throw on performScrollTo and are clicked in place.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test fun detailShowsTheServersCareStateAndRenamesThePet() {
        f.setUp(adopt = true)
        // The server's adoption record is changed before the screen opens, so the percentages on
        // screen come from the server rather than the database.
        f.adoption()!!.apply { fullness = 25; cleanliness = 35; health = 40; careVersion = 5 }
        showDetail()
        compose.awaitText("25%")
        compose.awaitText("35%")
        // Health 40 shows as 感冒中, and the streak line reads zero days for this new adoption.
        listOf("肚肚饿了", "该洗澡啦", "感冒中 (40%)", "需要关爱", "累计 0天 (连续 0天)", "猫咪").forEach { compose.awaitText(it) }

        compose.onNodeWithContentDescription("Edit Name").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("大橘")
        click("保存")
        compose.awaitState { f.pet().name == "大橘" }
        // The next sync (a restart, home's refresh) keeps it: the rename has no server call.
        runBlocking { f.repository.syncPetPageWithRemote(f.token, category = 1) }
        assertEquals("大橘", f.pet().name)
    }

    @Test fun feedingWithFoodUsesOneAndRaisesFullnessAndTheFileFeedOpensTheFeedRoute() {
        f.setUp(adopt = true)
        // Fullness is set to 30 on the server, and feeding with food adds 20, giving the 50
        // checked below.
        f.adoption()!!.fullness = 30
        showDetail()
        compose.awaitText("30%")
        // The food count 5 comes from the signed-in server user.
        compose.awaitText("口粮 5")
        click("投喂")
        click("用精粮投喂")
        compose.awaitText("50%")
        // One food is taken on the server, and the local count under kky_consumable_food follows
        // it.
        assertEquals(4, f.user().food)
        assertEquals(4, server.prefs.getInt("kky_consumable_food", -1))
        assertEquals(50, f.pet().fullness)

        click("投喂")
        click("用文件投喂")
        assertEquals(listOf("feed"), routes)
    }

    /** The display switch only puts the pet on the desktop: the overlay service, which runs once assets are here, shows it. */
    @Test fun showingThePetAfterDownloadingLeavesTheOverlayServiceToTheApp() {
        f.setUp(adopt = true)
        ShadowSettings.setCanDrawOverlays(true)
        showDetail(tab = 1)
        click("下载全部资源")
        compose.awaitText("资源已全部下载")
        assertTrue(f.pet().isDownloaded)

        // Clears what the download may have started, so the check below sees only what the display
        // switch started.
        shadowOf(app).clearStartedServices()
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.awaitState { f.pet().isSelected }
        assertNull(shadowOf(app).nextStartedService)
    }

    /** 摇杆控制 for a member with the pet shown: refused while the overlay service is stopped, then it asks for the overlay permission. */
    @Test fun theJoystickNeedsTheRunningServiceAndTheOverlayPermission() {
        f.setUp(adopt = true)
        f.member()
        // The pet is marked as selected before the screen opens, so the joystick switch is offered
        // for a shown pet.
        runBlocking { f.repository.togglePetSelection("1") }
        showDetail(tab = 1)
        compose.awaitText("摇杆控制")
        // Index 6 is the joystick in the switch order listed in
        // desktopSettingsAreKeptWhereTheOverlayServiceReadsThem.
        val joystick = compose.onAllNodes(isToggleable())[6].performScrollTo()
        joystick.performClick()
        compose.awaitText("桌面宠物未运行")
        click("知道了")

        // A RunningServiceInfo for PetFloatingService makes the ActivityManager shadow report the
        // overlay service as running.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, PetFloatingService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        joystick.performClick()
        compose.awaitText("需要悬浮窗权限")
        click("暂不开启")
        // Only after the permission is granted does the third click turn the joystick on and send
        // ACTION_SET_JOYSTICK to the service.
        ShadowSettings.setCanDrawOverlays(true)
        joystick.performClick()
        compose.awaitState { f.appPrefs.getBoolean("pet_joystick_enabled", false) }
        assertEquals("com.beldatra.petsjicwu.ACTION_SET_JOYSTICK", shadowOf(app).nextStartedService.action)
    }

    /** Removing an idle action says which one went; the last one stays. */
    @Test fun anIdleActionIsRemovedButNeverTheLastOne() {
        f.setUp(adopt = true)
        val (wait, happy) = f.asset("等待") to f.asset("开心")
        // Saved in the order 等待, 开心, so remove button 1 belongs to 开心.
        saveIdleAssets(server.prefs, "1", listOf(wait.assetId, happy.assetId), listOf(wait, happy))
        showDetail(tab = 1)
        compose.awaitText("开心 · GIF")
        compose.onAllNodesWithContentDescription("去掉该等待动作")[1].performScrollTo().performClick()
        assertEquals("已从等待动作中移除「开心」", ShadowToast.getTextOfLatestToast())
        assertEquals("[${wait.assetId}]", server.prefs.getString("kky_pet_action_config_asset_ids_1_idle", null))
        compose.onAllNodesWithContentDescription("去掉该等待动作")[0].performScrollTo().performClick()
        // 等待 is now the only idle action, so removing it is refused and the list keeps it.
        assertEquals("桌面宠物待机至少需要一个动作，请先添加其他动作再去掉此动作～", ShadowToast.getTextOfLatestToast())
    }

    @Test fun downloadingPastTheAdoptionQuotaPointsToMembership() {
        f.setUp(adopt = true)
        // With pet 1 already adopted, downloading pet 2 asks for membership instead.
        showDetail(petId = "2", tab = 1)
        compose.awaitText("下载全部资源")
        click("下载全部资源")
        compose.awaitText("开通或升级宠物会员", substring = true)
        click("去开通")
        assertEquals(listOf("vip"), routes)
        // Going to the membership route leaves pet 2 not downloaded.
        assertFalse(f.pet("2").isDownloaded)
    }

    @Test fun actionSlotsShowTheirChoiceAndRestoreTheDefault() {
        f.setUp(adopt = true)
        val happy = f.asset("开心")
        // A custom choice for the tap slot is written straight into the preferences the screen
        // reads.
        server.prefs.edit().putInt(idleAssetIdKey("1", "tap"), happy.assetId).putString(idleLabelKey("1", "tap"), "开心").commit()
        showDetail(tab = 1)
        // The custom tap choice is marked 自定义, while a slot left alone shows its default 睡觉.
        compose.awaitText("当前：开心（自定义）")
        compose.awaitText("当前：睡觉")
        click("恢复默认")
        assertEquals("已恢复默认「点击」", ShadowToast.getTextOfLatestToast())
        // Restoring the default deletes the slot's label key rather than writing the default into
        // it.
        assertFalse(server.prefs.contains(idleLabelKey("1", "tap")))

        click("修改动作")
        // The first 修改动作 on the tab belongs to the tap slot.
        assertEquals(listOf("select:tap"), routes)
        click("恢复默认等待动作")
        // The idle list goes back to the single default action 等待.
        assertEquals("[${f.asset("等待").assetId}]", server.prefs.getString("kky_pet_action_config_asset_ids_1_idle", null))
    }

    @Test fun desktopSettingsAreKeptWhereTheOverlayServiceReadsThem() {
        f.setUp(adopt = true)
        showDetail(tab = 1)
        compose.awaitText("声音")
        val switches = compose.onAllNodes(isToggleable())
        // Display, sound, touch lock, bubbles, cover reveal, lock screen, joystick.
        switches[1].performScrollTo().performClick()
        switches[2].performScrollTo().performClick()
        // Sound starts on and touch lock starts off, so one click each flips them.
        assertFalse(f.appPrefs.getBoolean("pet_sound_enabled", true))
        assertTrue(f.appPrefs.getBoolean("pet_touch_locked", false))

        switches[5].performScrollTo().performClick()
        compose.awaitText("前往开启无障碍服务")
        click("暂不开启")
        // Showing the pet on the lock screen needs the accessibility service, so declining the
        // dialog leaves the setting off.
        assertFalse(f.appPrefs.getBoolean("pet_show_on_lockscreen", false))

        switches[6].performScrollTo().performClick()
        compose.awaitText("摇杆控制是宠物会员专享功能", substring = true)
        click("去开通")
        assertEquals(listOf("vip"), routes)
        // The joystick is for members only, so for this user the switch offers membership and
        // stays off.
        assertFalse(f.appPrefs.getBoolean("pet_joystick_enabled", false))

        // Size and opacity are kept on the pet when the slider is let go.
        val sliders = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // SetProgress sets each slider directly; the values reach the pet once the slider is
        // released, which awaitState waits for.
        sliders[0].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(1.2f) }
        sliders[1].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.awaitState { f.pet().sizeScale == 1.2f && f.pet().opacity == 0.5f }
    }

    @Test fun bubbleTextsAreSavedPerEvent() {
        f.setUp(adopt = true)
        showDetail(tab = 1)
        click("编辑互动文案")
        // Picks the tap event among the bubble events before editing its texts.
        compose.onNode(isSelectable() and hasText("点击")).performClick()
        // The surrounding spaces are typed on purpose, because the saved entry is trimmed.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("  摸摸我  ")
        click("新增一条文案")
        click("保存")
        val saved = JSONObject(f.appPrefs.getString("pet_interaction_bubbles_1", null)!!)
        // Every event is saved, in this order, including those that were not edited.
        assertEquals(listOf("idle", "tap", "welcome", "feed"), saved.keys().asSequence().toList())
        val tap = saved.getJSONArray("tap")
        assertTrue((0 until tap.length()).map { tap.getString(it) }.contains("摸摸我"))
    }

    @Test fun coOwningGivesThePetToTheOtherUser() {
        f.setUp(adopt = true)
        // A second server user who will receive the pet.
        val friend = server.state.createUser()
        showDetail(tab = 1)
        click("分享")
        compose.onNode(hasSetTextAction()).performTextInput(friend.platformId)
        click("确定")
        compose.awaitState { friend.adoptions.containsKey("1") }
        // The confirming toast names the friend's platform id.
        compose.awaitState { ShadowToast.getTextOfLatestToast()?.contains(friend.platformId) == true }
    }

    /** The share card with the action 开心 chosen, once the user's invite code has come with the user info. */
    private fun openShareCard() {
        f.setUp(adopt = true)
        showDetail(tab = 1)
        // The invite code reaches the preferences with the user info, and the share texts below
        // need it.
        compose.awaitState { server.prefs.getString("kky_invite_code", null) == f.user().inviteCode }
        click("去分享")
        click("选择要分享的动作")
        click("开心 · GIF")
    }

    @Test fun theShareCardSharesTheChosenActionWithItsLinkAndTheInviteCode() {
        openShareCard()
        click("更多分享")
        val code = f.user().inviteCode
        // 更多分享 starts a chooser, and the actual send intent is its EXTRA_INTENT.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("快来看看「橘猫」的「开心」动作", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val lines = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        assertEquals("快来看看「橘猫」的「开心」动作。", lines[0])
        val link = Uri.parse(lines[1].removePrefix("打开看看它："))
        // The link carries the invite code, the pet id and the chosen action's asset id as query
        // parameters.
        assertEquals(listOf(code, "1", f.asset("开心").assetId.toString()), listOf("code", "petId", "actionId").map(link::getQueryParameter))
        assertEquals("填写邀请码 $code，双方各得 100口粮、5张洗澡券、1个治疗卡。", lines[2])
        // Each share made with a code is counted under that code, here once.
        assertEquals(1, server.prefs.getInt("kky_share_count_$code", 0))
    }

    @Test @Config(shadows = [ShadowWeChat::class])
    fun theShareCardSendsThePetToAWechatFriendAndTheTimeline() {
        // The request list is static, so requests left by an earlier test are cleared first.
        ShadowWeChat.requests.clear()
        openShareCard()
        click("微信好友")
        click("朋友圈")
        val code = f.user().inviteCode
        // The first two requests are the friend send and the timeline send, in click order.
        val (friend, timeline) = ShadowWeChat.requests.map { it as SendMessageToWX.Req }
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), listOf(friend.scene, timeline.scene))
        assertEquals("快来看看「橘猫」的「开心」动作", friend.message.title)
        assertEquals("填写邀请码 $code，双方各得 100口粮、5张洗澡券、1个治疗卡。", friend.message.description)
        val link = Uri.parse((friend.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals(listOf(code, "1", f.asset("开心").assetId.toString()), listOf("code", "petId", "actionId").map(link::getQueryParameter))
        // Two sends leave the count for this code at 2.
        assertEquals(2, server.prefs.getInt("kky_share_count_$code", 0))
    }

    @Test fun aMemberAbandonsThePetOnTheServerAndHere() {
        f.setUp(adopt = true)
        // member writes the VIPIS flag into the server preferences, which lets abandoning go
        // ahead.
        f.member()
        showDetail(tab = 1)
        click("弃养")
        compose.onNode(hasSetTextAction()).performTextInput("搬家了")
        click("确定弃养")
        compose.awaitState { routes == listOf("back") }
        assertEquals(null, f.adoption())
        assertFalse(f.pet().isAdopted)
        // The abandon count is kept locally, and the next line finds the reason under a key that
        // starts with kky_abandon_reason_1_ followed by a suffix.
        assertEquals(1, server.prefs.getInt("kky_abandon_pet_count", 0))
        assertTrue(server.prefs.all.any { (key, value) -> key.startsWith("kky_abandon_reason_1_") && value == "搬家了" })
    }
}
