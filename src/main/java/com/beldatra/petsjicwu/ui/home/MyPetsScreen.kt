/*
 * Builds the "my pets" route in Compose: a scrolling list of the adopted pets, the custom pet
 * orders, entry cards and a bottom navigation bar. The list, order and flag data come from
 * HomeViewModel flows. Membership and the abandon count are read from SharedPreferences. Taps only
 * set local dialog states (download, abandon, payment sheet), and the dialogs drawn after the
 * Scaffold read those states. Downloads, abandons and payments run as coroutines that change the
 * states back when they finish. The two internal launch helpers and MainNavigationBar are the
 * parts used outside this screen.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HeartBroken
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheet
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.common.PetAbandonDialog
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Abandoning is capped per account: kky_abandon_pet_count counts the abandons done. */
private const val ABANDON_LIMIT = 4

/**
 * Route "my_pets": the adopted pets (open a downloaded one's detail, download the others, put them
 * on the desktop or take them off, abandon one), the custom pet orders (continue paying an unpaid
 * one), the square and feed entries, and the bottom navigation between home, my pets, market and
 * mine.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPetsScreen(
    onHomeClick: () -> Unit,
    onSquareClick: () -> Unit,
    onMarketClick: () -> Unit,
    onMineClick: () -> Unit,
    onVipClick: () -> Unit,
    onFeedClick: () -> Unit,
    onPetClick: (String) -> Unit,
    onPreviewClick: (String) -> Unit,
    onPetDownloaded: (String) -> Unit,
    onActivationClick: () -> Unit,
    viewModel: HomeViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The preferences are opened once per composition and reused. Membership and the abandon count
    // below are read from them on every recomposition. SharedPreferences is not Compose state, so
    // a changed value shows up only at the next recomposition, not when it is written.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }

    // Each collectAsState recomposes the screen when its flow emits. downloadingId holds the id of
    // the pet whose files are being fetched, and it is compared with each pet's id to drive the
    // "下载中" states.
    val pets by viewModel.pets.collectAsState()
    val customPets by viewModel.pendingPetIds.collectAsState()
    val downloadingId by viewModel.selectedAdoptionId.collectAsState()
    val showGuide by viewModel.showPetDetailGuide.collectAsState()
    val isRefreshing by viewModel.isRefreshingPets.collectAsState()
    // Only a stored 1 counts as membership. A missing key reads as 0, so a fresh install is
    // treated as a non-member.
    val isMember = prefs.getInt("VIPIS", 0) == 1
    // Recomputed on each recomposition. Pets in the flow that are not adopted never reach the list
    // or its empty-state check.
    val adoptedPets = pets.filter { it.isAdopted }

    // These are plain remember states, so an open dialog, a typed reason or a chosen order is lost
    // when the activity is recreated. downloadPet/showDownloadDialog,
    // abandonTarget/showAbandonDialog and payingPet each pair a target with the visibility of its
    // dialog or sheet.
    val downloadPet = remember { mutableStateOf<PetEntity?>(null) }
    val showDownloadDialog = remember { mutableStateOf(false) }
    val abandonTarget = remember { mutableStateOf<PetEntity?>(null) }
    val showAbandonDialog = remember { mutableStateOf(false) }
    val showMemberNotice = remember { mutableStateOf(false) }
    val reason = remember { mutableStateOf("") }
    // True while an abandon request runs. The abandon dialog's dismiss path checks it, so the
    // dialog cannot be closed mid-request.
    val abandoning = remember { mutableStateOf(false) }
    val payingPet = remember { mutableStateOf<ApiService.CustomPetData?>(null) }
    // Passed as disabled to the payment sheet so a second tap cannot start another payment while
    // one is being sent.
    val paymentSending = remember { mutableStateOf(false) }
    var menuOpen by remember { mutableStateOf(false) }

    // The adoptions come from the server's adoption list; the refresh brings the custom pet orders.
    val refresh: (Boolean) -> Unit = { force ->
        viewModel.viewModelScope.launch { loadLatestPets(viewModel, context) }
        viewModel.refreshPets(context, force = force)
    }
    // Keyed on Unit, so the effect runs once each time the screen enters composition, with force
    // false. Only pull-to-refresh passes true.
    LaunchedEffect(Unit) { refresh(false) }

    Scaffold(
        bottomBar = { MainNavigationBar("my_pets", onHomeClick, {}, onMarketClick, onMineClick) },
        containerColor = Color(0xFFFFF9F0),
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refresh(true) },
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("我的宠物", fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                        TextButton(onClick = onVipClick) { Text(if (isMember) "会员" else "开通会员") }
                        Box {
                            IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, contentDescription = "更多") }
                            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                                DropdownMenuItem(text = { Text("激活码兑换") }, onClick = {
                                    menuOpen = false
                                    onActivationClick()
                                })
                                // Hides every desktop pet through the view model. The toast is
                                // shown straight away, without waiting for a result.
                                DropdownMenuItem(text = { Text("隐藏全部桌宠") }, onClick = {
                                    menuOpen = false
                                    viewModel.hideAllSelectedPets()
                                    Toast.makeText(context, "已隐藏全部桌面宠物", Toast.LENGTH_SHORT).show()
                                })
                            }
                        }
                    }
                }
                item { EntryCard("宠物广场", "让爱与思念延续 🌸", onSquareClick) }
                item { EntryCard("投喂文件", "用手机里的文件喂饱小家伙，顺便清理空间", onFeedClick) }
                // With no adopted pets, the empty panel's button sends the user to home to adopt.
                // The guide line and pet cards are then skipped.
                if (adoptedPets.isEmpty()) {
                    item { EmptyPetsPanel(onHomeClick) }
                } else {
                    if (showGuide) {
                        item { Text("点击宠物可查看详情", fontSize = 12.sp, color = TextSecondary, modifier = Modifier.padding(16.dp, 4.dp)) }
                    }
                    // Items are keyed by pet id, so a card keeps its state when the list reorders.
                    // LazyColumn requires those ids to be unique.
                    items(adoptedPets, key = { it.id }) { pet ->
                        val downloaded = !pet.localImagePath.isNullOrBlank()
                        val downloading = downloadingId == pet.id
                        MyPetCard(
                            pet, downloaded, downloading,
                            onClick = {
                                PetAuthCallback(downloaded, viewModel, context, onPetClick, downloading, pet, downloadPet, showDownloadDialog)(pet.id)
                            },
                            onToggleShow = { viewModel.togglePetSelection(pet.id) },
                            // Members get the farewell dialog, everyone else the notice.
                            onAbandon = PetSelectAction(pet, isMember, abandonTarget, showAbandonDialog, showMemberNotice),
                        )
                    }
                }
                // The custom order section appears only when the pending list is not empty. Its
                // items have no key, so they are tracked by position.
                if (customPets.isNotEmpty()) {
                    item { Text("我的定制", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp)) }
                    items(customPets) { order ->
                        CustomPetCard(order, onPay = { payingPet.value = it }) { openCustomPet(it, viewModel, scope, context, onPreviewClick) }
                    }
                }
                item { Spacer(modifier = Modifier.height(24.dp)) }
            }
        }
    }

    // The value is read into a local so the null check and every later use see the same pet, even
    // if the state changes meanwhile.
    val toDownload = downloadPet.value
    if (showDownloadDialog.value && toDownload != null) {
        // downloading is true only while this dialog's pet is the one being fetched. That locks
        // both buttons and outside dismissal.
        DownloadPetDialog(toDownload, downloading = downloadingId == toDownload.id, onDismiss = { showDownloadDialog.value = false }) {
            viewModel.viewModelScope.launch {
                // The callback closes the dialog whatever the outcome. On success the pet's id
                // goes to onPetDownloaded. On failure the toast shows the view model's error
                // message, or the fixed fallback when that is null.
                viewModel.downloadPetAssets(toDownload.id) { ok ->
                    showDownloadDialog.value = false
                    if (ok) onPetDownloaded(toDownload.id)
                    else Toast.makeText(context, viewModel.errorMessage.value ?: "下载失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Read on every recomposition, so the remaining count shown reflects the last stored value.
    // For example, a stored 1 gives 4 - 1 = 3 remaining.
    val abandonCount = prefs.getInt("kky_abandon_pet_count", 0)
    // One dialog serves both cases. Members reach it through showAbandonDialog and non-members
    // through showMemberNotice, and isMember decides which content it shows.
    if (showAbandonDialog.value || showMemberNotice.value) {
        PetAbandonDialog(
            isMember = isMember,
            petName = abandonTarget.value?.name ?: "Ta",
            reason = reason.value,
            remainingCount = ABANDON_LIMIT - abandonCount,
            isLoading = abandoning.value,
            onReasonChange = { reason.value = it.take(120) },
            onDismiss = {
                if (!abandoning.value) {
                    // Both flags are cleared because either one may have opened the dialog.
                    showAbandonDialog.value = false
                    showMemberNotice.value = false
                }
            },
            onConfirm = {
                UsageLimitAction(
                    ABANDON_LIMIT - abandonCount, context, scope, abandonTarget, abandoning, viewModel,
                    viewModel.repository.getToken(), prefs, abandonCount, reason, showAbandonDialog
                ).invoke()
            },
            onOpenVip = {
                showMemberNotice.value = false
                onVipClick()
            },
        )
    }

    // The sheet exists only while an order is set. Dismissing it clears the order, which removes
    // the sheet.
    payingPet.value?.let { order ->
        PaymentMethodBottomSheet(
            amount = order.packagePriceText?.removePrefix("¥").orEmpty(),
            subtitle = order.name ?: "定制宠物",
            onDismiss = { payingPet.value = null },
            onWechatPay = { PaymentLaunchAction(order, payingPet, scope, prefs, context, viewModel, paymentSending, 0).invoke() },
            onAlipayPay = { PaymentLaunchAction(order, payingPet, scope, prefs, context, viewModel, paymentSending, 1).invoke() },
            disabled = paymentSending.value,
        )
    }
}

/** Starts the abandon of the pet on the main thread, where its toasts and states belong (UsageLimitAction). */
internal fun launchAbandonPet(
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    token: String,
    pet: PetEntity,
    submitting: MutableState<Boolean>,
    preferences: SharedPreferences,
    abandonCount: Int,
    context: Context,
    reason: MutableState<String>,
    dialogOpen: MutableState<Boolean>,
    selectedPet: MutableState<PetEntity?>,
) {
    // The coroutine runs on the given scope. If the screen's scope is cancelled, an abandon that
    // has not finished is cancelled with it.
    scope.launch(Dispatchers.Main) {
        abandonPet(viewModel, token, pet, submitting, preferences, abandonCount, context, reason, dialogOpen, selectedPet)
    }
}

