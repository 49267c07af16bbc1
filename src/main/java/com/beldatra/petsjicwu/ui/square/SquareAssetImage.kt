package com.beldatra.petsjicwu.ui.square

import android.content.Context
import coil.request.ImageRequest

/**
 * The image request of a square pet's picture. The cache keys carry the pet's display asset
 * version, so a pet shown again with new pictures is not answered from the cache.
 */
fun buildAssetRequest(displayAssetVersion: Int, context: Context, url: String?): ImageRequest {
    val key = url?.let { "$it#v$displayAssetVersion" }
    return ImageRequest.Builder(context)
        .data(url)
        .memoryCacheKey(key)
        .diskCacheKey(key)
        .crossfade(true)
        .build()
}
