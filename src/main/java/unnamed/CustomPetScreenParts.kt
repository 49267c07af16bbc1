/*
 * Builds the custom pet screen's smaller pieces: the dashed outline, the customer-service card and
 * its actions, the order card and its tap handling, the share prompt for a finished pet, the form
 * card and the photo tips. None of them keeps state of its own; every MutableState and callback
 * comes from the caller. The acting functions (ContactAction, ContactEffect,
 * CustomPetDialogConfirm) write to the states passed in, the clipboard or a started activity.
 * Order status 0 means being made and 3 waiting to be paid; ContactEffect checks the caller's
 * isReady before any status.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.mine.DialogButton
import com.beldatra.petsjicwu.ui.mine.DialogCard
import com.beldatra.petsjicwu.ui.mine.OneTimeCustomCard
import com.beldatra.petsjicwu.ui.mine.PhotoUploadBox
import com.beldatra.petsjicwu.ui.mine.SectionTitle

// Pieces of the custom pet screen that CustomPetScreen calls from this package.

/** The customer service's contacts. */
const val CONTACT_PHONE = "400-000-0000"
const val CONTACT_EMAIL = "service@pet-app.example"
const val CONTACT_WECHAT = "sample_helpdesk"

private val titleColor = Color(0xFF3D2924)
private val bodyColor = Color(0xFFA27261)
/**
 * Fills only the 接Ta回家 button on unpaid cards.
 */
private val buttonColor = Color(0xFFFFC534)

/** A dashed outline, 1.3 dp wide with 12 dp dashes and 8 dp gaps, on the 18 dp rounded bounds. */
fun ColorStripeDraw(scope: DrawScope, color: Color) = with(scope) {
    // Dash lengths become pixels through the scope's density: at density 2 the pattern is 24 px on
    // and 16 px off, and phase 0 starts the path with a dash.
    val dash = PathEffect.dashPathEffect(floatArrayOf(12.dp.toPx(), 8.dp.toPx()), 0f)
    // With no size given, the rectangle covers the whole draw area; the stroke is centred on its
    // edge, so half of its 1.3 dp lies outside that area.
    drawRoundRect(color, cornerRadius = CornerRadius(18.dp.toPx()), style = Stroke(width = 1.3.dp.toPx(), pathEffect = dash))
}

/**
 * The contact buttons: 0 calls, 1 writes a mail, 2 copies the WeChat id and opens WeChat. Without an
 * app to call or mail with, the number or address is shown instead.
 */
