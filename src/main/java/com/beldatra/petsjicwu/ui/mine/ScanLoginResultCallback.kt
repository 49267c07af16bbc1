/*
 * Delivers ApiService scan-login results on the UI thread: each outcome builds a task from the
 * stored context, callbacks and states and posts it with runOnUiThread. Nothing is posted when
 * context is not an Activity.
 */
package com.beldatra.petsjicwu.ui.mine

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.data.remote.ApiService
import unnamed.LoginResultTask
import unnamed.RendererInitTask

class ScanLoginResultCallback(
    val context: Context,
    val onSuccess: () -> Unit,
    val resultState: MutableState<String>,
    val dialogState: MutableState<Boolean>
) : ApiService.ScanLoginCallback {

    override fun onSuccess(message: String) {
        val activity = context as? Activity
        activity?.runOnUiThread(
            LoginResultTask(
                context,
                onSuccess,
                resultState,
                1
            )
        )
    }

    /**
     * Unlike the success path, the error task also receives the error message and the dialog
     * state.
     */
    override fun onError(errorMessage: String) {
        val activity = context as? Activity
        activity?.runOnUiThread(
            RendererInitTask(
                context,
                errorMessage,
                resultState,
                dialogState,
                1
            )
        )
    }
}
