/*
 * Cancels the wrapped OkHttp call when invoked, whatever the cause.
 */
package com.beldatra.petsjicwu.data.remote

import okhttp3.Call

internal class DailyNewspaperCancellation(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
