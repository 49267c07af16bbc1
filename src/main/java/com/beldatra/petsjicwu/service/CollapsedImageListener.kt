/*
 * Handles Coil's result for the collapsed pet image. Success schedules the fade-in for the next
 * animation frame. Failure hides the image, shows the fallback icon and lays the collapsed view
 * out again. Start and cancel are ignored.
 */
package com.beldatra.petsjicwu.service

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class CollapsedImageListener(
    private val instance: PetFloatingService.PetInstance,
    private val requestId: Long,
    private val generation: Long
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) = Unit

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val image = instance.collapsedImage
        // The runnable checks collapsedRenderToken itself. It is given generation, which
        // loadCollapsedAction sets equal to requestId.
        image.postOnAnimation(CollapseAnimationRunnable(instance, generation))
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        val currentInstance = instance
        val image = currentInstance.collapsedImage
        // A result from an older request, or one arriving after the pet expanded, leaves the view
        // alone.
        if (!currentInstance.isCollapsed || requestId != currentInstance.collapsedRenderToken) return
        image.animate().cancel()
        image.visibility = View.GONE
        currentInstance.collapsedIcon.visibility = View.VISIBLE
        // The fallback icon now fills the collapsed view, so the layout is rebuilt with 48 as its
        // argument.
        currentInstance.layoutCollapsed(48)
    }

    override fun onCancel(request: ImageRequest) = Unit
}
