/*
 * Shows the given actions as tappable cards in an alert dialog. A tap passes that action to
 * onSelect, while cancel or dismissing outside calls onDismiss.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** "选择要分享的动作": the pet's actions that can be shared; an empty list says there are none. */
@Composable
fun SharePetActionPickerDialog(actions: ArrayList<PetShareAction>, onDismiss: () -> Unit, onSelect: (PetShareAction) -> Unit) {
    // The only button is cancel, wired to onDismiss. Choosing an action does not close the dialog,
    // so onSelect must hide it, as SharePetBottomSheet does by clearing picking.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("选择要分享的动作", color = TextPrimary, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("好友打开分享页后会优先看到这个动作", color = TextSecondary, fontSize = 12.sp)
                // With an empty list, only the hint and this notice appear, so cancel is the only
                // way out.
                if (actions.isEmpty()) Text("暂无支持分享的动作", color = TextSecondary, fontSize = 14.sp)
                // Cards keep the list's order, and an action listed twice shows as two cards.
                actions.forEach { action ->
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(action) },
                        shape = RoundedCornerShape(12.dp),
                        color = Color(0xFFFFF8EE),
                    ) {
                        // An action named A of type B reads "A · B".
                        Text("${action.actionName} · ${action.actionType}", modifier = Modifier.padding(12.dp), color = TextPrimary)
                    }
                }
            }
        },
    )
}
