/*
 * Renders the suggestion screen against the in-process server and drives it through its text field
 * and submit button. Results are checked in the server's stored suggestions and in the latest
 * toast. Each test either signs in first or shows that the screen refuses without a login. The
 * daily-limit test fills the quota through ApiService directly, so only the eleventh submission
 * goes through the screen.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SuggestionScreenTest {
    /**
     * Order 0 makes the server rule the outer one, so it is ready before the compose rule starts
     * and still there when the compose rule ends.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Used as the key around the screen: bumping it discards the composed SuggestionScreen and its
     * remembered state, and builds a fresh one.
     */
    private var visits by mutableIntStateOf(0)

    private fun showSuggestion() {
        deliverApiCallbacksOnMainThread()
        compose.setContent { key(visits) { SuggestionScreen {} } }
    }

    private fun submit(text: String) {
        // Replaces the whole field, so leading and trailing spaces reach the screen unchanged; the
        // first test relies on that to check trimming.
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNodeWithText("提交建议").performScrollTo().performClick()
    }

    @Test fun suggestionOfTheChosenTypeReachesTheServer() {
        server.signIn()
        showSuggestion()
        compose.onNodeWithText("软件功能建议 💡").performClick()
        submit("  希望增加桌面小组件  ")
        compose.waitOnMain { server.state.suggestions.size == 1 }
        assertEquals(2, server.state.suggestions.single().type)
        assertEquals("希望增加桌面小组件", server.state.suggestions.single().content)
        compose.waitOnMain { ShadowToast.getTextOfLatestToast() == "提交成功，感谢您的反馈" }
        // The counter back at zero shows the field is emptied after a successful submission,
        // unlike the refused one in the limit test.
        compose.onNodeWithText("0 / 1000").assertExists()
    }

    @Test fun textMustBeGivenAndALogin() {
        showSuggestion()
        submit("想要翻滚动作")
        assertEquals("请先登录后再提交建议哦", ShadowToast.getTextOfLatestToast())
        server.signIn()
        // The first composition was made while signed out, so the screen is rebuilt after signing
        // in before the blank text is tried.
        visits++
        submit("   ")
        assertEquals("建议内容不能为空哦", ShadowToast.getTextOfLatestToast())
        // Both refusals are asserted right after the click, and the zero count shows neither
        // reached the server.
        assertEquals(0, server.state.suggestions.size)
    }

    @Test fun anAccountSendsAtMostTenADay() {
        val platformId = server.state.userForToken(server.signIn())!!.platformId
        runBlocking { repeat(10) { ApiService.submitSuggestion(platformId, 1, "建议$it") } }
        showSuggestion()
        submit("第十一条")
        compose.waitOnMain { ShadowToast.getTextOfLatestToast() == "今日提交次数已达上限（10条），请明天再来" }
        assertEquals(10, server.state.suggestions.size)
        // The refused eleventh text stays in the field.
        compose.onNodeWithText("第十一条").assertExists()
    }
}
