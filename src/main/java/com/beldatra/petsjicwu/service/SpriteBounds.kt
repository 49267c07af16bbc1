/*
 * Finds the part of an animated image that is ever visible, as fractions of its width and height.
 * It decodes the file with Movie and draws 48 evenly spaced frames into a small bitmap. One box is
 * grown over every pixel with alpha above 16, across all frames. A failed decode, a zero size or a
 * fully transparent result gives the whole 0..1 rect.
 */
package com.beldatra.petsjicwu.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Movie
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

internal fun decodeSpriteBounds(path: String): RectF {
    val full = RectF(0f, 0f, 1f, 1f)
    return try {
        val movie = Movie.decodeFile(path) ?: return full
        val width = movie.width()
        val height = movie.height()
        if (width <= 0 || height <= 0) return full

        // Downscales so the longer side is at most 192 px, never upscaling: a 480x240 sprite uses
        // 0.4, giving a 192x96 bitmap.
        val sampleScale = min(1f, 192f / max(width, height))
        val bitmapWidth = max(1, (width * sampleScale).toInt())
        val bitmapHeight = max(1, (height * sampleScale).toInt())
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap)
            // Maps movie coordinates onto the smaller bitmap.
            canvas.scale(bitmapWidth / width.toFloat(), bitmapHeight / height.toFloat())
            val pixels = IntArray(bitmapWidth * bitmapHeight)
            var minX = bitmapWidth
            var minY = bitmapHeight
            var maxX = -1
            var maxY = -1
            // Kept at least 1, so a static or zero-length movie still samples time 0.
            val duration = max(1, movie.duration())
            repeat(48) { frame ->
                bitmap.eraseColor(Color.TRANSPARENT)
                // Frame times spread over one cycle: with duration 1000 they are 0, 20, 41, and so
                // on up to 979 ms.
                movie.setTime((frame * duration) / 48)
                movie.draw(canvas, 0f, 0f)
                bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
                pixels.indices.forEach { index ->
                    if (Color.alpha(pixels[index]) <= 16) return@forEach
                    val x = index % bitmapWidth
                    val y = index / bitmapWidth
                    minX = min(minX, x)
                    minY = min(minY, y)
                    maxX = max(maxX, x)
                    maxY = max(maxY, y)
                }
            }
            // If no pixel passed in any frame, minX stays above maxX and the full rect is
            // returned.
            if (maxX < minX || maxY < minY) return full
            val inset = 1
            // The box is padded by one pixel and clamped to the bitmap; the right and bottom edges
            // add 1 to become exclusive. With width 192, minX 10 and maxX 99, this gives left
            // 9/192 and right 101/192.
            RectF(
                ((minX - inset).coerceAtLeast(0)) / bitmapWidth.toFloat(),
                ((minY - inset).coerceAtLeast(0)) / bitmapHeight.toFloat(),
                ((maxX + inset + 1).coerceAtMost(bitmapWidth)) / bitmapWidth.toFloat(),
                ((maxY + inset + 1).coerceAtMost(bitmapHeight)) / bitmapHeight.toFloat()
            )
        } finally {
            // Freed in finally, so the early return for an empty sprite also releases it.
            bitmap.recycle()
        }
    } catch (_: Throwable) {
        full
    }
}
