package com.beldatra.petsjicwu.data.remote

import okhttp3.Call

/**
 * OkHttp Call 取消处理器
 * 
 * 用于在协程取消时取消 OkHttp 请求
 */
internal class CallCancellationHandler(private val call: Call) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so every invocation cancels the underlying call.
     */
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
