/*
 * Lists the signed-in user's action custom orders, lets the user pay the unpaid ones and installs
 * the finished ones as local pet actions. CustomOrdersScreen reloads the list through
 * ActionOrdersLoader whenever purchaseCount changes; purchaseCount is bumped by the refresh button
 * and by the paid-order callback, and it is also handed to PurchaseResultReceiver. An unpaid order
 * opens the payment sheet, and continuePayment then reuses submitPetBoundPurchase; selectedId
 * marks the order being paid. installActionOrderToLocal downloads an order's GIF and sound once
 * and imports them for each target pet. An InstalledActionPrompt in prompt drives a result dialog,
 * and petPickPrompt drives a pet picker that opens the chosen pet.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.Context
import android.content.IntentFilter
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheet
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.HomeViewModelFactory
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.wxapi.WXPayEntryActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/** What an installed order put on one pet: the new asset and its label. */
data class InstalledActionInfo(val petId: String, val label: String, val asset: AssetEntity)

/**
 * An order's action, installed: on one pet (asked whether to make it the pet's tap action) or, for
 * an order of no one pet, on every local pet (the user then picks a pet to configure it on).
 */
class InstalledActionPrompt(
    val infoByPet: Map<String, InstalledActionInfo>,
    val sharedLabel: String,
    val shouldReloadCurrentPet: Boolean,
) {
    /** The installed asset of each pet. */
    @JvmField val assets: Map<String, AssetEntity> = infoByPet.mapValues { it.value.asset }
    /**
     * installedForAll and deferred both copy shouldReloadCurrentPet, so the for-all dialog text
     * and the pick-a-pet button labels always switch together.
     */
    @JvmField val installedForAll: Boolean = shouldReloadCurrentPet
    /** Configuring waits for a pet to be picked. */
    @JvmField val deferred: Boolean = shouldReloadCurrentPet
    /**
     * name and actionConfig both hold sharedLabel; name is the value shown in the dialog text.
     */
    @JvmField val name: String = sharedLabel
    /** The label the tap action is configured with (kky_pet_action_config_<pet>_tap). */
    @JvmField val actionConfig: String = sharedLabel
}

/**
 * Downloads a finished order's GIF (and sound) and adds it as an action of its pet, or of every
 * local adopted pet when the order names no pet; the asset is the device's own (kept through syncs).
 */
suspend fun installActionOrderToLocal(context: Context, order: ApiService.ActionCustomOrderData): List<InstalledActionInfo> {
    val repository = PetRepository(context)
    // A null or non-positive petId means the order names no pet: every adopted pet in the local
    // database gets the action, and pets that are not adopted are skipped.
    val petIds = if (order.petId == null || order.petId <= 0) {
        repository.petDao.getAllPets().filter { it.isAdopted }.map { it.id }
    } else {
        // A named pet that is not in the local database gives an empty list, which fails on the
        // next check.
        listOfNotNull(repository.petDao.getPetById(order.petId.toString())?.id)
    }
    // Thrown before anything is downloaded.
    if (petIds.isEmpty()) throw IllegalStateException("请先领养并下载该宠物后再安装")
    // downloadUrl, when not blank, is used instead of gifUrl.
    val gifUrl = order.downloadUrl?.takeIf { it.isNotBlank() } ?: order.gifUrl.orEmpty()
    // The GIF is downloaded once and its bytes are shared by every target pet.
    val gif = download(gifUrl)
    // Sound is optional: a null or blank soundUrl leaves sound null and skips the sound step for
    // all pets.
    val sound = order.soundUrl?.takeIf { it.isNotBlank() }?.let { download(it) }
    // A blank or missing title falls back to a fixed label.
    val label = order.activityTitle?.takeIf { it.isNotBlank() } ?: "定制动作"
    val assetDao = PetDatabase.getDatabase(context).assetDao()
    // One import per pet; getOrThrow makes the first failed import abort the rest, while pets
    // imported before it keep their new asset.
    return petIds.map { petId ->
        var asset = repository.importCustomAction(petId, label, gif, "order_${order.actionCustomOrderId}.gif").getOrThrow()
        if (sound != null) {
            val soundFile = withContext(Dispatchers.IO) {
                // The name combines pet and order id, e.g. pet "7" and order 42 give
                // custom_actions/7_order_42.wav, so reinstalling an order writes over the same
                // file.
                File(context.filesDir, "custom_actions").resolve("${petId}_order_${order.actionCustomOrderId}.wav").apply { writeBytes(sound) }
            }
            // The database row gets the sound path, and the copy returned to the caller is updated
            // to match it.
            assetDao.updateLocalSoundPath(asset.assetId, soundFile.absolutePath)
            asset = asset.copy(localSoundPath = soundFile.absolutePath)
        }
        InstalledActionInfo(petId, label, asset)
    }
}

