/*
 * Shows the about page: the app's name and installed version, links to the agreement and privacy
 * pages, and an account deletion dialog. Deletion runs through AccountDeletionViewModel, whose
 * uiState carries the submitting, error and deleted values; these drive the dialog and are reset
 * from the menu entry. The confirm button is enabled only once DELETE_ACCOUNT_CONFIRM_TEXT has
 * been typed exactly. When deleted becomes true, an effect closes the dialog, shows a toast and
 * resets the session through AccountSessionReset.
 */
package com.beldatra.petsjicwu.ui.mine

import android.app.Application
import android.widget.Toast
import com.beldatra.petsjicwu.util.AccountSessionReset
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** The text that must be typed before an account can be deleted. */
const val DELETE_ACCOUNT_CONFIRM_TEXT = "确认注销"

/** About: the app, the agreement and privacy links, and deleting the account. */
@Composable
fun AboutScreen(onBack: () -> Unit, onAgreement: () -> Unit, onPrivacy: () -> Unit) {
    val context = LocalContext.current
    // The factory runs only when no instance exists for this owner, so a deletion in progress
    // survives recomposition and configuration changes.
    val viewModel = viewModel { AccountDeletionViewModel(context.applicationContext as Application) }
    val deleteState = viewModel.uiState
    val confirmText = remember { mutableStateOf("") }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Read once. Missing package info or a null versionName gives an empty string, and the version
    // line is then hidden.
    val versionName = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()
    }

    // Keyed on the flag, so the reset runs when deleted turns true rather than on every
    // recomposition. A false value does nothing.
    LaunchedEffect(deleteState.value.deleted) {
        if (deleteState.value.deleted) {
            showDeleteDialog.value = false
            Toast.makeText(context, "账号已注销", Toast.LENGTH_SHORT).show()
            AccountSessionReset.performReset(context, true)
        }
    }

    Column(Modifier.fillMaxSize().background(PageBackground)) {
        MineTopBar("关于我们", onBack)
        Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Pets, null, Modifier.size(64.dp), tint = BrandPrimary)
            Spacer(Modifier.height(8.dp))
            Text("萌宠桌面", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (versionName.isNotEmpty()) Text("版本 $versionName", color = TextSecondary, fontSize = 12.sp)
        }
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            Column(Modifier.padding(vertical = 4.dp)) {
                AboutMenuItem(Icons.Filled.Description, "用户协议", onAgreement)
                // Each divider is inset by the same 20dp as the rows' horizontal padding.
                HorizontalDivider(Modifier.padding(horizontal = 20.dp), 1.dp, Color(0xFFF5F5F5))
                AboutMenuItem(Icons.Filled.Shield, "隐私政策", onPrivacy)
                HorizontalDivider(Modifier.padding(horizontal = 20.dp), 1.dp, Color(0xFFF5F5F5))
                AboutMenuItem(Icons.Filled.PersonRemove, "注销账号") {
                    // The typed text always starts empty; a finished or failed attempt is cleared,
                    // a running one is kept.
                    confirmText.value = ""
                    if (!deleteState.value.submitting) deleteState.value = AccountDeletionState()
                    showDeleteDialog.value = true
                }
            }
        }
    }

    if (showDeleteDialog.value) {
        // The lambdas below read this snapshot of the state, which is taken again on each
        // recomposition after uiState changes.
        val state = deleteState.value
        AlertDialog(
            // Closing is refused while the deletion runs.
            onDismissRequest = { if (!state.submitting) showDeleteDialog.value = false },
            title = { Text("注销账号", fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    Text("注销后，账号下的宠物、会员权益与道具将被清除且无法恢复。如确认注销，请在下方输入「$DELETE_ACCOUNT_CONFIRM_TEXT」。", color = TextPrimary, fontSize = 14.sp)
                    Spacer(Modifier.height(12.dp))
                    // The field is locked while submitting. The confirm button compares its text
                    // exactly, so "确认注销 " with a trailing space does not enable it.
                    OutlinedTextField(
                        value = confirmText.value,
                        onValueChange = { confirmText.value = it },
                        singleLine = true,
                        enabled = !state.submitting,
                        placeholder = { Text(DELETE_ACCOUNT_CONFIRM_TEXT) },
                    )
                    if (state.submitting) Text("正在注销...", Modifier.padding(top = 8.dp), color = TextSecondary, fontSize = 12.sp)
                    // The error stays visible until the view model changes the state or the dialog
                    // is reopened from the menu.
                    state.error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { viewModel.deleteAccount() },
                    enabled = confirmText.value == DELETE_ACCOUNT_CONFIRM_TEXT && !state.submitting,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                ) { Text(DELETE_ACCOUNT_CONFIRM_TEXT) }
            },
            dismissButton = {
                TextButton(onClick = { if (!state.submitting) showDeleteDialog.value = false }) { Text("取消") }
            },
        )
    }
}

/**
 * The whole row is the touch target, and the padding comes after clickable, so it falls inside the
 * ripple area.
 */
@Composable
fun AboutMenuItem(icon: ImageVector, title: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(22.dp), tint = BrandPrimary)
        Spacer(Modifier.width(12.dp))
        Text(title, Modifier.weight(1f), color = TextPrimary, fontSize = 15.sp)
        Text("›", color = TextSecondary, fontSize = 18.sp)
    }
}
