/*
 * Runnable that clears an ImageView's drawable, used when a fade-out ends.
 */
package com.beldatra.petsjicwu.service

import android.widget.ImageView

internal class ClearImageRunnable(
    private val view: ImageView
) : Runnable {
    override fun run() {
        view.setImageDrawable(null)
    }
}
