/*
 * Builds the home screen from HomeViewModel's state flows. A lazy list holds the entry points, the
 * permission and notice cards, the newspaper card, the custom pet orders, search, the category
 * chips and the current pets in two-column rows. Around it sit the adoption, quota, check-in,
 * newspaper and payment dialogs. The view model owns the data and the paging. The screen collects
 * its flows, keeps only UI flags and the chosen category in remembered state, and starts work
 * through LaunchedEffect blocks and callbacks. The suspend helpers at the end write their results
 * back into the view model's flows.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.checkin.CheckInDialog
import com.beldatra.petsjicwu.ui.checkin.FloatingCheckInEntry
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheet
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.wxapi.WXPayEntryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Internal so that DailyNewspaperCard in the same package can tint its 查看 link with it.
 */
internal val HomeAccentColor = Color(0xFFFF8A3D)
private val TitleColor = Color(0xFF3D2924)

/** A category of the catalogue (its pet type), with the notice the server keeps for it. */
data class PetCategory(
    val id: Int,
    val name: String,
    val icon: ImageVector,
    val color: Color,
    val noticeTitle: String? = null,
    val noticeText: String? = null,
)

/** The home chips, one per pet type of the catalogue. */
val categoryList = listOf(
    PetCategory(1, "猫咪", Icons.Filled.Pets, Color(0xFFFF8A3D)),
    PetCategory(2, "狗狗", Icons.Filled.Pets, Color(0xFF4E9BE8)),
    PetCategory(3, "萌宠", Icons.Filled.Pets, Color(0xFF66BB6A)),
)

