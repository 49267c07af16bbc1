/*
 * When the redirect flag is true, tells the user they were logged out, restarts at the splash
 * activity and resets the view model's logged-out flag.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.SplashActivity

// 执行重定向与登出态清理
internal suspend fun HomeScreenRedirectHandler(context: Context, viewModel: HomeViewModel, redirectState: androidx.compose.runtime.State<Boolean>) {
    if (redirectState.value) {
        Toast.makeText(context, context.getString(R.string.logged_out_login_again), Toast.LENGTH_SHORT).show()
        val loginIntent = Intent(context, SplashActivity::class.java).apply {
            // NEW_TASK combined with CLEAR_TASK clears the existing task, so the splash screen
            // starts on a fresh stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(loginIntent)
        viewModel.isLoggedOut.value = false
    }
}