/**
 * Reads the whole body into memory on IO; a non-2xx response throws an IOException carrying the
 * HTTP code, and use closes the response on every path.
 */
private suspend fun download(url: String): ByteArray = withContext(Dispatchers.IO) {
    ApiService.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw java.io.IOException("下载失败（HTTP ${response.code}）")
        response.body!!.bytes()
    }
}

/**
 * Route "action_custom_orders": the user's action orders (login required); an unpaid one is paid
 * here, a finished one is installed to its pet and may become its tap action; "自定义" or a pet
 * picked for an action of every pet opens that pet (onOpenPet).
 */
@Composable
fun CustomOrdersScreen(onBack: () -> Unit, onOpenPet: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The token is read once when the screen is first composed, so a login made later is not seen
    // until the screen is composed again.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    val token = remember { prefs.getString("kky_token", "").orEmpty() }
    val orders = remember { mutableStateOf<List<ApiService.ActionCustomOrderData>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val page = remember { mutableStateOf<Int?>(1) }
    // Works as a reload counter: each increment reruns the loading effect below.
    val purchaseCount = remember { mutableStateOf(0) }
    // Holds the id of the order whose payment is in progress; that card shows a spinner and a
    // disabled button.
    val selectedId = remember { mutableStateOf<Long?>(null) }
    val downloadId = remember { mutableStateOf<Long?>(null) }
    // Set to an installed order's result to show the result dialog; the pet picker below uses the
    // separate petPickPrompt state.
    val prompt = remember { mutableStateOf<InstalledActionPrompt?>(null) }
    val petPickPrompt = remember { mutableStateOf<InstalledActionPrompt?>(null) }
    // Non-null while a purchase waits for its result; the payment sheet is disabled meanwhile.
    val pendingPurchase = remember { mutableStateOf<AdsConvertTracker.PendingPurchase?>(null) }
    val paying = remember { mutableStateOf<ApiService.ActionCustomOrderData?>(null) }
    // The activity's home view model (MainActivity made it), for the purchase's login and pet checks.
    val homeVm: HomeViewModel = viewModel(factory = HomeViewModelFactory(PetRepository(context), ApiService))

    // Keyed on purchaseCount, so the list loads on the first composition and again after each
    // increment.
    LaunchedEffect(purchaseCount.value) {
        withContext(Dispatchers.Main) { ActionOrdersLoader(token, context, loading, page, orders).load() }
    }
    // Listens, not exported, for WXPayEntryActivity.ACTION_PAY_RESULT; the effect's dispose result
    // is ReceiverDisposer, which Compose runs when context changes or the screen leaves
    // composition.
    DisposableEffect(context) {
        val receiver = PurchaseResultReceiver(context, pendingPurchase, purchaseCount, selectedId)
        ContextCompat.registerReceiver(context, receiver, IntentFilter(WXPayEntryActivity.ACTION_PAY_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED)
        ReceiverDisposer(context, receiver)
    }
    // Selecting only records the order and opens the payment sheet; no request is made yet.
    val onSelect: (ApiService.ActionCustomOrderData) -> Unit = { order ->
        selectedId.value = order.actionCustomOrderId
        paying.value = order
    }

    Column(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text("我的动作订单", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TextPrimary, modifier = Modifier.weight(1f))
            IconButton(onClick = { purchaseCount.value += 1 }, enabled = !loading.value) {
                Icon(Icons.Filled.Refresh, contentDescription = "刷新")
            }
        }
        when {
            // Without a token only the login message is shown; otherwise the spinner appears only
            // when no rows exist yet, so a reload keeps the old rows visible.
            token.isBlank() -> CenteredText("请先登录后查看动作订单")
            loading.value && orders.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MarketAccent)
            }
            orders.value.isEmpty() -> CenteredText("暂无动作定制订单")
            else -> {
                val list = orders.value
                val content = ActionOrderItemContent(list, onSelect, context, scope, selectedId, downloadId, prompt)
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Keys rows by order id so that item state stays with its order across
                    // reloads.
                    items(list.size, key = { list[it].actionCustomOrderId }) { index -> with(content) { Content(index) } }
                }
            }
        }
    }

    // Both pay buttons clear paying before continuePayment, so the sheet closes as the payment
    // starts; dismissing also clears selectedId.
    paying.value?.let { order ->
        PaymentMethodBottomSheet(
            amount = order.price?.let(::formatPrice) ?: "",
            subtitle = order.activityTitle ?: "动作商品",
            onDismiss = {
                paying.value = null
                selectedId.value = null
            },
            onWechatPay = {
                paying.value = null
                continuePayment(context, token, order, PaymentMethodType.WECHAT, homeVm, pendingPurchase, selectedId, purchaseCount, scope)
            },
            onAlipayPay = {
                paying.value = null
                continuePayment(context, token, order, PaymentMethodType.ALIPAY, homeVm, pendingPurchase, selectedId, purchaseCount, scope)
            },
            disabled = pendingPurchase.value != null,
        )
    }

    // remember(installed) builds new button actions for each new prompt, so they never act on a
    // previous install.
    prompt.value?.let { installed ->
        AlertDialog(
            onDismissRequest = { prompt.value = null },
            title = { Text("安装成功") },
            text = {
                Text(
                    if (installed.installedForAll) {
                        "「${installed.name}」已安装为全宠物通用动作，会显示在所有宠物的动作配置列表中。\n\n请选择一个本地宠物，进入详情页配置等待、走路、点击等动作位置。"
                    } else {
                        "是否将「${installed.name}」设置为点击动作？\n\n你也可以点“自定义”，进入宠物详情页自己配置到等待、走路、点击等其他动作位置。"
                    },
                    color = TextPrimary,
                    lineHeight = 20.sp,
                )
            },
            confirmButton = {
                val save = remember(installed) { TapActionSaver(installed, prefs, context, prompt, petPickPrompt) }
                Button(
                    onClick = { save.invoke() },
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MarketAccent),
                ) { Text(if (installed.deferred) "选择宠物" else "确定", fontWeight = FontWeight.Bold) }
            },
            dismissButton = {
                val other = remember(installed) { PromptConfirmAction(installed, context, { petId: Any? -> onOpenPet(petId.toString()) }, prompt) }
                TextButton(onClick = { other.invoke() }) {
                    Text(if (installed.deferred) "稍后配置" else "自定义", color = MarketAccent, fontWeight = FontWeight.Bold)
                }
            },
        )
    }

    petPickPrompt.value?.let { installed ->
        AlertDialog(
            onDismissRequest = { petPickPrompt.value = null },
            title = { Text("选择宠物") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Each entry starts with the pet id as its label and switches to the pet's
                    // name once the database lookup finds one; a pet without a row keeps its id.
                    installed.infoByPet.keys.forEach { petId ->
                        val petName = remember(petId) { mutableStateOf(petId) }
                        LaunchedEffect(petId) {
                            PetDatabase.getDatabase(context).petDao().getPetById(petId)?.name?.let { petName.value = it }
                        }
                        Text(
                            petName.value,
                            color = TextPrimary,
                            fontSize = 15.sp,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // The picker is closed before navigating, so it is not showing
                                // when the user comes back.
                                petPickPrompt.value = null
                                onOpenPet(petId)
                            }.padding(vertical = 10.dp),
                        )
                    }
                }
            },
            confirmButton = { TextButton(onClick = { petPickPrompt.value = null }) { Text("取消") } },
        )
    }
}

