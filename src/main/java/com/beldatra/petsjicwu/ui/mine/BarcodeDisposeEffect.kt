/*
 * Returned from a DisposableEffect so that leaving the composition pauses whichever barcode view
 * the shared state holds at that moment, if any.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class BarcodeDisposeEffect(val barcodeView: MutableState<DecoratedBarcodeView?>) :
    DisposableEffectResult {

    override fun dispose() {
        barcodeView.value?.pause() // Pause scanning if it was running.
    }
}
