/*
 * Moves the selected pet's overlay window from the joystick vector. After a 120 ms start delay it
 * reads joystickX and joystickY every 32 ms, until its coroutine is cancelled. On each tick it
 * moves the window by about three pixels per unit on each axis, clamped to the screen. A sick pet
 * is put into sick sleep instead of moving, a collapsed pet is expanded first, and an unwell pet
 * is left in place.
 */
package com.beldatra.petsjicwu.service

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.roundToInt

internal suspend fun PetFloatingService.runJoystickLoop() {
    delay(120)
    while (currentCoroutineContext().isActive) {
        val selected = petInstances[selectedPetId]
        if (selected != null) {
            // Both values come from setJoystickVector in JoystickTouchListener, which keeps them
            // in the range -1 to 1 with 0 meaning no input.
            val x = joystickX
            val y = joystickY
            val params = selected.layoutParams
            if (selected.isSick()) {
                selected.enterSickSleep(false)
                delay(32)
                continue
            }

            if (selected.isCollapsed) {
                selected.expand()
            }
            if (!selected.isUnwell()) {
                if (selected.state != PetState.WALK && selected.assetForState(PetState.WALK) != null) {
                    selected.setState(PetState.WALK)
                }
                // A 0.1 dead zone stops small sideways input from turning the pet; positive x
                // faces it right.
                if (abs(x) > 0.1f) {
                    if (selected.isRoachPet()) selected.orientRoach(x, y) else selected.setFacing(if (x > 0f) 1f else -1f)
                } else if (selected.isRoachPet() && abs(y) > 0.1f) {
                    // With only vertical input, the roach's x sign comes from its current
                    // mirroring (scaleX below 0 gives 1f).
                    val roachFlip = if (selected.currentImageView().scaleX < 0f) 1f else -1f
                    selected.orientRoach(roachFlip, y)
                }
                val size = selected.computeSize()
                // For example, x = 0.5 gives 1.5, which rounds to 2 px per tick; full deflection
                // gives 3 px.
                var nx = params.x + (x * 3f).roundToInt()
                var ny = params.y + (y * 3f).roundToInt()
                // Clamp the pet to the visible screen area
                val maxX = (screenWidth - selected.totalWidth(size)).coerceAtLeast(0)
                // coerceAtLeast(0) keeps coerceIn's range valid when the pet is larger than the
                // screen, since coerceIn throws if max is less than min.
                val maxY = (screenHeight - selected.totalHeight(size)).coerceAtLeast(0)
                nx = nx.coerceIn(0, maxX)
                ny = ny.coerceIn(0, maxY)
                // Pushing against an edge leaves the clamped position unchanged, so no layout
                // update is sent.
                if (nx != params.x || ny != params.y) {
                    params.x = nx
                    params.y = ny
                    try {
                        windowManager.updateViewLayout(selected.rootView, params)
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                }
                selected.resetInteraction()
            }
        }

        delay(32)
    }
}
