/*
 * Shows an invite-rewards screen that loads the user's invite data with a stored token, lets the
 * user submit another person's code, and offers a shareable poster bitmap. InviteRewardsScreen
 * keeps all of its data in remembered Compose state. It fetches once on first composition, and it
 * fetches again after a successful submission so the counts and the bound code refresh. Fetched
 * values are also written back into the same SharedPreferences file the token comes from.
 * createInvitePoster paints a fixed 1080x1440 image through drawCloudDecor and drawCenteredText,
 * which share one Paint and set its shader and color again before each draw.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.PaletteColor8
import kotlinx.coroutines.launch

@Composable
fun InviteRewardsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered so the SharedPreferences lookup runs once while the screen stays in composition,
    // not on every recomposition.
    val prefs = remember {
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    }
    
    // Read once with no remember key, so a token saved later is not seen until the screen
    // re-enters composition; a missing value becomes an empty string.
    val token = remember {
        prefs.getString("kky_token", "") ?: ""
    }
    // Coroutines from fetchInviteInfo and submitInviteCode run in this scope and are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    var isLoading by remember { mutableStateOf(true) }
    var inviteCode by remember { mutableStateOf("") }
    var totalInviteCount by remember { mutableStateOf(0) }
    var customPetCount by remember { mutableStateOf(0) }
    var rewardState by remember { mutableStateOf(false) }
    var filledCode by remember { mutableStateOf("") }
    var invitedUsers by remember { mutableStateOf<List<ApiService.InvitedUser>>(emptyList()) }
    var inputCode by remember { mutableStateOf("") }
    var submitting by remember { mutableStateOf(false) }
    var showShareSheet by remember { mutableStateOf(false) }

    // isLoading is set before the launch, so the loading state shows at once. Only status 200 with
    // non-null data updates state and the stored prefs, with null fields falling back to an empty
    // string or an empty list. Any other response shows the server message. The finally block
    // clears isLoading on success, on failure and on exception.
    fun fetchInviteInfo() {
        isLoading = true
        scope.launch {
            try {
                val response = ApiService.getInviteInfo(token)
                if (response.status == 200 && response.data != null) {
                    val data = response.data
                    inviteCode = data.inviteCode ?: ""
                    totalInviteCount = data.inviteCount
                    customPetCount = data.customSuccessCount
                    rewardState = data.isWriteInviteCode
                    filledCode = data.filledInviteCode ?: ""
                    invitedUsers = data.invitedUserList ?: emptyList()
                    
                    // Update SharedPreferences
                    prefs.edit()
                        .putString("kky_invite_code", data.inviteCode ?: "")
                        .putInt("kky_invite_total_count", data.inviteCount)
                        .putInt("kky_invite_custom_pet_count", data.customSuccessCount)
                        .putString("kky_bound_invite_code", data.filledInviteCode ?: "")
                        .apply()
                } else {
                    Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Network or parsing exceptions reach this toast instead of crashing the screen.
                Toast.makeText(context, "加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                isLoading = false
            }
        }
    }

    // submitting is set to true synchronously, so it is already true during the first
    // recomposition after the tap. When msg is null, a fixed text stands in for it. The fetch that
    // runs on success launches its own coroutine, so submitting returns to false before that
    // reload finishes.
    fun submitInviteCode(code: String) {
        submitting = true
        scope.launch {
            try {
                val response = ApiService.writeInviteCode(token, code)
                if (response.status == 200) {
                    Toast.makeText(context, response.msg ?: "填写邀请码成功", Toast.LENGTH_SHORT).show()
                    inputCode = ""
                    // Reloads from the server so filledCode and rewardState reflect the newly
                    // bound code.
                    fetchInviteInfo()
                } else {
                    Toast.makeText(context, response.msg ?: "提交失败", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, "提交失败: ${e.message}", Toast.LENGTH_LONG).show()
            } finally {
                submitting = false
            }
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        fetchInviteInfo()
    }

    // If share is tapped while inviteCode is still blank, nothing shows, but the flag stays true,
    // so the sheet appears once the fetch fills in the code.
    if (showShareSheet && inviteCode.isNotBlank()) {
        InviteShareSheet(
            shareCode = inviteCode,
            onDismiss = { showShareSheet = false },
            onShare = {
                shareInvitePoster(context, inviteCode)
                showShareSheet = false
            }
        )
    }

    // Scaffold's inner padding is passed down so the content does not sit under the top bar.
    Scaffold(
        topBar = { InviteRewardsTopBar(onBack = onBack) },
        containerColor = PaletteColor8
    ) { padding ->
        InviteRewardsContent(
            isLoading = isLoading,
            inviteCode = inviteCode,
            context = context,
            rewardState = rewardState,
            totalInviteCount = totalInviteCount,
            customPetCount = customPetCount,
            filledCode = filledCode,
            invitedUsers = invitedUsers,
            scope = scope,
            prefs = prefs,
            inputCode = inputCode,
            // Upper-cased, at most 16 characters.
            onInputCodeChange = { inputCode = it.uppercase().take(16) },
            submitting = submitting,
            onSubmit = { submitInviteCode(inputCode) },
            onShareClick = { showShareSheet = true },
            padding = padding
        )
    }
}

@Composable
fun InviteRewardCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    // A fixed 96dp square, so the title and subtitle must fit that size.
    Card(
        modifier = modifier.size(96.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility.
            Icon(imageVector = icon, contentDescription = null)
            Text(text = title)
            Text(text = subtitle)
        }
    }
}

/**
 * Each layer paints over the earlier ones, in this order: gradient, decorations, boards, cards,
 * then text. All coordinates are absolute pixels for this 1080-wide bitmap.
 */
