package com.beldatra.petsjicwu.util

import com.mob.sms.SmsSdk

/** Hands the user's privacy consent on to the SMS sign-in SDK, which sends no code without it. */
object MobPrivacyConsent {
    /** The user agreed to the privacy policy (the splash stores privacy_agreed before the app goes on). */
    fun submitGranted() {
        SmsSdk.submitPolicyGrant(true)
    }
}
