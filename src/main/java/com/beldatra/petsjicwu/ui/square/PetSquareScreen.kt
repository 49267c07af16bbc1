/*
 * Builds the pet square: a two-column grid of pets between a header card and a load-more footer,
 * fed by flows collected from PetSquareViewModel. Scrolling near the end asks for the next page.
 * Each user action calls back into the view model, which updates the flows that redraw the screen.
 * Dialogs for pet detail, removal, joining, VIP, login and unread interactions are composed above
 * the content. The history view replaces the grid while showHistory is true, and cards get rank
 * styling for the first ten pets and a remove button on the user's own pets.
 */
package com.beldatra.petsjicwu.ui.square

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.model.SquareListItem
import com.beldatra.petsjicwu.ui.theme.PaletteColor7
import com.beldatra.petsjicwu.ui.theme.PaletteColor8
import com.beldatra.petsjicwu.ui.theme.PaletteColor9

/**
 * A passed viewModel is used as is; otherwise one is obtained from the composition's ViewModel
 * store. onOpenVip runs only from the VIP dialog's confirm, and onBack only from the banner title.
 */
@Composable
fun PetSquareScreen(
    viewModel: PetSquareViewModel? = null,
    onOpenVip: () -> Unit,
    onBack: () -> Unit
) {
    val viewModel = viewModel ?: viewModel<PetSquareViewModel>()
    val items by viewModel.items.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    // Kept as a State object rather than a delegated value, so it can be handed to
    // PetGridItemContent and read per cell; the header card reads its value as well.
    val myPetIds = viewModel.myPetIds.collectAsState()
    val showHistory by viewModel.showHistory.collectAsState()
    val petDetail by viewModel.petDetail.collectAsState()
    val isDetailLoading by viewModel.isDetailLoading.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()
    val unreadEvents by viewModel.unreadEvents.collectAsState()
    val showJoinDialog by viewModel.showJoinDialog.collectAsState()
    val showVipDialog by viewModel.showVipDialog.collectAsState()
    val loginRequired by viewModel.loginRequired.collectAsState()
    val joining by viewModel.joining.collectAsState()
    val adoptedPets by viewModel.adoptedPets.collectAsState()

    val context = LocalContext.current
    // The preferences file is opened once per composition in private mode (0), but platformId is
    // read again on every recomposition. A missing key or a null gives an empty string, which
    // turns off the owner match in PetGridItemContent.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", 0) }
    val platformId = prefs.getString("kky_platform_id", "") ?: ""
    // Pet awaiting removal confirmation; SelectPetAction fills it from a card's remove button, and
    // the alert below clears it on every outcome.
    val selectedPet = remember { mutableStateOf<SquareListItem?>(null) }
    // Extra switch read by shouldLoadMore: while it is true, no next page is requested.
    val historyVisibleState = remember { mutableStateOf(false) }

    val gridState = rememberLazyGridState()

    // Becomes true once the end of the grid is visible and another page may be fetched.
    val shouldLoadMore = remember(gridState, isLoadingMore, hasMore, historyVisibleState.value) {
        // The remember keys are the plain values read inside, so the derived state is rebuilt with
        // fresh copies when any of them change. Scrolling is tracked by derivedStateOf itself,
        // because gridState.layoutInfo is read inside it.
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            // The next page is fetched while the last visible item is within four of the end
            // (the footer included): with 21 items, index 17 fires and 16 does not. An empty grid
            // never fires.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // totalItemsCount counts the header, the pets and the footer, so 19 pets make the 21
            // items of the example above.
            !isLoadingMore && hasMore && !historyVisibleState.value &&
                layoutInfo.totalItemsCount > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 4
        }
    }
    // The effect is keyed on the boolean, so the fetch runs only when the value turns true. While
    // a page loads, isLoadingMore makes the value false. If the end is still near once the page
    // arrives, the value turns true again and the next page is requested.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            viewModel.loadSquare(false)
        }
    }

    // Each entry to the square shows the interactions that came meanwhile.
    LaunchedEffect(viewModel) { viewModel.checkUnreadEvents() }

    // The dialogs come before the history's early return, so a pet opened from the history shows.
    petDetail?.let { detail ->
        val index = items.indexOfFirst { it.squarePetId == detail.squarePetId }
        // indexOfFirst gives -1 when the pet is not in the loaded list, which, like any index past
        // 9, leaves the dialog without a rank; index 0 gives rank 1.
        PetSquareDetailDialog(
            detail = detail,
            rank = if (index in 0..9) index + 1 else null,
            onDismiss = { viewModel.closeDetail() },
            onInteract = { action -> viewModel.interact(detail.squarePetId, action) },
            onVisit = { message -> viewModel.visit(detail.squarePetId, message) },
        )
    }
    // Shown only between the detail request and its arrival; once petDetail is set, the detail
    // dialog above takes over. Dismissing it calls closeDetail, as the detail dialog does.
    if (isDetailLoading && petDetail == null) {
        Dialog(onDismissRequest = { viewModel.closeDetail() }) { CircularProgressIndicator(color = PaletteColor7) }
    }
    // Removal confirmation: confirming clears selectedPet before calling removeSquarePet, so the
    // alert closes at once; dismissing or cancelling only clears the selection.
    selectedPet.value?.let { pet ->
        AlertDialog(
            onDismissRequest = { selectedPet.value = null },
            title = { Text("下架这只爱宠？") },
            text = { Text("【${pet.petName.orEmpty()}】将离开广场，收到的互动记录会保留。") },
            confirmButton = {
                Button(
                    onClick = {
                        selectedPet.value = null
                        viewModel.removeSquarePet(pet.squarePetId)
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE53935)),
                ) { Text("确认下架") }
            },
            dismissButton = { TextButton(onClick = { selectedPet.value = null }) { Text("取消") } },
        )
    }
    // The join dialog gets the adopted pets, and its submit lambda forwards all seven fields
    // unchanged to submitJoin. Dismissing writes false straight into the view model's
    // showJoinDialog.
    if (showJoinDialog) {
        JoinSquareDialog(adoptedPets, { viewModel.showJoinDialog.value = false }) { petId, name, owner, signature, anonymous, avatarUrl, gifUrl ->
            viewModel.submitJoin(petId, name, owner, signature, anonymous, avatarUrl, gifUrl)
        }
    }
    // JoinSquareDialog is called here with only onDismiss and onConfirm, and confirming runs the
    // caller's onOpenVip.
    if (showVipDialog) {
        JoinSquareDialog(onDismiss = { viewModel.showVipDialog.value = false }, onConfirm = onOpenVip)
    }
    // Both dismissal paths only reset loginRequired.
    if (loginRequired) {
        AlertDialog(
            onDismissRequest = { viewModel.loginRequired.value = false },
            title = { Text("请先登录") },
            text = { Text("登录后才能在广场亮出你的爱宠哦") },
            confirmButton = { TextButton(onClick = { viewModel.loginRequired.value = false }) { Text("知道了") } },
        )
    }
    // Stays up while the list has entries; closing it calls dismissUnreadEvents on the view model.
    if (unreadEvents.isNotEmpty()) {
        SquareInteractiveNoticeDialog(unreadEvents) { viewModel.dismissUnreadEvents() }
    }

    // While showHistory is true, system back closes the history instead of reaching handlers
    // further out. Picking a pet there loads its detail, which the dialogs above display.
    if (showHistory) {
        BackHandler(onBack = { viewModel.closeHistory() })
        PetSquareHistoryScreen(
            onBack = { viewModel.closeHistory() },
            onSelect = { viewModel.loadPetDetail(it) }
        )
        // Returning here skips the Scaffold, so the grid is not composed. gridState was remembered
        // before this point, so the scroll position is kept for when the history closes.
        return
    }

    // The banner's only action is going back through onBack; the floating button opens the
    // history.
    Scaffold(
        topBar = { SquareBanner(onBack) },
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
            // Without pets: a spinner while the first page loads, the error with a retry, or the
            // empty square. Pets already shown (from the cache) stay while a page loads.
            val errorText = errorMessage
            if (items.isEmpty() && isRefreshing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = PaletteColor7)
            } else if (items.isEmpty() && errorText != null) {
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    // errorText is a local copy of the delegated errorMessage, so the null check
                    // above smart-casts it here; a delegated property would not allow that.
                    Text(text = errorText, fontSize = 14.sp, color = PaletteColor8)
                    Spacer(modifier = Modifier.height(12.dp))
                    // Retry goes through refreshSquare, not loadSquare.
                    Button(
                        onClick = { viewModel.refreshSquare() },
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = PaletteColor7)
                    ) { Text(text = "重新加载") }
                }
            } else if (items.isEmpty()) {
                // Reached with no pets, no refresh and no error; its button opens the same join
                // dialog as the header card.
                SquareEmptyState(onShowOff = { viewModel.openJoinDialog() })
            } else {
                // With pets already on screen, a refresh only adds a thin bar at the top and
                // leaves the grid in place.
                if (isRefreshing) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter), color = PaletteColor7)
                }
                // Built again on each recomposition of this block with the current list, so the
                // cells index the same list the count below was taken from.
                val itemContent = PetGridItemContent(items, platformId, viewModel, myPetIds, selectedPet)
                // Two fixed columns; the 80dp bottom padding gives the last row room to scroll
                // above the floating button.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    state = gridState,
                    modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 80.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The header spans the full row (maxLineSpan, two columns here) and takes grid
                    // index 0, so pet i sits at grid index i + 1.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        SquareHeaderCard(joined = myPetIds.value.isNotEmpty(), loading = joining, onClick = { viewModel.openJoinDialog() })
                    }
                    // Keys are the pet ids, or the position when an id is null. A lazy grid
                    // rejects duplicate keys, so ids must be unique in the list. Stable keys keep
                    // each cell's remembered actions with its pet when pages are appended or pets
                    // are removed.
                    items(
                        count = items.size,
                        key = ItemsIndexedMapper(items) { index, item -> item.squarePetId ?: index },
                        contentType = ItemsKeyProvider(items)
                    ) { index ->
                        itemContent(this, index)
                    }
                    // Full-row footer showing the paging state; it counts in totalItemsCount,
                    // which the four-from-the-end threshold relies on.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadMoreFooter(isLoadingMore, hasMore, onLoadMore = { viewModel.loadSquare(false) })
                    }
                }
            }
        }
    }
}

