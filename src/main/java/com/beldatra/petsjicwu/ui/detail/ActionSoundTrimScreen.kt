package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.common.BackTitleBar
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A cut is at least 2 s and at most 5 s long. */
private const val MIN_CUT_MS = 2000L
private const val MAX_CUT_MS = 5000L

/**
 * The range asked for, made valid for a sound of totalMs (at least 2 s long): the start leaves
 * room for 2 s after it, the end is 2 s to 5 s after the start and within the sound.
 */
internal fun clampTrimRange(totalMs: Long, startMs: Long, endMs: Long): Pair<Long, Long> {
    val start = startMs.coerceIn(0L, (totalMs - MIN_CUT_MS).coerceAtLeast(0L))
    val end = endMs.coerceIn(start + MIN_CUT_MS, totalMs)
    return start to if (end - start > MAX_CUT_MS) minOf(start + MAX_CUT_MS, totalMs) else end
}

/** Cuts the chosen part into a WAV in the cache and plays it; busy guards against a second tap (ActionFormHandler's preview). */
internal fun previewTrimmedSound(
    scope: CoroutineScope,
    model: PetDetailViewModel,
    uri: Uri,
    context: Context,
    start: MutableState<Long>,
    end: MutableState<Long>,
    busy: MutableState<Boolean>,
) {
    scope.launch(Dispatchers.Main) {
        model.previewTrimmedActionSound(uri, start.value, end.value)
            .onSuccess { playSoundFile(context, it, false) }
            .onFailure { Toast.makeText(context, "试听失败：${it.message}", Toast.LENGTH_SHORT).show() }
        busy.value = false
    }
}

private fun durationOf(context: Context, uri: Uri): Long = runCatching {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } finally {
        retriever.release()
    }
}.getOrDefault(0L)

private fun seconds(ms: Long) = String.format(Locale.US, "%.1f 秒", ms / 1000f)

/**
 * Cuts a picked sound for an action (slotIndex is the action's asset id): choose 2 to 5 seconds on
 * the timeline, hear the cut, save it as the action's sound; onSaved goes back to the detail
 * screen with its action panel open.
 */
@Composable
fun ActionSoundTrimScreen(
    petId: String,
    actionType: String,
    slotIndex: Int,
    uri: Uri,
    fileName: String,
    viewModel: PetDetailViewModel,
    onBack: () -> Unit,
    onSaved: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val assets by viewModel.assets.collectAsState()
    val duration = remember { mutableLongStateOf(-1L) }
    val start = remember { mutableLongStateOf(0L) }
    val end = remember { mutableLongStateOf(0L) }
    val previewing = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    LaunchedEffect(petId) { LoadPetAction(viewModel, petId)() }
    LaunchedEffect(uri) {
        duration.longValue = withContext(Dispatchers.IO) { durationOf(context, uri) }
        end.longValue = minOf(duration.longValue, MAX_CUT_MS).coerceAtLeast(0L)
    }
    val canEdit = duration.longValue >= MIN_CUT_MS
    val actionName = assets.firstOrNull { it.assetId == slotIndex }?.label ?: getActionLabel(context, actionType)

    Scaffold(
        topBar = { BackTitleBar("截取「$actionName」的声音", onBack) },
        containerColor = Color(0xFFFAF9F6),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(fileName, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            when {
                duration.longValue < 0 -> Text("正在读取音频…", color = TextSecondary, fontSize = 13.sp)
                !canEdit -> Text("音频不足 2 秒，无法截取", color = Color(0xFFE53935), fontSize = 13.sp)
                else -> ActionSoundTimeline(duration.longValue, start.longValue, end.longValue) { from, to ->
                    val (s, e) = clampTrimRange(duration.longValue, from, to)
                    start.longValue = s
                    end.longValue = e
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                OutlinedButton(
                    onClick = { ActionFormHandler(scope, previewing, viewModel, uri, context, start, end).invoke() },
                    enabled = canEdit && !previewing.value,
                    modifier = Modifier.weight(1f),
                ) { Text("试听片段") }
                Button(
                    onClick = {
                        saving.value = true
                        scope.launch(Dispatchers.Main) {
                            viewModel.saveTrimmedActionSound(petId, slotIndex, uri, start.longValue, end.longValue)
                                .onSuccess {
                                    Toast.makeText(context, "已保存为「$actionName」的声音", Toast.LENGTH_SHORT).show()
                                    onSaved()
                                }
                                .onFailure { Toast.makeText(context, "保存失败：${it.message}", Toast.LENGTH_SHORT).show() }
                            saving.value = false
                        }
                    },
                    enabled = canEdit && !saving.value,
                    modifier = Modifier.weight(1f),
                ) { Text("保存") }
            }
        }
    }
}

/** The sound's timeline: the chosen part between two handles, with its start, end and length. */
@Composable
internal fun ActionSoundTimeline(durationMs: Long, startMs: Long, endMs: Long, onRangeChange: (Long, Long) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("拖动两端选择 2～5 秒的片段", color = TextSecondary, fontSize = 12.sp)
        RangeSlider(
            value = startMs.toFloat()..endMs.toFloat(),
            onValueChange = { onRangeChange(it.start.toLong(), it.endInclusive.toLong()) },
            valueRange = 0f..durationMs.toFloat(),
        )
        Text("${seconds(startMs)} - ${seconds(endMs)}（共 ${seconds(endMs - startMs)}，音频 ${seconds(durationMs)}）", color = TextPrimary, fontSize = 13.sp)
    }
}
