/*
 * Shows a pet from the square in a dialog: its owner, signature, picture, level, rank and the
 * owner's care values. It then offers feed, bath and heal actions plus a once-a-day visit that
 * carries a message. The three care actions are described by three lists indexed together:
 * careActions holds the action name and the key of the user's stock in the
 * "FlutterSharedPreferences" store, and actionLabels and actionColors hold the button text and
 * colour. A care action is reported through onInteract only while the user's stock for it is above
 * zero. A visit first opens VisitMessageDialog and reports the typed text through onVisit.
 * LevelBadge, CareStatRow and DetailInfoChip are small display pieces used by the card.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.model.SquareDetailData
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** The assets an interaction uses up, by action: the prefs key of the user's stock and its name. */
private val careActions = listOf(
    Triple("FEED", "kky_consumable_food", "口粮"),
    Triple("BATH", "kky_consumable_soap", "洗澡券"),
    Triple("HEAL", "kky_consumable_medicine", "治疗卡"),
)

/**
 * A square pet's card: its owner and signature, picture, name and rank, the owner's care state,
 * then feeding, bathing and healing with the user's own stock and the daily visit with a message
 * (or only a note when the owner closed stranger interaction).
 */
@Composable
fun PetSquareDetailDialog(
    detail: SquareDetailData,
    rank: Int?,
    onDismiss: () -> Unit,
    onInteract: (String) -> Unit,
    onVisit: (String) -> Unit,
) {
    // Used for the preferences and for the toasts shown when stock is missing or the pet was
    // already visited today.
    val context = LocalContext.current
    // Opened once per time the dialog enters composition and read for the stock counts.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    // Set by the visit button and cleared by the message dialog's cancel or send.
    var showMessageDialog by remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        ) {
            // The card scrolls because the care values and the action rows can push it past the
            // screen height.
            Column(
                modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("Ta的主人：", color = TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                            // A non-blank owner nickname is always shown, even for anonymous
                            // entries. Only without one does the text fall back to the anonymous
                            // label or to the generic friendly one.
                            Text(
                                detail.ownerNickname?.takeIf { it.isNotBlank() } ?: if (detail.isAnonymous) "匿名宠友" else "可爱宠友",
                                color = BrandPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium, maxLines = 1,
                            )
                            // The small grey anonymous tag is added next to the name in every
                            // anonymous case, whatever name is shown.
                            if (detail.isAnonymous) {
                                Spacer(Modifier.width(4.dp))
                                Surface(shape = RoundedCornerShape(4.dp), color = Color(0xFFEEEEEE)) {
                                    Text("匿名", fontSize = 10.sp, color = TextSecondary, modifier = Modifier.padding(horizontal = 4.dp))
                                }
                            }
                        }
                        Spacer(Modifier.height(2.dp))
                        Text("签名：" + detail.displaySignature, color = TextSecondary, fontSize = 12.sp, maxLines = 2)
                    }
                    IconButton(onClick = onDismiss, modifier = Modifier.size(28.dp)) {
                        Icon(Icons.Filled.Close, contentDescription = "关闭")
                    }
                }
                Box(
                    modifier = Modifier
                        .size(160.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(listOf(Color(0xFFFFF3E0), Color(0xFFFFE0B2))))
                        .border(3.dp, BrandPrimary.copy(alpha = 0.4f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The preview GIF is used when it is non-blank, otherwise the static avatar.
                    // detail.displayAssetVersion and the context are passed along to
                    // buildAssetRequest.
                    AsyncImage(
                        model = buildAssetRequest(
                            detail.displayAssetVersion, context,
                            detail.previewGifUrl?.takeIf { it.isNotBlank() } ?: detail.staticAvatarUrl,
                        ),
                        contentDescription = detail.petName,
                        modifier = Modifier.size(130.dp),
                        contentScale = ContentScale.Fit,
                    )
                    Surface(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 8.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = Color.Black.copy(alpha = 0.58f),
                    ) {
                        // The trim removes the space left by a missing title: level 5 with a null
                        // levelTitle gives "Lv.5 ", shown as "Lv.5".
                        Text(
                            "Lv.${detail.petLevel} ${detail.levelTitle.orEmpty()}".trim(),
                            color = Color.White, fontSize = 11.sp,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(detail.petName.orEmpty(), color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // A badge appears only for ranks 1 to 10. A null rank, 0 or 11 shows the name
                    // alone.
                    if (rank != null && rank in 1..10) {
                        Spacer(Modifier.width(6.dp))
                        LevelBadge(rank)
                    }
                }
                // The care panel appears only when the detail says it carries server care values.
                if (detail.hasServerCareState) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFFFAF7FA))
                            .padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each row clamps its value to the 0–100 range for the bar, but prints the
                        // raw number.
                        CareStatRow("饱腹感 🐟", detail.fullness, Color(0xFFFFA726))
                        CareStatRow("干净度 🧼", detail.cleanliness, Color(0xFF42A5F7))
                        CareStatRow("健康度 💊", detail.healthValue, Color(0xFFEF5B7A))
                    }
                }
                // When the owner turned off stranger interaction, the note replaces the stock
                // chips, the care buttons and the visit button.
                if (!detail.allowStrangerInteract) {
                    Text("对方已关闭陌生人互动", color = TextSecondary, fontSize = 12.sp)
                } else {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The counts are read straight from the preferences during composition.
                        // They are not Compose state, so they change on screen only when this
                        // composable recomposes.
                        careActions.forEach { (_, stockKey, assetName) ->
                            DetailInfoChip(assetName, prefs.getInt(stockKey, 0), BrandPrimary, Modifier.weight(1f))
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The index picks the label and colour from actionLabels and actionColors.
                        // All three lists must keep the same length and order.
                        careActions.forEachIndexed { index, (action, stockKey, assetName) ->
                            Button(
                                // The user's own stock is used up: with none left, nothing is sent.
                                onClick = {
                                    if (prefs.getInt(stockKey, 0) <= 0) {
                                        Toast.makeText(context, "${assetName}不足，快去补充吧", Toast.LENGTH_SHORT).show()
                                    } else {
                                        // Passes the action name, for example "FEED". This dialog
                                        // does not lower the stored count itself.
                                        onInteract(action)
                                    }
                                },
                                modifier = Modifier.weight(1f).height(48.dp),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = actionColors[index]),
                                contentPadding = PaddingValues(2.dp),
                            ) {
                                Text(actionLabels[index], fontSize = 13.sp)
                            }
                        }
                    }
                    // The button is disabled once the pet has been visited today. The message
                    // dialog opens only when it has not.
                    Button(
                        onClick = {
                            if (detail.todayVisited) {
                                Toast.makeText(context, "今天已经串过门啦，明天再来吧！", Toast.LENGTH_SHORT).show()
                            } else {
                                showMessageDialog = true
                            }
                        },
                        enabled = !detail.todayVisited,
                        modifier = Modifier.fillMaxWidth().height(44.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary, disabledContentColor = Color(0xFFE0E0E0)),
                    ) {
                        Text(
                            if (detail.todayVisited) "今天已串门 ✨" else "去串门 (每日1次) ✨",
                            color = if (detail.todayVisited) TextSecondary else Color.White,
                            fontSize = 14.sp, fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
    // Sending closes the message dialog before onVisit runs. The message goes out exactly as typed
    // and may be empty.
    if (showMessageDialog) {
        VisitMessageDialog(onDismiss = { showMessageDialog = false }, onSend = { message ->
            showMessageDialog = false
            onVisit(message)
        })
    }
}

/**
 * The order must match careActions (feed, bath, heal), because both are read with the same index.
 * A fourth entry in careActions without a matching label and colour would throw here.
 */
private val actionLabels = listOf("投喂 🐟", "洗澡 🧼", "治疗 💊")
private val actionColors = listOf(Color(0xFFFF9800), Color(0xFF29B6F6), Color(0xFF66BB6A))

/** The visit's message: a text field, cancel and send. */
@Composable
private fun VisitMessageDialog(onDismiss: () -> Unit, onSend: (String) -> Unit) {
    // Starts empty each time the message dialog enters composition, so a cancelled draft is not
    // kept.
    var message by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("串门留言", color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                OutlinedTextField(
                    value = message,
                    onValueChange = { message = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("给Ta的主人留句话吧") },
                    maxLines = 3,
                    shape = RoundedCornerShape(12.dp),
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text("取消") }
                    Spacer(Modifier.width(8.dp))
                    Button(
                        onClick = { onSend(message) },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                    ) { Text("发送") }
                }
            }
        }
    }
}

