/*
 * Renders one history entry as a full-width row: a round tinted icon badge on the left, and a
 * weighted text column that takes the rest of the width. The column always shows a headline and a
 * chip built from imageUrl. A detail card is added only when the item has non-blank detail text. A
 * clickable chip is added only when the item has a non-blank actor pet id. The class holds only
 * the values it is built with, and clicks are handed back to the caller through onItemClick with
 * the same item.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beldatra.petsjicwu.data.model.SquareHistoryItem
import com.beldatra.petsjicwu.ui.square.`ComposableSingletons$PetSquareHistoryScreenKt`
import com.beldatra.petsjicwu.ui.theme.PrimaryTextColor

class SquareHistoryItemRow(
    val backgroundColor: Color,
    val icon: ImageVector,
    val iconTint: Color,
    val isSelf: Boolean,
    val item: SquareHistoryItem,
    val actionText: String,
    val onItemClick: (SquareHistoryItem) -> Unit,
    val imageUrl: String
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be called from inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background, so the fill is painted in the circle; swapping them
            // would paint a square behind a circular clip.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = iconTint,
                    modifier = Modifier.size(22.dp)
                )
            }

            Spacer(Modifier.width(12.dp))

            Column(modifier = Modifier.weight(1f)) {
                // Both parts fall back to fixed text when null. With isSelf true, no nickname,
                // actionText "liked" and pet "Mimi", the result is "同好好友 liked【Mimi】". With isSelf
                // false, the nickname part is left out.
                val displayText = if (isSelf) {
                    "${item.actorNickname ?: "同好好友"} $actionText【${item.targetPetName ?: "爱宠"}】"
                } else {
                    "$actionText【${item.targetPetName ?: "爱宠"}】"
                }
                Text(
                    displayText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.h,
                    color = PrimaryTextColor
                )
                Spacer(Modifier.height(3.dp))
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = Color(0xFFFFF3E0)
                ) {
                    // Shown on every row, whatever imageUrl holds.
                    TextContentLambda(imageUrl, 20).invoke(currentComposer, 0)
                }

                val detailText = item.displayDetailText
                // Null, empty and whitespace-only details all skip the card and its spacer.
                if (!detailText.isNullOrBlank()) {
                    // Visit entries carrying a message get a highlighted, bordered card
                    val isMessage = item.eventType == "VISIT" &&
                        (detailText.contains("留言") || detailText.contains("“"))
                    Spacer(Modifier.height(4.dp))
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = if (isMessage) Color(0xFFFFF8E1) else Color(0xFFFAFAFA),
                        border = if (isMessage) BorderStroke(0.5.dp, Color(0xFFFFD54F)) else null
                    ) {
                        // The text, 3 and the message flag are handed to DetailContentLambda,
                        // which draws the card's content.
                        DetailContentLambda(detailText, 3, isMessage).invoke(currentComposer, 0)
                    }
                }

                val actorPetId = item.actorSquarePetId
                // The chip appears only for a non-blank actor pet id. The click passes the whole
                // item, not the id.
                if (!actorPetId.isNullOrBlank()) {
                    Spacer(Modifier.height(6.dp))
                    Surface(
                        modifier = Modifier.clickable { onItemClick(item) },
                        shape = RoundedCornerShape(8.dp),
                        color = Color(0xFFFFF3E0)
                    ) {
                        `ComposableSingletons$PetSquareHistoryScreenKt`.c.invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