fun createInvitePoster(inviteCode: String): Bitmap {
    val w = 1080
    val h = 1440
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    // Background gradient
    val shader = LinearGradient(
        0f, 0f, 0f, h.toFloat(),
        intArrayOf(0xFFFFFBF4.toInt(), 0xFFFFE8D1.toInt(), 0xFFFFF7EC.toInt()),
        floatArrayOf(0f, 0.58f, 1f),
        Shader.TileMode.CLAMP
    )
    // The gradient runs vertically over the full height, and CLAMP holds the end colors at the
    // edges.
    paint.shader = shader
    canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
    // Clearing the shader matters because solid fills later on would otherwise still paint with
    // the gradient.
    paint.shader = null
    
    // Decorative paw prints
    drawCloudDecor(canvas, paint, 150f, 190f, 0xFFFFB78F.toInt(), 0.22f, 1.2f)
    drawCloudDecor(canvas, paint, 910f, 260f, 0xFFFF9C72.toInt(), 0.18f, 0.95f)
    drawCloudDecor(canvas, paint, 205f, 1130f, 0xFFE8A11F.toInt(), 0.16f, 0.9f)
    drawCloudDecor(canvas, paint, 880f, 1060f, 0xFFFFB78F.toInt(), 0.20f, 1.1f)
    
    // Board outer
    paint.color = Color.White.toArgb()
    // The inner board is inset 36 px on the left and right (90 to 126, 990 to 954), which leaves a
    // white rim around it.
    canvas.drawRoundRect(RectF(90f, 130f, 990f, 1245f), 54f, 54f, paint)
    
    // Board inner
    paint.color = 0xFFFFF3E6.toInt()
    canvas.drawRoundRect(RectF(126f, 166f, 954f, 1210f), 44f, 44f, paint)
    
    // Text Board
    drawCenteredText(canvas, paint, "邀请你一起养桌面宠物", 290f, 58f, 0xFF3D2924.toInt(), true)
    drawCenteredText(canvas, paint, "填写邀请码，和我一起领取照顾礼包", 355f, 32f, 0xFFA27261.toInt(), false)
    
    // Code card
    paint.color = Color.White.toArgb()
    canvas.drawRoundRect(RectF(220f, 430f, 860f, 620f), 38f, 38f, paint)
    drawCenteredText(canvas, paint, "我的邀请码", 492f, 30f, 0xFFA27261.toInt(), true)
    // Drawn at baseline 575, inside the white card that spans y 430 to 620.
    drawCenteredText(canvas, paint, inviteCode, 575f, 76f, 0xFFE86E3D.toInt(), true)
    
    // Rewards
    paint.color = 0xFFFFD9C5.toInt()
    canvas.drawRoundRect(RectF(195f, 690f, 885f, 860f), 40f, 40f, paint)
    drawCenteredText(canvas, paint, "双方各得", 750f, 34f, 0xFF8A4E25.toInt(), true)
    drawCenteredText(canvas, paint, "100口粮  +  5洗澡券  +  1治疗卡", 815f, 38f, 0xFF3D2924.toInt(), true)
    
    // Reward tip
    paint.color = Color.White.toArgb()
    canvas.drawRoundRect(RectF(180f, 920f, 900f, 1048f), 34f, 34f, paint)
    drawCenteredText(canvas, paint, "好友完成定制宠物后", 970f, 31f, 0xFF5D4037.toInt(), true)
    drawCenteredText(canvas, paint, "还可获得现金奖励，联系客服了解", 1018f, 27f, 0xFFA27261.toInt(), false)
    
    // App tag
    paint.color = 0xFFFFE8D6.toInt()
    canvas.drawRoundRect(RectF(330f, 1110f, 750f, 1184f), 37f, 37f, paint)
    // The 0x99 alpha byte draws this text at about 60 percent opacity (153/255).
    drawCenteredText(canvas, paint, "示例桌面宠物APP", 1159f, 28f, 0x99E86E3D.toInt(), true)
    drawCenteredText(canvas, paint, "把可爱的 Ta 养在手机和电脑桌面", 1320f, 28f, 0xFF8D6E63.toInt(), false)
    
    return bitmap
}

