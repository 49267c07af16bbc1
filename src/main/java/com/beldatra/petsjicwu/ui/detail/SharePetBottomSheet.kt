package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.theme.ColorBrownDark
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** The user's invite code (kky_invite_code), or null while there is none. */
fun resolveInviteCode(context: Context): String? =
    context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE).getString("kky_invite_code", null)?.takeIf { it.isNotBlank() }

/** What a share of the pet's action says: the action, and the invite code with its reward. */
internal fun petShareText(pet: PetEntity, action: PetShareAction?, inviteCode: String?): String = buildString {
    append(if (action != null) "快来看看「${pet.name}」的「${action.actionName}」动作。" else "快来看看我的爱宠「${pet.name}」。")
    if (inviteCode != null) append("\n填写邀请码 $inviteCode，双方各得 100口粮、5张洗澡券、1个治疗卡。")
}

/**
 * The share card: the pet, the action friends see first (chosen in the action picker) and the
 * share through the system's share sheet. onShared follows each share started.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharePetBottomSheet(pet: PetEntity, actions: ArrayList<PetShareAction>, onShared: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    var action by remember(actions) { mutableStateOf(actions.firstOrNull()) }
    var picking by remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color.White) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("分享宠物", color = ColorBrownDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Surface(shape = RoundedCornerShape(16.dp), color = Color(0xFFFFF4E8), modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text("“我把爱宠养在手机里了”", color = ColorBrownDark, fontWeight = FontWeight.Bold)
                    Row {
                        AsyncImage(model = action?.previewUrl ?: pet.remoteImageUrl, contentDescription = pet.name, modifier = Modifier.size(96.dp))
                        Column(Modifier.padding(start = 12.dp)) {
                            Text(pet.name, color = ColorBrownDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            Text(action?.let { "快来看看「${it.actionName}」动作！" } ?: "遇见你，是我最幸运的意外。", color = TextSecondary, fontSize = 13.sp)
                        }
                    }
                }
            }
            OutlinedButton(onClick = { picking = true }, modifier = Modifier.fillMaxWidth()) { Text("选择要分享的动作") }
            Button(
                onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, "分享宠物「${pet.name}」")
                        .putExtra(Intent.EXTRA_TEXT, petShareText(pet, action, resolveInviteCode(context)))
                    context.startActivity(Intent.createChooser(send, "分享宠物").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    onShared()
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("分享给好友") }
        }
    }
    if (picking) SharePetActionPickerDialog(actions, onDismiss = { picking = false }, onSelect = { action = it; picking = false })
}
