package com.beldatra.petsjicwu.service

import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class AnimationSwapListener(
    private val instance: PetFloatingService.PetInstance,
    private val state: PetState,
    private val key: String,
    private val newView: ImageView,
    private val oldView: ImageView,
    private val immediate: Boolean
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) = Unit

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val currentInstance = instance
        // Drops a late result when the state or image key changed after this load started, so a
        // stale image never replaces the current one.
        if (currentInstance.state != state || currentInstance.currentImagePath != key) return

        newView.animate().alpha(1f).setDuration(300).start()
        oldView.animate().alpha(0f).setDuration(300)
            .withEndAction(ClearImageRunnable(oldView))
            .start()
        // The two image views alternate, so flip which one counts as current.
        currentInstance.showingPrimary = !currentInstance.showingPrimary
        currentInstance.setRotationAll(0f)
        if (currentInstance.state == PetState.WALK) {
            // Walking keeps the facing taken from the old view's horizontal scale; other states
            // reset to unflipped.
            currentInstance.setFacing(oldView.scaleX)
        } else {
            currentInstance.setFacing(1f)
        }
        // Non-immediate loads play once and then go to the default state; immediate ones just start
        // the drawable.
        if (!immediate) {
            currentInstance.applyOneShotPlayback(newView, state)
        } else {
            PetFloatingService.startAnimation(newView)
        }
        // Stop again if the instance stopped during the load, since the animation was just
        // started.
        if (currentInstance.isPaused) currentInstance.stopImageAnimations()
    }

    override fun onError(request: ImageRequest, result: ErrorResult) = Unit

    override fun onCancel(request: ImageRequest) = Unit
}
