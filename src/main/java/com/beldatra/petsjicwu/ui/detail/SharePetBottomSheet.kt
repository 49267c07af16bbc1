package com.beldatra.petsjicwu.ui.detail

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.mine.ShareOptionItem
import com.beldatra.petsjicwu.ui.theme.ColorBrownDark
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import unnamed.PetShareClickAction

/** The tag of the sheet's WeChat share requests. */
private const val PET_SHARE_SOURCE = "pet_share"

/**
 * The user's invite code: the sheet's own, else the one kept with the user info (kky_invite_code),
 * which the sheet then holds. Without one nothing is shared ("邀请码加载中，请稍后再试").
 */
fun resolveInviteCode(context: Context, inviteCode: MutableState<String>): String? {
    if (inviteCode.value.isBlank()) {
        inviteCode.value = context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE).getString("kky_invite_code", null).orEmpty()
    }
    if (inviteCode.value.isBlank()) {
        Toast.makeText(context, "邀请码加载中，请稍后再试", Toast.LENGTH_SHORT).show()
        return null
    }
    return inviteCode.value
}

/** The link a WeChat share carries: the invite page of the user's code; null (nothing shared) without a code. */
fun resolveShareUrl(context: Context, inviteCode: MutableState<String>): String? =
    resolveInviteCode(context, inviteCode)?.let { PetShareHelper.inviteLink(it) }

/**
 * The system share: the pet's action, "打开看看它：" with the pet's share link, and the invite line.
 * The invite code is recorded before the chooser opens; without a code nothing is shared (false).
 */
internal fun sharePetText(context: Context, pet: PetEntity, action: PetShareAction?, inviteCode: MutableState<String>): Boolean {
    val code = resolveInviteCode(context, inviteCode) ?: return false
    val subject = PetShareHelper.buildShareSubject(pet.name, action)
    val text = subject + "。\n打开看看它：" + PetShareHelper.buildShareLink(pet.id, code, action) + "\n" + PetShareHelper.inviteLine(code)
    PetShareHelper.markShared(context, code)
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, "分享宠物"))
    return true
}

/**
 * The share card: the pet, the action friends see first (chosen in the action picker) and the
 * shares: a WeChat friend or the timeline (PetShareClickAction) and the system's share sheet.
 * onShared follows a system share started.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharePetBottomSheet(pet: PetEntity, actions: ArrayList<PetShareAction>, onShared: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    var action by remember(actions) { mutableStateOf(actions.firstOrNull()) }
    var picking by remember { mutableStateOf(false) }
    val inviteCode = remember { mutableStateOf("") }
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
            // PetShareClickAction: 0 a WeChat friend, 1 the timeline.
            val toWechat = { timeline: Int -> PetShareClickAction(context, pet, action, PET_SHARE_SOURCE, inviteCode, timeline).invoke() }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ShareOptionItem("微信好友", Color(0xFF07C160), onClick = { toWechat(0) }, customIcon = {
                    Icon(painterResource(R.drawable.ic_wechat), "微信好友", modifier = Modifier.size(26.dp), tint = Color.White)
                })
                ShareOptionItem("朋友圈", Color(0xFF1AAD19), Icons.Filled.PhotoCamera, Color.White, onClick = { toWechat(1) })
                ShareOptionItem("更多分享", Color(0xFFF3F3F6), Icons.Filled.MoreHoriz, TextPrimary, onClick = {
                    if (sharePetText(context, pet, action, inviteCode)) {
                        onShared()
                        onDismiss()
                    }
                })
            }
        }
    }
    if (picking) SharePetActionPickerDialog(actions, onDismiss = { picking = false }, onSelect = { action = it; picking = false })
}
