package com.beldatra.petsjicwu.ui.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/**
 * Co-owning: gives the adopted pet to another user by that user's id (ApiService.sharePet); the
 * own id can be copied to send to a friend.
 */
@Composable
fun SharePetDialog(pet: PetEntity, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE) }
    val myId = remember { prefs.getString("kky_platform_id", "").orEmpty() }
    var target by remember { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { if (!sending) onDismiss() },
        confirmButton = {
            TextButton(enabled = !sending, onClick = {
                sending = sharePetTo(context, prefs.getString("kky_token", "").orEmpty(), pet.id, target) { done ->
                    sending = false
                    if (done) onDismiss()
                }
            }) { Text(if (sending) "分享中…" else "确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("分享宠物", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = target, onValueChange = { target = it }, singleLine = true, placeholder = { Text("请输入对方用户ID") })
                if (myId.isNotEmpty()) {
                    Text("我的ID：$myId（点击复制）", color = TextSecondary, fontSize = 12.sp, modifier = Modifier.clickable {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("ID", myId))
                        Toast.makeText(context, "已复制用户ID: $myId", Toast.LENGTH_SHORT).show()
                    })
                }
            }
        },
    )
}

/**
 * Shares the pet with the user whose id was typed: an empty id and a pet id the server cannot take
 * are refused here with their messages. Returns whether a request was sent; onResult (on the main
 * thread) gets whether the server took it.
 */
internal fun sharePetTo(context: Context, token: String, petId: String, targetInput: String, onResult: (Boolean) -> Unit): Boolean {
    val targetUserId = targetInput.trim()
    if (targetUserId.isEmpty()) {
        Toast.makeText(context, "请输入对方用户ID", Toast.LENGTH_SHORT).show()
        return false
    }
    val numericPetId = petId.toIntOrNull()
    if (numericPetId == null) {
        Toast.makeText(context, "当前宠物ID格式错误，无法分享", Toast.LENGTH_SHORT).show()
        return false
    }
    val main = Handler(Looper.getMainLooper())
    ApiService.sharePet(token, numericPetId, targetUserId, object : ApiService.PetShareCallback {
        override fun onSuccess(data: ApiService.PetShareResponseData) {
            main.post {
                Toast.makeText(context, "已把「${data.petName ?: ""}」分享给用户 ${data.targetPlatformId ?: targetUserId}", Toast.LENGTH_LONG).show()
                onResult(true)
            }
        }

        override fun onError(error: String) {
            main.post {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                onResult(false)
            }
        }
    })
    return true
}
