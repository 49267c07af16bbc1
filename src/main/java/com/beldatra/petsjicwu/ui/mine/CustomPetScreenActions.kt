package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.common.PaymentMethodBottomSheet
import com.beldatra.petsjicwu.ui.common.PaymentMethodType
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.AdsConvertTracker
import com.beldatra.petsjicwu.wxapi.WXPayEntryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The custom pet screen's actions and dialog bodies, by the names CustomPetScreen calls them.

private val accent = Color(0xFFFFC534)
private val dialogText = Color(0xFF3D2924)
private val dialogSecondary = Color(0xFFA27261)

/** Continues paying an unpaid request (status 3) from the "我的定制" list. */
internal fun reorderAction(
    scope: CoroutineScope,
    prefs: SharedPreferences,
    context: Context,
    isSubmitting: MutableState<Boolean>,
    selectedKind: MutableState<CustomPetPackageKind>,
    includesGift: MutableState<Boolean>,
    fullPrice: MutableState<String>,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
): (ApiService.CustomPetData) -> Unit = { data ->
    scope.launch { continuePayment(prefs, context, data, isSubmitting, selectedKind, includesGift, fullPrice, pendingPurchase) }
}

/** Listens for WeChat's pay result (WX_PAY_RESULT) while the screen is shown. */
internal fun observeOrderResult(
    context: Context,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
    showSubmitted: MutableState<Boolean>,
    tab: MutableState<String>,
    petName: MutableState<String>,
    imageUris: MutableState<List<Uri>>,
    isSubmitting: MutableState<Boolean>,
): DisposableEffectResult {
    val receiver = PaymentResultReceiver(context, pendingPurchase, showSubmitted, tab, petName, imageUris, isSubmitting)
    ContextCompat.registerReceiver(
        context, receiver, IntentFilter(WXPayEntryActivity.ACTION_PAY_RESULT), ContextCompat.RECEIVER_NOT_EXPORTED
    )
    return ReceiverDisposable(context, receiver)
}

/**
 * Scrolls the form so that a field (its top in the scrolled content, and its height) shows a
 * field's height below the top of the viewport.
 */
internal fun scrollToFieldAction(scope: CoroutineScope, scrollState: ScrollState, viewportTop: MutableState<Int>): (Int, Int) -> Unit =
    { top, height ->
        scope.launch { scrollState.animateScrollBy((top - viewportTop.value - height - scrollState.value).toFloat()) }
    }

/** Pays for the chosen package by the chosen method (token, package, method). */
internal fun submitOrderAction(
    scope: CoroutineScope,
    prefs: SharedPreferences,
    context: Context,
    isSubmitting: MutableState<Boolean>,
    selectedKind: MutableState<CustomPetPackageKind>,
    includesGift: MutableState<Boolean>,
    imageUris: MutableState<List<Uri>>,
    pendingPurchase: MutableState<AdsConvertTracker.PendingPurchase?>,
    petName: MutableState<String>,
    showSubmitted: MutableState<Boolean>,
    tab: MutableState<String>,
    showPayDialog: MutableState<Boolean>,
): (String, CustomPetPackage, PaymentMethodType) -> Unit = { token, pkg, method ->
    // On the main thread: the payment's toasts and states follow the Alipay call, which runs on IO.
    scope.launch(Dispatchers.Main) {
        processCustomPetPayment(
            pkg, token, imageUris.value, method, prefs, context, isSubmitting, selectedKind, includesGift,
            pendingPurchase, petName, imageUris, showSubmitted, tab, showPayDialog
        )
    }
}

/** The submit button's checks (SubmitClickAction) for the form's several photos. */
internal fun submitClickAction(
    focusManager: FocusManager,
    prefs: SharedPreferences,
    context: Context,
    scrollToField: (Int, Int) -> Unit,
    pkg: CustomPetPackage,
    petName: MutableState<String>,
    nameFieldTop: MutableState<Int>,
    nameFieldHeight: MutableState<Int>,
    imageUris: MutableState<List<Uri>>,
    photoFieldTop: MutableState<Int>,
    photoFieldHeight: MutableState<Int>,
    showConfirmDialog: MutableState<Boolean>,
    showPayDialog: MutableState<Boolean>,
): () -> Unit {
    val action = SubmitClickAction(
        focusManager, prefs, context, scrollToField, false, pkg, petName, nameFieldTop, nameFieldHeight,
        mutableStateOf<Uri?>(null), photoFieldTop, photoFieldHeight, imageUris, showConfirmDialog, showPayDialog
    )
    return { action.invoke() }
}

/** A custom pet dialog's card: the paw badge, the title and the message above its content. */
@Composable
internal fun DialogCard(title: String, message: String, content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth().padding(24.dp), shape = RoundedCornerShape(24.dp), color = Color.White) {
        Column(modifier = Modifier.padding(22.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.size(54.dp).background(Color(0xFFFFF4D7), CircleShape), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Pets, null, modifier = Modifier.size(28.dp), tint = accent)
            }
            Spacer(modifier = Modifier.height(14.dp))
            Text(title, fontSize = 19.sp, fontWeight = FontWeight.Bold, color = dialogText, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(10.dp))
            Text(message, fontSize = 13.5.sp, color = dialogSecondary, textAlign = TextAlign.Center, lineHeight = 20.sp)
            content()
        }
    }
}