/**
 * Route "home": the catalogue by category (pull to refresh, the next page at the end of the list),
 * search, the notice and daily newspaper cards, the square banner, the overlay-permission card,
 * the custom pet orders (continuing an unpaid one), the daily check-in and the entry points.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onMarketClick: () -> Unit,
    onPetClick: (String) -> Unit,
    onPreviewClick: (String) -> Unit,
    onPetDownloaded: (String) -> Unit,
    onMineClick: () -> Unit,
    onNotificationSettingsClick: () -> Unit,
    onSquareClick: () -> Unit,
    onMyPetsClick: () -> Unit,
    onVipClick: () -> Unit,
    onCustomPetClick: () -> Unit,
    onActivationClick: () -> Unit,
    viewModel: HomeViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered, so the preferences handle is fetched once. The adoption quota and the payment
    // helper read from it.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }

    // Kept as a State rather than a delegate, so the derivedStateOf blocks below read pets.value
    // and follow its changes.
    val pets = viewModel.pets.collectAsState()
    // Maps each category id to the pet ids loaded so far for that category, in order;
    // loadNextPetPage appends to it.
    val pagedIds by viewModel.pagedPetIdsByType.collectAsState()
    // Non-null while a search is active. Its ids then replace the category's list, and the chips
    // are hidden.
    val searchIds by viewModel.searchResultIds.collectAsState()
    val isRefreshing = viewModel.isRefreshingPets.collectAsState()
    val isLoadingMore by viewModel.isLoadingMorePetIds.collectAsState()
    val customPets by viewModel.pendingPetIds.collectAsState()
    val homeNotice by viewModel.homeNotice.collectAsState()
    val categoryNotices by viewModel.categoryNotices.collectAsState()
    val newspaperToday by viewModel.dailyNewspaperToday.collectAsState()
    val squareUnread by viewModel.squareUnreadCount.collectAsState()
    val showGuide by viewModel.showPetDetailGuide.collectAsState()
    val checkInInfo by viewModel.checkInInfo.collectAsState()
    // errorMessage and the State values after it stay State objects, because the LaunchedEffect
    // helpers receive the State itself and read its current value.
    val errorMessage = viewModel.errorMessage.collectAsState()
    val pendingAction = viewModel.pendingAction.collectAsState()
    val isLoggedOut = viewModel.isLoggedOut.collectAsState()
    val popupKey = viewModel.popupNotice.collectAsState()
    val showNewspaperPopup = viewModel.showDailyNewspaperDialog.collectAsState()
    val popupEdition = viewModel.dailyNewspaper.collectAsState()

    // A category takes its notice title and text from categoryNotices when the server gave one for
    // its id. Otherwise the plain entry from categoryList is used.
    val categories = categoryList.map { category ->
        categoryNotices[category.id]?.let { category.copy(noticeTitle = it.title, noticeText = it.content) } ?: category
    }
    // Starts on the first category, 猫咪 with id 1.
    var selectedCategoryId by remember { mutableStateOf(categoryList.first().id) }
    // first throws when no category has the id, so selectedCategoryId must always be one of
    // categoryList's ids.
    val selectedCategory = categories.first { it.id == selectedCategoryId }
    val searchText = remember { mutableStateOf("") }

    val selectedPet = remember { mutableStateOf<PetEntity?>(null) }
    val showAdoptedDialog = remember { mutableStateOf(false) }
    val showQuotaDialog = remember { mutableStateOf(false) }
    var downloading by remember { mutableStateOf(false) }
    var showCheckIn by remember { mutableStateOf(false) }
    var checkInHandled by remember { mutableStateOf(false) }
    val payingPet = remember { mutableStateOf<ApiService.CustomPetData?>(null) }
    val paymentSending = remember { mutableStateOf(false) }
    // Read once when first composed; the resume observer below reads it again.
    var canDrawOverlays by remember { mutableStateOf(Settings.canDrawOverlays(context)) }

    // Pets the user has taken home open their detail; the others go through the adoption checks.
    val adoptedPets = remember { derivedStateOf { pets.value.filter { it.isAdopted } } }
    // Owned means adopted and with a non-blank local image path. Only these pets open the detail
    // screen through onPetSelected.
    val ownedPets = remember { derivedStateOf { pets.value.filter { it.isAdopted && !it.localImagePath.isNullOrBlank() } } }
    // Defaults to 1 when the key is absent. It is read on every recomposition and is not
    // remembered.
    val adoptionQuota = prefs.getInt("kky_pet_adoption_limit", 1)
    // Lookup for turning id lists into pets; mapNotNull drops any id whose pet is not in the
    // loaded list.
    val petsById = pets.value.associateBy { it.id }
    // A search takes precedence over the category. Without one, this is the selected category's
    // paged ids, which stay null until that category's first page arrives. A null here is what
    // selects the loading panel below.
    val shownIds = searchIds ?: pagedIds[selectedCategoryId]
    val shownPets = shownIds.orEmpty().mapNotNull { petsById[it] }
    // An owned pet clears the detail guide and opens the detail screen. Any other id goes to
    // onPreviewClick.
    val onPetSelected: (String) -> Unit = { petId ->
        if (ownedPets.value.any { it.id == petId }) {
            viewModel.dismissPetDetailGuide(context)
            onPetClick(petId)
        } else {
            onPreviewClick(petId)
        }
    }

    // Closes the sheet and pays the order with the chosen method (the PetActionCallback payment modes).
    val continuePayment: (ApiService.CustomPetData, PaymentMethodType) -> Unit = { order, method ->
        payingPet.value = null
        // Its toasts after the server's and Alipay's answers belong on the main thread.
        scope.launch(Dispatchers.Main) { startContinuePayment(prefs, context, method, order, viewModel, selectedCategory, paymentSending) }
    }

    // rememberLazyListState takes the first visible item index and its scroll offset, here
    // viewModel.currentPageIndex and viewModel.pageSize.
    val listState = rememberLazyListState(viewModel.currentPageIndex, viewModel.pageSize)
    // Runs once when the screen enters composition. The initializer finishes before the first
    // refresh of the selected category, since both run one after the other in the same coroutine.
    LaunchedEffect(Unit) {
        HomeScreenInitializer(viewModel, context)
        viewModel.refreshPets(context, selectedCategoryId)
    }
    // Keyed on listState, so it restarts only when the list state object itself changes.
    LaunchedEffect(listState) { HomeScreenPageSync(listState, viewModel) }
    // Restarts whenever the selected category changes, so the loader always works on the current
    // category.
    LaunchedEffect(listState, selectedCategory) { HomeScreenCategoryLoader(listState, viewModel, context, selectedCategory) }
    // Runs again on each change of the error message, with the quota dialog flag passed in for it.
    LaunchedEffect(errorMessage.value) { HomeScreenMessageFlagSetter(errorMessage, viewModel, showQuotaDialog) }
    LaunchedEffect(pendingAction.value) { HomeScreenPendingActionToast(context, viewModel, pendingAction) }
    // Restarts when any of the popup notice key, the popup flag or the popup edition changes.
    LaunchedEffect(popupKey.value, showNewspaperPopup.value, popupEdition.value) {
        HomeScreenNewspaperSaver(viewModel, context, popupKey, showNewspaperPopup, popupEdition)
    }
    LaunchedEffect(isLoggedOut.value) { HomeScreenRedirectHandler(context, viewModel, isLoggedOut) }

    // A paid custom pet order (WeChat reports through the broadcast) refreshes the shown category.
    DisposableEffect(selectedCategory.id) {
        val receiver = HomeScreenPayResultReceiver(viewModel, context, selectedCategory)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(WXPayEntryActivity.ACTION_PAY_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The helper's result is what DisposableEffect runs when the key changes or the screen
        // leaves composition.
        ReceiverDisposable(context, receiver)
    }
    // The overlay permission is read again whenever the screen comes back (from the settings page).
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) canDrawOverlays = Settings.canDrawOverlays(context)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The helper's result is what runs on disposal, for the observer added just above.
        OnDisposeEffect(lifecycleOwner, observer)
    }

    // The Box lets the floating check-in entry sit over the list.
    Box(modifier = Modifier.fillMaxSize().background(Color(0xFFFFF9F0))) {
        // A pull refreshes with force = true, while the first load in LaunchedEffect passes no
        // force.
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = { viewModel.refreshPets(context, selectedCategoryId, force = true) },
            modifier = Modifier.fillMaxSize()
        ) {
            // Items in order: top entries, overlay card, home notice, newspaper, square banner,
            // sound settings, custom orders, search, chips and category notice, guide hint, pets,
            // footer and bottom spacer.
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                item {
                    HomeTopSection(
                        onMarketClick, onMyPetsClick, onVipClick, onCustomPetClick, onActivationClick, onMineClick,
                        onHideAll = {
                            viewModel.hideAllSelectedPets()
                            Toast.makeText(context, "已隐藏全部桌面宠物", Toast.LENGTH_SHORT).show()
                        }
                    )
                }
                // Shown only while the overlay permission is missing; canDrawOverlays is updated
                // on resume.
                if (!canDrawOverlays) {
                    item {
                        OverlayPermissionCard {
                            context.startActivity(
                                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                    }
                }
                // Shown only while homeNotice is non-null; 知道了 dismisses it through the view
                // model.
                homeNotice?.let { notice -> item { PetNoticeCard(notice) { viewModel.dismissHomeNotice(context) } } }
                newspaperToday?.let { today ->
                    item {
                        // A tap stores the edition and clears any previously loaded content before
                        // opening the reader, so the reader first shows the card's edition.
                        // newspaperContent, once set, takes precedence over it in the reader
                        // below.
                        DailyNewspaperCard(today) {
                            val edition = today.edition ?: return@DailyNewspaperCard
                            viewModel.currentNewspaperEdition.value = edition
                            viewModel.newspaperContent.value = null
                            viewModel.showNewspaper.value = true
                            // openDailyNewspaper is started only for an edition with a non-blank
                            // editionId. It runs in viewModelScope, not the screen's scope.
                            if (edition.editionId.isNotBlank()) {
                                viewModel.viewModelScope.launch { viewModel.openDailyNewspaper(context, edition) }
                            }
                        }
                    }
                }
                item { SquareBanner(squareUnread, onSquareClick) }
                item { NotificationSettingsCard(onNotificationSettingsClick) }
                // One card per custom pet order. 继续支付 stores the order in payingPet, which opens
                // the payment sheet at the end of this composable.
                items(customPets) { order ->
                    CustomPetCard(order, onPay = { payingPet.value = it }) { openCustomPet(it, viewModel, scope, context, onPreviewClick) }
                }
                item {
                    // isSearching is collected inside this item's content. The search button stays
                    // disabled while a search runs.
                    SearchBar(searchText.value, { searchText.value = it }, searching = viewModel.isSearching.collectAsState().value,
                        onSearch = { viewModel.searchPets(searchText.value) },
                        onClear = {
                            searchText.value = ""
                            viewModel.searchPets("")
                        },
                        showingResults = searchIds != null
                    )
                }
                // The chips and the category notice appear only when no search is active.
                if (searchIds == null) {
                    item {
                        LazyRow(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            items(categories) { category ->
                                CategoryChip(category, category.id == selectedCategoryId) {
                                    // The chosen id changes only when no refresh is running;
                                    // onCategorySelected is called in both cases.
                                    if (!isRefreshing.value) selectedCategoryId = category.id
                                    onCategorySelected(viewModel, category, context, isRefreshing, searchText)
                                }
                            }
                        }
                    }
                    // The category notice item appears only when the category has notice text.
                    if (selectedCategory.noticeText != null) item { CategoryInfoItem(selectedCategory) }
                }
                // The hint appears only while the guide flag is set and at least one pet is owned.
                if (showGuide && ownedPets.value.isNotEmpty()) {
                    item { Text("点击已领养的宠物可查看详情", fontSize = 12.sp, color = TextSecondary, modifier = Modifier.padding(16.dp, 4.dp)) }
                }
                if (shownPets.isEmpty()) {
                    item {
                        // With an active search, the no-results text shows. While refreshing, or
                        // before the category's ids exist, the loading panel shows. Otherwise the
                        // empty panel shows.
                        when {
                            searchIds != null -> Text("没有找到相关宠物", fontSize = 13.sp, color = TextSecondary, modifier = Modifier.padding(22.dp))
                            isRefreshing.value || shownIds == null -> CategoryLoadingPanel(selectedCategory)
                            else -> CategoryEmptyPanel(selectedCategory)
                        }
                    }
                } else {
                    // Pets are grouped in pairs, and the last pair holds a single pet when the
                    // count is odd; 5 pets give 3 rows.
                    val groups = ArrayList(shownPets.chunked(2))
                    // The returned row function is called for each row with the item scope and the
                    // row index.
                    val row = GroupedPetRowItem(
                        groups, adoptedPets, adoptionQuota, onPetSelected, ownedPets, selectedPet, showAdoptedDialog, showQuotaDialog
                    )
                    // Rows are addressed by index only, with no keys.
                    items(groups.size) { index ->
                        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp)) { row(this@items, index) }
                    }
                }
                // A footer text shown while the next page is loading.
                if (isLoadingMore) {
                    item { Text("加载中…", fontSize = 12.sp, color = TextSecondary, modifier = Modifier.fillMaxWidth().padding(16.dp)) }
                }
                item { Spacer(modifier = Modifier.height(96.dp)) }
            }
        }
        // onHoldStart sets checkInHandled, which removes the entry. The flag is remembered state,
        // so the entry returns when the screen is composed anew.
        if (!checkInHandled) {
            // A tap fetches the check-in info when none is loaded yet and opens the dialog in
            // either case.
            FloatingCheckInEntry(
                data = checkInInfo,
                onClick = {
                    if (checkInInfo == null) viewModel.loadCheckInInfo(context)
                    showCheckIn = true
                },
                onHoldStart = { checkInHandled = true }
            )
        }
    }

    if (showCheckIn) {
        // The reward, loading and signing flows are collected only while the dialog shows.
        // Dismissing the dialog clears the reward in the view model.
        val reward by viewModel.checkInReward.collectAsState()
        CheckInDialog(
            data = checkInInfo,
            loading = viewModel.isLoadingCheckIn.collectAsState().value,
            signing = viewModel.isCheckInSigning.collectAsState().value,
            reward = reward,
            onSignIn = { viewModel.viewModelScope.launch { viewModel.signCheckIn(context) } },
            onDismiss = {
                viewModel.checkInReward.value = null
                showCheckIn = false
            },
            onRetry = { viewModel.loadCheckInInfo(context) }
        )
    }

    // Read into a local so that the smart cast to non-null holds inside the dialog lambdas.
    val pet = selectedPet.value
    if (showAdoptedDialog.value && pet != null) {
        // Back presses and outside taps are ignored while downloading, so the dialog stays open
        // until the download callback arrives.
        AlertDialog(
            onDismissRequest = { if (!downloading) showAdoptedDialog.value = false },
            title = { Text("接Ta回家") },
            text = { Text("检测到您已领养宠物【${pet.name}】，是否立即下载资源并接Ta回家陪伴您？") },
            confirmButton = {
                Button(
                    enabled = errorMessage.value == null && !downloading,
                    onClick = {
                        downloading = true
                        viewModel.viewModelScope.launch {
                            // The callback clears downloading and closes the dialog in every case.
                            // On success it hands the pet id to onPetDownloaded.
                            viewModel.downloadPetAssets(pet.id) { ok ->
                                downloading = false
                                showAdoptedDialog.value = false
                                if (ok) onPetDownloaded(pet.id)
                                else if (viewModel.errorMessage.value == null) {
                                    // The generic failure toast shows only when the view model has
                                    // set no error message of its own.
                                    Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                ) { Text(if (downloading) "下载中" else "立即下载") }
            },
            dismissButton = {
                TextButton(enabled = !downloading, onClick = { showAdoptedDialog.value = false }) { Text("取消") }
            }
        )
    }

    // 升级会员 closes the dialog and calls onVipClick; the other button only closes it.
    if (showQuotaDialog.value) {
        AlertDialog(
            onDismissRequest = { showQuotaDialog.value = false },
            title = { Text("领养名额已满") },
            text = { Text("已达到当前账号可领养下载宠物数量上限，开通或升级宠物会员可获得更多名额") },
            confirmButton = {
                Button(onClick = {
                    showQuotaDialog.value = false
                    onVipClick()
                }) { Text("升级会员") }
            },
            dismissButton = { TextButton(onClick = { showQuotaDialog.value = false }) { Text("暂不开通") } }
        )
    }

    val downloadingNewspaper by viewModel.isDownloadingNewspaper.collectAsState()
    val readerOpen by viewModel.showNewspaper.collectAsState()
    val readerEdition by viewModel.currentNewspaperEdition.collectAsState()
    val readerContent by viewModel.newspaperContent.collectAsState()
    // Loaded content takes precedence over the edition stored when the card was tapped.
    val openedEdition = readerContent ?: readerEdition
    // The reader opened from the card takes precedence. The popup dialog shows only when the
    // reader is closed, the popup flag is set and popupEdition is non-null.
    if (readerOpen && openedEdition != null) {
        DailyNewspaperDialog(openedEdition, downloadingNewspaper, { viewModel.downloadDailyNewspaper(openedEdition) }) {
            viewModel.showNewspaper.value = false
        }
    } else if (showNewspaperPopup.value) {
        popupEdition.value?.let { edition ->
            DailyNewspaperDialog(edition, downloadingNewspaper, { viewModel.downloadDailyNewspaper(edition) }) {
                // Closing the popup clears both the flag and the stored edition.
                viewModel.showDailyNewspaperDialog.value = false
                viewModel.dailyNewspaper.value = null
            }
        }
    }

    // The sheet shows while payingPet holds an order. The amount is the price text without a
    // leading ¥, and the sheet is disabled while paymentSending is true.
    payingPet.value?.let { order ->
        PaymentMethodBottomSheet(
            amount = order.packagePriceText?.removePrefix("¥").orEmpty(),
            subtitle = order.name ?: "定制宠物",
            onDismiss = { payingPet.value = null },
            onWechatPay = { continuePayment(order, PaymentMethodType.WECHAT) },
            onAlipayPay = { continuePayment(order, PaymentMethodType.ALIPAY) },
            disabled = paymentSending.value,
        )
    }
}

@Composable
private fun HomeTopSection(
    onMarketClick: () -> Unit,
    onMyPetsClick: () -> Unit,
    onVipClick: () -> Unit,
    onCustomPetClick: () -> Unit,
    onActivationClick: () -> Unit,
    onMineClick: () -> Unit,
    onHideAll: () -> Unit,
) {
    // The title row with 我的 comes first, then two rows of entries.
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("萌宠桌面", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = TitleColor, modifier = Modifier.weight(1f))
            TextButton(onClick = onMineClick) { Text("我的") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            HomeEntry("市场", onMarketClick)
            HomeEntry("我的宠物", onMyPetsClick)
            HomeEntry("会员", onVipClick)
            HomeEntry("宠物定制", onCustomPetClick)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            HomeEntry("激活码", onActivationClick)
            HomeEntry("隐藏全部桌宠", onHideAll)
        }
    }
}

@Composable
private fun HomeEntry(label: String, onClick: () -> Unit) {
    // clickable comes after the padding, so the 4 dp vertical margin lies outside the touch area.
    Surface(
        shape = RoundedCornerShape(18.dp),
        color = Color.White,
        modifier = Modifier.padding(vertical = 4.dp).clickable(onClick = onClick)
    ) {
        Text(label, fontSize = 13.sp, color = TitleColor, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
    }
}

@Composable
private fun OverlayPermissionCard(onOpen: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text("悬浮窗权限未开启", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color(0xFFE53935))
            Text(
                "若不开启此权限，小家伙将无法在屏幕上显现并陪伴你哦。请允许悬浮窗显示，开启与小家伙的亲密时刻吧 ✨",
                fontSize = 12.sp, color = TextSecondary
            )
            Button(onClick = onOpen, modifier = Modifier.padding(top = 8.dp)) { Text("立即开启") }
        }
    }
}

/** The home notice; a tap closes it. */
@Composable
fun PetNoticeCard(notice: ApiService.PetNoticeData, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("📢", fontSize = 18.sp)
            Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(notice.title.orEmpty(), fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TitleColor)
                Text(notice.content.orEmpty(), fontSize = 12.sp, color = TextSecondary)
            }
            TextButton(onClick = onClick) { Text("知道了") }
        }
    }
}