fun ContactAction(context: Context, which: Int) {
    // Any value other than 0 or 1, negative ones included, takes the WeChat branch.
    when (which) {
        0 -> try {
            // ACTION_DIAL only fills the number into a dialer and places no call, so no call
            // permission is needed.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$CONTACT_PHONE")))
        } catch (e: ActivityNotFoundException) {
            // startActivity throws this when no installed app handles the intent, for example on a
            // tablet without a dialer.
            Toast.makeText(context, "客服电话：$CONTACT_PHONE", Toast.LENGTH_LONG).show()
        }
        1 -> try {
            // SENDTO with a mailto URI offers only apps that handle email addresses.
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "客服邮箱：$CONTACT_EMAIL", Toast.LENGTH_LONG).show()
        }
        else -> {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The id is copied before the WeChat check, so it is on the clipboard in both
            // outcomes.
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", CONTACT_WECHAT))
            // Null when WeChat is not installed or, on newer Android, when package visibility
            // rules hide it from this app.
            val wechat = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (wechat != null) {
                Toast.makeText(context, "客服微信号已复制，请在微信中添加", Toast.LENGTH_SHORT).show()
                context.startActivity(wechat)
            } else {
                Toast.makeText(context, "客服微信号已复制：$CONTACT_WECHAT", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
fun ContactButtonContent(call: () -> Unit, mail: () -> Unit, wechat: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("联系客服", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = titleColor)
        Spacer(modifier = Modifier.height(4.dp))
        Text("客服微信号: $CONTACT_WECHAT（添加分配专属技术配合）", fontSize = 12.sp, color = bodyColor)
        Spacer(modifier = Modifier.height(10.dp))
        // Each of the three buttons gets weight 1 after two 8 dp gaps: in a 328 dp row each is
        // (328 - 16) / 3 = 104 dp wide. A 19 dp corner on a 38 dp height rounds the ends fully.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Labels are paired with their callbacks in button order: call, mail, WeChat.
            listOf("电话咨询" to call, "邮件联系" to mail, "微信客服" to wechat).forEach { (label, onClick) ->
                Box(
                    modifier = Modifier.weight(1f).height(38.dp).clip(RoundedCornerShape(19.dp))
                        .background(Color(0xFFFFF4D7)).clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) { Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, color = titleColor) }
            }
        }
    }
}

/**
 * A tap on a custom pet card: a finished pet opens, otherwise the order's state is told (being
 * made; finished but not delivered; the server's status text).
 */
fun ContactEffect(
    isReady: Boolean,
    onClick: (ApiService.CustomPetData) -> Unit,
    data: ApiService.CustomPetData,
    context: Context,
) {
    // The branches are tried in order, so a ready pet opens whatever its status. Status 1 with
    // petInfo present but not ready falls through to the last branch and shows statusText, or
    // 请稍后再试 when that is null.
    when {
        isReady -> onClick(data)
        data.status == 1 && data.petInfo == null -> Toast.makeText(context, "定制尚未完成，请联系客服 🐾", Toast.LENGTH_SHORT).show()
        data.status == 0 -> Toast.makeText(context, "你的专属小伙伴正在赶来的路上，请耐心等待～ 💫", Toast.LENGTH_SHORT).show()
        else -> Toast.makeText(context, data.statusText ?: "请稍后再试", Toast.LENGTH_SHORT).show()
    }
}

/**
 * A custom pet card's body: first photo, name, status tag (0 being made, 3 waiting to be paid,
 * else the server's text), order time; "接Ta回家" pays an unpaid one, "去看Ta" marks a finished one.
 */
@Composable
fun CustomPetCardRecompose(
    data: ApiService.CustomPetData,
    onShare: (ApiService.CustomPetData) -> Unit,
    isReady: Boolean,
) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // mainImageUrl may list several URLs separated by commas, and only the first is loaded:
        // "a.jpg,b.jpg" shows a.jpg. Crop fills the 80 dp square and cuts off whatever overflows.
        AsyncImage(
            model = data.mainImageUrl.orEmpty().split(",").firstOrNull(),
            contentDescription = null,
            modifier = Modifier.size(80.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1 gives the text column all the width that the image and the end buttons leave,
        // so the buttons keep their natural size.
        Column(modifier = Modifier.weight(1f)) {
            Text(data.name.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = titleColor)
            Spacer(modifier = Modifier.height(8.dp))
            // Status 0 and 3 have fixed texts. Any other status, 1 included, shows the server's
            // statusText in green, or 已来到你身边 when that is null.
            val (statusText, statusColor) = when (data.status) {
                0 -> "正在为你精心打造中..." to Color(0xFFE8A11F)
                3 -> "专属小可爱正等你唤醒" to Color(0xFFD35A00)
                else -> (data.statusText ?: "已来到你身边") to Color(0xFF2E7D32)
            }
            // The tag's background is its own status colour at 12% alpha, so text and tint always
            // match.
            Text(
                statusText, fontSize = 12.sp, color = statusColor,
                modifier = Modifier.background(statusColor.copy(alpha = 0.12f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
            )
            // A null or empty order time drops both the row and its spacer.
            if (!data.createTime.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text("定制时间: ${data.createTime}", fontSize = 11.sp, color = bodyColor)
            }
        }
        // Shown only for status 3; a tap hands the card's data to onShare.
        if (data.status == 3) {
            Spacer(modifier = Modifier.width(8.dp))
            Surface(
                modifier = Modifier.clickable { onShare(data) },
                shape = RoundedCornerShape(18.dp),
                color = buttonColor
            ) { Text("接Ta回家", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontSize = 13.sp, fontWeight = FontWeight.Bold, color = titleColor) }
        }
        // This chip has no click handler. It is not tied to status, so it can appear beside the
        // pay button.
        if (isReady) {
            Spacer(modifier = Modifier.width(8.dp))
            Surface(shape = RoundedCornerShape(18.dp), color = Color(0xFFE8F5E9)) {
                Text("去看Ta", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), fontSize = 13.sp, color = Color(0xFF2E7D32))
            }
        }
    }
}

/** The prompt shown once a custom pet is finished: share it (with the invite code) or not now. */
@Composable
fun CustomPetDialogBody(
    data: ApiService.CustomPetData,
    inviteCode: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // When an invite code is present it goes into the text; a blank code gives the plain share
    // wording.
    DialogCard(
        "「${data.name.orEmpty()}」定制完成啦！",
        if (inviteCode.isBlank()) "快分享给好友，看看你的专属桌面宠物吧。"
        else "分享给好友，好友填写你的邀请码 $inviteCode 后，你们都能领取 100口粮、5张洗澡券、1个治疗卡。"
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        DialogButton("分享给好友领奖励", onConfirm)
        TextButton(onClick = onDismiss) { Text("稍后再说", color = bodyColor) }
    }
}

/** Shares the finished pet as text (with the invite code when there is one) and closes the prompt. */
fun CustomPetDialogConfirm(
    context: Context,
    pet: ApiService.CustomPetData,
    inviteCode: MutableState<String>,
    sharePromptPet: MutableState<ApiService.CustomPetData?>,
) {
    // The code is read once here, so the shared text uses the value at the moment of the tap.
    val code = inviteCode.value
    val message = if (code.isBlank()) {
        "我定制的桌面宠物「${pet.name.orEmpty()}」完成啦，快来看看你的专属桌面宠物也能长什么样。"
    } else {
        "我定制的桌面宠物「${pet.name.orEmpty()}」完成啦！填写我的邀请码 $code，填写后你和我都能领取 100口粮、5张洗澡券、1个治疗卡。好友完成定制后还可获得现金奖励，详情联系客服了解。"
    }
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
    // createChooser shows the app picker every time, even if the user has set a default app for
    // sharing text.
    context.startActivity(Intent.createChooser(intent, "分享定制宠物"))
    // Clearing the prompt's pet closes the prompt. This runs right after the chooser starts, not
    // after sharing finishes.
    sharePromptPet.value = null
}

/**
 * The form's card: the one-time note, the pet's name and its photos. Each field reports its top
 * in the scrolled content (root position plus scrollOffset) and its height.
 */
@Composable
fun CustomPetSummaryContent(
    petName: String,
    onPetNameChange: (String) -> Unit,
    viewportHeight: Float,
    scrollOffset: Int,
    onNameFieldPositioned: (Int, Int) -> Unit,
    onPhotoFieldPositioned: (Int, Int) -> Unit,
    hasMemberGift: Boolean,
    images: List<Uri>,
    onAddPhoto: () -> Unit,
    onClearPhotos: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(18.dp)) {
        OneTimeCustomCard(hasMemberGift)
        Spacer(modifier = Modifier.height(18.dp))
        SectionTitle("宠物名字")
        Spacer(modifier = Modifier.height(10.dp))
        OutlinedTextField(
            value = petName,
            onValueChange = onPetNameChange,
            modifier = Modifier.fillMaxWidth().onGloballyPositioned {
                // positionInRoot moves as the content scrolls, so adding scrollOffset, when it is
                // the scroll amount in px, gives a fixed place in the scrolled content. A field at
                // root y 300 with scrollOffset 120 reports 420; after 50 px more scroll, 250 + 170
                // still reports 420.
                onNameFieldPositioned(it.positionInRoot().y.toInt() + scrollOffset, it.size.height)
            },
            placeholder = { Text("给Ta取个名字吧") },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(18.dp))
        SectionTitle("上传宠物正面照")
        Spacer(modifier = Modifier.height(10.dp))
        Box(modifier = Modifier.fillMaxWidth().onGloballyPositioned {
            // Measured on the wrapping Box, so the reported height covers the whole upload area,
            // whatever PhotoUploadBox draws.
            onPhotoFieldPositioned(it.positionInRoot().y.toInt() + scrollOffset, it.size.height)
        }) {
            PhotoUploadBox(images, onAddPhoto, onClearPhotos)
        }
    }
}

/** The photo tips shown before the picker: close them and pick up to three images. */
@Composable
fun DialogLauncherContent(
    launcher: ManagedActivityResultLauncher<String, List<Uri>>,
    showPhotoTips: MutableState<Boolean>,
) {
    DialogCard("拍照小贴士", "请上传爱宠正脸、全身入镜、光线充足的清晰照片（最多3张，JPG/PNG），照片越清晰，定制越像Ta。") {
        Spacer(modifier = Modifier.height(16.dp))
        DialogButton("我知道了，去上传") {
            // The tips are closed first; then the picker is launched with an image MIME filter.
            showPhotoTips.value = false
            launcher.launch("image/*")
        }
    }
}

/** The header's "我的定制" button: shows the list of the user's custom pets. */
@Composable
fun ScreenHeaderAction(tab: MutableState<String>) {
    // Only sets the tab state to "list"; whatever reads tab makes the switch.
    TextButton(onClick = { tab.value = "list" }) {
        Text("我的定制", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = titleColor)
    }
}
