/*
 * Shows a modal bottom sheet for sharing an invite code, and provides a reusable round share
 * button. InviteShareSheet builds an invite link and an invite message from shareCode on every
 * composition. It passes them, with the context and the onShare callback, to InviteShareContent
 * inside the sheet. ShareOptionItem draws a coloured circle holding either a caller-supplied
 * composable or a tinted vector icon, with the label underneath.
 */
package com.beldatra.petsjicwu.ui.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.TextPrimary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InviteShareSheet(
    shareCode: String,
    onDismiss: () -> Unit,
    onShare: () -> Unit
) {
    val context = LocalContext.current
    // With partial expansion skipped, the sheet opens straight to full height and has no
    // half-height resting state.
    val internalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The code is appended as a query parameter exactly as given, so the link changes whenever
    // shareCode does.
    val inviteLink = "https://www.pet-app.example/pet-invite/?code=$shareCode"
    val inviteText = "填写邀请码 $shareCode，双方各得 100口粮、5张洗澡券、1个治疗卡"

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = internalSheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.White
    ) {
        // The sheet body itself is delegated, so this function only owns the sheet frame, its
        // state and the derived strings.
        InviteShareContent(shareCode, context, inviteText, inviteLink, onShare)
    }
}

@Composable
fun ShareOptionItem(
    label: String,
    bgColor: Color,
    iconVector: ImageVector? = null,
    iconColor: Color = Color.White,
    onClick: () -> Unit,
    customIcon: (@Composable () -> Unit)? = null
) {
    // The clickable modifier sits on the whole column, so both the circle and the label are part
    // of the tap target.
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(bgColor),
            contentAlignment = Alignment.Center
        ) {
            // customIcon takes precedence over iconVector; when both are null the circle is drawn
            // empty.
            if (customIcon != null) {
                customIcon()
            } else if (iconVector != null) {
                // The label doubles as the icon's content description, so accessibility services
                // announce the same text shown below.
                Icon(
                    imageVector = iconVector,
                    contentDescription = label,
                    modifier = Modifier.size(26.dp),
                    tint = iconColor
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = label,
            color = TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