/** The pet's place in the square's top ten. */
@Composable
fun LevelBadge(rank: Int) {
    // Ranks 3 and below get the gold background, higher ranks a lighter one: rank 2 is gold, rank
    // 7 is light. The badge itself accepts any number.
    Surface(shape = RoundedCornerShape(8.dp), color = if (rank <= 3) Color(0xFFFFD54F) else Color(0xFFFFE0B2)) {
        Text("TOP $rank", fontSize = 11.sp, fontWeight = FontWeight.Bold, color = Color(0xFF5C4A3D),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp))
    }
}

/** One care value (0 to 100) as a bar. */
@Composable
fun CareStatRow(label: String, value: Int, color: Color) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, fontSize = 12.sp, color = TextPrimary, modifier = Modifier.width(76.dp))
        LinearProgressIndicator(
            progress = { value.coerceIn(0, 100) / 100f },
            modifier = Modifier.weight(1f).height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = color,
            trackColor = color.copy(alpha = 0.15f),
        )
        Spacer(Modifier.width(8.dp))
        // The number printed is the unclamped value, so 150 shows as 150 next to a full bar.
        Text("$value", fontSize = 12.sp, color = TextSecondary, modifier = Modifier.width(28.dp))
    }
}

/** How many of an asset the user has. */
@Composable
fun DetailInfoChip(label: String, count: Int, color: Color, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = color.copy(alpha = 0.08f),
        border = BorderStroke(0.5.dp, color.copy(alpha = 0.3f)),
    ) {
        // Renders as the label, a multiplication sign and the count, for example "label ×3".
        Text("$label ×$count", fontSize = 11.sp, color = color, modifier = Modifier.padding(vertical = 4.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    }
}
