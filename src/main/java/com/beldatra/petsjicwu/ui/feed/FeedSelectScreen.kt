package com.beldatra.petsjicwu.ui.feed

import android.widget.Toast
import android.widget.VideoView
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.common.BackTitleBar
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import unnamed.FeedFileAction

/**
 * The files of one category (index into FEED_TYPES) to choose from, with 全选; a file opens full
 * screen. "投喂并删除" deletes the chosen files and feeds the pet with the space they freed.
 */
@Composable
fun FeedSelectScreen(feedViewModel: FeedViewModel, index: Int, onBack: () -> Unit) {
    val context = LocalContext.current
    val all by feedViewModel.files.collectAsState()
    val selectedIds by feedViewModel.selectedIds.collectAsState()
    val previewFile by feedViewModel.previewFile.collectAsState()
    val feeding by feedViewModel.feeding.collectAsState()
    val type = FEED_TYPES.getOrElse(index) { "file" }
    val files = all.filter { it.type == type }
    // An empty list counts as all selected.
    val allSelected = files.all { it.id in selectedIds }
    val selectedSize = all.filter { it.id in selectedIds }.sumOf { it.size }

    Box(Modifier.fillMaxSize()) {
        Scaffold(
            topBar = { BackTitleBar("选择${FEED_TITLES.getOrElse(index) { "文件" }}", onBack) },
            bottomBar = {
                Column(Modifier.background(Color.White).padding(16.dp)) {
                    Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                        Text("已选择 ${selectedIds.size} 项", fontSize = 14.sp)
                        Text("预计释放 ${formatSize(selectedSize)}", color = BrandPrimary, fontSize = 12.sp)
                    }
                    Button(
                        onClick = { feedViewModel.feedSelected { _, text -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show() } },
                        enabled = selectedIds.isNotEmpty() && !feeding,
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        shape = RoundedCornerShape(25.dp),
                    ) { Text("投喂并删除 (${selectedIds.size} 项)", fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                }
            },
            containerColor = Color(0xFFFAF9F6),
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text(FEED_TITLES.getOrElse(index) { "文件" }, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Row(Modifier.clickable { feedViewModel.selectAll(files, allSelected) }, verticalAlignment = Alignment.CenterVertically) {
                        Text("全选", color = TextSecondary, fontSize = 14.sp)
                        Spacer(Modifier.width(4.dp))
                        SelectMark(allSelected, "全选")
                    }
                }
                LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize()) {
                    items(files, key = { it.id }) { file ->
                        Box {
                            FeedFileItem(file) { FeedFileAction(feedViewModel, file, 0).invoke() }
                            Box(Modifier.align(Alignment.TopEnd).padding(6.dp).clickable { feedViewModel.toggle(file.id) }) {
                                SelectMark(file.id in selectedIds, file.name)
                            }
                        }
                    }
                }
            }
        }
        previewFile?.let { file ->
            FeedFilePreview(file, file.id in selectedIds, onBack = { feedViewModel.loadFile(null) }, onToggleSelect = { feedViewModel.toggle(file.id) })
        }
    }
}

@Composable
private fun SelectMark(selected: Boolean, what: String) {
    Icon(
        if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
        if (selected) "取消选择$what" else "选择$what",
        Modifier.size(22.dp), tint = if (selected) BrandPrimary else Color.LightGray,
    )
}

/** A file full screen (picture, playing video, or its icon and name) with back and 已选择/未选择. */
@Composable
private fun FeedFilePreview(file: FeedFile, selected: Boolean, onBack: () -> Unit, onToggleSelect: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when (file.type) {
            "image" -> AsyncImage(file.uri, file.name, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            "video" -> AndroidView({ VideoView(it).apply { setVideoURI(file.uri); start() } }, Modifier.fillMaxSize())
            else -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(iconOf(file.type), null, Modifier.size(100.dp), tint = Color.White)
                Spacer(Modifier.height(16.dp))
                Text(file.name, color = Color.White, fontSize = 16.sp)
            }
        }
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().background(Color.Black.copy(alpha = 0.3f)).padding(horizontal = 8.dp, vertical = 16.dp),
            Arrangement.SpaceBetween, Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = Color.White) }
            Row(Modifier.clickable(onClick = onToggleSelect).padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (selected) "已选择" else "未选择", color = Color.White, fontSize = 16.sp)
                Spacer(Modifier.width(8.dp))
                SelectMark(selected, file.name)
            }
        }
    }
}
