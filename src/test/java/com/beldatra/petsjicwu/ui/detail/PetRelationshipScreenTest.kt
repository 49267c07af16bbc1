/*
 * Stores a pet with five companion days and a CLICK count of 3 for today, then shows
 * PetRelationshipScreen for it. It checks the level heading, the experience progress, the
 * interaction row with its count and mood, and the rules that appear after a tap on 等级规则.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The relationship route: PetRelationshipScreen with the shared view model and its repository. */
@RunWith(AndroidJUnit4::class)
class PetRelationshipScreenTest {
    /**
     * Order 0 makes this the outer rule, so the server is running before the compose rule starts
     * the activity.
     */
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = DetailFixture(server)

    @Test fun levelExpRulesTodaysInteractionsAndShareCards() {
        f.setUp(adopt = true)
        // 5 companion days: 500 exp, Lv.2 (from 300) on the way to Lv.3 (700).
        runBlocking { f.repository.petDao.insertPet(f.pet().copy(totalDays = 5, todayEventCounts = "{\"CLICK\":3}")) }
        compose.setContent { PetRelationshipScreen("1", f.viewModel) {} }
        compose.awaitText("陪伴等级 Lv.2")
        compose.awaitText("500 / 700")
        compose.awaitText("摸摸头")
        // This 3 is the CLICK count written into todayEventCounts above.
        compose.awaitText("3")
        compose.awaitText("开心")

        compose.onNodeWithText("等级规则").performClick()
        // This text is looked for only after the rules button is tapped.
        compose.awaitText("陪伴经验达到 109500")
    }
}