/**
 * Sets color, size, alignment and typeface on the shared Paint and leaves them set for the next
 * caller. y is the text baseline. The fixed x of 540 centers text only on a 1080-wide canvas.
 */
fun drawCenteredText(
    canvas: Canvas,
    paint: Paint,
    text: String,
    y: Float,
    textSize: Float,
    color: Int,
    isBold: Boolean
) {
    paint.shader = null
    paint.color = color
    paint.textSize = textSize
    paint.textAlign = Paint.Align.CENTER
    paint.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    canvas.drawText(text, 540f, y, paint)
}

/**
 * Draws one large circle below the given point and four smaller ones above it, with every offset
 * and radius multiplied by scale. For example, at (150, 190) with scale 1.2, the large circle sits
 * at (150, 230.8) with radius 45.6.
 */
fun drawCloudDecor(
    canvas: Canvas,
    paint: Paint,
    cx: Float,
    cy: Float,
    color: Int,
    alphaVal: Float,
    scale: Float
) {
    val origAlpha = paint.alpha
    paint.shader = null
    paint.color = color
    // Alpha is set after color because setting color also replaces the alpha. For example,
    // alphaVal 0.22 gives 56.
    paint.alpha = (255 * alphaVal).toInt()
    canvas.drawCircle(cx, cy + 34f * scale, 38f * scale, paint)
    canvas.drawCircle(cx - 48f * scale, cy - 14f * scale, 22f * scale, paint)
    canvas.drawCircle(cx - 16f * scale, cy - 48f * scale, 22f * scale, paint)
    canvas.drawCircle(cx + 20f * scale, cy - 48f * scale, 22f * scale, paint)
    canvas.drawCircle(cx + 52f * scale, cy - 14f * scale, 22f * scale, paint)
    // Only alpha is restored; the Paint keeps this decoration's color.
    paint.alpha = origAlpha
}
