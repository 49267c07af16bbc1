/*
 * Turns ApiService's login callback into the result of a suspended coroutine. A successful guest
 * login saves the platform id, token and login time to preferences before resuming with the token;
 * an error resumes with an exception.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.SharedPreferences
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.CancellableContinuation

class TokenLoginCallback(
    private val prefs: SharedPreferences,
    private val continuation: CancellableContinuation<String?>
) : ApiService.LoginCallback {

    override fun onSuccess(platformId: String, randomToken: String) {
        prefs.edit()
            .putString("kky_platform_id", platformId)
            .putString("kky_token", randomToken)
            .putLong("kky_auth_time", System.currentTimeMillis())
            .apply()
        continuation.resumeWith(Result.success(randomToken))
    }

    override fun onError(message: String) {
        continuation.resumeWith(Result.failure(Exception(message)))
    }
}