@Composable
private fun CenteredText(text: String) {
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
        Text(text, color = TextSecondary, fontSize = 14.sp)
    }
}

/** Whole prices without decimals (12.0 -> "12"), others without trailing zeros (12.50 -> "12.5"). */
internal fun formatPrice(price: Double): String =
    if (price % 1.0 == 0.0) price.toLong().toString() else "%.2f".format(price).trimEnd('0').trimEnd('.')

/**
 * Pays an unpaid action order again: submitPetBoundPurchase with the order already placed goes
 * straight to WeChat Pay (its result comes as WX_PAY_RESULT to PurchaseResultReceiver) or Alipay
 * (a paid order reloads the list).
 */
private fun continuePayment(
    context: Context,
    token: String,
    order: ApiService.ActionCustomOrderData,
    method: PaymentMethodType,
    homeVm: HomeViewModel,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
    selectedId: MutableState<Long?>,
    purchaseCount: MutableState<Int>,
    scope: CoroutineScope,
) {
    // A missing activityId becomes 0.
    val item = ApiService.ActivityItem(id = order.activityId ?: 0, title = order.activityTitle)
    scope.launch(Dispatchers.Main) {
        // Fresh state and map objects are made for each call, so whatever submitPetBoundPurchase
        // writes into them is not read here; only pendingPurchase and the purchaseCount callback
        // reach the screen.
        submitPetBoundPurchase(
            method, order.petId.toString(), item, token, context, homeVm, mutableStateOf(order), emptyList(), order.petId,
            null, null, mutableStateMapOf(), pendingPurchase, { purchaseCount.value += 1 }, mutableStateOf(true),
            mutableStateOf(order.petId), mutableStateOf(null), mutableStateOf(emptyList()),
        )
        // A launched WeChat payment stays pending until its result arrives.
        if (pendingPurchase.value == null) selectedId.value = null
    }
}

