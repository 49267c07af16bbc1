/*
 * Moves the results of the share API call onto the main thread: each result is wrapped in a task
 * and posted to a Handler on the main looper. On success, ShareSuccessTask gets the response data,
 * prefs, pet id, context and all four Compose states. On error, LoginResultTask gets only the
 * context, the message and the share state.
 */
package com.beldatra.petsjicwu.ui.detail

import android.os.Handler
import android.os.Looper
import unnamed.LoginResultTask
import unnamed.ShareSuccessTask

class ShareCallback(
    private val prefs: android.content.SharedPreferences,
    private val petId: String,
    private val context: android.content.Context,
    private val shareState: androidx.compose.runtime.MutableState<Any?>,
    private val nameState: androidx.compose.runtime.MutableState<String>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val resultState: androidx.compose.runtime.MutableState<Any?>
) : com.beldatra.petsjicwu.data.remote.ApiService.PetShareCallback {
    override fun onSuccess(data: com.beldatra.petsjicwu.data.remote.ApiService.PetShareResponseData) {
        Handler(Looper.getMainLooper()).post(ShareSuccessTask(prefs, petId, data, context, shareState, nameState, loadingState, resultState))
    }
    override fun onError(error: String) {
        Handler(Looper.getMainLooper()).post(LoginResultTask(context, error, shareState))
    }
}
