/*
 * Shows a scrollable pet detail page made of white rounded cards: companion level summary, level
 * progress, today's interaction counts and share actions. PetRelationshipScreen collects the view
 * model's pet and actions state, asks it to load the pet whenever petId changes, and draws the
 * cards only once a pet is present. Each card reads fields straight from PetEntity, and
 * CompanionLevelCard and TodayEventCard work out their progress and counts during composition.
 * Whether the level rules dialog or the full share list is open lives in remembered local state
 * inside the card that owns it.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.ui.theme.ColorBrownDark
import com.beldatra.petsjicwu.ui.theme.ColorPink
import com.beldatra.petsjicwu.ui.theme.ColorTextBody
import com.beldatra.petsjicwu.util.CompanionLevelRules

import org.json.JSONObject

// ── 卡片容器 ──────────────────────────────────────────────────────────────────

@Composable
fun RoundedCard(content: @Composable () -> Unit) {
    // Fills the parent's width and adds no padding, so each caller pads its own content.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
    ) { content() }
}

// ── 和宠物主人的关系 ──────────────────────────────────────────────────────────

@Composable
fun RelationshipSummary(pet: PetEntity) {
    RoundedCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both the level and the experience are read directly from the entity, so they are
            // shown here exactly as stored, with nothing recalculated.
            CompanionInfoRow("陪伴等级", "Lv.${pet.companionDaysLevel}", "陪伴经验 ${pet.effectiveCompanionExp}")
        }
    }
}

/**
 * Joins prefix and center with two spaces on one bold line and puts the suffix on the line below.
 */
@Composable
fun CompanionInfoRow(prefix: String, center: String, suffix: String) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The row is top-aligned and the icon is pushed down 3dp, so it sits beside the first text
        // line instead of centring against both lines.
        Icon(
            Icons.Filled.Favorite, null,
            modifier = Modifier.padding(top = 3.dp).size(12.dp),
            tint = ColorPink,
        )
        Spacer(Modifier.width(8.dp))
        Column {
            Text(
                "$prefix  $center",
                color = ColorBrownDark,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(suffix, color = ColorTextBody, fontSize = 13.sp)
        }
    }
}

// ── 陪伴等级 ──────────────────────────────────────────────────────────────────

@Composable
fun CompanionLevelCard(pet: PetEntity) {
    // Index i holds the experience needed for level i+1, the same mapping the rules dialog uses
    // when it labels entries Lv.index+1.
    val thresholds = CompanionLevelRules.levelThresholds
    // Indexing by the level itself gives the next level's threshold. At level 2 this reads index
    // 2, the Lv.3 entry. The result is null once the level reaches the end of the list.
    val nextThreshold = thresholds.getOrNull(pet.companionDaysLevel)
    // The coerced index keeps level 0, or a level past the list, inside a non-empty list. Level 0
    // reads index 0 and an oversized level reads the last entry.
    val currentThreshold = thresholds[(pet.companionDaysLevel - 1).coerceIn(0, thresholds.size - 1)]
    val exp = pet.effectiveCompanionExp
    // Remembered, so the dialog's open state survives recomposition but resets when the card
    // leaves composition.
    var showRules by remember { mutableStateOf(false) }
    // 没有下一级时进度视为已满
    val progress = if (nextThreshold != null && nextThreshold != currentThreshold) {
        ((exp - currentThreshold).toFloat() / (nextThreshold - currentThreshold)).coerceIn(0f, 1f)
    } else {
        // Example: with a current threshold of 100, a next threshold of 300 and 160 experience,
        // progress is 60/200 = 0.3. Experience below the current threshold clamps to 0. The
        // equality check stops equal thresholds from turning the float division into infinity or
        // NaN.
        1f
    }
    if (showRules) {
        // Dismissing sets showRules back to false, which removes the dialog from composition.
        CompanionLevelRulesDialog(onDismiss = { showRules = false })
    }
    RoundedCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "陪伴等级 Lv.${pet.companionDaysLevel}",
                    modifier = Modifier.weight(1f),
                    color = ColorBrownDark,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                TextButton(onClick = { showRules = true }) {
                    Text("等级规则", fontSize = 12.sp)
                }
            }
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = ColorPink,
            )
            // At the top level there is no next threshold, so only the raw experience is shown,
            // while the bar stays full.
            Text(
                if (nextThreshold != null) "$exp / $nextThreshold" else "$exp",
                color = ColorTextBody,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
fun CompanionLevelRulesDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("知道了") }
        },
        title = { Text("陪伴等级规则", fontWeight = FontWeight.Bold) },
        text = {
            Column {
                // Lists every threshold in list order. Because the label is index+1, the first
                // entry reads Lv.1.
                CompanionLevelRules.levelThresholds.forEachIndexed { index, threshold ->
                    LevelRuleRow("Lv.${index + 1}", "陪伴经验达到 $threshold")
                }
            }
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = Color.White,
    )
}

/**
 * Also used by the share dialog. The label has a fixed 80dp width so descriptions line up in one
 * column, and the description takes the remaining width.
 */
@Composable
fun LevelRuleRow(label: String, desc: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Favorite, null, modifier = Modifier.size(10.dp), tint = ColorPink)
        Spacer(Modifier.width(6.dp))
        Text(label, modifier = Modifier.width(80.dp), color = ColorTextBody, fontSize = 11.sp)
        Text(desc, modifier = Modifier.weight(1f), color = ColorTextBody, fontSize = 11.sp)
    }
}

