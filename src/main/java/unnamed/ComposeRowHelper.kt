package unnamed

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Response

/** Logging, the HTTP status check and failing a continuation, for the server callbacks. */
object ComposeRowHelper {
    @JvmStatic
    fun logError(prefix: String, detail: String?, tag: String) {
        Log.e(tag, prefix + detail)
    }

    /** The request path and the failure's message, for the log. */
    @JvmStatic
    fun describe(call: Call, e: IOException): String = "${call.request().url.encodedPath}: ${e.message}"

    @JvmStatic
    fun checkResponse(call: Call, response: Response): Boolean = ComposeUpdater.isResponseSuccessful(call, response)

    @JvmStatic
    fun <T> failWithIoException(e: IOException, continuation: CancellableContinuation<T>) =
        ComposeUpdater.resumeWithError(e, continuation)

    @JvmStatic
    fun <T> failContinuation(e: Exception, continuation: CancellableContinuation<T>) =
        ComposeUpdater.resumeWithError(e, continuation)
}