/** Continues paying a custom pet order from my pets: no category, so a paid one refreshes all pets (PaymentLaunchAction). */
internal fun launchContinuePayment(
    scope: CoroutineScope,
    preferences: SharedPreferences,
    context: Context,
    method: PaymentMethodType,
    order: ApiService.CustomPetData,
    viewModel: HomeViewModel,
    sending: MutableState<Boolean>,
) {
    // The null passed to startContinuePayment is the category slot, which has no value on this
    // screen.
    scope.launch(Dispatchers.Main) { startContinuePayment(preferences, context, method, order, viewModel, null, sending) }
}

/** The bottom navigation between the main routes; the current route's item is selected. */
@Composable
internal fun MainNavigationBar(
    currentRoute: String,
    onHome: () -> Unit,
    onMyPets: () -> Unit,
    onMarket: () -> Unit,
    onMine: () -> Unit,
) {
    NavigationBar(containerColor = Color.White) {
        // Each entry pairs a (route, label, icon) triple with its click handler. The destructuring
        // below unpacks both levels.
        listOf(
            Triple("home", "首页", Icons.Filled.Home) to onHome,
            Triple("my_pets", "我的宠物", Icons.Filled.Pets) to onMyPets,
            Triple("market", "市场", Icons.Filled.Storefront) to onMarket,
            Triple("mine", "我的", Icons.Filled.Person) to onMine,
        ).forEach { (item, onClick) ->
            val (route, label, icon: ImageVector) = item
            NavigationBarItem(
                selected = currentRoute == route,
                onClick = onClick,
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) },
            )
        }
    }
}

