/*
 * Lets the user cut a 2-5 s clip from a video and turns that clip into a video reference for an
 * action order. The trim dialog reads the video's length off the main thread and lets a range
 * slider set start and end in ms. A preview built and refreshed through VideoPreviewSetup follows
 * the slider. The confirm button goes through VideoTrimAction with the dialog's loading, error,
 * start and end states. launchVideoTrim takes those same states and runs trimActivityVideo, which
 * copies the samples of every track into a cache MP4 without re-encoding. It wraps the file in an
 * exclusive ActivityReferenceMedia that owns the clip until releaseActivityReferenceMedia deletes
 * it.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import java.io.File
import java.nio.ByteBuffer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A reference picked for an action order: an image, or a video clip cut to 2-5 s (clipFile, the
 * app's own file, which goes when the media is released). A video is exclusive: the only reference.
 */
class ActivityReferenceMedia(val uri: Uri, @JvmField val exclusive: Boolean, val clipFile: File?) {
    /**
     * Always the same Uri as uri; for a clip made by launchVideoTrim it is the file Uri of
     * clipFile.
     */
    val source: Uri get() = uri

    /**
     * Whether the media is a video is read off exclusive, so a media built with exclusive true
     * counts as a video whatever uri points to.
     */
    fun isVideo(): Boolean = exclusive
}

/** Deletes the media's clip file (an image picked on the device is left alone). */
fun releaseActivityReferenceMedia(media: ActivityReferenceMedia) {
    // With a null clipFile nothing happens, and delete's result is ignored, so a file that is
    // already gone raises no error.
    media.clipFile?.delete()
}

/** The length of the video at uri in ms, 0 when it cannot be read. */
private fun videoDurationMs(context: Context, uri: Uri): Long {
    val retriever = MediaMetadataRetriever()
    // Any failure to open or read the video gives 0, which the dialog treats as an unknown length:
    // the slider stays hidden and end stays 0.
    return try {
        retriever.setDataSource(context, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    } finally {
        // Runs on both the success and the failure path, so the native retriever is freed either
        // way.
        retriever.release()
    }
}

/**
 * Copies [startMs, endMs) of the video at uri into an MP4 of the app's cache, track by track
 * without re-encoding (the cut starts at the key frame before startMs).
 */
suspend fun trimActivityVideo(context: Context, uri: Uri, startMs: Long, endMs: Long): File = withContext(Dispatchers.IO) {
    // nanoTime in the name keeps successive clips from overwriting each other in the cache
    // directory.
    val out = File(context.cacheDir, "reference_clip_${System.nanoTime()}.mp4")
    val extractor = MediaExtractor()
    var muxer: MediaMuxer? = null
    try {
        extractor.setDataSource(context, uri, null)
        val mux = MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4).also { muxer = it }
        // Every track is selected and gets a muxer track; the map goes from extractor track index
        // to muxer track index and routes each sample in the copy loop.
        val tracks = (0 until extractor.trackCount).associateWith { index ->
            extractor.selectTrack(index)
            // MediaMuxer takes the orientation hint only before start, so it is set while the
            // tracks are added; if several tracks carry a rotation, the last one wins.
            extractor.getTrackFormat(index).let { f ->
                if (f.containsKey(MediaFormat.KEY_ROTATION)) mux.setOrientationHint(f.getInteger(MediaFormat.KEY_ROTATION))
            }
            mux.addTrack(extractor.getTrackFormat(index))
        }
        // A file with no tracks fails here, and the catch below deletes the empty output.
        if (tracks.isEmpty()) throw IllegalStateException("视频没有可用的轨道")
        // One buffer must hold the largest sample of any track; a track without KEY_MAX_INPUT_SIZE
        // is assumed to need 1 shl 20 = 1,048,576 bytes.
        val maxSize = tracks.keys.maxOf { extractor.getTrackFormat(it).let { f ->
            if (f.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) f.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20
        } }
        val buffer = ByteBuffer.allocate(maxSize)
        val info = MediaCodec.BufferInfo()
        mux.start()
        // Lands on the key frame at or before the start, e.g. startMs 3000 with key frames at 0
        // and 2.5 s puts the first sample at 2,500,000 us, so the clip begins 0.5 s early.
        extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        // Subtracted from every sample time so that the output starts at 0; coerceAtLeast(0) turns
        // the -1 that sampleTime returns when no sample is available into 0.
        val firstTime = extractor.sampleTime.coerceAtLeast(0)
        while (true) {
            info.size = extractor.readSampleData(buffer, 0)
            // Stops at the end of the data (negative size) or at the first sample of any track
            // that lies at or past endMs.
            if (info.size < 0 || extractor.sampleTime >= endMs * 1000) break
            info.offset = 0
            // E.g. firstTime 2,500,000 and a sample at 4,000,000 us write that sample at 1,500,000
            // us.
            info.presentationTimeUs = extractor.sampleTime - firstTime
            // The extractor's sync flag is carried over as the muxer's key-frame flag; other
            // samples get no flags.
            info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
            mux.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
            extractor.advance()
        }
        // stop finalizes the MP4, and the block then yields out as the result.
        mux.stop()
        out
    } catch (e: Exception) {
        // The partial file is removed on any failure, and the exception goes on to the caller.
        out.delete()
        throw e
    } finally {
        // runCatching keeps an exception from the muxer's release from skipping
        // extractor.release(); muxer is set through also, so the muxer is released even when a
        // later step fails.
        runCatching { muxer?.release() }
        extractor.release()
    }
}

