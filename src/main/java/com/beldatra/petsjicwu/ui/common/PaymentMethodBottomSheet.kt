/*
 * Shows a modal sheet for confirming a payment, plus a reusable card for each payment method. The
 * sheet keeps the chosen method in remembered state and draws one card per method from that state.
 * When the pay button is tapped, it calls one of two callbacks based on that value. Each card
 * reports taps through onClick and draws itself as chosen or not from the selected flag it
 * receives, so only the sheet decides which card is marked.
 */
package com.beldatra.petsjicwu.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/**
 * WechatGreen and AlipayBlue are passed as selectedColor to the two method cards.
 */
private val WechatGreen = Color(0xFF07C160)
private val AlipayBlue = Color(0xFF1677FF)
/**
 * Gradient behind the enabled pay button.
 */
private val PayGradient = listOf(Color(0xFFFA8334), Color(0xFFF05D23))
/**
 * Tint of the secure-payment notice icon and text at the foot of the sheet.
 */
private val NoticeColor = Color(0xFF9E8B7F)

/**
 * "确认订单": the amount, WeChat Pay and Alipay (WeChat chosen first) and the pay button, which
 * hands over to onWechatPay or onAlipayPay by the chosen method. The caller stops composing the
 * sheet in onDismiss (close button, swipe down or scrim tap); while disabled the button does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodBottomSheet(
    amount: String,
    subtitle: String,
    onDismiss: () -> Unit,
    onWechatPay: () -> Unit,
    onAlipayPay: () -> Unit,
    disabled: Boolean = false,
) {
    // remember has no key, so the choice lasts while the sheet stays composed and starts again at
    // WECHAT whenever the caller composes the sheet anew.
    val selectedMethod = remember { mutableStateOf(PaymentMethodType.WECHAT) }
    // skipPartiallyExpanded opens the sheet fully rather than stopping half way; every dismiss
    // gesture goes to onDismiss, and the caller must answer it by removing the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.White
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp)) {
            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
                Text(
                    "确认订单",
                    modifier = Modifier.align(Alignment.Center),
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Uses the same callback as a swipe or scrim tap, so every way of closing behaves
                // alike.
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterEnd).size(32.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = "关闭", tint = TextSecondary)
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(subtitle, color = Color(0xFF555555), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(6.dp))
                // Bottom alignment plus the 4 dp bottom padding sets the small ¥ near the baseline
                // of the 36 sp amount.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        "¥",
                        modifier = Modifier.padding(end = 2.dp, bottom = 4.dp),
                        color = TextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(amount, color = TextPrimary, fontSize = 36.sp, fontWeight = FontWeight.ExtraBold)
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Both cards read selectedMethod and each one sets it, so tapping one unmarks the
            // other; tapping the card that is already chosen changes nothing.
            PaymentMethodItem(
                "微信支付", "亿万用户的选择 · 极速安全", R.drawable.ic_wechat,
                selectedMethod.value == PaymentMethodType.WECHAT, WechatGreen
            ) { selectedMethod.value = PaymentMethodType.WECHAT }
            Spacer(modifier = Modifier.height(12.dp))
            PaymentMethodItem(
                "支付宝支付", "数亿用户的选择 · 安全便捷", R.drawable.ic_alipay,
                selectedMethod.value == PaymentMethodType.ALIPAY, AlipayBlue
            ) { selectedMethod.value = PaymentMethodType.ALIPAY }
            Spacer(modifier = Modifier.height(24.dp))
            val buttonShape = RoundedCornerShape(25.dp)
            // The container is transparent so the gradient drawn by the background modifier shows
            // through. While disabled, enabled = false and the check in onClick both keep the
            // callbacks from running, and the background turns light grey.
            Button(
                onClick = {
                    if (!disabled) {
                        // With WECHAT chosen this calls onWechatPay; any other value calls
                        // onAlipayPay.
                        if (selectedMethod.value == PaymentMethodType.WECHAT) onWechatPay() else onAlipayPay()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        if (disabled) Brush.linearGradient(listOf(Color.LightGray, Color.LightGray)) else Brush.linearGradient(PayGradient),
                        buttonShape
                    ),
                enabled = !disabled,
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, disabledContainerColor = Color.LightGray),
                contentPadding = PaddingValues(0.dp)
            ) {
                // With amount "30" the label reads 确认支付 ¥30; while disabled it shows the
                // processing text instead.
                Text(
                    if (disabled) "支付处理中..." else "确认支付 ¥$amount",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Centred notice row; the icon has no content description, so screen readers treat it
            // as decorative.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(R.drawable.ic_pay_secure), contentDescription = null, modifier = Modifier.size(15.dp), tint = NoticeColor)
                Spacer(modifier = Modifier.width(6.dp))
                Text("官方安全支付保障 · 极速激活会员权益", color = NoticeColor, fontSize = 12.sp)
            }
        }
    }
}

/** One payment method: its icon, name and note, and a round mark filled with its colour when chosen. */
@Composable
fun PaymentMethodItem(
    title: String,
    subtitle: String,
    iconRes: Int,
    selected: Boolean,
    selectedColor: Color,
    onClick: () -> Unit,
) {
    // Passing onClick to Surface makes the whole card one click target. A chosen card gets a faint
    // wash of its colour at 6% alpha and a 1 dp border in that colour; the others get a white fill
    // and a light grey border.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = if (selected) selectedColor.copy(alpha = 0.06f) else Color.White,
        border = BorderStroke(1.dp, if (selected) selectedColor else Color(0xFFEEEEEE))
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(iconRes),
                contentDescription = title,
                modifier = Modifier.size(38.dp).clip(RoundedCornerShape(8.dp))
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the icon, spacers and
            // mark, which pushes the mark to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(2.dp))
                Text(subtitle, color = TextSecondary, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // clip comes before background so the fill is round; a chosen mark is filled with no
            // border, and an unchosen one is transparent with a 1.5 dp grey ring.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(if (selected) selectedColor else Color.Transparent)
                    .border(if (selected) 0.dp else 1.5.dp, if (selected) Color.Transparent else Color(0xFFC7C7C7), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The white check is drawn only on a chosen mark, centred by contentAlignment.
                if (selected) Icon(Icons.Filled.Check, contentDescription = "已选择", modifier = Modifier.size(14.dp), tint = Color.White)
            }
        }
    }
}
