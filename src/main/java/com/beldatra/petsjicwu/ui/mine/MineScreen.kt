package com.beldatra.petsjicwu.ui.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.guidePhoneLoginCountdown
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.PaletteColor7
import com.beldatra.petsjicwu.ui.theme.PaletteColor9
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ActionHandler
import unnamed.TextSubmitAction

/** The customer service WeChat id that "联系客服" copies. */
const val SUPPORT_WECHAT_ID = "example_support"

/**
 * The "mine" tab: the profile from the stored user info (refreshed from the server on entry), the
 * VIP and custom-pet banners, and the entries to the other screens. onRedeemedChange receives the
 * refreshed hasRedeemedPet; content is drawn at the end of the page.
 */
@Composable
fun MineScreen(
    onRedeemedChange: (Boolean) -> Unit,
    onPcVersion: () -> Unit,
    onAbout: () -> Unit,
    onVip: () -> Unit,
    onCustomPet: () -> Unit,
    onInviteRewards: () -> Unit,
    onAssetBills: () -> Unit,
    onOrders: () -> Unit,
    onSuggestion: () -> Unit,
    onSettings: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf(prefs.getString("kky_user_name", "").orEmpty()) }
    var avatar by remember { mutableStateOf(prefs.getString("kky_user_avatar", "").orEmpty()) }
    var phone by remember { mutableStateOf(prefs.getString("kky_user_phone", "").orEmpty()) }
    var isVip by remember { mutableStateOf(prefs.getInt("VIPIS", 0) == 1) }
    var memberEnd by remember { mutableStateOf(prefs.getString("kky_pet_member_end_time", "").orEmpty()) }
    val platformId = remember { prefs.getString("kky_platform_id", "").orEmpty() }

    var showNicknameDialog by remember { mutableStateOf(false) }
    var showAvatarDialog by remember { mutableStateOf(false) }
    var showCameraPermissionDialog by remember { mutableStateOf(false) }
    var showBindPhoneDialog by remember { mutableStateOf(false) }
    var binding by remember { mutableStateOf(false) }
    var showSupportDialog by remember { mutableStateOf(false) }
    var showMemberPrompt by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        val info = refreshUserInfo(prefs) ?: return@LaunchedEffect
        name = info.platNickname.orEmpty()
        phone = info.platPhone.orEmpty()
        isVip = info.isPetMember == true
        memberEnd = info.petMemberEndTime.orEmpty()
        onRedeemedChange(info.hasRedeemedPet == true)
    }

    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // The file is written on the IO threads and the result shown on the main thread.
        if (uri != null) scope.launch(Dispatchers.Main) { saveAvatar(context, prefs, uri = uri)?.let { avatar = it } }
    }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) scope.launch(Dispatchers.Main) { saveAvatar(context, prefs, bitmap = bitmap)?.let { avatar = it } }
    }
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture.launch(null) else Toast.makeText(context, "未获得相机权限", Toast.LENGTH_SHORT).show()
    }

    Column(
        Modifier.fillMaxSize().background(PageBackground).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("我的", color = TextPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = onPcVersion) {
                Icon(Icons.Filled.Computer, null, Modifier.size(15.dp))
                Spacer(Modifier.width(4.dp))
                Text("电脑版", fontWeight = FontWeight.Bold)
            }
        }

        UserHeaderCard(
            name = name.ifBlank { "宠物主人" },
            avatar = avatar,
            platformId = platformId,
            isVip = isVip,
            memberEnd = memberEnd,
            onAvatarClick = { showAvatarDialog = true },
            onNameClick = { showNicknameDialog = true },
            onVip = onVip,
        )
        VipBannerCard(isVip, onVip)
        CustomPetBannerCard {
            // Custom pets are for members; everyone else is told so first.
            if (prefs.getInt("VIPIS", 0) == 1) onCustomPet() else showMemberPrompt = true
        }

        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            MineMenuItem(Icons.Filled.Computer, "电脑版", "让宠物来到电脑桌面", onPcVersion)
            MineMenuItem(Icons.Filled.CardGiftcard, "邀请有礼", "邀请好友一起领奖励", onInviteRewards)
            MineMenuItem(Icons.Filled.AccountBalanceWallet, "资产账单", "口粮、洗澡券、治疗卡明细", onAssetBills)
            MineMenuItem(Icons.Filled.Receipt, "我的订单", "定制动作订单", onOrders)
            MineMenuItem(Icons.Filled.PhoneAndroid, "绑定手机号", phone.ifBlank { "未绑定" }) {
                if (phone.isBlank() && prefs.getString("kky_user_phone", "").isNullOrBlank()) {
                    showBindPhoneDialog = true
                } else {
                    Toast.makeText(context, "当前账号已绑定手机号", Toast.LENGTH_SHORT).show()
                }
            }
            MineMenuItem(Icons.Filled.Feedback, "意见建议", "动作新增、功能建议", onSuggestion)
            MineMenuItem(Icons.Filled.Mail, "联系客服", "客服微信 $SUPPORT_WECHAT_ID") { showSupportDialog = true }
            MineMenuItem(Icons.Filled.Settings, "设置", "", onSettings)
            MineMenuItem(Icons.Filled.Info, "关于我们", "用户协议、隐私政策、注销账号", onAbout)
        }
        content()
        Spacer(Modifier.height(20.dp))
    }

    if (showNicknameDialog) {
        EditNicknameDialog(name, true, { showNicknameDialog = false }) { nickname ->
            scope.launch {
                ApiService.updatePlatformInfo(prefs.getString("kky_token", "").orEmpty(), nickname = nickname)
                    .onSuccess {
                        prefs.edit().putString("kky_user_name", nickname).apply()
                        name = nickname
                        showNicknameDialog = false
                        Toast.makeText(context, "昵称修改成功", Toast.LENGTH_SHORT).show()
                    }
                    .onFailure { Toast.makeText(context, it.message ?: "昵称修改失败", Toast.LENGTH_SHORT).show() }
            }
        }
    }

    if (showAvatarDialog) {
        AlertDialog(
            onDismissRequest = { showAvatarDialog = false },
            title = { Text("修改头像") },
            text = { Text("请选择获取图片的方式。\n\n从相册选择将使用系统图片选择器，不会申请存储权限。") },
            confirmButton = {
                TextButton(onClick = {
                    showAvatarDialog = false
                    pickImage.launch("image/*")
                }) { Text("从相册选择") }
            },
            dismissButton = {
                Row {
                    TextButton(onClick = {
                        showAvatarDialog = false
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            takePicture.launch(null)
                        } else {
                            showCameraPermissionDialog = true
                        }
                    }) { Text("拍照", color = BrandPrimary) }
                    TextButton(onClick = { showAvatarDialog = false }) { Text("关闭") }
                }
            },
        )
    }

    if (showCameraPermissionDialog) {
        AlertDialog(
            onDismissRequest = { showCameraPermissionDialog = false },
            title = { Text("需要使用相机权限", fontWeight = FontWeight.Bold) },
            text = { Text("权限名称：相机权限\n\n服务功能：修改个人头像\n\n使用目的：用于调用摄像头拍摄一张头像照片，并保存为您的本地头像；不会用于后台拍摄、录制或其他用途。", lineHeight = 22.sp) },
            confirmButton = {
                Button(onClick = {
                    showCameraPermissionDialog = false
                    cameraPermission.launch(Manifest.permission.CAMERA)
                }) { Text("允许", fontWeight = FontWeight.Bold) }
            },
            dismissButton = { TextButton(onClick = { showCameraPermissionDialog = false }) { Text("取消") } },
        )
    }

    if (showBindPhoneDialog) {
        BindPhoneDialog(binding, { showBindPhoneDialog = false }) { number, code ->
            binding = true
            scope.launch {
                try {
                    val resp = ApiService.bindPhoneNum(prefs.getString("kky_token", "").orEmpty(), number, code)
                    prefs.edit().putString("kky_user_phone", number).apply()
                    phone = number
                    binding = false
                    showBindPhoneDialog = false
                    Toast.makeText(context, resp.msg.ifBlank { "手机号绑定成功" }, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    binding = false
                    Toast.makeText(context, e.message ?: "绑定手机号失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    if (showSupportDialog) {
        AlertDialog(
            onDismissRequest = { showSupportDialog = false },
            icon = { Icon(Icons.Filled.Mail, null) },
            title = { Text("意见反馈", fontSize = 18.sp, fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    Text("如果您在使用过程中遇到任何问题或有改进建议，欢迎随时联系客服反馈，我们会尽快优化解决！", lineHeight = 18.sp)
                    Spacer(Modifier.height(8.dp))
                    Text("客服微信号: $SUPPORT_WECHAT_ID", color = BrandPrimary, fontWeight = FontWeight.Bold)
                }
            },
            confirmButton = {
                Button(onClick = {
                    copyText(context, "客服微信", SUPPORT_WECHAT_ID)
                    Toast.makeText(context, "已复制客服微信号", Toast.LENGTH_SHORT).show()
                    showSupportDialog = false
                }) { Text("复制微信联系客服") }
            },
            dismissButton = { TextButton(onClick = { showSupportDialog = false }) { Text("关闭") } },
        )
    }

    if (showMemberPrompt) {
        AlertDialog(
            onDismissRequest = { showMemberPrompt = false },
            title = { Text("会员专属") },
            text = { Text("会员可使用此功能，点击查看会员权益", color = BrandPrimary, fontWeight = FontWeight.Bold) },
            confirmButton = {
                Button(onClick = {
                    showMemberPrompt = false
                    onVip()
                }) { Text("去开通会员", fontWeight = FontWeight.Bold) }
            },
            dismissButton = { TextButton(onClick = { showMemberPrompt = false }) { Text("先不用了") } },
        )
    }
}

/** Avatar, nickname (tap to edit), the user id chip (tap to copy), the membership badge and its button. */
@Composable
fun UserHeaderCard(
    name: String,
    avatar: String,
    platformId: String,
    isVip: Boolean,
    memberEnd: String,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
    onVip: () -> Unit,
) {
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(56.dp).clip(CircleShape).background(Color(0xFFFCE4D6)).clickable(onClick = onAvatarClick), contentAlignment = Alignment.Center) {
                if (avatar.isNotEmpty() && avatar != "null") {
                    AsyncImage(model = avatar, contentDescription = "头像", modifier = Modifier.fillMaxSize())
                } else {
                    Icon(Icons.Filled.Pets, "头像", tint = BrandPrimary)
                }
            }
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Row(Modifier.clickable(onClick = onNameClick), verticalAlignment = Alignment.CenterVertically) {
                    Text(name, color = TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    Spacer(Modifier.width(5.dp))
                    Icon(Icons.Filled.Edit, "更改昵称", Modifier.size(13.dp), tint = TextSecondary)
                }
                if (platformId.isNotEmpty()) {
                    Text(
                        "ID: $platformId",
                        Modifier.padding(top = 3.dp).clip(RoundedCornerShape(999.dp)).background(Color(0xFFF5F0F0)).clickable {
                            copyText(context, "ID", platformId)
                            Toast.makeText(context, "已复制用户ID: $platformId", Toast.LENGTH_SHORT).show()
                        }.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = TextSecondary,
                        fontSize = 11.sp,
                    )
                }
                Text(
                    if (isVip) "会员" + (if (memberEnd.isNotBlank()) " · 有效期至 $memberEnd" else "") else "普通用户",
                    Modifier.padding(top = 5.dp),
                    color = if (isVip) Color(0xFFD46200) else TextSecondary,
                    fontSize = 11.sp,
                )
            }
            Spacer(Modifier.width(10.dp))
            TextButton(onClick = onVip) { Text(if (isVip) "续费会员" else "开通会员", fontWeight = FontWeight.Bold) }
        }
    }
}

@Composable
fun VipBannerCard(isVip: Boolean, onClick: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3E0)),
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Stars, null, Modifier.size(18.dp), tint = Color(0xFFD46200))
                Spacer(Modifier.width(6.dp))
                Text("萌宠会员", color = Color(0xFF8F4C1E), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(8.dp))
                Text("多重专属权益", Modifier.weight(1f), color = Color(0xFFD46200), fontSize = 11.sp)
                Text(if (isVip) "查看权益" else "立即开通", color = Color(0xFFD46200), fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth()) {
                StatItem(Modifier.weight(1f), Icons.Filled.Pets, "领养更多", "最多可领养10只")
                StatItem(Modifier.weight(1f), Icons.Filled.Group, "宠物广场", "展示更多宠物")
                StatItem(Modifier.weight(1f), Icons.Filled.NotificationsActive, "消息迎宾", "通知时宠物提醒")
            }
        }
    }
}

