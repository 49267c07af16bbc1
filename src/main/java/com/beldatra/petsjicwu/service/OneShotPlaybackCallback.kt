package com.beldatra.petsjicwu.service

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

internal class OneShotPlaybackCallback(
    private val drawable: Drawable,
    private val instance: PetFloatingService.PetInstance,
    private val state: PetState
) : Animatable2.AnimationCallback() {

    /**
     * Removes itself first so it fires only once, then goes to the default state only if the pet is
     * still in the state it was started for.
     */
    override fun onAnimationEnd(drawable: Drawable?) {
        (this.drawable as AnimatedImageDrawable).unregisterAnimationCallback(this)
        val currentInstance = instance
        if (currentInstance.state != state) return
        currentInstance.handler.post {
            currentInstance.setState(currentInstance.defaultState())
        }
    }
}
