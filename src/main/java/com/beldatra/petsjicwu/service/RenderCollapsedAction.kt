/*
 * Loads a looping sprite into the collapsed pet image after cropping the view to the sprite's
 * visible area.
 */
package com.beldatra.petsjicwu.service

import coil.load
import coil.request.repeatCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PetFloatingService.PetInstance.loadCollapsedAction(path: String, requestId: Long) {
    val image = collapsedImage
    // Bounds are cached per path. A miss decodes on Dispatchers.Default, because
    // decodeSpriteBounds renders 48 frames.
    val bounds = bodyBoundsCache[path] ?: withContext(Dispatchers.Default) {
        decodeSpriteBounds(path)
    }.also { bodyBoundsCache[path] = it }
    // The decode can suspend, so the pet may have expanded or a newer render started meanwhile;
    // stale requests stop here.
    if (!isCollapsed || requestId != collapsedRenderToken) return

    image.setContentBounds(bounds)
    image.setEdge(collapseEdge)
    collapsedImage.load(path) {
        allowHardware(false)
        crossfade(false)
        // loop the animation forever
        repeatCount(-1)
        // The same id is passed as both request id and generation.
        listener(CollapsedImageListener(this@loadCollapsedAction, requestId, requestId))
    }
}
