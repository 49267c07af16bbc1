/*
 * Turns a touch on the joystick base into a knob offset and a normalised vector for the service.
 * On down and move, the offset from the view's centre is capped at a 24 dp radius and shown by
 * translating the knob. The vector is that offset divided by the radius. On up or cancel, the knob
 * springs back over 120 ms and the vector is zeroed.
 */
package com.beldatra.petsjicwu.service

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

internal class JoystickTouchListener(
    private val service: PetFloatingService,
    private val knob: View
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val cx = view.width / 2f
        val cy = view.height / 2f
        val maxR = service.dp(24).toFloat()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                var dx = event.x - cx
                var dy = event.y - cy
                val dist = sqrt(dx * dx + dy * dy)

                // Keep the knob inside the joystick radius
                if (dist > maxR && dist > 0f) {
                    // For example, with maxR 48 px and a touch 96 px out, scale is 0.5 and the
                    // knob sits on the rim.
                    val scale = maxR / dist
                    dx *= scale
                    dy *= scale
                }

                knob.translationX = dx
                knob.translationY = dy

                // Each axis has its own 5 dp dead zone. With dp(5) = 10 px, dx = 8 gives 0 and dx
                // = 48 gives 1.0.
                val rawX = if (abs(dx) < service.dp(5)) 0f else dx / maxR
                val rawY = if (abs(dy) < service.dp(5)) 0f else dy / maxR
                service.setJoystickVector(rawX, rawY)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                knob.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .setDuration(120)
                    .start()
                service.setJoystickVector(0f, 0f)
            }
        }
        // The listener consumes every event so that it keeps getting the move and up events of the
        // gesture.
        return true
    }
}
