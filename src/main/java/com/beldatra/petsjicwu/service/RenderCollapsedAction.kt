package com.beldatra.petsjicwu.service

import coil.load
import coil.request.repeatCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PetFloatingService.PetInstance.renderCollapsedAction(path: String, requestId: Long) {
    val image = collapsedImage
    // Bounds are decoded once per path off the main thread, then cached.
    val bounds = bubbleCache[path] ?: withContext(Dispatchers.Default) {
        decodeSpriteBounds(path)
    }.also { bubbleCache[path] = it }
    // The decode may suspend, so check again that this render is still current before touching
    // views.
    if (!collapsed || requestId != renderGeneration) return

    image.setContentBounds(bounds)
    image.setEdge(anchorSide)
    collapsedImage.load(path) {
        allowHardware(false)
        crossfade(false)
        // loop the animation forever
        repeatCount(-1)
        listener(CollapsedImageListener(this@renderCollapsedAction, requestId, requestId))
    }
}