/**
 * A full-width tappable card with a bold title over a secondary subtitle. The whole card is the
 * click target.
 */
@Composable
private fun EntryCard(title: String, subtitle: String, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, fontSize = 12.sp, color = TextSecondary)
        }
    }
}

/**
 * Shown in place of the pet list when nothing is adopted. Its single button calls onAdopt.
 */
@Composable
private fun EmptyPetsPanel(onAdopt: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.Pets, contentDescription = null, tint = HomeAccentColor, modifier = Modifier.size(40.dp))
        Spacer(modifier = Modifier.height(10.dp))
        Text("还没有小伙伴陪伴你", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text("去首页领养一只，让 Ta 来陪你吧", fontSize = 12.sp, color = TextSecondary)
        Button(onClick = onAdopt, modifier = Modifier.padding(top = 12.dp)) { Text("去领养") }
    }
}

/**
 * An adopted pet: its image, name and state (downloading, not downloaded yet, on the desktop or
 * hidden), the "显示" switch once its files are here, and the abandon button.
 */
@Composable
private fun MyPetCard(
    pet: PetEntity,
    downloaded: Boolean,
    downloading: Boolean,
    onClick: () -> Unit,
    onToggleShow: () -> Unit,
    onAbandon: () -> Unit,
) {
    // The branches are checked in order, so downloading wins over everything else. A pet with no
    // local files that is being fetched reads "下载中…", not the download prompt, and isSelected
    // matters only once the files are present.
    val state = when {
        downloading -> "下载中…"
        !downloaded -> "资源未下载，点击下载"
        pet.isSelected -> "正在桌面陪伴你"
        else -> "已隐藏，Ta 还在这里等你"
    }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The 72dp rounded box with a tinted background stays visible as a placeholder while
            // the image loads or if it fails.
            Box(modifier = Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)).background(Color(0xFFFFF1E4))) {
                // Uses the local file when the path is non-null, and otherwise the remote URL.
                AsyncImage(model = pet.localImagePath ?: pet.remoteImageUrl, contentDescription = pet.name, modifier = Modifier.fillMaxSize())
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                Text(pet.name, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // Both pending states (downloading and not downloaded) use the accent color. The
                // desktop states use the secondary color.
                Text(state, fontSize = 12.sp, color = if (downloading || !downloaded) HomeAccentColor else TextSecondary)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("显示", fontSize = 11.sp, color = TextSecondary)
                // The switch only calls onToggleShow and ignores the value it is given. The new
                // state comes back through pet.isSelected.
                Switch(
                    checked = pet.isSelected,
                    onCheckedChange = { onToggleShow() },
                    enabled = downloaded,
                    modifier = Modifier.semantics { contentDescription = "在桌面显示${pet.name}" },
                )
            }
            // The abandon button stays active whatever the download state, unlike the switch.
            IconButton(onClick = onAbandon, modifier = Modifier.padding(start = 4.dp).size(32.dp)) {
                Icon(Icons.Filled.HeartBroken, contentDescription = "弃养", tint = HomeAccentColor, modifier = Modifier.size(18.dp))
            }
        }
    }
}

/** Asks to download an adopted pet's files (the pet comes home once they are here). */
@Composable
private fun DownloadPetDialog(pet: PetEntity, downloading: Boolean, onDismiss: () -> Unit, onDownload: () -> Unit) {
    // While downloading, outside taps, back and both buttons are ignored or disabled, so the
    // dialog stays up until the download callback closes it.
    AlertDialog(
        onDismissRequest = { if (!downloading) onDismiss() },
        title = { Text("接Ta回家") },
        text = { Text("【${pet.name}】的资源还没有下载，是否立即下载并接Ta回家陪伴您？") },
        confirmButton = { Button(enabled = !downloading, onClick = onDownload) { Text(if (downloading) "下载中" else "立即下载") } },
        dismissButton = { TextButton(enabled = !downloading, onClick = onDismiss) { Text("取消") } },
    )
}