@Composable
internal fun DialogButton(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(46.dp).background(accent, RoundedCornerShape(23.dp)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) { Text(label, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = dialogText) }
}

/** The light (BASIC) package's confirmation: go on with it, or take the full package instead. */
@Composable
fun ConfirmDialogContent(
    pkg: CustomPetPackage,
    showConfirmDialog: MutableState<Boolean>,
    showPayDialog: MutableState<Boolean>,
    packages: MutableState<List<CustomPetPackage>>,
    selectedKey: MutableState<String>,
) {
    DialogCard("确认选择轻陪伴定制吗？", "轻陪伴仅包含「等待」和「走路」两个基础动作，不含动作声音与点击投喂等互动，也不赠送宠物会员。") {
        Spacer(modifier = Modifier.height(12.dp))
        pkg.contrast.forEach { ContrastItem(it, !it.startsWith("不含")) }
        Spacer(modifier = Modifier.height(14.dp))
        DialogButton("我知道，继续轻陪伴定制") {
            showConfirmDialog.value = false
            showPayDialog.value = true
        }
        packages.value.firstOrNull { it.kind == CustomPetPackageKind.Full }?.let { full ->
            TextButton(onClick = {
                selectedKey.value = packageKey(full)
                showConfirmDialog.value = false
                showPayDialog.value = true
            }) { Text("升级为${full.title} · ${full.priceText}", color = Color(0xFFE65100), fontWeight = FontWeight.SemiBold) }
        }
    }
}

/** What is ordered, and its payment through the shared payment sheet. */
@Composable
fun PayDialogContent(
    pkg: CustomPetPackage,
    prefs: SharedPreferences,
    submitOrder: (String, CustomPetPackage, PaymentMethodType) -> Unit,
    showPayDialog: MutableState<Boolean>,
    packages: MutableState<List<CustomPetPackage>>,
    selectedKey: MutableState<String>,
) {
    val showSheet = remember { mutableStateOf(false) }
    val pay = { method: PaymentMethodType ->
        showSheet.value = false
        showPayDialog.value = false
        submitOrder(prefs.getString("kky_token", "") ?: "", pkg, method)
    }
    DialogCard(
        "把Ta带到桌面",
        "你已选择「${pkg.title}」（${pkg.shortTitle}）\n\n我们将根据上传的照片精心制作，完成后可永久在手机和电脑端随时召唤与互动。"
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        DialogButton("立即支付 ${pkg.priceText}") { showSheet.value = true }
        // A larger package than the chosen one is offered here when the server lists one.
        packages.value.firstOrNull { it.code.equals("ULTIMATE", ignoreCase = true) && packageKey(it) != packageKey(pkg) }?.let { ultimate ->
            TextButton(onClick = { selectedKey.value = packageKey(ultimate) }) {
                Text("升级为${ultimate.title} · ${ultimate.priceText}", color = Color(0xFF8569DD), fontWeight = FontWeight.SemiBold)
            }
        }
        TextButton(onClick = { showPayDialog.value = false }) { Text("再想想", color = TextSecondary) }
    }
    if (showSheet.value) {
        PaymentMethodBottomSheet(
            amount = pkg.price,
            subtitle = pkg.title,
            onDismiss = { showSheet.value = false },
            onWechatPay = { pay(PaymentMethodType.WECHAT) },
            onAlipayPay = { pay(PaymentMethodType.ALIPAY) },
        )
    }
}

/** The chosen package in detail: price, description, preview GIFs, what it holds and lacks. */
@Composable
fun PackageCardBody(pkg: CustomPetPackage, recommended: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(pkg.title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = dialogText, modifier = Modifier.weight(1f))
            if (recommended) Text("推荐", fontSize = 11.sp, color = Color.White, modifier = Modifier.background(Color(0xFFFF8F00), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp))
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.Bottom) {
            Text(pkg.priceText, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, color = Color(0xFFE65100))
            if (pkg.originalPriceText.isNotBlank()) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(pkg.originalPriceText, fontSize = 12.sp, color = TextSecondary, textDecoration = TextDecoration.LineThrough)
            }
        }
        if (pkg.description.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(pkg.description, fontSize = 13.sp, color = dialogSecondary, lineHeight = 19.sp)
        }
        if (pkg.previewGifs.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            PreviewGifGrid(pkg.previewGifs)
        }
        Spacer(modifier = Modifier.height(10.dp))
        pkg.features.forEach { ContrastItem(it, true) }
        pkg.contrast.forEach { ContrastItem(it, !it.startsWith("不含")) }
    }
}

/** One package's option card: badge, short title and price, and a tick when chosen. */
@Composable
fun PackageCardContent(recommended: Boolean, selected: Boolean, pkg: CustomPetPackage) {
    Column(
        modifier = Modifier.fillMaxSize().padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (pkg.badge.isNotBlank()) Text(pkg.badge, fontSize = 10.sp, color = if (recommended) Color(0xFFE65100) else dialogSecondary, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        Text(pkg.shortTitle, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Spacer(modifier = Modifier.height(4.dp))
        Text(pkg.priceText, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold, color = Color(0xFFE65100))
        if (selected) Icon(Icons.Filled.Check, "已选择", modifier = Modifier.size(16.dp), tint = Color(0xFFFF8F00))
    }
}
