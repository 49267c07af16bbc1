/*
 * Exercises the custom pet screen through its packages, form checks, photo upload, payment
 * outcomes and the user's request list, with ServerRule's state as the server. Each test composes
 * the screen with show or showLoggedIn and fills it with fillForm. It then pays with
 * payFullWithAlipay, which primes PayTask with a status before the pay taps. Results are read from
 * toasts, from the server's customPets, uploads and orders, and from the shared preferences. The
 * opened list collects the pet ids that the screen's open callback receives.
 */
package com.beldatra.petsjicwu.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alipay.sdk.app.PayTask
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import com.beldatra.petsjicwu.wxapi.WXPayEntryActivity
import unnamed.CONTACT_EMAIL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The custom pet screen with the replacement server: packages, the form's checks, paying, "我的定制". */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
// A screen tall enough for the whole form, so that taps land on what they aim at.
@Config(qualifiers = "w360dp-h1800dp")
class CustomPetScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Filled by the screen's open callback in call order; the !! on petInfo fails the test if the
     * screen opens something without pet info.
     */
    private val opened = mutableListOf<String>()

    private fun show() {
        deliverApiCallbacksOnMainThread()
        compose.setContent { CustomPetScreen({}, { opened += it.petInfo!!.id }, null) }
    }

    /** Shows the screen logged in, once the server's packages (the full one at ¥19.9) are in. */
    private fun showLoggedIn() {
        server.signIn()
        show()
        // Waits for the full package's server price, since every later tap on the submit button
        // matches that exact label.
        waitForText("把Ta带到桌面 · ¥19.9")
    }

    private fun waitForText(text: String) = compose.waitOnMain {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Polls because some toasts only follow an asynchronous server or payment answer.
     */
    private fun waitForToast(text: String) = compose.waitOnMain { ShadowToast.getTextOfLatestToast() == text }

    /** Picks one photo through the tips dialog and the system picker. */
    private fun pickPhoto() {
        val file = File(compose.activity.cacheDir, "pet.png")
        // Writes a real 8×8 PNG, so whatever reads the picked image finds a decodable file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Runs the click action directly instead of a touch, so the tap does not depend on where
        // the upload area sits.
        compose.onNodeWithText("点击上传照片").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("我知道了，去上传").performClick()
        // Idle first, so the picker has been launched and is queued as the next activity started
        // for result.
        compose.waitForIdle()
        val activity = shadowOf(compose.activity)
        // Answers the picker's own intent with RESULT_OK and the file's Uri.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForIdle()
    }

    private fun fillForm(name: String) {
        compose.onNodeWithText("给Ta取个名字吧").performTextInput(name)
        pickPhoto()
    }

    /** Chooses the full package, fills the form and pays with Alipay answering the given status. */
    private fun payFullWithAlipay(status: String) {
        showLoggedIn()
        fillForm("团子")
        // Must come before the pay taps: it sets the status the next payment returns. The tests
        // below map 9000 to the success panel, 8000 to a pending toast and 6001 to a request left
        // unpaid.
        PayTask.setNextResult(status, "")
        // Submit, pay, pick Alipay, confirm: each tap opens the step the next one needs, so the
        // order cannot change.
        compose.onNodeWithText("把Ta带到桌面 · ¥19.9").performClick()
        compose.onNodeWithText("立即支付 ¥19.9").performClick()
        compose.onNodeWithText("支付宝支付").performClick()
        compose.onNodeWithText("确认支付 ¥19.9").performClick()
    }

    @Test fun enabledServerPackagesAreOfferedAndTheRecommendedOneIsChosen() {
        showLoggedIn()
        compose.onNodeWithText("灵魂陪伴").assertExists()
        compose.onNodeWithText("把Ta带到桌面 · ¥19.9").assertExists()
        // The withdrawn package is not offered.
        assertTrue(compose.onAllNodesWithText("珍藏级").fetchSemanticsNodes().isEmpty())
    }

    @Test fun withoutAMailAppTheMailButtonShowsTheAddress() {
        show()
        // With activity checks on, starting an intent that nothing resolves throws. The mail
        // button handles that case by toasting the address.
        shadowOf(compose.activity.application).checkActivities(true)
        compose.onNodeWithText("邮件联系").performClick()
        assertEquals("客服邮箱：$CONTACT_EMAIL", ShadowToast.getTextOfLatestToast())
    }

    @Test fun withoutLoginTheFullPriceComesFromTheServerAndSubmittingAsksToLogIn() {
        show()
        // Not logged in: the built-in packages, the full one at the server's price (not the default 19).
        waitForText("¥19.9")
        compose.onNodeWithText("把Ta带到桌面 · ¥19.9").performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
    }

    @Test fun theFormAsksForANameThenAFrontPhoto() {
        showLoggedIn()
        // Submitting an empty form first asks for a name; with a name but no photo it asks for the
        // front photo.
        compose.onNodeWithText("把Ta带到桌面 · ¥19.9").performClick()
        assertEquals("请输入宠物名字", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("给Ta取个名字吧").performTextInput("团子")
        compose.onNodeWithText("把Ta带到桌面 · ¥19.9").performClick()
        assertEquals("请上传宠物正面照", ShadowToast.getTextOfLatestToast())
    }

    @Test fun theLightPackageAsksToConfirmAndOffersTheFullOne() {
        showLoggedIn()
        compose.onNodeWithText("轻陪伴").performClick()
        fillForm("团子")
        // The light package shows ¥9.9. Submitting it asks for confirmation, and the upgrade
        // button switches the choice to the full package at ¥19.9.
        compose.onNodeWithText("把Ta带到桌面 · ¥9.9").performClick()
        compose.onNodeWithText("确认选择轻陪伴定制吗？").assertExists()
        compose.onNodeWithText("升级为灵魂陪伴定制 · ¥19.9").performClick()
        compose.onNodeWithText("你已选择「灵魂陪伴定制」", substring = true).assertExists()
    }

    @Test fun aConfirmedPaymentSubmitsTheRequestWithItsUploadedPhoto() {
        payFullWithAlipay("9000")
        waitForText("提交定制成功！")
        val request = server.state.customPets.single()
        assertEquals(listOf("团子", "FULL"), listOf(request.name, request.pkg.code))
        // The photo went to the upload host; the request is unpaid until the payment provider confirms it.
        assertEquals(1, server.state.uploads.size)
        assertTrue(request.mediaUrl.startsWith(server.server.baseUrl() + "/qiniu/files/custom/"))
        assertFalse(request.paid)
        // The package kind and price are also kept locally, under keys that end with the request
        // id.
        val prefs = server.prefs
        assertEquals("Full", prefs.getString("kky_custom_pet_package_kind_${request.id}", null))
        assertEquals("19.9", prefs.getString("kky_custom_pet_package_price_${request.id}", null))
        // Only the server-side confirmation marks the request paid and makes the user a member.
        assertTrue(server.state.confirmPayment(request.payNo))
        assertTrue(request.paid)
        assertTrue(server.state.users.values.single().isMember)
    }

    @Test fun aPendingPaymentIsBeingConfirmedNotSucceeded() {
        payFullWithAlipay("8000")
        // Status 8000 ends with the confirming toast and no success panel, while the request still
        // exists on the server.
        waitForToast("支付结果确认中，请稍后在我的定制中查看")
        assertTrue(compose.onAllNodesWithText("提交定制成功！").fetchSemanticsNodes().isEmpty())
        assertEquals(1, server.state.customPets.size)
    }

    @Test fun myRequestsTellTheirStatusAndAnUnpaidOneIsPaidAgain() {
        payFullWithAlipay("6001")
        // With 6001 the payment does not succeed, yet the request exists on the server; the test
        // waits until it does.
        compose.waitOnMain { server.state.customPets.isNotEmpty() }
        compose.onNodeWithText("我的定制").performClick()
        waitForText("专属小可爱正等你唤醒")
        compose.onNodeWithText("接Ta回家").performClick()
        // A new WeChat Pay order for the same request; WeChat is not installed here.
        waitForToast("未安装微信或微信版本过低，请先安装微信")
        val request = server.state.customPets.single()
        // The newest order points at the same request, and single() above shows no second request
        // was made.
        assertEquals(request.id, server.state.orders.values.last().targetId)
        // WeChat reports it paid: the success panel shows.
        compose.activity.sendBroadcast(
            Intent(WXPayEntryActivity.ACTION_PAY_RESULT).setPackage(compose.activity.packageName).putExtra("pay_result", "success")
        )
        waitForText("提交定制成功！")
    }

    @Test fun aFinishedPetIsOfferedForSharingOnceAndOpensByItsPetId() {
        payFullWithAlipay("9000")
        waitForText("提交定制成功！")
        val request = server.state.customPets.single()
        // Paid and finished on the server only after the success panel is up, so the screen must
        // fetch the change.
        server.state.confirmPayment(request.payNo)
        val pet = server.state.finishCustomPet(request.id)
        // After this tap the screen shows the completion prompt for the finished pet.
        compose.onNodeWithText("提交定制申请").performClick()
        waitForText("定制完成啦！")
        compose.onNodeWithText("稍后再说").performClick()
        // Opening goes through the callback with the finished pet's id, not the request's id.
        compose.onNodeWithText("去看Ta").performClick()
        assertEquals(listOf(pet.id), opened)
        // The prompted flag is keyed by request id, and it marks the share prompt as already
        // offered for that request.
        assertTrue(server.prefs.getBoolean("kky_custom_pet_completion_share_prompted_${request.id}", false))
    }
}