@Composable
private fun SquareBanner(unreadCount: Int, onSquareClick: () -> Unit) {
    // The whole card is clickable; the unread line shows only for counts above 0.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onSquareClick),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFE0B2))
    ) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text("宠物广场 · 让爱与思念延续 🌸", fontSize = 14.sp, color = TitleColor)
                if (unreadCount > 0) Text("${unreadCount}条新互动", fontSize = 12.sp, color = Color(0xFFE53935))
            }
            Text("前往广场 >", fontSize = 13.sp, color = HomeAccentColor)
        }
    }
}

@Composable
private fun NotificationSettingsCard(onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("宠物消息提示音", fontSize = 14.sp, color = TitleColor, modifier = Modifier.weight(1f))
            TextButton(onClick = onClick) { Text("去设置") }
        }
    }
}

/** A tap on a custom pet order (home and my pets): a made one becomes the user's pet and opens its preview; else its state is told. */
internal fun openCustomPet(
    order: ApiService.CustomPetData,
    viewModel: HomeViewModel,
    scope: CoroutineScope,
    context: Context,
    onPreviewClick: (String) -> Unit,
) {
    // Copied into a local so that the smart cast of petInfo holds in the branches below.
    val info = order.petInfo
    // Status 1 with petInfo saves the pet locally and opens its preview. Status 1 without petInfo
    // and status 0 get fixed toasts. Any other status shows statusText, or 请稍后再试 when that is
    // null.
    when {
        // Launched on Main, so onPreviewClick runs on the main thread after saveCustomPetToLocal
        // returns.
        order.status == 1 && info != null -> scope.launch(Dispatchers.Main) {
            viewModel.repository.saveCustomPetToLocal(info)
            onPreviewClick(info.id)
        }
        order.status == 1 -> Toast.makeText(context, "定制尚未完成，请联系客服 🐾", Toast.LENGTH_SHORT).show()
        order.status == 0 -> Toast.makeText(context, "你的专属小伙伴正在赶来的路上，请耐心等待～ 💫", Toast.LENGTH_SHORT).show()
        else -> Toast.makeText(context, order.statusText ?: "请稍后再试", Toast.LENGTH_SHORT).show()
    }
}