@Composable
fun StatItem(modifier: Modifier, icon: ImageVector, label: String, detail: String) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(20.dp), tint = Color(0xFFD46200))
        Text(label, color = Color(0xFF8F4C1E), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(detail, color = TextSecondary, fontSize = 10.sp)
    }
}

@Composable
fun CustomPetBannerCard(onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF8E1))) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("定制自家爱宠", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("把家里的猫咪/狗狗/萌宠定制成专属桌宠", color = Color(0xFF8F4C1E), fontSize = 12.sp)
                Text("只需上传 1 张自家宠物照片定制专属宠物，在手机和电脑桌面随时陪伴你", color = TextSecondary, fontSize = 11.sp)
            }
            Spacer(Modifier.width(8.dp))
            Button(onClick = onClick) { Text("去定制") }
        }
    }
}

@Composable
fun MineMenuItem(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(22.dp), tint = BrandPrimary)
        Spacer(Modifier.width(12.dp))
        Text(title, Modifier.weight(1f), color = TextPrimary, fontSize = 15.sp)
        if (subtitle.isNotEmpty()) Text(subtitle, color = TextSecondary, fontSize = 12.sp, maxLines = 1)
    }
}

/**
 * Phone and SMS code for binding a phone number to this account. "获取验证码" sends the code as the
 * guide's phone login does and counts down 60 s once it went out; binding shows a spinner.
 */