/**
 * Top bar: a rounded surface whose title text is the back target. Colors here are given as packed
 * ARGB longs.
 */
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

/**
 * Shows a spinner and text while loading, and an end note when nothing is left. Otherwise it shows
 * only an empty box with 16dp of padding above and below.
 */
@Composable
fun LoadMoreFooter(isLoading: Boolean, hasMore: Boolean, onLoadMore: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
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

/**
 * One pet card. A rank of 1 to 10 picks the border, the elevation and the badge, and highlighted
 * marks the user's own pet. A non-null onClick adds the remove button, while a tap anywhere else
 * on the card runs onLongClick.
 */
@Composable
fun PetSquareCard(
    item: SquareListItem,
    rank: Int?,
    highlighted: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: () -> Unit
) {
    val context = LocalContext.current

    // Examples: rank 1 gets a 1.5dp gradient border, rank 2 or 3 a 1.2dp gradient, ranks 4 to 10 a
    // 1dp solid line, and null or any other rank a 1dp line in another color.
    val border = when (rank) {
        1 -> BorderStroke(1.5.dp, Brush.linearGradient(listOf(Color(4294947584L), Color(4294956367L), Color(4294938368L))))
        2 -> BorderStroke(1.2.dp, Brush.linearGradient(listOf(Color(4287669422L), Color(4291811548L), Color(4286091420L))))
        3 -> BorderStroke(1.2.dp, Brush.linearGradient(listOf(Color(4291657522L), Color(4294954137L), Color(4291657522L))))
        4, 5, 6, 7, 8, 9, 10 -> BorderStroke(1.0.dp, Color(4294958789L))
        else -> BorderStroke(1.0.dp, Color(4294962656L))
    }

    // First place gets 4dp, second and third get 3dp, and every other card, unranked included,
    // gets 2.5dp.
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
        Column(modifier = Modifier.padding(10.dp)) {
            // The picture, square, with the name tag, the rank badge and, on my own pets, the
            // remove button (beside the badge when ranked) or a "mine" badge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Brush.linearGradient(listOf(Color(4294965488L), Color(4294961103L))))
            ) {
                // The image request comes from buildAssetRequest with the pet's asset version and
                // static avatar URL; Crop fills the square box and trims the longer side.
                AsyncImage(
                    model = buildAssetRequest(item.displayAssetVersion, context, item.staticAvatarUrl),
                    contentDescription = item.petName,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Level pill at the bottom-left; the 999dp corner radius rounds the ends fully at
                // any width.
                Surface(
                    modifier = Modifier.align(Alignment.BottomStart).padding(6.dp),
                    shape = RoundedCornerShape(999.dp),
                    color = Color(4281081878L).copy(alpha = 0.62f)
                ) {
                    // trim drops the trailing gap when there is no title: level 3 with a null
                    // levelTitle reads Lv.3 rather than Lv.3 followed by a space.
                    Text(
                        text = "Lv.${item.petLevel} ${item.levelTitle.orEmpty()}".trim(),
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp)
                    )
                }
                // rank is nullable, so ranked is computed once and reused, and rank!! below relies
                // on ranked meaning rank is not null.
                val ranked = rank != null && rank in 1..10
                // The top-left corner holds the rank badge when the pet is ranked, and otherwise
                // the mine badge for an own pet that has no remove action. Example: a ranked own
                // pet with a remove action shows the rank badge on the left and the remove button
                // on the right.
                if (ranked) {
                    RankBadge(rank!!, Modifier.align(Alignment.TopStart).padding(6.dp))
                } else if (highlighted && onClick == null) {
                    MineBadge(Modifier.align(Alignment.TopStart).padding(6.dp))
                }
                if (highlighted && ranked && onClick == null) {
                    MineBadge(Modifier.align(Alignment.TopEnd).padding(6.dp))
                }
                // The remove button goes top-right when the rank badge holds the top-left, and
                // top-left otherwise. Its own clickable takes the tap, so pressing it sets the
                // selection without also running the card's click.
                if (highlighted && onClick != null) {
                    Surface(
                        modifier = Modifier
                            .align(if (ranked) Alignment.TopEnd else Alignment.TopStart)
                            .padding(6.dp)
                            .size(26.dp)
                            .clickable(onClick = onClick),
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.52f)
                    ) {
                        Icon(Icons.Filled.Delete, contentDescription = "下架", tint = Color.White, modifier = Modifier.padding(5.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name the row's leftover width, so the No. chip keeps its
                // size and long names end in an ellipsis.
                Text(
                    text = item.petName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = PaletteColor8,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Extra No.1 to No.3 chip next to the name; first, second and third each get their
                // own background.
                if (rank != null && rank in 1..3) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = when (rank) {
                            1 -> Color(4294964182L)
                            2 -> Color(4294047225L)
                            else -> Color(4294963430L)
                        }
                    ) {
                        Text(text = "No.$rank", fontSize = 10.sp, color = PaletteColor8, modifier = Modifier.padding(horizontal = 4.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color(4294942812L))
                Spacer(modifier = Modifier.width(3.dp))
                // A non-blank nickname shows as @nickname. A null or blank one falls back to the
                // anonymous label when isAnonymous is set, and to the generic owner label
                // otherwise.
                Text(
                    text = item.ownerNickname?.takeIf { it.isNotBlank() }?.let { "@$it" }
                        ?: if (item.isAnonymous) "匿名宠友" else "铲屎官",
                    color = Color(4287137928L),
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The description box is capped at two lines. Clip comes before background and border
            // so all three follow the same 8dp rounded shape, and the padding last spaces the text
            // inside.
            Text(
                text = item.displayDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(4294965490L))
                    .border(0.6.dp, Color(4294962141L), RoundedCornerShape(8.dp))
                    .padding(horizontal = 7.dp, vertical = 5.dp),
                color = Color(4285552715L),
                fontSize = 11.sp,
                lineHeight = 15.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Static hint row; only the card's own click opens the detail.
                Text(text = "✨ 拜访互动", color = PaletteColor7, fontSize = 10.5.sp, fontWeight = FontWeight.Medium)
                Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(13.dp), tint = PaletteColor7.copy(alpha = 0.6f))
            }
        }
    }
}

/** Marks one of my own pets. */
@Composable
private fun MineBadge(modifier: Modifier) {
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp), color = PaletteColor7.copy(alpha = 0.9f)) {
        Text(text = "我的", color = Color.White, fontSize = 10.sp, modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp))
    }
}

/** The grid's first row: what the square is, and showing my own pet. */
@Composable
fun SquareHeaderCard(joined: Boolean, loading: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.0.dp, Color(4294958789L))
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "萌宠广场 🐾", color = PaletteColor8, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(
                    text = if (joined) "你的爱宠正在广场闪亮登场 ✨" else "秀出你的爱宠，和全网宠友互动吧",
                    color = PaletteColor8.copy(alpha = 0.7f),
                    fontSize = 12.sp
                )
            }
            // The button is disabled while loading, with a spinner replacing the label, and joined
            // switches both the subtitle and the label. In the screen, joined means myPetIds is
            // not empty and loading is joining.
            Button(
                onClick = onClick,
                enabled = !loading,
                shape = RoundedCornerShape(999.dp),
                colors = ButtonDefaults.buttonColors(containerColor = PaletteColor7)
            ) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.0.dp)
                } else {
                    Text(text = if (joined) "再亮一只" else "我要亮宠")
                }
            }
        }
    }
}

