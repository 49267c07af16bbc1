/*
 * Click handler for an order's download button. It works out a URL only to check that the order
 * has something to download, then records the order's id in the shared download state and starts
 * an ActionOrderInstaller in the given coroutine scope.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionOrderDownloadAction(
    private val order: ApiService.ActionCustomOrderData,
    private val context: Context,
    private val scope: CoroutineScope,
    private val downloadIdState: MutableState<Long?>,
    private val promptState: MutableState<InstalledActionPrompt?>
) : () -> Unit {
    override fun invoke() {
        // Prefer a non-blank download URL, otherwise fall back to the GIF URL
        val url = order.downloadUrl?.takeIf { it.isNotBlank() } ?: (order.gifUrl ?: "")
        // A blank result means neither URL is usable, so the handler shows a toast and returns
        // without touching the download id or launching any work.
        if (url.isBlank()) {
            Toast.makeText(context, "暂无可下载文件", Toast.LENGTH_SHORT).show()
            return
        }
        // The id is set before the launch so the item's card shows its loading state at once. The
        // installer's finally block resets it to null.
        downloadIdState.value = order.actionCustomOrderId
        scope.launch { ActionOrderInstaller(context, order, promptState, downloadIdState).install() }
    }
}
