/*
 * Runs ActionSoundTrimScreen on a generated eight-second WAV, checking that a preview writes a
 * trimmed copy to the cache and that saving stores a file of the same length as the asset's sound.
 * clampTrimRange's bounds are checked directly in a second test. The metadata shadow is given the
 * file's duration by hand, since it reports only metadata registered for that source.
 */
package com.beldatra.petsjicwu.ui.detail

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.beldatra.petsjicwu.ServerRule
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The action_sound_trim route: ActionSoundTrimScreen with the shared view model, its repository and the replacement server. */
@RunWith(AndroidJUnit4::class)
class ActionSoundTrimScreenTest {
    @get:Rule(order = 0) val server = ServerRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = DetailFixture(server)

    /** Eight seconds of 8 kHz, 8-bit mono PCM as WAV (8000 bytes a second after the 44-byte header). */
    private fun wav(): Uri {
        // 64000 bytes of a repeating 0-255 ramp, eight seconds at 8000 bytes a second.
        val data = ByteArray(8 * 8000) { (it % 256).toByte() }
        val out = ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        out.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
        // fmt chunk: size 16, PCM format 1, one channel, 8000 Hz, byte rate 8000, block align 1, 8
        // bits per sample.
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        out.put("data".toByteArray()).putInt(data.size).put(data)
        val uri = Uri.fromFile(File(server.context.cacheDir, "song.wav").apply { writeBytes(out.array()) })
        // What the system's metadata reader would say of the file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(server.context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        return uri
    }

    @Test fun theChosenCutIsHeardFromTheCacheAndSavedAsTheActionsSound() {
        f.setUp(adopt = true)
        val happy = f.asset("开心")
        val uri = wav()
        var saved = false
        compose.setContent { ActionSoundTrimScreen("1", "tap", happy.assetId, uri, "song.wav", f.viewModel, {}, { saved = true }) }
        // The default cut of the eight-second file is its first five seconds.
        compose.awaitText("0.0 秒 - 5.0 秒", substring = true)

        compose.onNodeWithText("试听片段").performClick()
        val cache = server.context.cacheDir
        compose.awaitState { cache.listFiles()!!.any { it.name.startsWith("action_sound_preview_") } }
        // The preview file holds the 44-byte header plus 5 s × 8000 bytes, 40044 bytes in all.
        assertEquals(44L + 5 * 8000, cache.listFiles()!!.single { it.name.startsWith("action_sound_preview_") }.length())

        compose.onNodeWithText("保存").performClick()
        compose.awaitState { saved }
        assertEquals(44L + 5 * 8000, File(f.asset("开心").localSoundPath!!).length())
    }

    @Test fun aCutIsTwoToFiveSecondsWithinTheSound() {
        // An 8 s request is cut to 5 s from its start; a 0.1 s request near the end grows to 2 s
        // and shifts back to end at 10 s; one well inside grows forward to 2 s; a negative start
        // is moved to 0 and given 2 s.
        assertEquals(1000L to 6000L, clampTrimRange(10_000, 1000, 9000))
        assertEquals(8000L to 10_000L, clampTrimRange(10_000, 9500, 9600))
        assertEquals(3000L to 5000L, clampTrimRange(10_000, 3000, 3500))
        assertEquals(0L to 2000L, clampTrimRange(10_000, -500, 100))
    }
}