/** One order: thumbnail, title, pet, price and status, the status line, and paying or installing it. */
@Composable
fun ActionOrderCard(
    item: ApiService.ActionCustomOrderData,
    selected: Boolean,
    loading: Boolean,
    onSelect: () -> Unit,
    onDownload: () -> Unit,
) {
    // Codes 0, 1 and 2 get their own colours and any other code is red; the same codes choose the
    // status line and the button below.
    val statusColor = when (item.status) {
        0 -> Color(0xFFFF8A3D)
        1 -> Color(0xFF1E88E5)
        2 -> Color(0xFF43A047)
        else -> Color(0xFFE53935)
    }
    // A null or non-positive petId marks an order for all local pets, matching
    // installActionOrderToLocal.
    val pet = when {
        item.petId == null || item.petId <= 0 -> "全部本地宠物"
        else -> item.petName ?: "桌面宠物"
    }
    Card(
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = item.gifUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(58.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFFFF4E8)),
                )
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(item.activityTitle ?: "动作商品", fontWeight = FontWeight.Bold, color = TextPrimary, maxLines = 1)
                    Text("宠物：$pet", fontSize = 12.sp, color = TextSecondary, maxLines = 1)
                    Text("订单 ID: ${item.actionCustomOrderId}", fontSize = 12.sp, color = TextSecondary)
                }
                Column(horizontalAlignment = Alignment.End) {
                    // The server's priceText comes first, then "¥" plus formatPrice, e.g. 12.0
                    // gives "¥12", and an empty string when there is no price.
                    Text(item.priceText ?: item.price?.let { "¥" + formatPrice(it) } ?: "", fontWeight = FontWeight.Bold, color = MarketAccent)
                    StatusChip(item.statusText ?: "未知", statusColor)
                }
            }
            // Status 0 and unknown codes get no extra line.
            when (item.status) {
                1 -> Text("后台正在制作动作 GIF，完成后可在这里下载。", fontSize = 12.sp, color = TextSecondary)
                // Shows errorMsg, then remark, skipping blank ones, and falls back to a fixed
                // text.
                3 -> Text(
                    item.errorMsg?.takeIf { it.isNotBlank() } ?: item.remark?.takeIf { it.isNotBlank() } ?: "订单未完成",
                    fontSize = 12.sp, color = statusColor,
                )
                2 -> Text(if (item.soundUrl.isNullOrBlank()) "已完成，未包含动作音效" else "已完成，包含动作音效", fontSize = 12.sp, color = TextSecondary)
            }
            // The button appears for an unpaid order (0), or for a finished one (2) whose
            // downloadUrl, or gifUrl when downloadUrl is blank, is not blank, which is the same
            // choice the installer makes.
            if (item.status == 0 || (item.status == 2 && !(item.downloadUrl?.takeIf { it.isNotBlank() } ?: item.gifUrl).isNullOrBlank())) {
                Button(
                    onClick = if (item.status == 0) onSelect else onDownload,
                    enabled = !selected && !loading,
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MarketAccent),
                ) {
                    // While the order is selected or loading, a small spinner replaces the icon
                    // and the label, and the button is disabled.
                    if (selected || loading) {
                        CircularProgressIndicator(color = Color.White, modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(if (item.status == 0) Icons.Filled.Payment else Icons.Filled.Download, contentDescription = null, modifier = Modifier.size(18.dp))
                        Spacer(Modifier.width(6.dp))
                        Text(if (item.status == 0) "继续支付" else "安装到宠物动作", fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
