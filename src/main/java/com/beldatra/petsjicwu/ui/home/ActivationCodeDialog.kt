/*
 * Shows a dialog where the user types an activation code and redeems it with the server. The
 * dialog keeps the code text and a loading flag in remembered state. The activate surface launches
 * redeemActivationCode on the main dispatcher. That function reads the login token from shared
 * preferences, calls ApiService.redeemActivationCode, records the redemption and passes the pet's
 * id on. The loading flag is handed over as a MutableState, so the suspend function can disable
 * the button while a request runs.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.beldatra.petsjicwu.data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These colours are private to this file, so HomeScreen's own private TitleColor in the same
 * package does not clash with them.
 */
private val TitleColor = Color(0xFF3D2924)
private val SubtitleColor = Color(0xFF8D6E63)
private val AccentColor = Color(0xFFFF8A3D)
private val TipBackgroundColor = Color(0xFFFFE0B2)

/**
 * Enter an activation code and redeem it for the pet it stands for. Redeeming stores
 * kky_has_redeemed_pet and hands the pet's id to onSuccess; "没有激活码" and the close button dismiss.
 */
@Composable
fun ActivationCodeDialog(onDismiss: () -> Unit, onSuccess: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The code text survives recomposition but not the dialog leaving composition, so reopening
    // the dialog starts empty.
    val code = remember { mutableStateOf("") }
    // redeemActivationCode sets this true for the length of the request and resets it in its
    // finally block.
    val loading = remember { mutableStateOf(false) }
    // Clickable only while idle and with a non-blank code.
    val enabled = !loading.value && code.value.isNotBlank()
    // A back press or an outside tap calls onDismiss, just like the 关闭 and 没有激活码 links.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(28.dp), color = Color(0xFFFFF8F0)) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // align(Alignment.End) puts this link at the right edge, although the column
                // centres its other children.
                Text(
                    text = "关闭",
                    color = SubtitleColor,
                    fontSize = 13.sp,
                    modifier = Modifier.align(Alignment.End).clickable(onClick = onDismiss)
                )
                Text(text = "🐾", fontSize = 34.sp)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "有一只小宠物在等你带回家",
                    color = TitleColor,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "如果你有专属激活码\n输入后即可领取属于你的桌面小伙伴 💕",
                    color = SubtitleColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                OutlinedTextField(
                    value = code.value,
                    // Input over 20 characters is dropped.
                    onValueChange = { if (it.length <= 20) code.value = it },
                    label = { Text("请输入激活码") },
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The surface acts as the button and takes taps only while enabled. Its colour
                // depends only on whether the code is non-blank, so during loading it stays orange
                // but ignores taps.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable(enabled = enabled) {
                            // The toasts and the state after the server's answer belong on the main thread.
                            scope.launch(Dispatchers.Main) { redeemActivationCode(context, code.value.trim(), loading, onSuccess) }
                        },
                    shape = RoundedCornerShape(25.dp),
                    color = if (code.value.isNotBlank()) AccentColor else Color(0xFFE0D5C8)
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The label reads 激活中… while the request runs and 立即激活 otherwise.
                        Text(
                            text = if (loading.value) "激活中…" else "立即激活",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "没有激活码",
                    color = SubtitleColor,
                    fontSize = 13.sp,
                    modifier = Modifier.clickable(onClick = onDismiss).padding(horizontal = 16.dp, vertical = 6.dp)
                )
                Text(
                    text = "✨ 激活后Ta就会在你的手机桌面上安家\n从此每天都有一个小生命在等你回来",
                    color = SubtitleColor,
                    fontSize = 11.sp,
                    lineHeight = 17.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .background(TipBackgroundColor.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                )
            }
        }
    }
}

/**
 * This runs in a coroutine launched on Dispatchers.Main, so the toasts and the writes to loading
 * happen on the main thread. ApiService.redeemActivationCode is awaited directly from this
 * coroutine.
 */
private suspend fun redeemActivationCode(
    context: Context,
    code: String,
    loading: androidx.compose.runtime.MutableState<Boolean>,
    onSuccess: (String) -> Unit,
) {
    // The token comes from the FlutterSharedPreferences file under kky_token. A missing key
    // becomes an empty string through the default and orEmpty.
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    val token = prefs.getString("kky_token", "").orEmpty()
    // With no token, only a toast shows and loading is never set, so the button stays usable.
    if (token.isEmpty()) {
        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show()
        return
    }
    // loading is set before the call so the button is disabled during the request. The finally
    // block resets it on success and on failure alike.
    loading.value = true
    try {
        val pet = ApiService.redeemActivationCode(token, code)
        // The flag is written only after the server has accepted the code. apply writes it to disk
        // asynchronously.
        prefs.edit().putBoolean("kky_has_redeemed_pet", true).apply()
        Toast.makeText(context, "激活成功", Toast.LENGTH_SHORT).show()
        // onSuccess runs inside the try block, so an exception thrown by the callback is also
        // caught and shown as a toast. It also runs before finally resets loading.
        onSuccess(pet.id)
    } catch (e: Exception) {
        // The exception's own message is shown as it stands; 兑换失败 appears only when the exception
        // has no message.
        Toast.makeText(context, e.message ?: "兑换失败", Toast.LENGTH_SHORT).show()
    } finally {
        loading.value = false
    }
}
