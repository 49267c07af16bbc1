/*
 * Draws the pet market screen and holds the Kotlin helpers that the detail's payment and review
 * handlers call. MarketScreen collects the activities and the loading flag from HomeViewModel,
 * keeps the activities whose type belongs to the selected FeaturedActivityTab, and lays them out
 * two cards per row. The trimmed type code from typeKey also picks each card's label and color
 * through activityTypeLabel and activityTypeColor. The invite code is read from shared preferences
 * and, when it is blank, fetched once from the user info endpoint. Each launch helper starts a
 * coroutine on the main dispatcher and passes its MutableState holders on, so the caller's state
 * changes as the work runs.
 */
package com.beldatra.petsjicwu.ui.market

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.Share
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.AdsConvertTracker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/** What a consumable order may add (ConsumablePurchase refuses any other as a misconfigured product). */
@JvmField
val consumableTypes: Set<String> = setOf("FOOD", "BATH_TICKET", "TREATMENT_CARD")

/**
 * The accent used by the tabs, buttons, price text and loading spinner, and the color an unknown,
 * non-free activity type falls back to.
 */
internal val MarketAccent = Color(0xFFFF8A3D)

/** The item id of the review reward (MainActivity opens it when no other item was picked). */
const val REVIEW_ITEM_ID = "emoji_pack_review"

/** The market's activity types, as the server names them. */
internal object ActivityType {
    /**
     * Codes are compared as strings after typeKey trims them, so a server value of " 1 " still
     * matches ACTION.
     */
    const val REVIEW = "0"
    const val ACTION = "1"
    const val NOTICE = "2"
    const val CONSUMABLE = "3"
    const val IMAGE_REFERENCE = "4"
    const val MEDIA_REFERENCE = "5"
}

/**
 * A null type becomes the empty string. That matches no ActivityType code, so the item takes the
 * else branches of label and color and appears in no tab.
 */
internal fun ApiService.ActivityItem.typeKey(): String = type?.trim() ?: ""

/** The type's name on a card; for a priced product its price text, when the server gives one. */
internal fun activityTypeLabel(item: ApiService.ActivityItem): String {
    // Any non-blank price text replaces the type name: an ACTION item with priceText "9.9" shows
    // 9.9, and one with a blank price shows 动作商品.
    val price = item.priceText
    fun named(name: String) = if (price.isNullOrBlank()) name else price
    // NOTICE always shows its name, even when a price is present. An unknown type shows the raw
    // price text, which may be blank, or nothing when the price is null.
    return when (item.typeKey()) {
        ActivityType.REVIEW -> named("好评活动")
        ActivityType.ACTION -> named("动作商品")
        ActivityType.NOTICE -> "公告"
        ActivityType.CONSUMABLE -> named("消耗品")
        ActivityType.IMAGE_REFERENCE -> named("图片定制")
        ActivityType.MEDIA_REFERENCE -> named("图/视频定制")
        else -> price ?: ""
    }
}

/**
 * Unknown types are gray when the price parses to exactly zero ("0" or "0.00" both do). They get
 * the market accent otherwise, including when the price is null or is not a number.
 */
internal fun activityTypeColor(item: ApiService.ActivityItem): Color = when (item.typeKey()) {
    ActivityType.REVIEW -> Color(0xFF6D6E6E)
    ActivityType.ACTION -> MarketAccent
    ActivityType.NOTICE -> Color(0xFF03A9BD)
    ActivityType.CONSUMABLE -> Color(0xFFE65100)
    ActivityType.IMAGE_REFERENCE -> Color(0xFF1565C0)
    ActivityType.MEDIA_REFERENCE -> Color(0xFF7B1FA2)
    else -> if (item.price?.toDoubleOrNull() == 0.0) Color(0xFF6D6E6E) else MarketAccent
}

