package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Response

/**
 * Helpers the server callbacks call: the HTTP status check, failing a continuation only while it
 * is still active, and joining message parts.
 */
object ComposeUpdater {
    /** Joins the parts as Java string concatenation does (null becomes "null"). */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun isResponseSuccessful(call: Call, response: Response): Boolean = response.isSuccessful

    @JvmStatic
    fun isValidResponse(call: Call, response: Response): Boolean = isResponseSuccessful(call, response)

    /** A continuation that was already resumed or cancelled is left as it is. */
    @JvmStatic
    fun <T> resumeWithError(error: Throwable, continuation: CancellableContinuation<T>) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }

    @JvmStatic
    fun <T> resumeWithFailure(error: Throwable, continuation: CancellableContinuation<T>) =
        resumeWithError(error, continuation)

    @JvmStatic
    fun <T> failContinuation(error: Throwable, continuation: CancellableContinuation<T>) =
        resumeWithError(error, continuation)

    @JvmStatic
    fun <T> failContinuationSafely(error: Throwable, continuation: CancellableContinuation<T>) =
        resumeWithError(error, continuation)
}
