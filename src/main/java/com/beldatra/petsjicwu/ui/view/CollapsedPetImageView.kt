package com.beldatra.petsjicwu.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.math.min

/**
 * The image of a pet collapsed to a screen edge: the visible part of the sprite (content bounds,
 * fractions of the image) is scaled to fill the view and pushed against that edge.
 */
class CollapsedPetImageView(context: Context) : ImageView(context) {
    private var contentBounds: RectF? = null
    private var edge: String? = null

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setContentBounds(bounds: RectF) {
        contentBounds = RectF(bounds)
        updateMatrix()
    }

    fun setEdge(edge: String) {
        this.edge = edge
        updateMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val image = drawable ?: return
        val dw = image.intrinsicWidth.toFloat()
        val dh = image.intrinsicHeight.toFloat()
        if (dw <= 0f || dh <= 0f || width == 0 || height == 0) return
        val bounds = contentBounds ?: RectF(0f, 0f, 1f, 1f)
        val body = RectF(bounds.left * dw, bounds.top * dh, bounds.right * dw, bounds.bottom * dh)
        if (body.width() <= 0f || body.height() <= 0f) return
        val scale = min(width / body.width(), height / body.height())
        // Centred on both axes, then moved so the body touches the edge it is collapsed to.
        var dx = (width - body.width() * scale) / 2f - body.left * scale
        var dy = (height - body.height() * scale) / 2f - body.top * scale
        when (edge) {
            "left" -> dx = -body.left * scale
            "right" -> dx = width - body.right * scale
            "top" -> dy = -body.top * scale
            "bottom" -> dy = height - body.bottom * scale
        }
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
    }
}