/** The market's tabs: which activity types each shows, and what it says when it has none. */
enum class FeaturedActivityTab(val title: String, val subtitle: String, val label: String, val types: Set<String>) {
    /**
     * The three type sets do not overlap, so an item appears in at most one tab. REVIEW items also
     * feed the separate review card above the tabs.
     */
    ACTIONS("动作定制", "为你的宠物定制新动作、换肤或按图/视频制作", "暂无动作商品",
        setOf(ActivityType.ACTION, ActivityType.IMAGE_REFERENCE, ActivityType.MEDIA_REFERENCE)),
    SUPPLIES("消耗品", "口粮、洗澡券和治疗卡", "暂无消耗品", setOf(ActivityType.CONSUMABLE)),
    EVENTS("活动公告", "好评活动与市场公告", "暂无活动", setOf(ActivityType.REVIEW, ActivityType.NOTICE)),
}

/**
 * Route "market": the invite card, the review reward, the activities by type (tabs, two cards a
 * row; a card opens its detail as "activity_<id>"), the bills ("我的订单") and the creator center.
 */
@Composable
fun MarketScreen(
    homeVm: HomeViewModel,
    onBack: () -> Unit,
    onBills: () -> Unit,
    onCreatorCenter: () -> Unit,
    onOpenItem: (String) -> Unit,
) {
    val context = LocalContext.current
    val activities by homeVm.pendingNotices.collectAsState()
    val loading by homeVm.isLoadingActivities.collectAsState()
    // The selected tab lives only in this composition and goes back to ACTIONS when the screen is
    // entered again.
    val tabState = remember { mutableStateOf(FeaturedActivityTab.ACTIONS) }
    val selectTab = remember { FeaturedTabSelector(tabState) }
    // The token, the platform id and the invite code are all read from this one preferences file.
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    // Seeded from the saved code so a stored code shows on the first frame; it stays empty until
    // loadInviteCode fills it.
    val inviteCode = remember { mutableStateOf(prefs.getString("kky_invite_code", "").orEmpty()) }

    // Both effects are keyed on Unit, so they run once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { homeVm.loadActivities(context) }
    LaunchedEffect(Unit) { loadInviteCode(context, prefs, inviteCode) }

    val tab = tabState.value
    // Recomputed only when the activity list or the tab changes. For example, five matching items
    // become rows of 2, 2 and 1, and the last row holds a single card.
    val rows = remember(activities, tab) {
        ArrayList(activities.filter { it.typeKey() in tab.types }.chunked(2))
    }
    // Taken from all activities regardless of the tab, so the review card shows on every tab while
    // a REVIEW item exists.
    val reviewActivity = activities.firstOrNull { it.typeKey() == ActivityType.REVIEW }

    Column(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text("市场", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TextPrimary, modifier = Modifier.weight(1f))
            TextButton(onClick = onCreatorCenter) { Text("创作者中心", color = MarketAccent) }
            // The icon and the label form one clickable area, clipped to a rounded shape so the
            // ripple follows the corners.
            Row(
                Modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onBills).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.AutoMirrored.Filled.ReceiptLong, contentDescription = null, tint = MarketAccent, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                Text("我的订单", color = MarketAccent, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
        }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The invite card is always shown, even with a blank code; its copy and share buttons
            // are disabled then.
            item { MarketInviteCard(inviteCode.value, context) }
            if (reviewActivity != null) {
                // The review card ignores the activity's own id and always opens REVIEW_ITEM_ID.
                item { MarketReviewCard(reviewActivity) { onOpenItem(REVIEW_ITEM_ID) } }
            }
            item { FeaturedTabRow(tab) { selectTab.invoke(it) } }
            item { TitleWithSubtitle(tab.title, tab.subtitle) }
            when {
                // Rows take priority over the spinner, so a reload that keeps old items shows
                // those items instead of the loading card. The empty label appears only when
                // nothing matches and loading has finished.
                rows.isNotEmpty() -> items(rows.size) { index -> ActivityRowContent(rows, index, onOpenItem) }
                loading -> item { MarketLoadingCard(MarketAccent) }
                else -> item {
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        Text(tab.label, color = TextSecondary, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/** The invite code saved at login; fetched with the user info when none is saved yet. */
private fun loadInviteCode(context: Context, prefs: SharedPreferences, inviteCode: MutableState<String>) {
    val token = prefs.getString("kky_token", "").orEmpty()
    val platformId = prefs.getString("kky_platform_id", "").orEmpty()
    // No request is made when a code is already known or when the token or the platform id is
    // blank.
    if (inviteCode.value.isNotBlank() || token.isBlank() || platformId.isBlank()) return
    // Only the state change is posted to the context's main looper, so it lands on the main thread
    // whatever thread runs the callback. The preference write happens directly in the callback.
    ApiService.getUserInfo(platformId, token, "android", object : ApiService.UserInfoCallback {
        override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) {
            // A null code is stored as empty. That keeps the buttons disabled and makes the next
            // entry to the screen fetch again.
            val code = data.inviteCode.orEmpty()
            prefs.edit().putString("kky_invite_code", code).apply()
            android.os.Handler(context.mainLooper).post { inviteCode.value = code }
        }

        // Errors are dropped, and the card keeps whatever code it already shows.
        override fun onError(message: String) = Unit
    })
}

/**
 * Puts the text on the clipboard under the label "market" and confirms with a short toast.
 */
private fun copyText(context: Context, text: String, toast: String) {
    context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("market", text))
    Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
}

/** Invites: the code (copy, share), what both sides get, and the support's WeChat id. */
@Composable
private fun MarketInviteCard(inviteCode: String, context: Context) {
    // The code is built into the share sentence; the share button that sends it is disabled while
    // the code is blank.
    val shareText = "填写我的邀请码 $inviteCode，填写后你和我都能领取 100口粮、5张洗澡券、1个治疗卡。好友完成定制后还可获得现金奖励，详情联系客服了解。"
    Card(
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF4E8)),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("邀请好友", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
            Text("邀请码 $inviteCode · 分享后好友下载安装并填写即可领奖励", fontSize = 13.sp, color = TextSecondary)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(
                    onClick = { copyText(context, inviteCode, "邀请码已复制") },
                    enabled = inviteCode.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = MarketAccent),
                ) {
                    Icon(Icons.Filled.ContentCopy, contentDescription = null, modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("复制", fontWeight = FontWeight.Medium)
                }
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the given context is not
                // an activity.
                Button(
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
                        context.startActivity(Intent.createChooser(send, "分享邀请").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    },
                    enabled = inviteCode.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = MarketAccent),
                ) {
                    Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text("分享邀请", fontWeight = FontWeight.Medium)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.MonetizationOn, contentDescription = null, tint = MarketAccent, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("奖励说明", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
            }
            Text(
                "好友填写你的邀请码后，双方各得 100 口粮、5 张洗澡券、1 个治疗卡。若好友后续成功定制宠物，你还可以获得现金奖励；具体金额、发放方式和活动详情，请点击底部复制微信联系客服了解。",
                fontSize = 13.sp, color = TextSecondary, lineHeight = 20.sp,
            )
            // Copies the fixed support id, not the invite code, and stays clickable even when the
            // code is blank.
            Text(
                "复制微信客服 (example_support)",
                color = MarketAccent, fontSize = 13.sp, fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable { copyText(context, "example_support", "客服微信已复制") },
            )
        }
    }
}

/** The review reward's entry: a screenshot of a good review for an expression pack of a pet. */
@Composable
internal fun MarketReviewCard(item: ApiService.ActivityItem, onClick: () -> Unit) {
    // For a REVIEW item the chip takes the fixed review gray from activityTypeColor, whatever the
    // item's price.
    Card(
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A missing title falls back to the type name; a missing description leaves an
                // empty text line.
                Text(item.title ?: "好评活动", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
                Spacer(Modifier.height(4.dp))
                Text(item.description ?: "", fontSize = 13.sp, color = TextSecondary)
            }
            StatusChip("好评活动", activityTypeColor(item))
        }
    }
}

