package com.beldatra.petsjicwu.util

import android.content.Context
import android.content.Intent
import com.beldatra.petsjicwu.SplashActivity
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Resetting the account session: the signed-in account's prefs (every kky_ key and VIPIS in
 * FlutterSharedPreferences) and its pets in the database are cleared, the overlay service is
 * stopped, and the next login must confirm the account with the server (verify_required, removed
 * once user info arrives). State lives in the "account_session" prefs, so a reset cut short by the
 * process dying is redone on the next start.
 */
object AccountSessionReset {
    private const val SESSION_PREFS = "account_session"
    private const val RESET_PENDING = "reset_pending"
    private const val VERIFY_REQUIRED = "verify_required"
    private const val ACCOUNT_PREFS = "FlutterSharedPreferences"
    // Named rather than referenced: the service is stopped by name.
    private const val FLOATING_SERVICE = "com.beldatra.petsjicwu.service.PetFloatingService"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A reset is running in this process. */
    @Volatile private var running = false

    private fun session(context: Context) = context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE)

    /** A reset has begun and not finished (in this process or in one that died). */
    fun isResetPending(context: Context): Boolean = session(context).getBoolean(RESET_PENDING, false)

    /** A reset was begun by a process that ended before it finished: it has to be done again. */
    fun isResetRequired(context: Context): Boolean = isResetPending(context) && !running

    /** A reset is under way: answers to requests of the old session are dropped. */
    fun isSessionReset(context: Context): Boolean = isResetPending(context)

    /** A reset cleared the session and no login has stored a new token since. */
    fun isSessionCleared(context: Context): Boolean =
        isVerifyRequired(context) &&
            context.getSharedPreferences(ACCOUNT_PREFS, Context.MODE_PRIVATE).getString("kky_token", "").isNullOrBlank()

    /** Set by a reset; the next login has to confirm the account before the app goes on. */
    fun isVerifyRequired(context: Context): Boolean = session(context).getBoolean(VERIFY_REQUIRED, false)

    /**
     * Clears the session. The flags and prefs are written at once; the database is cleared on an IO
     * thread, after which the pending flag goes and, with restartSplash, the splash opens as a new
     * task (so its login does not race the reset).
     */
    fun performReset(context: Context, restartSplash: Boolean): Job {
        val app = context.applicationContext
        running = true
        session(app).edit().putBoolean(RESET_PENDING, true).putBoolean(VERIFY_REQUIRED, true).commit()
        app.stopService(Intent().setClassName(app, FLOATING_SERVICE))
        val prefs = app.getSharedPreferences(ACCOUNT_PREFS, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith("kky_") || it == "VIPIS" }.forEach { editor.remove(it) }
        editor.commit()
        return scope.launch {
            try {
                PetDatabase.getDatabase(app).clearAllTables()
                session(app).edit().remove(RESET_PENDING).commit()
            } finally {
                running = false
            }
            if (restartSplash) {
                app.startActivity(
                    Intent(app, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }
}