@Composable
private fun BindPhoneDialog(binding: Boolean, onDismiss: () -> Unit, onBind: (String, String) -> Unit) {
    val context = LocalContext.current
    val numberState = remember { mutableStateOf("") }
    var number by numberState
    var code by remember { mutableStateOf("") }
    val countdown = remember { mutableStateOf(0) }
    LaunchedEffect(countdown.value) { guidePhoneLoginCountdown(countdown) }
    val phoneValid = number.matches(Regex("^1\\d{10}$"))
    val canSend = !binding && phoneValid && countdown.value == 0
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("绑定手机号") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Digits only: at most 11 for the phone, 8 for the code.
                OutlinedTextField(number, { number = it.filter(Char::isDigit).take(11) }, singleLine = true, label = { Text("手机号") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code, { code = it.filter(Char::isDigit).take(8) }, Modifier.weight(1f), singleLine = true,
                        label = { Text("验证码") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    TextButton(onClick = { TextSubmitAction(ActionHandler(context, 0), numberState, countdown, 0).invoke() }, enabled = canSend) {
                        Text(
                            if (countdown.value > 0) "${countdown.value}s" else "获取验证码",
                            color = if (canSend) PaletteColor7 else PaletteColor9,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        },
        confirmButton = {
            Button(onClick = { onBind(number, code) }, enabled = !binding && phoneValid && code.length >= 4) {
                if (binding) CircularProgressIndicator(Modifier.size(18.dp), Color.White, 2.dp) else Text("绑定手机号", fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/** The back arrow and title above the mine area's screens. */
@Composable
fun MineTopBar(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = TextPrimary) }
        Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

fun copyText(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * The user info of the saved login, written to the stored keys the screens read (VIPIS, name,
 * phone, membership, quota, balances); null when it cannot be had.
 */
internal suspend fun refreshUserInfo(prefs: SharedPreferences): ApiService.UserInfoResponse.UserInfoData? {
    val token = prefs.getString("kky_token", "").orEmpty()
    if (token.isEmpty()) return null
    val info = suspendCancellableCoroutine<ApiService.UserInfoResponse.UserInfoData?> { cont ->
        ApiService.getUserInfo(prefs.getString("kky_platform_id", "").orEmpty(), token, "android", object : ApiService.UserInfoCallback {
            override fun onSuccess(data: ApiService.UserInfoResponse.UserInfoData) { if (cont.isActive) cont.resume(data) }
            override fun onError(message: String) { if (cont.isActive) cont.resume(null) }
        })
    } ?: return null
    prefs.edit().apply {
        putInt("VIPIS", if (info.isPetMember == true) 1 else 0)
        putString("kky_user_name", info.platNickname.orEmpty())
        putString("kky_user_phone", info.platPhone.orEmpty())
        putString("kky_pet_member_end_time", info.petMemberEndTime.orEmpty())
        putString("kky_pet_member_type", info.petMemberType.orEmpty())
        putInt("kky_pet_adoption_limit", (info.petAdoptionLimit ?: 1).coerceAtLeast(0))
        putBoolean("kky_has_redeemed_pet", info.hasRedeemedPet == true)
        info.petAssets?.let { assets ->
            putInt("kky_consumable_food", assets.foodBalance ?: 0)
            putInt("kky_consumable_soap", assets.bathTicketBalance ?: 0)
            putInt("kky_consumable_medicine", assets.treatmentCardBalance ?: 0)
        }
    }.apply()
    return info
}

/** Saves a picked image or a camera photo as the local avatar (kky_user_avatar); returns its path. */
private suspend fun saveAvatar(context: Context, prefs: SharedPreferences, uri: Uri? = null, bitmap: Bitmap? = null): String? {
    val path = withContext(Dispatchers.IO) {
        val dir = File(context.filesDir, "avatar").apply { mkdirs() }
        val file = File(dir, "avatar_${System.currentTimeMillis()}.jpg")
        runCatching {
            file.outputStream().use { out ->
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                } else {
                    context.contentResolver.openInputStream(uri!!)!!.use { it.copyTo(out) }
                }
            }
            dir.listFiles()?.forEach { if (it != file) it.delete() }
            file.absolutePath
        }.getOrNull() ?: run { file.delete(); null }
    }
    if (path == null) {
        Toast.makeText(context, "头像保存失败", Toast.LENGTH_SHORT).show()
        return null
    }
    prefs.edit().putString("kky_user_avatar", path).apply()
    Toast.makeText(context, "头像已更新", Toast.LENGTH_SHORT).show()
    return path
}
