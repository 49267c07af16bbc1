package com.beldatra.petsjicwu.ui.mine

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** Where the creator workbench (a PC program) is downloaded. */
const val CREATOR_PORTAL_URL = "https://www.creator-portal.example/creator/"

/** The creator center: the workbench is used on a PC, so the screen explains the steps and copies the portal address. */
@Composable
fun CreatorCenterScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val copyPortal = {
        copyText(context, "创作者工作台", CREATOR_PORTAL_URL)
        Toast.makeText(context, "网址已复制，请在电脑浏览器中打开", Toast.LENGTH_SHORT).show()
    }
    Column(Modifier.fillMaxSize().background(PageBackground)) {
        MineTopBar("创作者中心", onBack)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Filled.Computer, null, Modifier.size(24.dp), tint = BrandPrimary)
                        Spacer(Modifier.width(8.dp))
                        Text("需要在电脑端打开使用", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.width(6.dp))
                        Text(
                            "电脑打开",
                            Modifier.clip(RoundedCornerShape(6.dp)).background(BrandPrimary.copy(alpha = 0.12f)).padding(horizontal = 6.dp, vertical = 2.dp),
                            color = BrandPrimary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Text("创作者工作台为 PC 客户端，请在电脑浏览器中访问下载", color = TextSecondary, fontSize = 12.sp)
                    Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(Color(0xFFFFF8F0)).padding(horizontal = 8.dp, vertical = 12.dp)) {
                        StepItem("1", "复制网址", "点击按钮复制链接", Modifier.weight(1f))
                        StepItem("2", "电脑访问", "电脑浏览器打开网址", Modifier.weight(1f))
                        StepItem("3", "下载开启", "安装软件开始创作", Modifier.weight(1f))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            CREATOR_PORTAL_URL,
                            Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(Color(0xFFF0F5FF)).padding(horizontal = 12.dp, vertical = 10.dp),
                            color = Color(0xFF1E6FED),
                            fontSize = 13.sp,
                            maxLines = 1,
                        )
                        Spacer(Modifier.width(8.dp))
                        Button(onClick = copyPortal, shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)) {
                            Text("复制")
                        }
                    }
                }
            }
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Download, null, Modifier.size(20.dp), tint = BrandPrimary)
                    Spacer(Modifier.width(8.dp))
                    Column(Modifier.weight(1f)) {
                        Text("桌面宠物工作台下载地址", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text("请在电脑浏览器中打开此网址进行下载使用", color = TextSecondary, fontSize = 11.sp)
                    }
                    Button(onClick = copyPortal, shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)) {
                        Text("复制下载地址")
                    }
                }
            }
        }
    }
}

@Composable
fun StepItem(number: String, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(22.dp).clip(CircleShape).background(BrandPrimary), contentAlignment = Alignment.Center) {
            Text(number, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Text(title, color = TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, color = TextSecondary, fontSize = 10.sp)
    }
}
