/*
 * Shows the user's square history, split into interactions their pets received and visits they
 * made, with paging. The tab index picks the server type string from historyTabs. A LaunchedEffect
 * keyed on the selected tab reloads page 1 whenever the tab changes, and the "load more" button
 * appends the next page in a coroutine. Both paths go through the local load function, which drops
 * answers for a tab that is no longer selected. Entries are drawn by HistoryItemCard, and tapping
 * one hands the other user's square pet id to onSelect.
 */
package com.beldatra.petsjicwu.ui.square

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.data.model.SquareHistoryItem
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PrimaryTextColor
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlinx.coroutines.launch

/**
 * Every request, the first page and each further page alike, asks for this many entries.
 */
private const val HISTORY_PAGE_SIZE = 20
/**
 * The index is the tab number: 0 is the received tab and 1 the visits tab, in the same order as
 * the HistoryTab row.
 */
private val historyTabs = listOf("RECEIVED", "VISITS")

/**
 * The square's history in two tabs: the interactions and visits my pets received, and mine with
 * others' pets. onSelect opens a square pet (the one of whoever interacted with mine).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PetSquareHistoryScreen(onBack: () -> Unit, onSelect: (String) -> Unit) {
    // Used for reading the token and for error toasts.
    val context = LocalContext.current
    // Runs the "load more" requests. They are not cancelled when the tab changes, which is why
    // load checks the tab.
    val scope = rememberCoroutineScope()
    var selectedTab by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(true) }
    var records by remember { mutableStateOf(emptyList<SquareHistoryItem>()) }
    // The last page loaded successfully. Only load advances it.
    var page by remember { mutableIntStateOf(1) }
    var hasMore by remember { mutableStateOf(false) }
    // Blocks a second "load more" while one is still running.
    var loadingMore by remember { mutableStateOf(false) }

    // Reads the token again on every call. A missing token is sent as an empty string.
    suspend fun load(tab: Int, nextPage: Int) {
        val token = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("kky_token", "").orEmpty()
        val response = ApiService.getSquareHistory(token, historyTabs[tab], nextPage, HISTORY_PAGE_SIZE)
        // Drops the answer when the user switched tabs during the request, so a late page from one
        // tab is never shown in the other.
        if (tab != selectedTab) return
        val data = response.data
        if (response.code == 0 && data != null) {
            // Page 1 replaces the list and later pages append to it: after page 2 of 20 entries
            // the list holds 40.
            records = if (nextPage == 1) data.list else records + data.list
            // page moves forward only on success, so a failed "load more" asks for the same page
            // again next time.
            page = nextPage
            hasMore = data.hasMore
        } else {
            // On failure the list, page and hasMore stay as they were and only the server's
            // message is shown.
            Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
        }
    }

    // Switching tabs cancels the running effect and starts this one, which clears the list and
    // loads page 1 of the new tab.
    LaunchedEffect(selectedTab) {
        loading = true
        records = emptyList()
        load(selectedTab, 1)
        loading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("互动记录", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The pill-shaped track behind the two tabs. The selected tab draws a white pill
            // inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(Color(0xFFFFF0E0))
                    .padding(4.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Only selectedTab changes here. The LaunchedEffect reacts to the change and
                    // does the loading.
                    HistoryTab("✨ 收到的互动", selectedTab == 0, { selectedTab = 0 }, Modifier.weight(1f))
                    HistoryTab("🤍 我的拜访记录", selectedTab == 1, { selectedTab = 1 }, Modifier.weight(1f))
                }
            }
            when {
                // The spinner wins over everything else, so an empty list counts as empty only
                // after a load has finished.
                loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = BrandPrimary, strokeWidth = 3.dp)
                }
                records.isEmpty() -> Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.Pets, contentDescription = null, modifier = Modifier.size(56.dp), tint = Color(0xFFFFCC80))
                        Spacer(Modifier.height(12.dp))
                        Text(
                            if (selectedTab == 0) "还没有收到过同好的互动哦 🐾" else "还没有去拜访过其他爱宠哦 🐾",
                            color = TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium,
                        )
                    }
                }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(top = 6.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Event ids are the list keys. LazyColumn rejects duplicate keys, so an id
                    // that came back on two pages would break the list.
                    items(records, key = { it.eventId }) { item ->
                        HistoryItemCard(item, showActor = selectedTab == 0) { clicked ->
                            clicked.actorSquarePetId?.takeIf { it.isNotBlank() }?.let(onSelect)
                        }
                    }
                    // The button appears only when the last successful page said more entries
                    // exist.
                    if (hasMore) {
                        item {
                            TextButton(onClick = {
                                if (!loadingMore) {
                                    loadingMore = true
                                    scope.launch {
                                        try {
                                            load(selectedTab, page + 1)
                                        } finally {
                                            loadingMore = false
                                        }
                                    }
                                }
                            }, modifier = Modifier.fillMaxWidth()) {
                                Text("加载更多", color = BrandPrimary)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One half of the tab switcher: the selected tab gets a white pill and bold brand-coloured text,
 * the other stays transparent with grey text.
 */