/** A custom pet order: status 0 being made, 2 cancelled, 3 waiting to be woken (not paid yet: 继续支付), else made. */
@Composable
internal fun CustomPetCard(
    order: ApiService.CustomPetData,
    onPay: (ApiService.CustomPetData) -> Unit,
    onClick: (ApiService.CustomPetData) -> Unit,
) {
    // Statuses 0 and 3 have fixed texts, while status 2 and all others prefer the server's
    // statusText.
    val statusText = when (order.status) {
        0 -> "正在为你精心打造中..."
        2 -> order.statusText ?: "已取消"
        3 -> "专属小可爱正等你唤醒 💕"
        else -> order.statusText ?: "已来到你身边 💕"
    }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onClick(order) }) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)).background(Color(0xFFFFF1E4))) {
                AsyncImage(model = order.mainImageUrl, contentDescription = order.name, modifier = Modifier.fillMaxSize())
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                Text(order.name ?: "定制宠物", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = TitleColor)
                Text(statusText, fontSize = 12.sp, color = HomeAccentColor)
                // The creation time shows only when it is non-null and non-empty.
                order.createTime?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 11.sp, color = TextSecondary) }
            }
            // Only status 3 gets 继续支付, which hands the order to onPay rather than onClick.
            if (order.status == 3) {
                Button(onClick = { onPay(order) }) { Text("继续支付") }
            }
        }
    }
}

