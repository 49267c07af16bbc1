package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The suggestion form: a type (1 new actions, 2 app features), the text (1-1000 characters after
 * trimming, checked by SuggestionSubmitAction) and the submit button; the server keeps a daily cap.
 */
@Composable
fun SuggestionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val userId = remember {
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("kky_platform_id", "").orEmpty()
    }
    val selectedType = remember { mutableIntStateOf(1) }
    val detailText = remember { mutableStateOf("") }
    val isSending = remember { mutableStateOf(false) }
    val onSubmit = remember(focusManager, userId, context, scope) {
        SuggestionSubmitAction(focusManager, userId, context, scope, detailText, isSending, selectedType)
    }

    Column(Modifier.fillMaxSize().background(PageBackground)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                MineTopBar("意见建议") {
                    focusManager.clearFocus()
                    onBack()
                }
            }
            TextButton(onClick = {
                focusManager.clearFocus()
                keyboard?.hide()
            }) { Text("完成") }
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF4E0))) {
                Text(
                    "你想让宠物学会什么新动作？或者希望软件增加什么功能？告诉我们吧，每一条建议都会被认真阅读 💕",
                    Modifier.padding(16.dp),
                    color = TextPrimary,
                    fontSize = 13.sp,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("建议类型", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    SuggestionTypeCard("动作新增建议 🐾", "睡觉、翻滚、摸头等动作", selectedType.intValue == 1, Modifier.weight(1f)) {
                        selectedType.intValue = 1
                    }
                    SuggestionTypeCard("软件功能建议 💡", "组件、玩法、系统设置等", selectedType.intValue == 2, Modifier.weight(1f)) {
                        selectedType.intValue = 2
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text("建议详情", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text("${detailText.value.length} / 1000", color = TextSecondary, fontSize = 12.sp)
                }
                Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    OutlinedTextField(
                        value = detailText.value,
                        // Input over 1000 characters is dropped.
                        onValueChange = { if (it.length <= 1000) detailText.value = it },
                        modifier = Modifier.fillMaxWidth().padding(8.dp),
                        placeholder = {
                            Text(if (selectedType.intValue == 2) "说说你希望增加或改进的功能..." else "描述一下你想要的宠物动作，例如：伸懒腰、转圈圈...")
                        },
                        minLines = 7,
                        maxLines = 12,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = { onSubmit.invoke() },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !isSending.value,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
            ) { Text(if (isSending.value) "提交中..." else "提交建议", fontWeight = FontWeight.Bold) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.CheckCircle, null, Modifier.size(14.dp), tint = TextSecondary.copy(alpha = 0.6f))
                Spacer(Modifier.width(4.dp))
                Text("同一账号每日最多可提交 10 条建议 · 感谢您的宝贵反馈", color = TextSecondary, fontSize = 11.sp)
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

@Composable
fun SuggestionTypeCard(title: String, subtitle: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Card(
        modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = if (selected) Color(0xFFFFF0D6) else Color.White),
        border = BorderStroke(1.dp, if (selected) BrandPrimary else Color(0xFFEEEEEE)),
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(title, color = TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = TextSecondary, fontSize = 11.sp)
        }
    }
}

/**
 * Sends a checked suggestion (SuggestionSubmitAction calls this); on success the text is cleared.
 * The server's message is shown either way.
 */
fun launchSuggestionSubmit(
    scope: CoroutineScope,
    userId: String,
    content: String,
    context: Context,
    typeState: MutableIntState,
    isSubmitting: MutableState<Boolean>,
    text: MutableState<String>,
) {
    scope.launch {
        val response = ApiService.submitSuggestion(userId, typeState.intValue, content)
        isSubmitting.value = false
        if (response.code == 0) {
            text.value = ""
            Toast.makeText(context, response.msg.ifBlank { "提交成功，感谢您的反馈" }, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, response.msg.ifBlank { "提交失败，请稍后重试" }, Toast.LENGTH_SHORT).show()
        }
    }
}
