/*
 * Checks two info screens. The creator center's copy button puts CREATOR_PORTAL_URL on the
 * clipboard. The PC version screen shows the version set in the server state and copies a download
 * address built from the server's base URL and that version. Its scan card hands the tap to the
 * screen's second callback.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CreatorAndPcVersionScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Reads the first item of the primary clip; the !! fails the test when nothing was copied.
     */
    private fun clipboardText() =
        (server.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test fun creatorCenterCopiesThePortalAddress() {
        compose.setContent { CreatorCenterScreen {} }
        compose.onNodeWithText("复制").performClick()
        assertEquals(CREATOR_PORTAL_URL, clipboardText())
    }

    @Test fun pcVersionComesFromTheServerAndTheScanCardOpensTheScanner() {
        server.state.pcVersionNum = "2.0.1"
        var scans = 0
        deliverApiCallbacksOnMainThread()
        compose.setContent { PcVersionInfoScreen({}, { scans++ }) }
        // The version arrives asynchronously, so the test waits for its text before tapping the
        // copy row whose address depends on it.
        compose.waitOnMain { compose.onAllNodes(androidx.compose.ui.test.hasText("2.0.1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("点击复制").performScrollTo().performClick()
        assertEquals(server.server.baseUrl() + "/downloads/pet-desktop-2.0.1.zip", clipboardText())
        // The scan card is further down the screen, so it is scrolled into view before the tap.
        compose.onNodeWithText("扫码唤醒宠物").performScrollTo().performClick()
        assertEquals(1, scans)
    }
}
