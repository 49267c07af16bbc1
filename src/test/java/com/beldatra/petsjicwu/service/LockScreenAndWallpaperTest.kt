/*
 * Runs two Android components under Robolectric: the accessibility service's check of the secure
 * settings, and the live wallpaper engine, which plays a GIF through Movie and a frame executor
 * but draws a still image once. ShadowGifMovie is installed for the whole class, so
 * Movie.decodeFile yields a movie only for files starting with the GIF signature. A fake
 * SurfaceHolder counts the frames the engine posts.
 */
package com.beldatra.petsjicwu.service

import android.content.ComponentName
import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.Surface
import android.view.SurfaceHolder
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Robolectric has no GIF decoder behind Movie: this one knows a GIF by its signature (a 1 s movie). */
@Implements(Movie::class)
class ShadowGifMovie {
    /**
     * Every shadowed movie reports a duration of 1000 ms.
     */
    @Implementation fun duration(): Int = 1000

    companion object {
        /**
         * Reads the whole file and compares its first three bytes with the signature; a match
         * builds a Movie through its constructor taking a long, and any other file gives null.
         */
        @JvmStatic @Implementation
        fun decodeFile(path: String): Movie? =
            if (String(File(path).readBytes().copyOf(3)) != "GIF") null
            else ReflectionHelpers.callConstructor(Movie::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 1L))
    }
}

/** The lock-screen host's check and the live wallpaper's choice of player. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowGifMovie::class])
class LockScreenAndWallpaperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun theAccessibilityServiceCountsAsEnabledOnlyWhenTheUserTurnedItOn() {
        val key = Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        // The secure setting holds colon-separated flattened component names; the check is true
        // only when this service's own name is one of the entries, not when another service is
        // listed alone.
        val self = ComponentName(context, PetAccessibilityService::class.java).flattenToString()
        assertFalse(PetAccessibilityService.isServiceEnabled(context))
        Settings.Secure.putString(context.contentResolver, key, "other.app/.Reader")
        assertFalse(PetAccessibilityService.isServiceEnabled(context))
        Settings.Secure.putString(context.contentResolver, key, "other.app/.Reader:$self")
        assertTrue(PetAccessibilityService.isServiceEnabled(context))
    }

    /** A holder whose canvas counts the frames drawn. */
    private class Holder : SurfaceHolder {
        /**
         * Counts unlockCanvasAndPost calls, one per frame the engine draws; each lockCanvas hands
         * out a new 64 by 64 bitmap canvas.
         */
        var frames = 0
        override fun lockCanvas(): Canvas = Canvas(android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888))
        override fun lockCanvas(dirty: Rect?): Canvas = lockCanvas()
        override fun unlockCanvasAndPost(canvas: Canvas) { frames++ }
        override fun getSurfaceFrame() = Rect(0, 0, 64, 64)
        override fun getSurface(): Surface? = null
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun isCreating() = false
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
    }

    /**
     * Writes a 16 by 16 RGB picture with one red pixel in the given ImageIO format into the cache
     * directory and returns the file.
     */
    private fun image(name: String, format: String) = File(context.cacheDir, name).also {
        val picture = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        picture.setRGB(4, 4, 0xFF0000)
        ImageIO.write(picture, format, it)
    }

    @Test fun theWallpaperPlaysAGifFrameByFrameAndDrawsAStillImageOnce() {
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        // commit writes synchronously, so the path is in place before the service is built and its
        // engine created.
        prefs.edit().putString("flutter.magicpath", image("w.gif", "gif").path).commit()
        val engine = Robolectric.buildService(MagicPicWallpaper::class.java).create().get().onCreateEngine()
            as MagicPicWallpaper.VideoEngine
        val holder = Holder()
        engine.onCreate(holder)
        engine.onSurfaceChanged(holder, 0, 64, 64)
        // For a GIF the engine holds a decoded movie and a frame executor and creates no media
        // player.
        assertNotNull(engine.movie)
        assertNotNull(engine.frameExecutor)
        assertNull(engine.mediaPlayer)

        // A new path rebuilds the wallpaper: the GIF loop stops and the image is drawn once.
        prefs.edit().putString("flutter.magicpath", image("w.png", "png").path).commit()
        // Lets the main looper run what the preference change queued, which rebuilds the
        // wallpaper.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(engine.frameExecutor)
        val still = Holder()
        engine.onSurfaceChanged(still, 0, 64, 64)
        assertNull(engine.movie)
        // A still image leaves no movie and is drawn exactly once on the new surface.
        assertEquals(1, still.frames)
        engine.onDestroy()
    }
}
