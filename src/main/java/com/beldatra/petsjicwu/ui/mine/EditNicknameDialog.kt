/*
 * Shows a dialog with a single-line text field seeded from the current name, plus cancel and
 * confirm buttons. Confirm passes the draft to submitNickname, which trims it and rejects empty
 * values or values longer than 8 characters with a short toast. Otherwise it clears focus, hides
 * the keyboard and hands the trimmed text to onConfirm.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.window.Dialog

@Composable
fun EditNicknameDialog(
    name: String,
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no key, so the draft keeps its first value; a later change of name does not
    // reset it while the dialog stays composed.
    val draftState = remember {
        mutableStateOf(name)
    }

    // visible only gates back or outside dismissal. The dialog itself is always composed here, and
    // the cancel button calls onDismiss regardless.
    Dialog(
        onDismissRequest = { if (visible) onDismiss() },
        content = {
            Surface {
                Column {
                    OutlinedTextField(
                        value = draftState.value,
                        onValueChange = { draftState.value = it },
                        singleLine = true
                    )
                    Row {
                        TextButton(onClick = onDismiss) {
                            Text("取消")
                        }
                        TextButton(onClick = {
                            submitNickname(context, focusManager, keyboardController, onConfirm, draftState)
                        }) {
                            Text("确定")
                        }
                    }
                }
            }
        }
    )

}

private fun submitNickname(
    context: Context,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onConfirm: (String) -> Unit,
    draftState: MutableState<String>,
) {
    // Trimming happens before the checks, so "  ab " counts as 2 characters. length counts UTF-16
    // units, so 8 CJK characters pass and 9 fail.
    val value = draftState.value.trim()
    when {
        value.isEmpty() -> Toast.makeText(context, "昵称不能为空噢", Toast.LENGTH_SHORT).show()
        value.length > 8 -> Toast.makeText(context, "昵称不可以超过8个字噢", Toast.LENGTH_SHORT).show()
        else -> {
            // Focus is cleared and the keyboard hidden only after validation passes, so a rejected
            // entry stays editable.
            focusManager.clearFocus(false)
            keyboardController?.hide()
            onConfirm(value)
        }
    }
}
