/*
 * Renders a daily check-in feature in Compose: a modal dialog that shows the week's sign-in days
 * with a sign button, and a draggable floating entry button. CheckInDialog takes its state from
 * the caller (check-in info, loading and signing flags, an optional reward) and reports actions
 * only through callbacks. The dialog itself keeps just a scroll position and an auto-close effect.
 * The week is laid out by CheckInDayGrid, which splits days into a four-day row and a row ending
 * in a wide Sunday cell, each drawn by DayCell. When a reward arrives, RewardSuccessCard covers
 * the dialog with RewardBadge chips and the dialog closes itself after a short delay, while
 * FloatingCheckInEntry holds its own position in Animatables, clamps drags to its parent and snaps
 * to the nearer side on release.
 */
package com.beldatra.petsjicwu.ui.checkin

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.PaletteColor7
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Index 0 is empty so that dayOfWeek values 1 to 7 index the table directly, 1 being Monday and 7
 * Sunday.
 */
private val weekdayLabels = arrayOf("", "周一", "周二", "周三", "周四", "周五", "周六", "周日")
private val primaryTextColor = Color(0xFF3D2924)
private val accentColor = Color(0xFFA27261)
private val highlightColor = Color(0xFFE8A11F)
private val backgroundColor = Color(0xFFFFF4D7)
private val panelColor = Color(0xFFFFF9F0)

/**
 * Shows the check-in dialog for whatever state the caller passes in. Heights come from the screen
 * height: for a 700dp screen with data present the dialog is 602dp, the top bar value 72dp and the
 * footer 118dp, leaving 602 − 72 − 62 − 118 = 350dp as the calendar's maximum height. A null data
 * selects the spinner or the retry text depending on loading, and a non-null reward adds the
 * overlay card and starts the auto-close timer.
 */
