/*
 * Checks input filtering on several screens within one composition: the screen state picks which
 * composable is shown, open waits until that screen's field label appears, and type replaces the
 * text of the chosen editable node and reads back what the field kept. Length cases type a value
 * at the limit and then one over it; the field keeps the earlier text, so over-long input is
 * dropped, not cut. Code and number fields instead show cutting, upper-casing and keeping only
 * digits.
 */
package com.beldatra.petsjicwu.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.ui.home.ActivationCodeDialog
import com.beldatra.petsjicwu.ui.mine.CustomPetScreen
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreen
import com.beldatra.petsjicwu.ui.mine.MineScreen
import com.beldatra.petsjicwu.ui.mine.SuggestionScreen
import com.beldatra.petsjicwu.waitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The text fields' input rules: over-long input is dropped, codes are cut and upper-cased, phones and SMS codes keep digits. */
@RunWith(AndroidJUnit4::class)
class InputRulesTest {
    /**
     * The server rule is ordered before the compose rule, so it is in place before any content is
     * set.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    private var screen by mutableStateOf("activation")

    private fun open(name: String, field: String) {
        screen = name
        compose.waitOnMain { compose.onAllNodesWithText(field).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun SemanticsNodeInteraction.text() = fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** Types each text in turn into the screen's text field at index and returns what the field holds. */
    private fun type(vararg texts: String, index: Int = 0): String {
        // Picks the index-th node that accepts text input on screen at that moment.
        val node = compose.onAllNodes(hasSetTextAction())[index]
        texts.forEach { node.performTextReplacement(it) }
        return node.text()
    }

    @Test fun fieldsKeepTheirLengthsAndCharacters() {
        server.signIn()
        deliverApiCallbacksOnMainThread()
        compose.setContent {
            when (screen) {
                "activation" -> ActivationCodeDialog({}, {})
                "custom_pet" -> CustomPetScreen({}, {}, null)
                "invite" -> InviteRewardsScreen {}
                "suggestion" -> SuggestionScreen {}
                "mine" -> MineScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, {}) {}
            }
        }
        compose.onNodeWithText("请输入激活码").assertExists()
        assertEquals("A".repeat(20), type("A".repeat(20), "A".repeat(21)))
        open("custom_pet", "给Ta取个名字吧")
        assertEquals("团".repeat(12), type("团".repeat(12), "团".repeat(13)))
        open("invite", "输入好友邀请码")
        // Eighteen characters become the first sixteen, upper-cased.
        assertEquals("P1A2B3C4D5E6F7G8", type("p1a2b3c4d5e6f7g8h9"))
        open("suggestion", "建议详情")
        assertEquals(1000, type("喵".repeat(1000), "喵".repeat(1001)).length)
        open("mine", "绑定手机号")
        // The phone fields are only reached after the bind-phone entry is scrolled to and clicked.
        compose.onNodeWithText("绑定手机号").performScrollTo().performClick()
        // Only digits are kept, at most eleven, so the separators and the trailing 99 are lost.
        assertEquals("13800000003", type("138-0000-0003 99"))
        // The second field keeps the first eight of the nine digits typed.
        assertEquals("12345678", type("12 34 56 78 9", index = 1))
    }
}
