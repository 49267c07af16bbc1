package com.beldatra.petsjicwu.ui.detail

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSettings

/** The preview route: PetPreviewScreen with the shared view model, its repository and the replacement server. */
@RunWith(AndroidJUnit4::class)
class PetPreviewScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = DetailFixture(server)
    private val routes = mutableListOf<String>()

    private fun showPreview(petId: String) = compose.setContent {
        PetPreviewScreen(petId, f.viewModel, { routes += "back" }, { routes += "vip" }, { routes += "detail" })
    }

    @Test fun downloadAndAdoptThenSummonThePetToTheDesktop() {
        f.setUp(adopt = false)
        ShadowSettings.setCanDrawOverlays(true)
        showPreview("1")
        compose.awaitText("一只橘猫，属于猫咪。")
        // The actions load after the pet (until then none count as missing).
        compose.awaitText("📥 一键下载并领养")
        compose.onNodeWithText("📥 一键下载并领养").performClick()
        compose.awaitText("✨ 立即召唤到桌面")
        compose.awaitState { f.adoption() != null && f.pet().isAdopted && f.pet().isDownloaded }
        // Home, my pets and the greeter picker take a pet with a local image as downloaded: its idle action.
        assertEquals(f.asset("等待").localPath, f.pet().localImagePath)

        compose.onNodeWithText("✨ 立即召唤到桌面").performClick()
        compose.awaitText("🐾 正在桌面上陪伴您")
        compose.onNodeWithText("🐾 正在桌面上陪伴您").performClick()
        assertEquals(listOf("detail"), routes)
    }

    @Test fun aPetPastTheAdoptionQuotaPointsToMembership() {
        f.setUp(adopt = true)
        showPreview("2")
        compose.awaitText("📥 一键下载并领养")
        compose.onNodeWithText("📥 一键下载并领养").performClick()
        compose.awaitText("去开通")
        compose.onNodeWithText("去开通").performClick()
        assertEquals(listOf("vip"), routes)
        assertEquals(null, f.adoption("2"))
        assertFalse(f.pet("2").isDownloaded)
    }
}
