package com.beldatra.petsjicwu.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HeartBroken
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** The longest farewell reason the dialog takes. */
const val ABANDON_REASON_MAX_LENGTH = 120

/**
 * Abandoning a pet (my pets and the pet's detail). Two dialogs: the notice a non-member gets
 * (abandoning is for members only; it points to membership), and the member's farewell dialog with
 * the reason (up to 120 characters), the chances left of the account's 4, and the confirm button,
 * which shows progress while submitting. The caller decides which one is open and does the work.
 */
@Composable
fun PetAbandonDialog(
    showMemberNotice: Boolean,
    showAbandonDialog: Boolean,
    petName: String,
    reason: String,
    remainingCount: Int,
    submitting: Boolean,
    onReasonChange: (String) -> Unit,
    onDismissMemberNotice: () -> Unit,
    onOpenVip: () -> Unit,
    onDismissAbandon: () -> Unit,
    onConfirmAbandon: () -> Unit,
) {
    if (showMemberNotice) {
        AlertDialog(
            onDismissRequest = onDismissMemberNotice,
            title = { Text("弃养", fontWeight = FontWeight.Bold) },
            text = {
                Text(
                    "弃养会把 $petName 从你的领养列表和本地资源里移除。为了避免误触和冲动操作，这个功能仅对会员开放。\n\n" +
                        "如果你只是暂时不想让 Ta 出现在桌面，可以先关闭“显示”开关，Ta 还会在这里等你。",
                    color = TextPrimary, fontSize = 14.sp, lineHeight = 22.sp,
                )
            },
            confirmButton = {
                Button(
                    onClick = {
                        onDismissMemberNotice()
                        onOpenVip()
                    },
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                ) { Text("去开通会员") }
            },
            dismissButton = { TextButton(onClick = onDismissMemberNotice) { Text("我知道了") } },
        )
    }
    if (showAbandonDialog) {
        AlertDialog(
            onDismissRequest = onDismissAbandon,
            title = { Text("真的要和 Ta 暂时告别吗？", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        "弃养后，$petName 会从“我的领养”里离开，本地已下载的资源也会一起清理。以后如果又想 Ta 了，可以重新领养回来。",
                        color = TextSecondary, fontSize = 14.sp, lineHeight = 22.sp,
                    )
                    Surface(shape = RoundedCornerShape(12.dp), color = Color(0xFFFFF4E8)) {
                        Text(
                            "每个账号最多可弃养 4 次，还剩 ${remainingCount.coerceAtLeast(0)} 次",
                            color = TextPrimary, fontSize = 12.sp, modifier = Modifier.padding(10.dp),
                        )
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text("告别原因", color = TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            Text("${reason.length}/$ABANDON_REASON_MAX_LENGTH", color = TextSecondary, fontSize = 12.sp)
                        }
                        OutlinedTextField(
                            value = reason,
                            onValueChange = { onReasonChange(it.take(ABANDON_REASON_MAX_LENGTH)) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !submitting,
                            placeholder = { Text("说说和 Ta 告别的原因吧（选填）", fontSize = 13.sp) },
                            shape = RoundedCornerShape(16.dp),
                            minLines = 4,
                            maxLines = 5,
                        )
                    }
                }
            },
            confirmButton = {
                Button(
                    onClick = onConfirmAbandon,
                    enabled = !submitting,
                    colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                ) {
                    if (submitting) {
                        CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(16.dp))
                    } else {
                        Text("确定弃养", fontWeight = FontWeight.Bold)
                    }
                }
            },
            dismissButton = { TextButton(onClick = onDismissAbandon, enabled = !submitting) { Text("再想想") } },
        )
    }
}

/** The small abandon button on a pet's card or image. */
@Composable
fun PetAbandonButton(onClick: () -> Unit, modifier: Modifier = Modifier, size: Dp = 32.dp, iconSize: Dp = 18.dp) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(size),
        colors = IconButtonDefaults.iconButtonColors(containerColor = Color.White.copy(alpha = 0.9f), contentColor = BrandPrimary),
    ) {
        Icon(Icons.Filled.HeartBroken, contentDescription = "弃养", modifier = Modifier.size(iconSize))
    }
}
