/*
 * Runnable that carries one of four login follow-ups, picked by mode, with its inputs held untyped
 * in owner, value and state and cast back in run. Mode 0 stores an invite code, and mode 1 reports
 * success and calls a callback. Mode 2 shows an error and may restart at SplashActivity. Any other
 * mode saves fetched user info and moves SplashActivity on. The public constructors fix the mode
 * at 2 or 3, or take it from the caller, and owner and value change roles between modes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.beldatra.petsjicwu.SplashActivity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.util.AccountSessionReset
import com.beldatra.petsjicwu.util.UserAvatarStore

class LoginResultTask private constructor(val mode: Int, val owner: Any?, val value: Any?, val state: Any?) : Runnable {

    constructor(owner: Context, value: String, state: MutableState<*>) : this(2, owner, value, state)

    constructor(owner: SplashActivity, state: ApiService.UserInfoResponse.UserInfoData, value: String) : this(3, owner, value, state)

    /**
     * Used for modes 0 and 1, or any mode the caller passes. Argument types are not checked here,
     * so a mismatch shows up only as a ClassCastException in run.
     */
    constructor(value: Any?, owner: Any?, state: MutableState<*>, mode: Int) : this(mode, owner, value, state)

    override fun run() {
        when (mode) {
            0 -> {
                val code = value as String?
                val prefs = owner as SharedPreferences
                // The observed state changes first, then the preference is written asynchronously.
                // A null code makes putString act like remove for that key.
                val resultState = state as MutableState<String?>
                resultState.value = code
                prefs.edit().putString("kky_invite_code", code).apply()
            }
            1 -> {
                val ctx = value as Context
                val onSuccess = owner as () -> Any?
                val resultState = state as MutableState<Boolean>
                Toast.makeText(ctx, "登录成功", Toast.LENGTH_SHORT).show()
                // The state is already false by the time onSuccess runs.
                resultState.value = false
                onSuccess()
            }
            2 -> {
                val ctx = owner as Context
                val msg = value as String
                val ls = state as MutableState<Boolean>
                ls.value = false
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                // A message containing either phrase restarts SplashActivity. NEW_TASK with
                // CLEAR_TASK clears the current task, and NEW_TASK also lets a non-activity
                // Context start it.
                if (msg.contains("登录失效") || msg.contains("重新登录")) {
                    val intent = Intent(ctx, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ctx.startActivity(intent)
                }
            }
            else -> {
                val splash = owner as SplashActivity
                val info = state as ApiService.UserInfoResponse.UserInfoData
                val acc = value as String?
                if (splash.isFinishing || splash.isDestroyed) return
                if (AccountSessionReset.isSessionReset(splash)) return
                val prefs = splash.getSharedPreferences(splash.prefsName, Context.MODE_PRIVATE)
                val existing = prefs.getString(splash.avatarKey, "")
                // The stored avatar and the server URL both go to resolveAvatar, and its result is
                // what gets saved.
                val avatarUrl = UserAvatarStore.resolveAvatar(existing, info.platHeadurl)
                // Fallbacks: the account uses acc when platformId is null, and VIPIS is 1 only
                // when isPetMember is exactly true. A missing adoption limit becomes 1, and
                // negative limits are raised to 0, for example -3 becomes 0.
                prefs.edit()
                    .putInt("VIPIS", if (info.isPetMember == true) 1 else 0)
                    .putString(splash.accountKey, info.platformId ?: acc)
                    .putString(splash.nicknameKey, info.platNickname ?: "")
                    .putString(splash.avatarKey, avatarUrl)
                    .putString("kky_invite_code", info.inviteCode ?: "")
                    .putString("kky_pet_member_end_time", info.petMemberEndTime ?: "")
                    .putString("kky_pet_member_type", info.petMemberType ?: "")
                    .putInt("kky_pet_adoption_limit", (info.petAdoptionLimit ?: 1).coerceAtLeast(0))
                    .putBoolean("kky_has_redeemed_pet", info.hasRedeemedPet ?: false)
                    .apply {
                        // The first apply is Kotlin's scope function returning the same editor.
                        // Balances are written only when petAssets is non-null, otherwise the old
                        // ones stay. The final apply() is the editor's asynchronous save.
                        info.petAssets?.let { assets ->
                            putInt("kky_consumable_food", assets.foodBalance ?: 0)
                            putInt("kky_consumable_soap", assets.bathTicketBalance ?: 0)
                            putInt("kky_consumable_medicine", assets.treatmentCardBalance ?: 0)
                        }
                    }
                    .apply()
                // commit saves synchronously, so verify_required is already gone from
                // account_session when proceed runs.
                a@ splash.getSharedPreferences("account_session", Context.MODE_PRIVATE)
                    .edit()
                    .remove("verify_required")
                    .commit()
                SplashActivity.proceed(splash)
            }
        }
    }
}
