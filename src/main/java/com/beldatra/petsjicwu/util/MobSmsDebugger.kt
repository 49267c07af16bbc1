package com.beldatra.petsjicwu.util

import android.util.Log
import com.mob.sms.SmsSdk

/**
 * Sends phone-login verification codes through the SMS sign-in SDK and logs the SDK's answers. The
 * code goes to the phone; the server checks it at phoneLogin.
 */
object MobSmsDebugger {
    private const val TAG = "MobSmsDebugger"

    /** Asks for a code for a mainland China number; throws when the SDK refuses the request. */
    fun sendVerificationCode(phone: String) {
        SmsSdk.requestCode("86", phone) { sent, message ->
            Log.d(TAG, "sendVerificationCode sent=$sent: $message")
        }
    }
}