// ── 今日互动 ──────────────────────────────────────────────────────────────────

@Composable
fun TodayEventCard(pet: PetEntity) {
    // todayEventCounts is read as a JSON object of event key to count. The LinkedHashMap keeps the
    // order in which keys() returns the keys, and optInt turns a value that is not a number into
    // 0.
    val counts: Map<String, Int> = try {
        val json = JSONObject(pet.todayEventCounts)
        val result = LinkedHashMap<String, Int>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            result[key] = json.optInt(key, 0)
        }
        result
    } catch (e: Exception) {
        // 记录无法解析时按没有记录处理
        emptyMap()
    }
    RoundedCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text("今日互动", color = ColorBrownDark, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // The title comes from PetRepository.EVENT_TITLES and falls back to the raw key when
            // there is no entry. An empty map shows only the heading.
            counts.forEach { (event, count) ->
                EventCountChip(Icons.Filled.Favorite, ColorPink, PetRepository.EVENT_TITLES[event] ?: event, count.toString(), Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun EventCountChip(icon: ImageVector, tint: Color, label: String, value: String, modifier: Modifier) {
    // The label takes the remaining width, which keeps the count pushed to the row's end.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        color = Color(0xFFFBFAF8),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, modifier = Modifier.size(14.dp), tint = tint)
            Spacer(Modifier.width(6.dp))
            Text(label, modifier = Modifier.weight(1f), color = ColorTextBody, fontSize = 12.sp)
            Text(value, color = ColorBrownDark, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}

// ── 分享养成 ──────────────────────────────────────────────────────────────────

@Composable
fun ShareActionsCard(list: ArrayList<PetShareAction>) {
    // Open state for the full share list, remembered the same way as the level rules dialog.
    var showAll by remember { mutableStateOf(false) }
    if (showAll) {
        ShareActionsDialog(list, onDismiss = { showAll = false })
    }
    RoundedCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "分享养成",
                    modifier = Modifier.weight(1f),
                    color = ColorBrownDark,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                TextButton(onClick = { showAll = true }) {
                    Text("全部", fontSize = 12.sp)
                }
            }
            // The IntrinsicSize.Min height, together with fillMaxHeight in ShareOptionCard, makes
            // every option card as tall as the tallest one.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each action gets weight 1f, so the row's width is split evenly. Name becomes the
                // title, type the subtitle and id the small bottom text.
                list.forEach { action ->
                    ShareOptionCard(
                        Icons.Filled.Share, ColorPink,
                        action.actionName, action.actionType, action.actionId,
                        Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
fun ShareActionsDialog(list: ArrayList<PetShareAction>, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("关闭") }
        },
        title = { Text("分享养成", fontWeight = FontWeight.Bold) },
        text = {
            Column {
                // Reuses the level rule row, with the action name in the 80dp label column and the
                // action type as the description.
                list.forEach { action ->
                    LevelRuleRow(action.actionName, action.actionType)
                }
            }
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = Color.White,
    )
}

@Composable
fun ShareOptionCard(
    icon: ImageVector,
    tint: Color,
    title: String,
    subtitle: String,
    desc: String,
    modifier: Modifier,
) {
    // fillMaxHeight only has a bounded height to fill because the parent row measures at
    // IntrinsicSize.Min.
    Surface(
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        border = BorderStroke(1.dp, Color(0xFFF0F0F0)),
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, null, tint = tint, modifier = Modifier.size(22.dp))
            Spacer(Modifier.height(5.dp))
            Text(title, fontSize = 12.sp, fontWeight = FontWeight.Medium, color = ColorBrownDark)
            Text(subtitle, fontSize = 10.sp, color = ColorTextBody)
            // The bottom text is centred and capped at two lines.
            Text(desc, fontSize = 10.sp, color = Color.Gray, textAlign = TextAlign.Center, maxLines = 2)
        }
    }
}

// ── 页面主体 ──────────────────────────────────────────────────────────────────

@Composable
fun PetRelationshipScreen(
    petId: String,
    viewModel: PetDetailViewModel,
    onBack: () -> Unit,
) {
    // Both values recompose the screen each time the view model emits.
    val pet by viewModel.pet.collectAsState()
    val actions by viewModel.actions.collectAsState()

    // Keyed on petId, so loadPet runs when the screen enters composition and again only when petId
    // changes, not on every recomposition.
    LaunchedEffect(petId) { viewModel.loadPet(petId) }

    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                Text("和宠物主人的关系", color = ColorBrownDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            }
        },
        containerColor = Color(0xFFFAF9F6),
    ) { p ->
        val current = pet
        // Copying pet into a local value allows the null check to smart-cast. While it is null,
        // the scaffold shows only the top bar.
        if (current != null) {
            // padding(p) comes before the scroll to keep content clear of the top bar. The 16dp
            // padding comes after the scroll, so it pads inside the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(p)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                RelationshipSummary(current)
                CompanionLevelCard(current)
                TodayEventCard(current)
                // The actions are copied into a new ArrayList because the share card and dialog
                // take that type.
                ShareActionsCard(ArrayList(actions))
            }
        }
    }
}
