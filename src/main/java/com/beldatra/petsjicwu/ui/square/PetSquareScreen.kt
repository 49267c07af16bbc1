package com.beldatra.petsjicwu.ui.square

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beldatra.petsjicwu.data.model.SquareListItem
import com.beldatra.petsjicwu.ui.theme.PaletteColor7
import com.beldatra.petsjicwu.ui.theme.PaletteColor8
import com.beldatra.petsjicwu.ui.theme.PaletteColor9

@Composable
fun PetSquareScreen(
    viewModel: PetSquareViewModel = viewModel(),
    onBack: () -> Unit,
    onOpenHistory: () -> Unit
) {
    // Each collected flow re-composes this screen when it emits. Only myPetIds below is kept as a
    // State rather than unwrapped.
    val items by viewModel.items.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val selectedTab by viewModel.selectedTab.collectAsState()
    // Passed on as a State so each grid item reads the value itself. A change then re-composes the
    // items that read it.
    val myPetIds = viewModel.myPetIds.collectAsState()
    val showHistory by viewModel.showHistory.collectAsState()
    val petDetail by viewModel.petDetail.collectAsState()
    val isDetailLoading by viewModel.isDetailLoading.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()

    val context = LocalContext.current
    // This is read again on every recomposition and is not observed, so a changed id shows only
    // after something else re-composes the screen.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", 0) }
    // Empty when the key is missing. PetGridItemContent skips owner matching for a blank id.
    val platformId = prefs.getString("kky_platform_id", "") ?: ""
    val selectedPet = remember { mutableStateOf<SquareListItem?>(null) }
    val historyVisibleState = remember { mutableStateOf(false) }

    // Remembered above the history early return, so the scroll position survives opening and
    // closing history.
    val gridState = rememberLazyGridState()

    // Becomes true once the end of the grid is visible and another page may be fetched.
    val shouldLoadMore = remember(gridState, isLoadingMore, hasMore, historyVisibleState.value) {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            // The footer is always the last item, so totalItemsCount is items.size + 1. With 20
            // pets the footer index is 20 and the total is 21, so 20 >= 20 fires. With no pets, or
            // before the first layout, the check is already true.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            !isLoadingMore && hasMore && !historyVisibleState.value &&
                lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // The effect restarts only when the boolean changes. While a page loads the value is false; if
    // the end is still visible afterwards, it flips back to true and the next page is requested.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            viewModel.loadSquare(false)
        }
    }

    // History replaces the grid entirely. Everything remembered above this return stays in the
    // composition.
    if (showHistory) {
        // System back closes history instead of leaving the square screen.
        BackHandler(onBack = { viewModel.closeHistory() })
        PetSquareHistoryScreen(
            onBack = { viewModel.closeHistory() },
            onSelect = { viewModel.loadPetDetail(it) }
        )
        return
    }

    Scaffold(
        topBar = { SquareBanner(onOpenHistory) },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.openHistory() }) {
                Text(text = "History")
            }
        },
        containerColor = PaletteColor9
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Content, key and count are all built from the same items list, so every index handed
            // to them is in range.
            val itemContent = PetGridItemContent(items, platformId, viewModel, myPetIds, selectedPet)
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                modifier = Modifier.fillMaxSize()
            ) {
                items(
                    count = items.size,
                    key = ItemsIndexedMapper(items) { index, item -> item.squarePetId ?: index },
                    contentType = ItemsKeyProvider(items)
                ) { index ->
                    itemContent(this, index)
                }
                // Spans every column so the footer gets a full row of its own.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    LoadMoreFooter(isLoadingMore, hasMore, onLoadMore = { viewModel.loadSquare(false) })
                }
            }
        }
    }
}

@Composable
fun SquareBanner(onBack: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        shape = RoundedCornerShape(18.dp),
        color = Color(4294967295L),
        border = BorderStroke(1.0.dp, Color(4294958789L)),
        shadowElevation = 1.0.dp
    ) {
        Text(text = "Square", modifier = Modifier.clickable { onBack() })
    }
}

@Composable
fun LoadMoreFooter(isLoading: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Spinner while a page loads, end-of-list text once nothing is left, and an empty box when
        // more pages remain but none is loading.
        if (isLoading) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = PaletteColor7, strokeWidth = 2.0.dp)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "正在发现更多萌宠...",
                    fontSize = 12.sp,
                    color = PaletteColor8.copy(alpha = 0.8f)
                )
            }
        } else if (!hasMore) {
            Text(
                text = "— 已经到底啦，快去上架你的爱宠吧 ✨ —",
                fontSize = 12.sp,
                color = PaletteColor8.copy(alpha = 0.6f)
            )
        }
    }
}

