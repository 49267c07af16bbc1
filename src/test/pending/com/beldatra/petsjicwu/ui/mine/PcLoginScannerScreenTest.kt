// Ready for src/test/java once ui/mine/PcLoginScannerScreen.kt joins the build (it waits for SplashActivity, AccountSessionReset and UserAvatarStore; see build-support/out-of-build.txt). Passed against the replacement server with throwaway stand-ins for those three.
package com.beldatra.petsjicwu.ui.mine

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.deliverApiCallbacksOnMainThread
import com.beldatra.petsjicwu.waitOnMain
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class PcLoginScannerScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    /** The handler the scanner view calls with a decoded code. */
    private fun scanned(text: String) {
        var scanner: DecoratedBarcodeView? = null
        compose.runOnIdle {
            fun find(v: android.view.View) {
                if (v is DecoratedBarcodeView) scanner = v
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
            }
            find(compose.activity.window.decorView)
        }
        val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        val handler = field.get(scanner!!.barcodeView) as BarcodeCallback
        compose.runOnIdle { handler.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)) }
    }

    @Test fun scannedWebCodeIsConfirmedAndLogsIn() {
        val token = server.signIn()
        shadowOf(server.context as Application).grantPermissions(Manifest.permission.CAMERA)
        val qr = server.state.createQrCode()
        var dismissed = 0
        deliverApiCallbacksOnMainThread()
        compose.setContent { PcLoginScannerScreen { dismissed++ } }
        scanned(qr)
        compose.onNodeWithText("是否确认登录网页版？").assertExists()
        compose.onNodeWithText("确认登录").performClick()
        compose.waitOnMain { dismissed == 1 }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(server.state.userForToken(token)!!.platformId, server.state.qrCodeUser(qr))
    }

    @Test fun anUnknownCodeIsRefusedAndScanningGoesOn() {
        server.signIn()
        shadowOf(server.context as Application).grantPermissions(Manifest.permission.CAMERA)
        var dismissed = 0
        deliverApiCallbacksOnMainThread()
        compose.setContent { PcLoginScannerScreen { dismissed++ } }
        scanned("pcqr-404")
        compose.onNodeWithText("确认登录").performClick()
        compose.waitOnMain { ShadowToast.getTextOfLatestToast() == "二维码已失效，请刷新后重试" }
        scanned("pcqr-405")
        compose.onNodeWithText("重新扫描").performClick()
        compose.onNodeWithText("是否确认登录网页版？").assertDoesNotExist()
        val qr = server.state.createQrCode()
        scanned(qr)
        compose.onNodeWithText("确认登录").performClick()
        compose.waitOnMain { dismissed == 1 }
    }
}
