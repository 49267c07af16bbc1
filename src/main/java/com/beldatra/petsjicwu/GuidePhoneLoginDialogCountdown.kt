/*
 * Waits one second and lowers the countdown state by one; at zero or below it returns at once.
 */
package com.beldatra.petsjicwu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun guidePhoneLoginCountdown(countdownState: MutableState<Int>) {
    if (countdownState.value > 0) {
        delay(1000)
        countdownState.value = countdownState.value - 1
    }
}
