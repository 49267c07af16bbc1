/*
 * Shows the PC-version page: a tappable card that starts scanning, the latest version from the
 * server, a copyable download link and a fixed feature list. On first composition a LaunchedEffect
 * wraps the callback-based ApiService.getPetVersionInfo in a suspending call. It turns either
 * callback into a Result and stores it in version or error. The version card picks from these two
 * states: loaded details first, then the failure text, otherwise a loading text. The link card
 * appears only after a non-blank path arrives, and tapping it copies the path and shows a toast.
 */
package com.beldatra.petsjicwu.ui.mine

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.EmojiNature
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The PC version of the app as the server offers it. */
private data class PcVersion(val num: String?, val name: String, val content: String, val path: String?)

/** The PC version: the scan card that wakes pets on the PC, the version from the server with its download link, and the features. */
@Composable
fun PcVersionInfoScreen(onBack: () -> Unit, onScan: () -> Unit) {
    /**
     * Captured here so the link card's click lambda can copy and toast without reading a
     * CompositionLocal outside composition.
     */
    val context = LocalContext.current
    /**
     * version and error start null, and both being null means the request is still pending; the
     * single effect run sets at most one of them.
     */
    var version by remember { mutableStateOf<PcVersion?>(null) }
    var error by remember { mutableStateOf<String?>(null) }

    /**
     * Keyed on Unit, so the request is made once per entry into composition. Leaving the screen
     * cancels the coroutine and the suspended wait with it.
     */
    LaunchedEffect(Unit) {
        // Each callback checks isActive before resuming. A callback arriving after cancellation,
        // or a second callback, would otherwise resume the continuation again, which throws.
        val result = suspendCancellableCoroutine { cont ->
            ApiService.getPetVersionInfo(object : ApiService.VersionInfoCallback {
                override fun onSuccess(versionNum: String?, versionName: String, versionContent: String, versionPath: String?) {
                    // Only the number and path may be null; the rows below handle that with
                    // orEmpty and a null-safe check.
                    if (cont.isActive) cont.resume(Result.success(PcVersion(versionNum, versionName, versionContent, versionPath)))
                }
                override fun onError(message: String) {
                    // The message is wrapped in an exception only so Result can carry it; the
                    // error text shown later comes from it.message.
                    if (cont.isActive) cont.resume(Result.failure(RuntimeException(message)))
                }
            })
        }
        // These state writes run in the effect's coroutine after it resumes, not on whatever
        // thread invoked the callback.
        result.onSuccess { version = it }.onFailure { error = it.message }
    }

    Column(Modifier.fillMaxSize().background(PageBackground)) {
        MineTopBar("电脑版", onBack)
        // Only this inner column scrolls, so the top bar stays in place while the cards move.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The whole card takes the tap.
            Box(
                Modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(24.dp))
                    .background(Brush.linearGradient(listOf(Color(0xFFFF9A9E), Color(0xFFFECFEF))))
                    .clickable(onClick = onScan).padding(24.dp),
            ) {
                // Neither row has its own click handler, so taps on the title, the icon tile or
                // the translucent bar all reach the card's onScan.
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the text the width left after the 16dp spacer and the
                        // 64dp tile, so the subtitle wraps instead of pushing the tile out.
                        Column(Modifier.weight(1f)) {
                            Text("扫码唤醒宠物", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.sp)
                            Spacer(Modifier.height(8.dp))
                            Text("让手机里的爱宠穿越到电脑桌面陪伴你", color = Color.White.copy(alpha = 0.95f), fontSize = 13.sp, lineHeight = 18.sp)
                        }
                        Spacer(Modifier.width(16.dp))
                        Box(Modifier.size(64.dp).clip(RoundedCornerShape(16.dp)).background(Color.White), contentAlignment = Alignment.Center) {
                            Icon(Icons.Filled.QrCodeScanner, null, Modifier.size(36.dp), tint = Color(0xFFFF9A9E))
                        }
                    }
                    Spacer(Modifier.height(20.dp))
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.25f)).padding(vertical = 12.dp),
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Filled.CameraAlt, null, Modifier.size(18.dp), tint = Color.White)
                        Spacer(Modifier.width(8.dp))
                        Text("点击此处开始扫一扫", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            Text("下载电脑版", Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp), color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Column(Modifier.padding(vertical = 8.dp)) {
                    // Copied to a local because version is a delegated property, and Kotlin will
                    // not smart-cast a delegated property after the null check.
                    val v = version
                    // Loaded data wins over an error, and the loading text shows only while both
                    // are still null.
                    when {
                        v != null -> {
                            // This row always appears once loaded; a missing number shows as an
                            // empty value rather than the text "null".
                            VersionInfoItem(Icons.Filled.NewReleases, "最新版本", v.num.orEmpty(), Color(0xFF5C9CFF))
                            // The name and content rows are skipped when blank, so a server that
                            // sends only a number gives a one-row card.
                            if (v.name.isNotBlank()) VersionInfoItem(Icons.Filled.Info, "版本名称", v.name, Color(0xFF9C27B0))
                            if (v.content.isNotBlank()) VersionInfoItem(Icons.Filled.Info, "更新内容", v.content, Color(0xFFE6A23C))
                        }
                        error != null -> Text("版本信息获取失败：$error", Modifier.padding(16.dp), color = TextSecondary, fontSize = 13.sp)
                        else -> Text("正在获取版本信息...", Modifier.padding(16.dp), color = TextSecondary, fontSize = 13.sp)
                    }
                }
            }
            // Renders nothing while loading, after an error, or when the path is null or blank.
            version?.path?.takeIf { it.isNotBlank() }?.let { path ->
                PcVersionLinkCard("下载地址", path) {
                    // The copy happens before the toast, so the toast only ever follows the copy
                    // call.
                    copyText(context, "下载地址", path)
                    Toast.makeText(context, "下载地址已复制，请在电脑浏览器中打开", Toast.LENGTH_SHORT).show()
                }
            }
            // Always shown, whatever the loading state.
            Text("请在电脑浏览器中打开下载地址，安装后使用手机扫码登录", Modifier.padding(start = 16.dp, bottom = 16.dp), color = TextSecondary, fontSize = 10.sp)
            Text("电脑版功能", Modifier.padding(start = 16.dp, bottom = 8.dp), color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // These five rows are fixed in the code and do not depend on the server response.
            PcFeatureItem(Icons.Filled.Pets, "桌面宠物陪伴", "宠物在电脑桌面自由走动、互动，治愈每一天", Color(0xFF9C27B0))
            PcFeatureItem(Icons.Filled.Restaurant, "互动投喂", "在电脑端给宠物投喂，提升饱腹感和心情值", Color(0xFFE6A23C))
            PcFeatureItem(Icons.Filled.PhoneAndroid, "手机电脑同步", "手机与电脑端数据实时同步，随时随地陪伴", Color(0xFF5C9CFF))
            PcFeatureItem(Icons.Filled.EmojiNature, "多宠物管理", "支持同时召唤多只宠物，在桌面一起游走", Color(0xFF67C23A))
            PcFeatureItem(Icons.Filled.Favorite, "心情与成长系统", "记录宠物陪伴时长、心情变化与互动次数", Color(0xFFF56C6C))
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * One label/value row of the version card. The fixed 72dp label keeps the values lined up across
 * rows, and top alignment keeps the icon and label at the first line when long update content
 * wraps.
 */
@Composable
fun VersionInfoItem(icon: ImageVector, label: String, value: String, tint: Color) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.Top) {
        Icon(icon, null, Modifier.size(18.dp), tint = tint)
        Spacer(Modifier.width(8.dp))
        Text(label, Modifier.width(72.dp), color = TextSecondary, fontSize = 13.sp)
        Text(value, color = TextPrimary, fontSize = 13.sp)
    }
}

/** The download link; tapping the card copies it. */
@Composable
fun PcVersionLinkCard(title: String, link: String, onClick: () -> Unit) {
    // padding comes before clickable, so the 16dp outer margin is not tappable and the ripple
    // covers only the card itself.
    Card(
        Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(link, color = Color(0xFF1E6FED), fontSize = 13.sp)
            Text("点击复制", color = TextSecondary, fontSize = 11.sp)
        }
    }
}

/**
 * One feature row. The icon tile's background uses the icon's own tint at 12% alpha, so each row's
 * color comes from the single tint argument.
 */
@Composable
fun PcFeatureItem(icon: ImageVector, title: String, description: String, tint: Color) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.12f)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(22.dp), tint = tint)
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(description, color = TextSecondary, fontSize = 12.sp)
        }
    }
}