@Composable
fun CheckInDialog(
    data: ApiService.CheckInInfoData?,
    loading: Boolean,
    signing: Boolean,
    reward: ApiService.CheckInReward?,
    onSignIn: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val dialogHeightFraction = 0.86f
    // 0.86 of the screen height, in dp; an 800dp screen gives 688dp.
    val dialogHeightDp = (screenHeightDp * dialogHeightFraction).dp
    // Three fixed tiers by screen height: below 640dp gives 56dp, 640 to 719 gives 72dp, 720 and
    // above gives 88dp. The value only feeds the calendar height below.
    val topBarHeightDp = when {
        screenHeightDp < 640 -> 56
        screenHeightDp < 720 -> 72
        else -> 88
    }.dp
    // The footer is taller when data is present, because only then are the sign button and its
    // spacer shown.
    val footerHeightDp = if (data != null) 118.dp else 52.dp
    // The 96dp floor keeps the week visible on short screens: a 360dp screen gives 309.6 − 56 − 62
    // − 118 = 73.6dp, which is raised to 96dp.
    val calendarHeightDp = (dialogHeightDp - topBarHeightDp - 62.dp - footerHeightDp)
        .coerceAtLeast(96.dp)

    // Close the dialog automatically once a received reward has been shown for a moment
    LaunchedEffect(reward) {
        // The effect is keyed on reward, so a new reward restarts the 1600ms countdown. A reward
        // set back to null cancels a pending countdown before onDismiss runs.
        if (reward != null) {
            delay(1600)
            onDismiss()
        }
    }

    // usePlatformDefaultWidth = false lets the Surface below take the full window width instead of
    // the platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(dialogHeightDp),
            shape = RoundedCornerShape(28.dp),
            color = backgroundColor
        ) {
            // The Box stacks the reward overlay over the content Column, so the overlay can cover
            // it exactly with matchParentSize.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "每日签到",
                            color = primaryTextColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f)
                        )
                        // The close text calls the same onDismiss that the Dialog uses for a back
                        // press or an outside tap.
                        Text(
                            text = "关闭",
                            color = accentColor,
                            fontSize = 13.sp,
                            modifier = Modifier.clickable(onClick = onDismiss).padding(6.dp)
                        )
                    }
                    // A non-blank weekHint from data wins. Null data, a null hint or a blank hint
                    // all fall back to the fixed text.
                    Text(
                        text = data?.weekHint?.takeIf { it.isNotBlank() } ?: "连续签到 7 天，周日送更丰富奖励",
                        color = accentColor,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The week scrolls inside the calendar's share of the dialog; without data it
                    // shows the spinner while loading, else the retry text.
                    Column(
                        modifier = Modifier
                            .heightIn(max = calendarHeightDp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        if (data != null) {
                            // Null days or a null bonus type become an empty list or an empty
                            // string, so the grid then renders rows made only of spacers.
                            CheckInDayGrid(days = data.days.orEmpty(), kind = data.sundayBonusType.orEmpty())
                        } else if (loading) {
                            // The spinner appears only while loading and without data. Once data
                            // arrives it replaces the spinner even if loading stays true.
                            CircularProgressIndicator(color = highlightColor, modifier = Modifier.size(28.dp))
                        } else {
                            // This text is reached when data is null and loading is false, and a
                            // tap calls onRetry.
                            Text(
                                text = "签到信息加载失败，点击重试",
                                color = accentColor,
                                fontSize = 13.sp,
                                modifier = Modifier.clickable(onClick = onRetry).padding(vertical = 16.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // The button exists only with data, which matches the larger footer height
                    // chosen above.
                    if (data != null) {
                        // signing is passed as checkedIn, so while a sign request runs the button
                        // shows its progress text and ignores taps.
                        CheckInButton(
                            enabled = data.canSignToday,
                            claimed = data.isTodaySigned,
                            checkedIn = signing,
                            onClick = onSignIn
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    Text(
                        text = "连续签满 7 天，周日送口粮、洗澡券和治疗卡",
                        color = accentColor,
                        fontSize = 11.sp
                    )
                }
                // Because it is emitted after the Column inside the same Box, the card is drawn
                // above the dialog content.
                if (reward != null) {
                    RewardSuccessCard(
                        reward = reward,
                        onClick = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Only enabled && !checkedIn makes the button clickable and gives it highlightColor. Every other
 * combination gets the same grey. enabled: today can be signed; claimed: today is signed;
 * checkedIn: the signing is under way.
 */
@Composable
private fun CheckInButton(enabled: Boolean, claimed: Boolean, checkedIn: Boolean, onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = enabled && !checkedIn, onClick = onClick),
        shape = RoundedCornerShape(24.dp),
        color = when {
            claimed && !enabled -> Color(0xFFE0D5C8)
            enabled && !checkedIn -> highlightColor
            else -> Color(0xFFE0D5C8)
        }
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Text priority differs from colour priority: checkedIn wins over everything, then
            // claimed, then enabled. With enabled and claimed both true and no signing under way,
            // the button shows the signed text while keeping highlightColor and accepting taps.
            Text(
                text = when {
                    checkedIn -> "签到中…"
                    claimed -> "今日已签到"
                    enabled -> "立即签到"
                    else -> "暂不可签到"
                },
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Overlay shown after a successful sign-in. As a BoxScope extension it can use matchParentSize to
 * cover exactly the dialog's content Box, with a translucent dark scrim clipped to the dialog's
 * 28dp corners. The centred panel shows the chest image, a reward text, one badge per positive
 * reward count, and a button that calls onClick.
 */
@Composable
private fun BoxScope.RewardSuccessCard(reward: ApiService.CheckInReward, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .clip(RoundedCornerShape(28.dp))
            .background(Color(0xCC3D2924)),
        contentAlignment = Alignment.Center
    ) {
        // Padding is applied on both sides of the clip and background: the outer 24dp keeps the
        // panel off the scrim edges, and the inner padding sits inside the gradient.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(panelColor, Color(0xFFFFF2DC))
                    )
                )
                .padding(horizontal = 20.dp, vertical = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.checked_chest),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "签到成功",
                color = primaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // A non-blank rewardLabel from the server is used as is. Otherwise the label is built
            // from the positive counts, each followed by a space: food 2, bathTicket 0 and
            // treatmentCard 1 give "口粮×2 治疗卡×1". trim drops the trailing space, and all-zero
            // counts give the fallback text.
            val rewardLabel = reward.rewardLabel?.takeIf { it.isNotBlank() } ?: buildString {
                if (reward.food > 0) append("口粮×${reward.food} ")
                if (reward.bathTicket > 0) append("洗澡券×${reward.bathTicket} ")
                if (reward.treatmentCard > 0) append("治疗卡×${reward.treatmentCard}")
            }.trim().ifBlank { "奖励已发放" }
            Text(
                text = rewardLabel,
                color = accentColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Badges follow the same positive-count rule as the label, so an all-zero reward
            // leaves this Row empty.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (reward.food > 0) RewardBadge(R.drawable.checked_box, "口粮", reward.food)
                if (reward.bathTicket > 0) RewardBadge(R.drawable.checked_ticket, "洗澡券", reward.bathTicket)
                if (reward.treatmentCard > 0) RewardBadge(R.drawable.checked_treatment_card, "治疗卡", reward.treatmentCard)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // This button calls onClick directly. Without a tap, the LaunchedEffect in
            // CheckInDialog closes the dialog after 1600ms.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clickable(onClick = onClick),
                shape = RoundedCornerShape(21.dp),
                color = highlightColor
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = "开心收下", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/**
 * Draws one day either as a compact vertical cell or, when highlighted, as a wide horizontal cell
 * used for the Sunday slot. State comes from both the boolean flags and the status string, so
 * either source can mark a day as today or signed. kind matters only for the value CONSOLATION,
 * which changes the icon choice and the featured status text.
 */
@Composable
private fun DayCell(
    day: ApiService.CheckInDay,
    kind: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false
) {
    // A day is featured when it is flagged as the Sunday bonus, or when it is dayOfWeek 7 even
    // without the flag.
    val featured = day.isSundayBonus || day.dayOfWeek == 7
    // A null status becomes an empty string, which matches none of the keys below and leaves only
    // the boolean flags.
    val statusKey = day.status.orEmpty()
    val isToday = day.isToday || statusKey == "TODAY_UNSIGNED"
    val isSigned = day.isSigned || statusKey == "SIGNED"
    val missed = statusKey == "MISSED"
    val future = statusKey == "FUTURE"
    // Signed wins over today, and today wins over featured: a signed Sunday gets the green border,
    // not the highlight one. The background colour below follows the same order.
    val borderColor = when {
        isSigned -> Color(0xFF81C784)
        isToday -> PaletteColor7
        featured -> highlightColor
        else -> Color(0xFFE8DFD5)
    }
    val cellBackgroundColor = when {
        isSigned -> Color(0xFFE8F5E9)
        isToday -> Color(0xFFFFF1E4)
        featured -> backgroundColor
        else -> Color.White.copy(alpha = 0.92f)
    }
    // Indices 1 to 7 map to the label table and 0 gives its empty entry. Any other value, such as
    // 8 or -1, is shown as the raw number.
    val dayOfWeekLabel = day.dayOfWeek.let { idx ->
        if (idx in weekdayLabels.indices) weekdayLabels[idx] else idx.toString()
    }
    // Only positive counts produce lines, so a null reward or all-zero counts give an empty list.
    val rewardLines = day.reward?.let { reward ->
        buildList {
            if (reward.food > 0) add("口粮×${reward.food}")
            if (reward.bathTicket > 0) add("洗澡×${reward.bathTicket}")
            if (reward.treatmentCard > 0) add("治疗×${reward.treatmentCard}")
        }
    }.orEmpty()

    // The first match wins. A Sunday bonus day gets the chest unless kind is CONSOLATION, in which
    // case it falls through to the reward-based icons: treatment card before bath ticket, with the
    // box as the default. A null reward counts as zero in both checks.
    val iconRes = when {
        day.isSundayBonus && kind != "CONSOLATION" -> R.drawable.checked_chest
        (day.reward?.treatmentCard ?: 0) > 0 -> R.drawable.checked_treatment_card
        (day.reward?.bathTicket ?: 0) > 0 -> R.drawable.checked_ticket
        else -> R.drawable.checked_box
    }

    // Missed wins over signed, and both win over the featured labels. A featured day shows the
    // CONSOLATION text only when kind says so, and ordinary days that are neither missed nor
    // signed get no status line.
    val statusText = when {
        missed -> "未签"
        isSigned -> "已领"
        featured && kind == "CONSOLATION" -> "保底"
        featured -> "连签大奖"
        else -> null
    }
    
    val shape = RoundedCornerShape(14.dp)
    // Wide layout: the icon on the left, then a weight(1f) column with the weekday label, the
    // optional status and the reward text.
    if (highlighted) {
        Row(
            modifier = modifier
                .clip(shape)
                .background(cellBackgroundColor)
                .border(1.dp, borderColor, shape)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
                // The signed check is tested before the future lock, so a day marked both shows
                // only the check badge. The compact layout below uses the same order.
                if (isSigned) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = "已签",
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.BottomEnd),
                        tint = Color(0xFF43A047)
                    )
                } else if (future) {
                    Icon(
                        imageVector = Icons.Filled.Lock,
                        contentDescription = "未开始",
                        modifier = Modifier
                            .size(11.dp)
                            .align(Alignment.BottomEnd),
                        tint = Color(0xFFD7CCC8)
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dayOfWeekLabel,
                    color = highlightColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                statusText?.let {
                    Text(
                        text = it,
                        color = when {
                            missed -> Color(0xFFBCAAA4)
                            isSigned -> Color(0xFF43A047)
                            else -> highlightColor
                        },
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Reward lines are joined on a single line. With no positive counts the fixed gift
                // text is shown, whereas the compact cell shows no reward text at all.
                Text(
                    text = rewardLines.joinToString(separator = "  ").ifBlank { "连签礼包" },
                    color = primaryTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            }
        }
        // The early return keeps the compact layout below from also being emitted for a
        // highlighted cell.
        return
    }

    // Compact layout: weekday, icon with its badge, one text per reward line, then the status text
    // when there is one.
    Column(
        modifier = modifier
            .clip(shape)
            .background(cellBackgroundColor)
            .border(1.dp, borderColor, shape)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = dayOfWeekLabel,
            color = primaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
            if (isSigned) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = "已签",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.BottomEnd),
                    tint = Color(0xFF43A047)
                )
            } else if (future) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = "未开始",
                    modifier = Modifier
                        .size(11.dp)
                        .align(Alignment.BottomEnd),
                    tint = Color(0xFFD7CCC8)
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        rewardLines.forEach { line ->
            Text(
                text = line,
                color = primaryTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }
        // The status colour falls back to accentColor here, where the wide cell uses
        // highlightColor for the same featured states.
        statusText?.let {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = it,
                color = when {
                    missed -> Color(0xFFBCAAA4)
                    isSigned -> Color(0xFF43A047)
                    else -> accentColor
                },
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}


/**
 * Lays the week out in two rows meant to total weight 4. Days are sorted by dayOfWeek and then
 * split: 1 to 4 go to the first row and 5 to 6 to the second. The Sunday slot takes the first
 * sorted day that is either dayOfWeek 7 or flagged as the bonus. A day outside 1 to 6 is shown
 * only if it is the one chosen for that slot.
 */
@Composable
private fun CheckInDayGrid(days: List<ApiService.CheckInDay>, kind: String) {
    val orderedDays = days.sortedBy { it.dayOfWeek }

    val mondayToThursday = orderedDays.filter { it.dayOfWeek in 1..4 }
    val fridayToSundayBonus = orderedDays.filter { it.dayOfWeek in 5..6 }
    val sundayDay = orderedDays.firstOrNull { it.dayOfWeek == 7 || it.isSundayBonus }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // ================= 周一 ~ 周四 =================
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each cell gets weight 1 and fillMaxHeight. With height(IntrinsicSize.Max) on the
            // Row, every cell takes the height of the tallest one.
            for (day in mondayToThursday) {
                DayCell(
                    day = day,
                    kind = kind,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
            // Pads a short row with equal-weight spacers so each cell keeps a quarter of the
            // width: three days give one spacer. A count above four makes repeat run zero times.
            repeat(4 - mondayToThursday.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // ================= 周五 ~ 周日 =================
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (day in fridayToSundayBonus) {
                DayCell(
                    day = day,
                    kind = kind,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
            
            // The Sunday cell takes weight 2, so Friday, Saturday and Sunday together span the
            // same width as four cells above. Without a Sunday day, spacers pad the row to weight
            // 4 instead; only Friday present gives three spacers. When Sunday is present but
            // Friday or Saturday is missing, no spacer is added and the remaining cells widen.
            if(sundayDay != null) {
                DayCell(
                    day = sundayDay,
                    kind = kind,
                    modifier = Modifier
                        .weight(2f)
                        .fillMaxHeight(),
                    highlighted = true
                )
            } else 
                repeat(4 - fridayToSundayBonus.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draggable floating check-in button. It fills its parent to learn the available size, and the
 * caller's modifier goes on the moving box, not the full-size container. Drags move the box within
 * clamped bounds, and a release snaps it to the nearer side with a spring. A tap calls onClick, a
 * long press calls onHoldStart, and an endless ripple circle pulses behind the button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FloatingCheckInEntry(
    data: ApiService.CheckInInfoData?,
    onClick: () -> Unit,
    onHoldStart: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Null data counts as not signable.
    val canSignToday = data?.canSignToday == true

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val buttonSize = 72.dp
        val sizePx = with(density) { buttonSize.toPx() }
        val paddingPx = with(density) { 12.dp.toPx() }
        val verticalInsetPx = with(density) { 12.dp.toPx() }
        val entryOverlapPx = with(density) { 2.dp.toPx() }
        val maxWidthPx = constraints.maxWidth.toFloat()
        val maxHeightPx = constraints.maxHeight.toFloat()
        // The default position is near the bottom right. For a 1080px-wide area at density 3 (size
        // 216px, padding 36px, overlap 6px), x = 1080 − 216 − 36 + 6 = 834. The floor keeps it at
        // least paddingPx from the left on very narrow areas.
        val defaultX = (maxWidthPx - sizePx - paddingPx + entryOverlapPx).coerceAtLeast(paddingPx)
        // The button's top starts 1.4 button sizes above the bottom edge: for a 2000px-tall area
        // and a 216px button, y = 2000 − 302.4 = 1697.6.
        val defaultY = (maxHeightPx - sizePx * 1.4f).coerceAtLeast(verticalInsetPx)
        // The horizontal range is 0 to maxX, so the button can touch either side; that is 864px in
        // the example above. The vertical range keeps verticalInsetPx clear at the top and bottom,
        // and maxY is floored at minY so coerceIn never receives an inverted range.
        val maxX = (maxWidthPx - sizePx).coerceAtLeast(0f)
        val minY = verticalInsetPx
        val maxY = (maxHeightPx - sizePx - verticalInsetPx).coerceAtLeast(minY)
        // remember has no key, so the start position is computed only once. Later changes in
        // constraints do not move the button; only the drag bounds follow them.
        val offsetX = remember { Animatable(defaultX) }
        val offsetY = remember { Animatable(defaultY) }
        // Scale and alpha share a 1300ms spec with Restart. Each cycle grows the circle from 1 to
        // 1.55 times its size while fading it from 0.42 to 0, then jumps back.
        val ripple = rememberInfiniteTransition(label = "entryRipple")
        val rippleScale by ripple.animateFloat(
            initialValue = 1f,
            targetValue = 1.55f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1300, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "rippleScale"
        )
        val rippleAlpha by ripple.animateFloat(
            initialValue = 0.42f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1300, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "rippleAlpha"
        )

        Box(
            modifier = modifier
                .offset {
                    // The offset is applied in the placement lambda, so reading the Animatables
                    // here moves the button each frame without recomposing.
                    IntOffset(
                        x = offsetX.value.roundToInt(),
                        y = offsetY.value.roundToInt()
                    )
                }
                .size(buttonSize + 18.dp)
                .semantics { contentDescription = "固定签到入口" }
                .pointerInput(maxX, minY, maxY) {
                    // pointerInput is keyed on the bounds, so the gesture detector restarts with
                    // fresh clamp values when the container size changes.
                    detectDragGestures(
                        onDragEnd = {
                            // Snap to the nearer horizontal edge
                            val targetX = if (offsetX.value + sizePx / 2f < maxWidthPx / 2f) 0f else maxX
                            scope.launch {
                                // The button's centre (offsetX + sizePx / 2) is compared with the
                                // container's middle. With width 1080 and size 216, offsetX 300
                                // gives 408 < 540 and snaps to 0, while offsetX 500 gives 608 and
                                // snaps to maxX 864. offsetY stays where the drag ended.
                                offsetX.animateTo(targetX, spring(stiffness = 400f))
                            }
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            scope.launch {
                                // Each drag event launches a snapTo that adds the delta to the
                                // current value and clamps it, so the button stays inside the
                                // range even on fast drags. Consuming the change above keeps other
                                // handlers from acting on the same event.
                                offsetX.snapTo((offsetX.value + dragAmount.x).coerceIn(0f, maxX))
                                offsetY.snapTo((offsetY.value + dragAmount.y).coerceIn(minY, maxY))
                            }
                        }
                    )
                }
        ) {
            // The ripple circle is declared first, so it draws behind the button. Both circles
            // align TopEnd inside the outer box, which is 18dp larger than the button.
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .align(Alignment.TopEnd)
                    .graphicsLayer {
                        scaleX = rippleScale
                        scaleY = rippleScale
                        alpha = rippleAlpha
                    }
                    .clip(CircleShape)
                    .background(Color(0x99FFE7A6))
            )
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .graphicsLayer {
                        // Shifts what is drawn after this layer to the right by entryOverlapPx
                        // without changing layout. The same amount is added to defaultX.
                        translationX += entryOverlapPx
                    }
                    .border(1.dp, Color(0xFFE5B849), CircleShape)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(Color(0xFFFFF5C8), Color(0xFFFFE49B))
                        )
                    )
                    .combinedClickable(
                        onClick = onClick,
                        onLongClick = onHoldStart
                    )
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The content description depends on canSignToday, so accessibility services
                    // read a different label when signing is available.
                    Image(
                        painter = painterResource(R.drawable.checked_chest),
                        contentDescription = if (canSignToday) "签到" else "签到入口",
                        modifier = Modifier.size(36.dp)
                    )
                    // When today is already signed, the text label replaces the icon.
                    if (canSignToday) {
                        // This icon shows only while signing is possible. When data is null or
                        // neither flag holds, the column shows the chest alone.
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = Color(0xFFF37C22),
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.End)
                        )
                    } else if (data?.isTodaySigned == true) {
                        Text(
                            text = "已签",
                            color = Color(0xFF6F5D52),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * A small pill with an icon and "label×count" text, where the label also serves as the icon's
 * content description. A count of zero or less greys the text.
 */
@Composable
private fun RewardBadge(iconRes: Int, label: String, count: Int) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(panelColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "${label}×$count",
            color = if (count > 0) primaryTextColor else Color(0xFFD7CCC8),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
