package com.beldatra.petsjicwu.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/**
 * Abandoning a pet (detail and my pets). Members only: anyone else gets the notice that points to
 * membership. A member writes a reason (up to 120) and confirms while chances are left (4 per
 * account); the caller does the abandoning in onConfirm and shows isLoading meanwhile.
 */
@Composable
fun PetAbandonDialog(
    isMember: Boolean,
    petName: String,
    reason: String,
    remainingCount: Int,
    isLoading: Boolean,
    onReasonChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onOpenVip: () -> Unit,
) {
    if (!isMember) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onOpenVip) { Text("去开通") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("暂不考虑") } },
            title = { Text("弃养", fontWeight = FontWeight.Bold) },
            text = {
                Text(
                    "弃养会把 $petName 从你的领养列表和本地资源里移除。为了避免误触和冲动操作，这个功能仅对会员开放。\n\n" +
                        "如果你只是暂时不想让 Ta 出现在桌面，可以先关闭“显示”开关，Ta 还会在这里等你。",
                    color = TextPrimary, fontSize = 14.sp,
                )
            },
        )
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, enabled = !isLoading) { Text(if (isLoading) "处理中…" else "确定弃养") } },
        dismissButton = { TextButton(onClick = onDismiss, enabled = !isLoading) { Text("取消") } },
        title = { Text("和 $petName 告别", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("弃养后，$petName 会从“我的领养”里离开，本地已下载的资源也会一起清理。以后如果又想 Ta 了，可以重新领养回来。",
                    color = TextPrimary, fontSize = 14.sp)
                Text("告别原因  ${reason.length}/120", color = TextSecondary, fontSize = 12.sp)
                OutlinedTextField(value = reason, onValueChange = onReasonChange, modifier = Modifier.fillMaxWidth(), minLines = 2)
                Text("本账号还可弃养 ${remainingCount.coerceAtLeast(0)} 次", color = TextSecondary, fontSize = 12.sp)
            }
        },
    )
}