/** Cuts the clip the trim dialog chose (VideoTrimAction) and hands it on as a video reference. */
fun launchVideoTrim(
    scope: CoroutineScope,
    context: Context,
    uri: Uri,
    startState: MutableLongState,
    endState: MutableLongState,
    onResult: (ActivityReferenceMedia) -> Unit,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    // Runs on Main so that onResult and the state writes happen on the main thread, while
    // trimActivityVideo moves the copy to IO itself.
    scope.launch(Dispatchers.Main) {
        try {
            val clip = trimActivityVideo(context, uri, startState.longValue, endState.longValue)
            // true marks the reference as a video, and the clip file passes to the media, which
            // deletes it on release.
            onResult(ActivityReferenceMedia(Uri.fromFile(clip), true, clip))
        } catch (e: Exception) {
            // When the exception has no message, a fixed fallback text is shown instead.
            errorState.value = "视频裁剪失败：${e.message ?: "请换一段视频"}"
        } finally {
            // Cleared on success and on failure alike; this function never sets loading to true.
            loadingState.value = false
        }
    }
}

/**
 * Choosing the 2-5 s of a video to send as the reference: the preview loops the chosen part, the
 * slider moves its start and end; confirming cuts it (VideoTrimAction).
 */
@Composable
fun ActivityVideoTrimDialog(uri: Uri, onDismiss: () -> Unit, onResult: (ActivityReferenceMedia) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // duration stays 0 until the LaunchedEffect below has read the length.
    val duration = remember { mutableLongStateOf(0L) }
    val start = remember { mutableLongStateOf(0L) }
    val end = remember { mutableLongStateOf(0L) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(uri) {
        val length = withContext(Dispatchers.IO) { videoDurationMs(context, uri) }
        duration.longValue = length
        // Caps the first selection at 5 s: a 12 s video gives end 5000, a 3 s one gives 3000, an
        // unreadable one gives 0.
        end.longValue = minOf(length, 5000L)
    }
    // Recomputed on each recomposition from the slider's current start and end.
    val clipMs = end.longValue - start.longValue
    AlertDialog(
        onDismissRequest = { if (!loading.value) onDismiss() },
        title = { Text("裁剪视频") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The factory object is kept per uri and captures the range at first composition,
                // while update is rebuilt on every recomposition with the current start and end,
                // so the preview follows the slider.
                val factory = remember(uri) { VideoPreviewSetup(uri, start.longValue, end.longValue, 0) }
                val update = VideoPreviewSetup(uri, start.longValue, end.longValue, 1)
                // One reset object is kept for the whole composition and runs when the AndroidView
                // releases its view.
                val reset = remember { VideoPreviewReset() }
                AndroidView(
                    factory = { ctx -> factory.invoke(ctx) as ActivityVideoPreviewView },
                    update = { view -> update.invoke(view) },
                    onRelease = { view -> reset.invoke(view) },
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                )
                // The slider appears only once a positive length is known; its float ends are
                // truncated to whole ms when written back.
                if (duration.longValue > 0) {
                    RangeSlider(
                        value = start.longValue.toFloat()..end.longValue.toFloat(),
                        onValueChange = { range ->
                            start.longValue = range.start.toLong()
                            end.longValue = range.endInclusive.toLong()
                        },
                        valueRange = 0f..duration.longValue.toFloat(),
                    )
                }
                // One decimal place, e.g. 3250 ms shows 3.2 or 3.3 depending on float rounding;
                // the colour is red unless clipMs is within 2000..5000 inclusive, so 1999 is red
                // and 5000 is not.
                Text(
                    String.format(Locale.US, "已选 %.1f 秒（需 2-5 秒）", clipMs / 1000f),
                    color = if (clipMs in 2000..5000) TextSecondary else Color(0xFFE53935),
                    fontSize = 13.sp,
                )
                error.value?.let { Text(it, color = Color(0xFFE53935), fontSize = 13.sp) }
                if (loading.value) CircularProgressIndicator()
            }
        },
        confirmButton = {
            TextButton(onClick = {
                VideoTrimAction(!loading.value, clipMs, scope, loading, error, context, uri, start, end, onResult).invoke()
            }) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss, enabled = !loading.value) { Text("取消") } },
    )
}
