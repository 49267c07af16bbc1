/*
 * Starts the full-screen video activity under Robolectric and drives its VideoView through the
 * shadow's listeners. The path given in the intent must reach the VideoView. A prepared event must
 * hide the spinner and start playback. An error event must finish the activity.
 */
package com.beldatra.petsjicwu

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class FullscreenVideoActivityTest {
    /**
     * Builds the activity with the "path" extra and runs it through setup to the resumed state. It
     * then drains the main looper so that posted work has run before the test looks at the views.
     */
    private fun open(path: String): FullscreenVideoActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FullscreenVideoActivity::class.java).putExtra("path", path)
        return Robolectric.buildActivity(FullscreenVideoActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The activity's own root is the first child of the content frame. Its child 0 is the
     * VideoView and child 1 the ProgressBar, which is the order the test relies on.
     */
    private fun root(activity: FullscreenVideoActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    @Test fun theVideoPlaysOnceReadyAndAnUnplayableOneClosesThePage() {
        val activity = open("/sdcard/clip.mp4")
        val video = root(activity).getChildAt(0) as VideoView
        val spinner = root(activity).getChildAt(1) as ProgressBar
        assertEquals("/sdcard/clip.mp4", shadowOf(video).videoPath)
        // Fires the listener the activity registered, as if the player had finished preparing.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertEquals(View.GONE, spinner.visibility)
        assertTrue(video.isPlaying)
        // Any error reported by the player must close the page.
        shadowOf(video).onErrorListener.onError(null, 1, 0)
        assertTrue(activity.isFinishing)
    }
}