@Composable
fun HistoryTab(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(999.dp),
        color = if (selected) Color.White else Color.Transparent,
    ) {
        Text(
            label,
            color = if (selected) BrandPrimary else TextSecondary,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.padding(vertical = 8.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/**
 * One history entry: an icon of its kind, what was done to which pet (received entries name who
 * did it), when, its detail (a visit's message highlighted) and, when the other user shows a pet,
 * a way to it.
 */
@Composable
fun HistoryItemCard(item: SquareHistoryItem, showActor: Boolean, onItemClick: (SquareHistoryItem) -> Unit) {
    // Only FEED, BATH and HEAL get their own colour and wording. Every other event type, VISIT
    // included, gets the home icon and the visit wording.
    val (icon, tint, actionText) = when (item.eventType) {
        "FEED" -> Triple(Icons.Filled.Favorite, Color(0xFFFF9800), "投喂了")
        "BATH" -> Triple(Icons.Filled.Favorite, Color(0xFF29B6F6), "给洗了澡")
        "HEAL" -> Triple(Icons.Filled.Favorite, Color(0xFF66BB6A), "治疗了")
        else -> Triple(Icons.Filled.Home, Color(0xFFAB47BC), "拜访了")
    }
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(42.dp).clip(CircleShape).background(tint.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
            }
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // A missing pet name falls back to a generic pet label.
                val petName = item.targetPetName ?: "爱宠"
                // The received tab names who acted, with a fallback when the nickname is null. The
                // visits tab leaves the actor out, since it is the user.
                Text(
                    if (showActor) "${item.actorNickname ?: "同好好友"} $actionText【$petName】" else "$actionText【$petName】",
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, color = PrimaryTextColor,
                )
                Spacer(Modifier.height(3.dp))
                Surface(shape = RoundedCornerShape(6.dp), color = Color(0xFFFFF3E0)) {
                    // The time is shown exactly as the server sent it, without formatting.
                    Text(item.createTime, fontSize = 10.sp, color = TextSecondary, modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp))
                }
                val detailText = item.displayDetailText
                if (!detailText.isNullOrBlank()) {
                    // A detail counts as a message only on VISIT events that contain the word for
                    // a message or an opening curly quote. Such details get the yellow background
                    // and border.
                    val isMessage = item.eventType == "VISIT" && (detailText.contains("留言") || detailText.contains("“"))
                    Spacer(Modifier.height(4.dp))
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = if (isMessage) Color(0xFFFFF8E1) else Color(0xFFFAFAFA),
                        border = if (isMessage) BorderStroke(0.5.dp, Color(0xFFFFD54F)) else null,
                    ) {
                        Text(detailText, fontSize = 12.sp, color = PrimaryTextColor, maxLines = 3,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
                    }
                }
                // The link appears under the same non-blank test that the screen applies before
                // calling onSelect.
                if (!item.actorSquarePetId.isNullOrBlank()) {
                    Spacer(Modifier.height(6.dp))
                    Surface(modifier = Modifier.clickable { onItemClick(item) }, shape = RoundedCornerShape(8.dp), color = Color(0xFFFFF3E0)) {
                        Text("去看看Ta的爱宠 ›", fontSize = 12.sp, color = BrandPrimary, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp))
                    }
                }
            }
        }
    }
}