/** No pet on the square yet. */
@Composable
private fun SquareEmptyState(onShowOff: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(72.dp).clip(CircleShape).background(Color(4294963170L)),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Pets, contentDescription = null, modifier = Modifier.size(36.dp), tint = PaletteColor7)
        }
        Spacer(modifier = Modifier.height(14.dp))
        Text(text = "广场上还没有小宝贝亮相呢", color = PaletteColor8, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "快来第一个秀出你的爱宠，开启萌友互动吧！✨",
            color = PaletteColor8.copy(alpha = 0.7f),
            fontSize = 12.5.sp,
            lineHeight = 17.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onShowOff,
            shape = RoundedCornerShape(999.dp),
            colors = ButtonDefaults.buttonColors(containerColor = PaletteColor7)
        ) { Text(text = "我要亮宠") }
    }
}

/**
 * Pill badge for ranks 1 to 10. The top three get a gradient with a medal mark and TOP n, and
 * ranks 4 to 10 get a translucent dark pill with TOP and the number. Any other value matches no
 * branch and draws nothing.
 */
@Composable
fun RankBadge(rank: Int, modifier: Modifier) {
    when (rank) {
        // Modifier order matters here: the shadow comes first so it is drawn under the pill, the
        // background and border share the same shape, and the padding comes last so it spaces the
        // text inside the border.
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
                // Shows the rank itself, for example 7 for the seventh pet.
                Text(text = rank.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
