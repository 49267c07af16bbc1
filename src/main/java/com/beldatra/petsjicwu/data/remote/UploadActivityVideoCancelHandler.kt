package com.beldatra.petsjicwu.data.remote

import java.io.File
import okhttp3.Call

// Cancels the upload and removes the temporary file when the coroutine is cancelled
internal class UploadActivityVideoCancelHandler(
    private val call: Call,
    private val localFile: File
) : (Throwable?) -> Unit {
    /**
     * Runs for any cause; if the callback already deleted the file, delete just returns false.
     */
    override fun invoke(p1: Throwable?) {
        call.cancel()
        localFile.delete()
    }
}
