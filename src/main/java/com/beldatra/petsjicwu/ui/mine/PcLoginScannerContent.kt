/*
 * Shows the camera area for scanning a PC login code and turns a decoded code into a pending
 * result. ComposeScreenContent creates one ZXing DecoratedBarcodeView through AndroidView and
 * gives it a ScanResultHandler. On each update it stores that view in barcodeView and resumes it
 * unless the dialog is open. The handler pauses the stored view, writes scanResult and raises
 * showResultDialog, so the caller, the view and the callback all share these three MutableStates.
 * Because update reads showResultDialog, clearing that flag reruns update, and scanning resumes.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * The scanner's body: the camera preview in a frame with the moving scan line (scanLineOffset 0..1),
 * or a notice while the camera is not allowed. A decoded code goes to ScanResultHandler.
 */
@Composable
fun ComposeScreenContent(
    innerPadding: PaddingValues,
    hasCameraPermission: Boolean,
    context: Context,
    showResultDialog: MutableState<Boolean>,
    barcodeView: MutableState<DecoratedBarcodeView?>,
    scanResult: MutableState<String>,
    scanLineOffset: Float,
) {
    Column(Modifier.fillMaxSize().padding(innerPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(32.dp))
        Text("扫描电脑网页上的二维码登录", color = TextPrimary, fontSize = 18.sp)
        Spacer(Modifier.height(24.dp))
        Box(Modifier.size(260.dp).clip(RoundedCornerShape(20.dp)).border(3.dp, Color(0xFFF5A346), RoundedCornerShape(20.dp))) {
            if (hasCameraPermission) {
                AndroidView(
                    factory = { ctx ->
                        DecoratedBarcodeView(ctx).apply {
                            // The status text is set to empty, so the library shows no caption
                            // over the preview and the instructions come only from the Text
                            // composables around the box.
                            setStatusText("")
                            // decodeContinuous keeps delivering results for every decoded frame,
                            // so the handler has to drop repeats itself. The factory runs once per
                            // view, so only one handler exists.
                            decodeContinuous(ScanResultHandler(barcodeView, scanResult, showResultDialog))
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    // Scanning runs only while no code waits for confirmation.
                    update = { view ->
                        barcodeView.value = view
                        if (!showResultDialog.value) view.resume()
                    },
                )
                // Drawn after the preview, so it sits on top of it. The offset is 256 ×
                // scanLineOffset dp: 0.5 gives 128dp, and 1 puts the 2dp line at 256–258dp, still
                // inside the 260dp clipped box.
                Box(
                    Modifier.fillMaxWidth().height(2.dp).offset(y = (256 * scanLineOffset).dp).background(Color(0xFFF5A346)),
                )
            } else {
                // Without permission no AndroidView is created, so barcodeView is never set from
                // here and nothing can decode.
                Text(
                    "未获得相机权限，无法扫码",
                    Modifier.align(Alignment.Center).padding(16.dp),
                    color = TextSecondary,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        Text("将二维码放入框内，即可自动扫描", color = TextSecondary, fontSize = 13.sp)
    }
}

/**
 * What the scanner does with a decoded code: scanning pauses, the text waits in scanResult and the
 * confirm dialog opens. Codes decoded while the dialog shows are ignored.
 */
class ScanResultHandler(
    private val barcodeView: MutableState<DecoratedBarcodeView?>,
    private val scanResult: MutableState<String>,
    private val showResultDialog: MutableState<Boolean>,
) : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
        val text = result.text
        // Blank results are dropped. The dialog check also stops a frame decoded before the pause
        // takes effect from overwriting the code already waiting for confirmation.
        if (text.isNullOrBlank() || showResultDialog.value) return
        // If update has not yet stored the view, the safe call skips the pause, and only the
        // dialog flag keeps further results out.
        barcodeView.value?.pause()
        scanResult.value = text
        showResultDialog.value = true
    }
}
