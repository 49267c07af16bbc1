package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Runs on the UI thread after a web-version scan login failed (mode 1, the only one callers use):
 * the error is shown, the scanned code is dropped and the confirm dialog closed, so scanning
 * resumes.
 */
class RendererInitTask(
    val context: Context,
    val message: String,
    val resultState: MutableState<String>,
    val dialogState: MutableState<Boolean>,
    val mode: Int,
) : Runnable {
    override fun run() {
        Toast.makeText(context, message.ifBlank { "登录失败，请重新扫描" }, Toast.LENGTH_SHORT).show()
        resultState.value = ""
        dialogState.value = false
    }
}
