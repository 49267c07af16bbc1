/*
 * Cross-fades between two stacked image views when a new pet animation finishes loading. On
 * success the new view fades in over 300 ms while the old one fades out and is cleared at the end.
 * Rotation and facing are then reset, and playback starts either once or looped. Stale results are
 * ignored, and errors and cancels do nothing.
 */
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
    private val loop: Boolean
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) = Unit

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Drops the result if the pet changed state or image path since this load began, so a late
        // load cannot overwrite a newer animation.
        if (instance.state != state || instance.currentImagePath != key) return

        newView.animate().alpha(1f).setDuration(300).start()
        oldView.animate().alpha(0f).setDuration(300)
            .withEndAction(ClearImageRunnable(oldView))
            .start()
        // Flips which of the two alternating views counts as the current one.
        instance.showingPrimary = !instance.showingPrimary
        instance.setRotationAll(0f)
        if (instance.state == PetState.WALK) {
            // While walking, the new view keeps the facing the old view had, read from its
            // horizontal scale; other states reset facing to 1f.
            instance.setFacing(oldView.scaleX)
        } else {
            instance.setFacing(1f)
        }
        // Non-looping loads play once and then go to the default state; looping ones just start
        // the drawable.
        if (!loop) {
            instance.applyOneShotPlayback(newView, state)
        } else {
            PetFloatingService.startAnimation(newView)
        }
        // Playback was just started above, so a paused pet is stopped again here.
        if (instance.isPaused) instance.stopImageAnimations()
    }

    override fun onError(request: ImageRequest, result: ErrorResult) = Unit

    override fun onCancel(request: ImageRequest) = Unit
}
