/*
 * Runnable steps for the splash login flow, selected by mode and bound to one SplashActivity,
 * account and credential. Mode 0 either proceeds or offers exit or retry, and mode 1 calls
 * loadUserInfo. Other modes save a new guest login and then load user info. The retry choice is a
 * new SplashLoginTask in mode 1 with the same account and credential, so retrying repeats the
 * user-info load.
 */
package unnamed

import android.content.Context
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.beldatra.petsjicwu.SplashActivity
import com.beldatra.petsjicwu.util.AccountSessionReset

class SplashLoginTask(val activity: SplashActivity, val account: String, val credential: String, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val splash = activity
                val cred = credential
                val acc = account
                if (splash.isFinishing || splash.isDestroyed) return
                if (AccountSessionReset.isSessionReset(splash)) return
                // When isVerifyRequired is false the splash continues at once. Only a required
                // verification leads to the dialog.
                if (!AccountSessionReset.isVerifyRequired(splash)) {
                    SplashActivity.proceed(splash)
                    return
                }
                // Account state could not be confirmed: offer exit or retry.
                splash.showConfirmDialog("账号状态暂未确认", "无法获取用户信息，请检查网络后重试", "退出", "重试", SplashActivityTask(splash, 2), SplashLoginTask(splash, acc, cred, 1))
            }
            1 -> {
                activity.loadUserInfo(account, credential)
            }
            else -> {
                val splash = activity
                val cred = credential
                val acc = account
                // Like mode 0, this returns before saving anything if the activity is going away
                // or isSessionReset returns true.
                if (splash.isFinishing || splash.isDestroyed) return
                if (AccountSessionReset.isSessionReset(splash)) return
                val guestPrefs = splash.getSharedPreferences(splash.prefsName, Context.MODE_PRIVATE)
                // apply saves to disk asynchronously, but the in-memory values are already set
                // when loadUserInfo runs below.
                guestPrefs.edit()
                    .putString(splash.accountKey, acc)
                    .putString(splash.credentialKey, cred)
                    .putLong(splash.loginTimeKey, System.currentTimeMillis())
                    .putBoolean("kky_show_activation", true)
                    .apply()
                val bdPref = splash.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                // The flag is set only after onEventRegister returns. A throwing report is
                // swallowed and leaves the flag unset, so a later guest login sends it again.
                if (!bdPref.getBoolean("bd_convert_register_reported", false)) {
                    try {
                        ConvertReportHelper.onEventRegister("guest", true)
                        bdPref.edit().putBoolean("bd_convert_register_reported", true).apply()
                    } catch (_: Throwable) { }
                }
                splash.loadUserInfo(acc, cred)
            }
        }
    }
}
