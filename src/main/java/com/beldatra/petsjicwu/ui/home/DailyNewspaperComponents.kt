/*
 * Renders the daily newspaper in two forms: a card on the home list and a dialog with the
 * edition's image and a save button. The dialog picks an image URL and an aspect ratio from the
 * edition. It shows the image through Coil's SubcomposeAsyncImage, with one placeholder for both
 * loading and error. The save button goes through a runtime permission request only below Android
 * 10, and only when the write permission is missing. The download itself is left to the onDownload
 * callback.
 */
package com.beldatra.petsjicwu.ui.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import coil.compose.SubcomposeAsyncImage
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.TextSecondary

/** Today's newspaper on the home list; a tap opens it. */
@Composable
fun DailyNewspaperCard(data: ApiService.DailyNewspaperTodayData, onClick: () -> Unit) {
    // When today's data has no edition, the early return leaves this composable empty, so no card
    // appears.
    val edition = data.edition ?: return
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "宠物日报", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(text = edition.masthead.orEmpty(), fontSize = 12.sp, color = TextSecondary)
            }
            Text(text = "查看 >", fontSize = 13.sp, color = HomeAccentColor)
        }
    }
}

/** Below Android 10 the full image is saved only with the storage write permission. */
fun needsStoragePermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

/**
 * One edition: its preview (else its full image) at the image's proportions, kept between 0.5 and
 * 1.5, and a button that saves the full image (asking for the storage permission first where it is
 * needed; once granted, the image is saved).
 */
@Composable
fun DailyNewspaperDialog(
    edition: ApiService.DailyNewspaperEdition,
    downloading: Boolean,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The preview URL wins unless it is null or blank. Otherwise the download URL is used, or an
    // empty string when both are missing.
    val imageUrl = edition.previewImageUrl?.takeIf { it.isNotBlank() } ?: edition.downloadImageUrl.orEmpty()
    val width = edition.imageWidth
    val height = edition.imageHeight
    // The ratio is width divided by height, clamped to 0.5–1.5. Example: 1080×1920 gives 0.5625,
    // which is kept; 800×2000 gives 0.4, which is raised to 0.5. A missing or non-positive size
    // falls back to 0.75.
    val aspectRatio = if (width != null && height != null && width > 0 && height > 0) {
        (width.toFloat() / height).coerceIn(0.5f, 1.5f)
    } else {
        0.75f
    }
    val context = LocalContext.current
    // The launcher is registered during composition. A grant calls onDownload; a denial does
    // nothing.
    val storagePermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onDownload()
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(20.dp), color = Color.White) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(text = edition.masthead ?: "宠物日报", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                NewspaperPreview(imageUrl, edition.masthead.orEmpty(), aspectRatio)
                // On Android 10 and later, or when the permission is already held, a tap downloads
                // at once. The button is enabled only when a download URL exists and no download
                // is running.
                Button(
                    onClick = {
                        if (needsStoragePermission(context)) storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) else onDownload()
                    },
                    enabled = !edition.downloadImageUrl.isNullOrBlank() && !downloading,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = if (downloading) "下载中" else "下载日报")
                }
                TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(text = "关闭", color = TextSecondary)
                }
            }
        }
    }
}

@Composable
fun NewspaperPreview(imageUrl: String, masthead: String, aspectRatio: Float) {
    // The loading and error slots both show the same placeholder, so a failed image also reads
    // 日报加载中….
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = masthead,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        loading = { NewspaperImagePlaceholder() },
        error = { NewspaperImagePlaceholder() },
    )
}

/** Shown while the newspaper image loads or when it cannot be had. */
@Composable
fun BoxScope.NewspaperImagePlaceholder() {
    // fillMaxSize inside the image's BoxScope makes the placeholder cover the whole aspect-ratio
    // box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF3E9DC)),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "日报加载中…", fontSize = 12.sp, color = TextSecondary)
    }
}
