package com.beldatra.petsjicwu

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AccountSessionReset
import unnamed.LoginResultTask
import unnamed.SplashActivityTask
import unnamed.SplashLoginTask

/**
 * The launcher: the privacy agreement (privacy_agreed), then the login (the saved one, else a guest
 * login with the device id), the user info check, and the main screen. Re-login target of the app:
 * a lost login or a session reset opens it as a new task.
 */
class SplashActivity : ComponentActivity() {

    // The account prefs and keys the login tasks write.
    val prefsName = "FlutterSharedPreferences"
    val accountKey = "kky_platform_id"
    val credentialKey = "kky_token"
    val loginTimeKey = "kky_auth_time"
    val avatarKey = "kky_user_avatar"
    val nicknameKey = "kky_user_name"

    companion object {
        /** Opens the main screen and closes the splash. */
        @JvmStatic
        fun proceed(splash: SplashActivity) {
            // By name until MainActivity is in the build.
            splash.startActivity(Intent().setClassName(splash, "com.beldatra.petsjicwu.MainActivity"))
            splash.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A reset cut short by the process dying is done first; it reopens the splash.
        if (AccountSessionReset.isResetRequired(this)) {
            AccountSessionReset.performReset(this, true)
            finish()
            return
        }
        setContentView(FrameLayout(this).apply {
            addView(ProgressBar(this@SplashActivity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        if (getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean("privacy_agreed", false)) {
            startLogin()
        } else {
            showPrivacyDialog()
        }
    }

    /** The agreement with links to the user agreement and the privacy policy; agree or exit. */
    private fun showPrivacyDialog() {
        val text = SpannableStringBuilder("欢迎使用${getString(R.string.app_name)}！请阅读并同意")
        appendLink(text, "《用户协议》", ApiService.agreementUrl(), "用户协议")
        text.append("和")
        appendLink(text, "《隐私政策》", ApiService.privacyUrl(), "隐私政策")
        text.append("。我们会按照协议收集和使用登录、同步宠物所必需的信息。")
        val message = TextView(this).apply {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
            val pad = (20 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, 0)
        }
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setView(message)
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> SplashActivityTask(this, 2).run() }
            .setPositiveButton("同意") { _, _ -> SplashActivityTask(this, 1).run() }
            .show()
    }

    private fun appendLink(text: SpannableStringBuilder, label: String, url: String, title: String) {
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = WebViewActivity.startWebView(this@SplashActivity, url, title)
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** The user agreed: stored, then the login. */
    fun agreePrivacy() {
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", true).apply()
        startLogin()
    }

    /** The saved login is checked with the server; without one, a guest login with the device id. */
    fun startLogin() {
        val prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val account = prefs.getString(accountKey, "").orEmpty()
        val credential = prefs.getString(credentialKey, "").orEmpty()
        if (account.isNotEmpty() && credential.isNotEmpty()) {
            loadUserInfo(account, credential)
            return
        }
        ApiService.generatorLogin(deviceId(), object : ApiService.LoginCallback {
            override fun onSuccess(platformId: String, randomToken: String) =
                runOnUiThread(SplashLoginTask(this@SplashActivity, platformId, randomToken, 2))

            override fun onError(message: String) = runOnUiThread {
                if (isFinishing || isDestroyed) return@runOnUiThread
                showConfirmDialog("登录失败", "游客登录失败：$message，请检查网络后重试", "退出", "重试",
                    SplashActivityTask(this@SplashActivity, 2), SplashActivityTask(this@SplashActivity, 0))
            }
        })
    }

    /** The account's user info: saved on success (LoginResultTask), else SplashLoginTask decides. */
    fun loadUserInfo(account: String, credential: String) {
        ApiService.getUserInfo(account, credential, deviceId(), object : ApiService.UserInfoCallback {
            override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) =
                runOnUiThread(LoginResultTask(this@SplashActivity, data, account))

            override fun onError(message: String) =
                runOnUiThread(SplashLoginTask(this@SplashActivity, account, credential, 0))
        })
    }

    /** A dialog that only its two buttons close. */
    fun showConfirmDialog(title: String, message: String, negative: String, positive: String, onNegative: Runnable, onPositive: Runnable) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(negative) { _, _ -> onNegative.run() }
            .setPositiveButton(positive) { _, _ -> onPositive.run() }
            .show()
    }

    // Falls back to a fixed device id when ANDROID_ID is unavailable, as the other logins do.
    private fun deviceId(): String =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "android_device"
}
