package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.PetActionConfig
import unnamed.ActionHandler

/** The sound an action plays: its downloaded file, else its URL; null when it has none. */
internal fun actionSound(asset: AssetEntity): String? = (asset.localSoundPath ?: asset.remoteSoundUrl)?.takeIf { it.isNotBlank() }

/** Plays the action's sound, or says it has none (ActionHandler's kind 1). */
internal fun playActionSound(context: Context, asset: AssetEntity) {
    ActionHandler(context, 1).invoke(asset)
}

internal fun displayName(context: Context, uri: Uri): String =
    runCatching {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }.getOrNull() ?: uri.lastPathSegment ?: "sound"

/**
 * The desktop actions: the idle carousel ("待机随机轮播", 1 to 9 GIFs) and one slot per action
 * (tap, walk, sleep, welcome, feed, drag, cross_dimension, collapse), each kept in
 * kky_pet_action_config_* as PetActionConfig resolves them: preview, hear, change (local action
 * select), pick a sound (sound trim), restore the default.
 */
@Composable
internal fun PetActionsSection(
    pet: PetEntity,
    viewModel: PetDetailViewModel,
    onSelectLocalAction: (String) -> Unit,
    onTrimSound: (String, Int, Uri, String) -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE) }
    val assets by viewModel.assets.collectAsState()
    val defaultIdle = findSelectedAsset(assets)
    val idleIds = remember(pet.id) { mutableStateOf(emptyList<Int>()) }
    LaunchedEffect(pet.id, defaultIdle?.assetId) { AssetSelectionTask(prefs, pet.id, defaultIdle, idleIds).run() }
    // Bumped by a restore, so the slots read their prefs again.
    var configVersion by remember { mutableIntStateOf(0) }
    var preview by remember { mutableStateOf<AssetEntity?>(null) }
    var soundSlot by remember { mutableStateOf<Pair<String, Int>?>(null) }
    val pickSound = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val slot = soundSlot
        if (uri != null && slot != null) onTrimSound(slot.first, slot.second, uri, displayName(context, uri))
    }

    SectionCard {
        Text("桌面动作配置", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text("为桌面宠物的每个动作选择 GIF 与声音", color = TextSecondary, fontSize = 12.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("待机随机轮播", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = { onSelectLocalAction("idle") }) { Text("添加") }
        }
        idleIds.value.mapNotNull { id -> assets.firstOrNull { it.assetId == id } }.forEach { asset ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${asset.label} · GIF", modifier = Modifier.weight(1f), fontSize = 13.sp)
                TextButton(onClick = { preview = asset }) { Text("预览") }
                IconButton(onClick = {
                    if (idleIds.value.size <= 1) {
                        Toast.makeText(context, "桌面宠物待机至少需要一个动作，请先添加其他动作再去掉此动作～", Toast.LENGTH_SHORT).show()
                    } else {
                        idleIds.value = idleIds.value - asset.assetId
                        saveIdleAssets(prefs, pet.id, idleIds.value, assets)
                        Toast.makeText(context, "已从等待动作中移除「${getActionLabel(context, asset.label)}」", Toast.LENGTH_SHORT).show()
                    }
                }) { Icon(Icons.Filled.Close, "去掉该等待动作", modifier = Modifier.size(13.dp)) }
            }
        }
        TextButton(onClick = {
            idleIds.value = listOfNotNull(defaultIdle?.assetId)
            saveIdleAssets(prefs, pet.id, idleIds.value, assets)
            Toast.makeText(context, "已恢复默认等待动作", Toast.LENGTH_SHORT).show()
        }) { Text("恢复默认等待动作") }

        actionSlots().filter { it.key != "idle" }.forEach { slot ->
            val savedName = remember(configVersion, assets) { prefs.getString(idleLabelKey(pet.id, slot.key), null) }
            val savedId = remember(configVersion, assets) { prefs.getInt(idleAssetIdKey(pet.id, slot.key), -1) }
            val asset = PetActionConfig.resolveAsset(assets, savedId, savedName, slot.defaultAsset)
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(slot.label, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(
                    when {
                        asset != null -> "当前：${asset.label}" + if (savedName != null) "（自定义）" else ""
                        slot.key == "cross_dimension" -> "未配置（点击配置）"
                        slot.key == "collapse" -> "默认：白色圆背景"
                        else -> "暂无可用动作"
                    },
                    color = TextSecondary, fontSize = 12.sp,
                )
                Row {
                    if (asset != null) {
                        TextButton(onClick = { preview = asset }) { Text("预览") }
                        TextButton(onClick = { playActionSound(context, asset) }) { Text("试听") }
                        TextButton(onClick = { soundSlot = slot.key to asset.assetId; pickSound.launch("audio/*") }) { Text("修改声音") }
                    }
                    TextButton(onClick = { onSelectLocalAction(slot.key) }) {
                        Text(if (asset == null && slot.key == "cross_dimension") "去配置" else "修改动作")
                    }
                    if (savedName != null || savedId > 0) {
                        TextButton(onClick = {
                            prefs.edit().remove(idleLabelKey(pet.id, slot.key)).remove(idleAssetIdKey(pet.id, slot.key)).apply()
                            configVersion++
                            Toast.makeText(context, "已恢复默认「${slot.label}」", Toast.LENGTH_SHORT).show()
                        }) { Text("恢复默认") }
                    }
                }
            }
        }
    }
    preview?.let { asset -> ActionPreviewDialog(asset, onDismiss = { preview = null }) }
}

/** "GIF 预览": the action's GIF, its sound played at once and on "点击重播动作音效". */
@Composable
internal fun ActionPreviewDialog(asset: AssetEntity, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val sound = actionSound(asset)
    LaunchedEffect(asset.assetId) { PreviewSoundStarter(sound != null, context, sound.orEmpty())() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        title = { Text("GIF 预览") },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AsyncImage(model = asset.localPath ?: asset.remoteUrl, contentDescription = asset.label, modifier = Modifier.size(180.dp))
                if (sound != null) {
                    TextButton(onClick = { playSoundFile(context, sound, false) }) { Text("点击重播动作音效") }
                } else {
                    Text("该动作暂无专属音效", color = TextSecondary, fontSize = 12.sp)
                }
            }
        },
    )
}