@Composable
fun PetSquareCard(
    item: SquareListItem,
    rank: Int?,
    highlighted: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: () -> Unit
) {
    val context = LocalContext.current

    // Ranks 1–3 get gradient borders, 4–10 a solid border, and null or any other rank the lighter
    // default.
    val border = when (rank) {
        1 -> BorderStroke(1.5.dp, Brush.linearGradient(listOf(Color(4294947584L), Color(4294956367L), Color(4294938368L))))
        2 -> BorderStroke(1.2.dp, Brush.linearGradient(listOf(Color(4287669422L), Color(4291811548L), Color(4286091420L))))
        3 -> BorderStroke(1.2.dp, Brush.linearGradient(listOf(Color(4291657522L), Color(4294954137L), Color(4291657522L))))
        4, 5, 6, 7, 8, 9, 10 -> BorderStroke(1.0.dp, Color(4294958789L))
        else -> BorderStroke(1.0.dp, Color(4294962656L))
    }

    // A null rank takes the 2.5.dp default, the same as ranks 4 and up.
    val elevation = when (rank) {
        1 -> 4.0.dp
        2, 3 -> 3.0.dp
        else -> 2.5.dp
    }

    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onLongClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(text = item.squarePetId ?: "")
        }
    }
}

@Composable
fun RankBadge(rank: Int, modifier: Modifier) {
    // Ranks outside 1..10 fall through the when and draw no badge.
    when (rank) {
        // The 999.dp corner radius gets clamped to half the badge height, which gives a pill shape
        // at any size.
        1 -> Box(
            modifier = modifier
                .shadow(3.0.dp, RoundedCornerShape(999.dp), spotColor = Color(4294930176L).copy(alpha = 0.55f))
                .background(
                    Brush.linearGradient(listOf(Color(4294917376L), Color(4294938880L), Color(4294951936L))),
                    RoundedCornerShape(999.dp)
                )
                .border(1.0.dp, Color(4294965700L).copy(alpha = 0.95f), RoundedCornerShape(999.dp))
                .padding(horizontal = 7.0.dp, vertical = 2.5.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "👑", fontSize = 10.sp)
                Spacer(modifier = Modifier.width(2.5.dp))
                Text(text = "TOP 1", color = Color.White, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.4.sp)
            }
        }
        2 -> Box(
            modifier = modifier
                .shadow(2.5.dp, RoundedCornerShape(999.dp), spotColor = Color(4283065714L).copy(alpha = 0.45f))
                .background(
                    Brush.linearGradient(listOf(Color(4283065714L), Color(4285235865L), Color(4288656072L))),
                    RoundedCornerShape(999.dp)
                )
                .border(1.0.dp, Color.White.copy(alpha = 0.9f), RoundedCornerShape(999.dp))
                .padding(horizontal = 7.0.dp, vertical = 2.5.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "🥈", fontSize = 10.sp)
                Spacer(modifier = Modifier.width(2.5.dp))
                Text(text = "TOP 2", color = Color.White, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.4.sp)
            }
        }
        3 -> Box(
            modifier = modifier
                .shadow(2.5.dp, RoundedCornerShape(999.dp), spotColor = Color(4288696877L).copy(alpha = 0.45f))
                .background(
                    Brush.linearGradient(listOf(Color(4288696877L), Color(4291326008L), Color(4293567096L))),
                    RoundedCornerShape(999.dp)
                )
                .border(1.0.dp, Color(4294959312L).copy(alpha = 0.9f), RoundedCornerShape(999.dp))
                .padding(horizontal = 7.0.dp, vertical = 2.5.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "🥉", fontSize = 10.sp)
                Spacer(modifier = Modifier.width(2.5.dp))
                Text(text = "TOP 3", color = Color.White, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.4.sp)
            }
        }
        4, 5, 6, 7, 8, 9, 10 -> Box(
            modifier = modifier
                .shadow(1.5.dp, RoundedCornerShape(999.dp), spotColor = Color.Black.copy(alpha = 0.25f))
                .background(Color(4281082397L).copy(alpha = 0.76f), RoundedCornerShape(999.dp))
                .border(0.8.dp, Color(4294955442L).copy(alpha = 0.55f), RoundedCornerShape(999.dp))
                .padding(horizontal = 6.5.dp, vertical = 2.0.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "TOP", color = Color(4294954920L), fontSize = 9.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.3.sp)
                Spacer(modifier = Modifier.width(2.5.dp))
                Text(text = rank.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