/**
 * Padded like the empty-tab message, so switching between the spinner and that message keeps a
 * similar list height.
 */
@Composable
internal fun MarketLoadingCard(color: Color) {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = color)
    }
}

/**
 * Lists every tab in declaration order. The selected tab is filled with the accent and shows white
 * text; the others are white with secondary text.
 */
@Composable
fun FeaturedTabRow(selected: FeaturedActivityTab, onSelect: (FeaturedActivityTab) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(FeaturedActivityTab.entries) { tab ->
            val isSelected = tab == selected
            // Remembered per tab and callback, so a new TabSelectAction is made only when either
            // one changes.
            val select = remember(onSelect, tab) { TabSelectAction(onSelect, tab) }
            Text(
                tab.title,
                color = if (isSelected) Color.White else TextSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (isSelected) MarketAccent else Color.White)
                    .clickable { select.invoke() }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            )
        }
    }
}

@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    Column {
        Text(title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Text(subtitle, fontSize = 12.sp, color = TextSecondary)
    }
}

/**
 * The background is the text color at 16% alpha, the same tint the cards use behind their cover
 * image.
 */
@Composable
internal fun StatusChip(text: String, color: Color) {
    Text(
        text,
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color.copy(alpha = 0.16f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
    )
}

/** One activity: cover, title, description, its type (or price) and tags. */
@Composable
internal fun ActionItemCard(item: ApiService.ActivityItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = modifier.clickable(onClick = onClick),
    ) {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The square cover area carries the type color's tint, so the tint shows wherever no
            // cover image is drawn, for example when coverUrl is null.
            AsyncImage(
                model = item.coverUrl,
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(14.dp))
                    .background(activityTypeColor(item).copy(alpha = 0.16f)),
            )
            Text(item.title ?: "", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary, maxLines = 1)
            if (!item.description.isNullOrBlank()) {
                Text(item.description, fontSize = 12.sp, color = TextSecondary, maxLines = 2)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // Shows at most the first non-blank tag, trimmed. For example, tags [" ", " new ",
                // "hot"] give the single chip "new".
                item.tags.orEmpty().filter { it.isNotBlank() }.take(1).forEach { StatusChip(it.trim(), Color(0xFF03A9BD)) }
                Spacer(Modifier.weight(1f))
                // Pushed to the right end by the weighted spacer: the price text when present,
                // otherwise the type name, in the type's color.
                Text(activityTypeLabel(item), color = activityTypeColor(item), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

// ── Started from the detail's Java handlers (PaymentPurchaseAction, ReviewSubmitAction) ──

/** What the payment sheet pays for an action product: the references, the source action and its order. */
class PendingActionPaymentRequest(
    @JvmField val activityItem: ApiService.ActivityItem,
    @JvmField val items: List<ActivityReferenceMedia>,
    @JvmField val asset: AssetEntity?,
    @JvmField val referenceId: Long?,
)

/**
 * Returns the value at the moment of the call. A read made outside a composition does not
 * subscribe the caller to later changes.
 */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/** Buys the consumable (startConsumablePurchase) on the main thread. */
fun launchConsumablePurchase(
    token: String,
    item: ApiService.ActivityItem,
    method: PaymentMethodType,
    context: Context,
    pendingPurchaseState: MutableState<AdsConvertTracker.PendingPurchase?>,
    scope: CoroutineScope,
    processingState: MutableState<Boolean>,
) {
    // Moves the work onto the main dispatcher, so the caller may invoke this from any thread. The
    // same scope is handed on to startConsumablePurchase.
    scope.launch(Dispatchers.Main) {
        startConsumablePurchase(token, item, method, context, pendingPurchaseState, scope, processingState)
    }
}

/**
 * Orders the action product for the selected pet and pays it (submitPetBoundPurchase); a tap
 * while one is being submitted is dropped.
 */
fun submitActionPurchase(
    token: String,
    context: Context,
    scope: CoroutineScope,
    actionOrderState: MutableState<ApiService.ActionCustomOrderData?>,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
    isSubmitting: MutableState<Boolean>,
    selectedPetState: MutableState<Int?>,
    requestState: MutableState<PendingActionPaymentRequest?>,
    selectedAssetIdState: MutableState<Int?>,
    homeViewModel: HomeViewModel,
    pickedRefImageUris: SnapshotStateMap<String, String>,
    onPaySuccess: () -> Unit,
    referenceAssetsState: MutableState<List<AssetEntity>>,
    activityItem: ApiService.ActivityItem,
    items: List<ActivityReferenceMedia>,
    asset: AssetEntity?,
    referenceId: Long?,
    method: PaymentMethodType,
) {
    // The flag is checked and set before the coroutine starts, so a second tap finds it true and
    // returns. submitPetBoundPurchase receives the same flag.
    if (isSubmitting.value) return
    isSubmitting.value = true
    // The pending request is cleared at once, before the order runs.
    requestState.value = null
    // The pet is read at the tap, so picking another pet afterwards does not change this order. It
    // is passed both as text and as the nullable Int.
    val petId = selectedPetState.value
    scope.launch(Dispatchers.Main) {
        submitPetBoundPurchase(
            method, petId.toString(), activityItem, token, context, homeViewModel, actionOrderState, items, petId,
            asset, referenceId, pickedRefImageUris, pendingPurchase, onPaySuccess, isSubmitting, selectedPetState,
            selectedAssetIdState, referenceAssetsState,
        )
    }
}

/** Uploads the review screenshot and submits it (submitReviewScreenshot). */
fun launchReviewScreenshotSubmit(
    scope: CoroutineScope,
    context: Context,
    token: String,
    petIdState: MutableState<String?>,
    imageUrisState: MutableState<List<Uri>>,
    reviewState: MutableState<ApiService.ReviewExpressionStatusData?>,
    submittingState: MutableState<Boolean>,
) {
    // The state holders themselves are passed on, not their current values.
    scope.launch(Dispatchers.Main) {
        submitReviewScreenshot(context, token, petIdState, imageUrisState, reviewState, submittingState)
    }
}

/** Saves the review reward's expressions into the app's pictures (review_expressions), then marks them saved. */
fun launchReviewExpressionSave(
    scope: CoroutineScope,
    urls: List<String>,
    prefs: SharedPreferences,
    token: String,
    context: Context,
    savedState: MutableState<Boolean>,
    busyState: MutableState<Boolean>,
) {
    scope.launch(Dispatchers.Main) {
        try {
            // Falls back to internal storage when getExternalFilesDir returns null; either way the
            // files go in a review_expressions subfolder.
            val dir = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) ?: context.filesDir, "review_expressions")
            // Creating the directory and downloading run on IO, while the preferences, state and
            // toasts stay on the main thread.
            val saved = withContext(Dispatchers.IO) {
                dir.mkdirs()
                // Downloads run one at a time in list order. The first failure throws out of the
                // whole block, so no paths are stored and savedState is not set, even for files
                // already written. An empty list marks the expressions saved with a count of 0.
                urls.mapIndexed { index, url ->
                    val request = Request.Builder().url(url).header("token", token).build()
                    // Each request sends the token as a "token" header, and use closes the
                    // response after its body is read.
                    ApiService.client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                        // The name joins the 1-based position with the URL's last path segment,
                        // minus any query. A URL ending in /p/a.png?x=1 at index 0 becomes
                        // expression_1_a.png, so equal file names from different URLs still get
                        // separate files.
                        File(dir, "expression_${index + 1}_${url.substringAfterLast('/').substringBefore('?')}").apply {
                            writeBytes(response.body!!.bytes())
                        }.absolutePath
                    }
                }
            }
            // Replaces any earlier stored set with only this run's paths.
            prefs.edit().putStringSet("kky_review_expression_paths", saved.toSet()).apply()
            savedState.value = true
            Toast.makeText(context, "已保存 ${saved.size} 个表情", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            // Cleared on success and failure alike; this function never sets busyState itself.
            busyState.value = false
        }
    }
}
