package com.beldatra.petsjicwu

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.beldatra.petsjicwu.data.remote.ApiService
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import org.robolectric.Shadows.shadowOf

/**
 * Runs ApiService's OkHttp calls and callbacks on the main looper. In the app a screen's coroutine
 * resumes on the main thread after an answer; the compose test rule's unconfined dispatcher would
 * continue it on OkHttp's thread instead (where a Toast fails). Call it after any blocking setup
 * calls, since a runBlocking call on the main thread would then wait for itself.
 */
fun deliverApiCallbacksOnMainThread() {
    val main = Handler(Looper.getMainLooper())
    val executor = object : AbstractExecutorService() {
        override fun execute(command: Runnable) { main.post(command) }
        override fun shutdown() = Unit
        override fun shutdownNow(): List<Runnable> = emptyList()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }
    ApiService.client = ApiService.client.newBuilder().dispatcher(Dispatcher(executor)).build()
}

/**
 * waitUntil that also runs the main looper, where deliverApiCallbacksOnMainThread puts the calls
 * (the rule's waitUntil only advances the compose clock).
 */
fun ComposeTestRule.waitOnMain(timeoutMillis: Long = 30_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }
