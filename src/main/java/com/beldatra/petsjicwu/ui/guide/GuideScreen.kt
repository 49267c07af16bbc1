/*
 * Runs a two-page guide in a horizontal pager: a welcome page, then a permissions page with one
 * card per permission the pets use, each card linking to its system settings screen. GuideScreen
 * owns the pager state and a coroutine scope, and the page composables only receive callbacks.
 * Every page move therefore goes through animateScrollToPage on that scope. The permissions page
 * reads each grant again on every ON_RESUME. It bumps a counter that keys its remember blocks, so
 * coming back from the settings app updates the cards without any other signal.
 */
package com.beldatra.petsjicwu.ui.guide

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.beldatra.petsjicwu.service.PetAccessibilityService
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlinx.coroutines.launch

/** The pages of the guide, in pager order. */
enum class GuidePage { Welcome, Permissions }

/**
 * The first-start guide: a welcome page, then the permissions the pets need. Finishing hands on to
 * the caller (the login choice). Opened from the settings with startPage 1, it starts on the
 * permissions, and their back button leaves through onBack.
 */
@Composable
fun GuideScreen(startPage: Int = 0, onBack: () -> Unit = {}, onFinish: () -> Unit) {
    // GuidePage.entries lists the pages in declaration order, so index 0 is Welcome and index 1 is
    // Permissions. The hard-coded 0 and 1 passed to animateScrollToPage below depend on that
    // order.
    val pages = GuidePage.entries
    // The page count comes from the lambda, here 2. startPage is used as the initial page as it
    // stands, so a value of 1 opens straight on the permissions.
    val pagerState = rememberPagerState(initialPage = startPage) { pages.size }
    // animateScrollToPage is a suspending call, so the click callbacks below launch it in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Each page fills the screen over the shared page background. Besides the buttons, the user
    // can also swipe between the pages.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize().background(PageBackground)) { page ->
        when (pages[page]) {
            // 下一步 on the welcome page animates to page 1, the permissions page.
            GuidePage.Welcome -> WelcomePageContent { scope.launch { pagerState.animateScrollToPage(1) } }
            // Back leaves the guide through onBack only when the guide was opened with startPage
            // above 0. From the first-start flow, where startPage is 0, it animates back to the
            // welcome page instead. onFinish is passed through unchanged.
            GuidePage.Permissions -> PermissionsPageContent(
                onBack = { if (startPage > 0) onBack() else scope.launch { pagerState.animateScrollToPage(0) } },
                onFinish = onFinish,
            )
        }
    }
}

@Composable
private fun WelcomePageContent(onNext: () -> Unit) {
    // A centred column holding the icon, the title, the blurb and then the full-width next button,
    // with spacers between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(Icons.Filled.Pets, contentDescription = null, tint = BrandPrimary, modifier = Modifier.size(72.dp))
        Spacer(Modifier.height(20.dp))
        Text("欢迎来到萌宠桌面", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Spacer(Modifier.height(12.dp))
        Text("领养一只属于你的小宠物，让它在桌面上散步、睡觉、撒娇，陪你度过每一天。", fontSize = 14.sp, color = TextSecondary)
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onNext,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
        ) { Text("下一步") }
    }
}

/** The permissions page: one card per permission, checked again each time the page resumes. */
@Composable
fun PermissionsPageContent(onBack: () -> Unit, onFinish: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Bumped on every resume (back from the system settings), so the checks below run again.
    var resumeCount by remember { mutableIntStateOf(0) }
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. onDispose removes the
    // observer, so the old lifecycle keeps no reference to this composable's counter.
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME bumps the counter. The first resume after composition also counts, which
        // runs the three checks once more.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) resumeCount++ }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on resumeCount, so the value is recomputed only when the counter changes, not on every
    // recomposition. Settings.canDrawOverlays tells whether this app may draw over other apps.
    val overlayGranted = remember(resumeCount) { Settings.canDrawOverlays(context) }
    // Whether PetAccessibilityService reports itself enabled for this context. This check is
    // refreshed on resume like the others.
    val accessibilityGranted = remember(resumeCount) { PetAccessibilityService.isServiceEnabled(context) }
    // The notification listener counts as granted when this app's package name appears among the
    // enabled listener packages.
    val listenerGranted = remember(resumeCount) {
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    // The column scrolls, so the three cards and the buttons stay reachable on short screens. The
    // 20 dp padding applies inside the scrolling content.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        Text("开启权限", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Spacer(Modifier.height(6.dp))
        Text("小家伙需要这些权限才能出现在你的屏幕上", fontSize = 13.sp, color = TextSecondary)
        Spacer(Modifier.height(16.dp))
        // The overlay card's intent carries a package: URI built from this app's package name, so
        // the settings open on this app's own overlay entry.
        PermissionItem(
            icon = Icons.Filled.Layers, iconTint = BrandPrimary, iconBackground = Color(0xFFFFF4E8),
            label = "悬浮窗权限", tag = "必需", selected = overlayGranted,
            description = "让宠物显示在桌面和其他应用上方",
            onClick = { openSettings(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))) },
        )
        // Opens the accessibility settings list; unlike the overlay intent, this one carries no
        // package.
        PermissionItem(
            icon = Icons.Filled.Lock, iconTint = Color(0xFF4C94C1), iconBackground = Color(0xFFE8F3FB),
            label = "无障碍服务", tag = "可选", selected = accessibilityGranted,
            description = "让宠物在锁屏上也能陪着你",
            onClick = { openSettings(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) },
        )
        // actionLabel is set only when the permission is granted, so a granted listener still
        // shows a 去检查 button that leads to the listener settings. When it is not granted,
        // actionLabel is null and the button shows the default 去开启.
        PermissionItem(
            icon = Icons.Filled.Notifications, iconTint = Color(0xFF4CAF50), iconBackground = Color(0xFFE9F7EA),
            label = "通知读取权限", tag = "可选", selected = listenerGranted,
            description = "有消息时让宠物用欢迎动作提醒你",
            actionLabel = if (listenerGranted) "去检查" else null,
            onClick = { openSettings(context, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) },
        )
        Spacer(Modifier.height(8.dp))
        // Each button has weight(1f), so the two split the row width equally after the 12 dp gap.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onBack, modifier = Modifier.weight(1f).height(48.dp), shape = RoundedCornerShape(16.dp)) {
                Text("返回", color = TextPrimary)
            }
            // 完成 calls onFinish whatever the grant states are; none of the three checks gates it.
            Button(
                onClick = onFinish,
                modifier = Modifier.weight(1f).height(48.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
            ) { Text("完成") }
        }
    }
}

/**
 * One permission: its icon, name and tag, whether it is on, what it is for, and a button to the
 * system settings (a granted one shows "已开启" instead, unless it has an action of its own).
 */
@Composable
private fun PermissionItem(
    icon: ImageVector,
    iconTint: Color,
    iconBackground: Color,
    label: String,
    tag: String,
    selected: Boolean,
    description: String,
    actionLabel: String? = null,
    onClick: () -> Unit,
) {
    // A white card whose 12 dp bottom padding spaces consecutive permission cards apart.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(46.dp).background(iconBackground, RoundedCornerShape(14.dp)),
                    contentAlignment = Alignment.Center,
                ) { Icon(icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(22.dp)) }
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the label all remaining row width, which pushes both chips to
                // the right edge.
                Text(label, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = TextPrimary, modifier = Modifier.weight(1f))
                // Only the exact tag text 必需 gets the warm background; any other tag gets the
                // neutral one.
                Chip(tag, if (tag == "必需") Color(0xFFFFEDE6) else Color(0xFFF0F0F1))
                Spacer(Modifier.width(6.dp))
                // The second chip shows the grant state from selected, with its own pair of
                // backgrounds.
                Chip(if (selected) "已开启" else "未开启", if (selected) Color(0xFFE9F7E9) else Color(0xFFFFF7E0))
            }
            Spacer(Modifier.height(10.dp))
            Text(description, fontSize = 12.5.sp, color = TextSecondary, lineHeight = 17.sp)
            Spacer(Modifier.height(12.dp))
            // The action button shows when the permission is off, or when an actionLabel is given.
            // Otherwise a non-clickable 权限已开启 surface takes its place. Example: the granted
            // overlay card shows the surface, while the granted listener card still shows 去检查.
            if (!selected || actionLabel != null) {
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                ) { Text(actionLabel ?: "去开启") }
            } else {
                Surface(
                    modifier = Modifier.fillMaxWidth().height(38.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = Color(0xFFF5F5F4),
                    border = BorderStroke(0.8.dp, Color(0xFFD9D9D9)),
                ) { Box(contentAlignment = Alignment.Center) { Text("权限已开启", fontSize = 13.sp, color = TextSecondary) } }
            }
        }
    }
}

@Composable
private fun Chip(text: String, background: Color) {
    // A 999 dp corner radius exceeds half of any chip's height, which rounds the chip into a pill.
    Surface(shape = RoundedCornerShape(999.dp), color = background) {
        Text(text, fontSize = 11.sp, color = TextPrimary, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, since starting an activity
 * from such a context requires it.
 */
private fun openSettings(context: Context, intent: Intent) {
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