@Composable
private fun SearchBar(
    text: String,
    onTextChange: (String) -> Unit,
    searching: Boolean,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    showingResults: Boolean,
) {
    Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            placeholder = { Text("搜索宠物") },
            singleLine = true,
            modifier = Modifier.weight(1f)
        )
        // 搜索 is enabled only with non-blank text and no search running. 清除 appears only while
        // results are showing.
        TextButton(onClick = onSearch, enabled = !searching && text.isNotBlank()) { Text("搜索") }
        if (showingResults) TextButton(onClick = onClear) { Text("清除") }
    }
}

@Composable
fun CategoryChip(category: PetCategory, selected: Boolean, onClick: () -> Unit) {
    // A selected chip uses the category's colour for its icon and text and a 15% alpha tint of it
    // as background.
    val tint = if (selected) category.color else TextSecondary
    Surface(
        shape = RoundedCornerShape(18.dp),
        color = if (selected) category.color.copy(alpha = 0.15f) else Color.White,
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            CategoryIcon(category.icon, tint, Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(category.name, fontSize = 13.sp, color = tint, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

@Composable
fun CategoryIcon(icon: ImageVector, tint: Color, modifier: Modifier) {
    Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = modifier)
}

/** The category's notice: its title ("内容提示" when it has none) and text. */
@Composable
fun CategoryInfoItem(category: PetCategory) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.Top) {
        CategoryIcon(Icons.Filled.WarningAmber, category.color, Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(category.noticeTitle ?: "内容提示", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TitleColor)
            Text(category.noticeText.orEmpty(), fontSize = 14.sp, color = TextSecondary, lineHeight = 22.sp)
        }
    }
}

@Composable
private fun CategoryEmptyPanel(category: PetCategory) {
    Column(modifier = Modifier.fillMaxWidth().padding(22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CategoryIcon(category.icon, category.color.copy(alpha = 0.55f), Modifier.size(36.dp))
        Spacer(modifier = Modifier.height(10.dp))
        Text("这个分类暂时还没有宠物", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = TitleColor)
        Spacer(modifier = Modifier.height(4.dp))
        Text("后续上新后会自动展示在这里", fontSize = 12.sp, color = TextSecondary)
    }
}

@Composable
private fun CategoryLoadingPanel(category: PetCategory) {
    Column(modifier = Modifier.fillMaxWidth().padding(22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = category.color, modifier = Modifier.size(48.dp))
            CategoryIcon(category.icon, category.color, Modifier.size(24.dp))
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text("正在召唤宠物…", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = TitleColor)
        Spacer(modifier = Modifier.height(4.dp))
        Text("小伙伴们正在赶来的路上", fontSize = 12.sp, color = TextSecondary)
    }
}

/** One pet of a row: its image, name and whether it is the user's. */
@Composable
fun PetItem(pet: PetEntity, isAdopted: Boolean, modifier: Modifier, onClick: (String) -> Unit) {
    // The caller's modifier comes first, so its size and weight apply to the clickable card.
    Card(modifier = modifier.clickable { onClick(pet.id) }, shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(Color(0xFFFFF1E4)),
                contentAlignment = Alignment.TopEnd
            ) {
                // The local image path is used when it is non-null, else the remote URL.
                AsyncImage(
                    model = pet.localImagePath ?: pet.remoteImageUrl,
                    contentDescription = pet.name,
                    modifier = Modifier.fillMaxSize()
                )
                // A green dot in the top-end corner marks a pet whose isSelected is set.
                if (pet.isSelected) {
                    Box(modifier = Modifier.padding(6.dp).size(10.dp).clip(CircleShape).background(Color(0xFF43A047)))
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(pet.name, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TitleColor)
            // A pet that is not adopted shows the first entry of its comma-separated tags. A tags
            // string without a comma shows whole.
            Text(
                if (isAdopted) "已领养" else pet.tags.substringBefore(','),
                fontSize = 11.sp,
                color = if (isAdopted) HomeAccentColor else TextSecondary
            )
        }
    }
}

/** Loads the category's next page and appends its pets to those shown (the list reached its end). */
internal suspend fun loadNextPetPage(
    viewModel: HomeViewModel,
    context: Context,
    categoryId: Int?,
    state: HomeViewModel.PetPaginationState,
) {
    // Requests page currentPage + 1 for this category, 20 pets per page.
    try {
        val result = viewModel.repository.syncPetPageWithRemote(viewModel.ensureToken(context), categoryId, page = state.currentPage + 1, pageSize = 20)
        val ids = viewModel.pagedPetIdsByType.value.toMutableMap()
        // New ids are appended, and distinct drops repeats while keeping the first occurrence: [a,
        // b] plus [b, c] gives [a, b, c].
        ids[categoryId] = (ids[categoryId].orEmpty() + result.page.pets.map { it.id }).distinct()
        // A new map is assigned, so the StateFlow sees a changed value and notifies its
        // collectors.
        viewModel.pagedPetIdsByType.value = ids
        // Stores the page number and hasMore from the server's answer, with loading cleared.
        viewModel.paginationStates[categoryId] = HomeViewModel.PetPaginationState(result.page.currPage, result.page.hasMore, false)
    } catch (e: Exception) {
        // The page stays where it was, so reaching the end again retries it.
        viewModel.paginationStates[categoryId] = state.copy(isLoading = false)
        // The error message goes to pendingAction, falling back to 加载更多失败.
        viewModel.pendingAction.value = e.message ?: "加载更多失败"
    } finally {
        // Cleared in finally on success and on failure, so the 加载中… footer goes away either way.
        viewModel.isLoadingMorePetIds.value = false
    }
}

/** The square's interactions with the user's pets not seen yet: their count shows on the square banner. */
internal suspend fun checkSquareUnreadEvents(viewModel: HomeViewModel, context: Context) {
    try {
        val response = ApiService.getSquareUnreadEvents(viewModel.ensureToken(context))
        // Only a response with code 0 updates the count, and a null data sets it to 0.
        if (response.code == 0) viewModel.squareUnreadCount.value = response.data?.unreadCount ?: 0
    } catch (e: Exception) {
        // Failures are only logged, and the banner keeps its last count.
        android.util.Log.w("HomeScreen", "square unread events: ${e.message}")
    }
}

/** The notices: the home notice card and each category's notice. */
internal suspend fun loadHomeNotice(viewModel: HomeViewModel, context: Context) {
    try {
        val data = ApiService.getPetNoticeList(viewModel.ensureToken(context))
        // A null response or list is applied as an empty list.
        viewModel.applyNotices(context, data?.list.orEmpty())
    } catch (e: Exception) {
        android.util.Log.w("HomeScreen", "notices: ${e.message}")
    }
}

/** The newest pets and the user's adoptions (a pet adopted elsewhere shows as adopted here). */
internal suspend fun loadLatestPets(viewModel: HomeViewModel, context: Context) {
    try {
        // ensureToken runs before syncPets, but its result is not passed on.
        viewModel.ensureToken(context)
        viewModel.repository.syncPets()
    } catch (e: Exception) {
        // Failures are only logged, and the pets already loaded stay as they are.
        android.util.Log.w("HomeScreen", "latest pets: ${e.message}")
    }
}
