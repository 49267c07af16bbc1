/*
 * Shows a pet that is not yet adopted, using the view model's pet, download and downloading flows,
 * and loads it whenever petId changes. A single bottom button drives the adoption path. It starts
 * the download and adoption, then shows the pet on the desktop, then opens its detail once it is
 * there. The label follows the same order as the click handler. The name can be renamed through a
 * dialog. Errors from the view model are shown in a dialog that can lead to the VIP screen.
 */
package com.beldatra.petsjicwu.ui.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.beldatra.petsjicwu.ui.theme.TextPrimary

/**
 * A pet before it is the user's: its picture, name (tap to rename), tags and description, and the
 * main button: "一键下载并领养" until its files are here (within the adoption quota, else the
 * notice that points to membership), then "立即召唤到桌面", and "正在桌面上陪伴您" (opens its
 * detail) while it is on the desktop.
 */
@Composable
fun PetPreviewScreen(
    petId: String,
    viewModel: PetDetailViewModel,
    onBack: () -> Unit,
    onOpenVip: () -> Unit,
    onOpenDetail: () -> Unit,
) {
    val pet by viewModel.pet.collectAsState()
    val downloaded by viewModel.isAllDownloaded.collectAsState()
    // True while a download is running. It both blocks the button and swaps the label for a
    // spinner.
    val downloading by viewModel._downloading.collectAsState()
    // Returns a function of a pet and a Boolean. It is called below with true to put the pet on
    // the desktop.
    val showOnDesktop = rememberDesktopToggle(viewModel)
    // Runs again only when petId changes. Recompositions do not reload the pet.
    LaunchedEffect(petId) { LoadPetAction(viewModel, petId)() }

    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
            }
        },
        bottomBar = {
            Button(
                onClick = {
                    val current = pet ?: return@Button
                    when {
                        // The branches are checked in order. A tap during a download does nothing,
                        // before any other state is looked at, and a null pet returns early above.
                        downloading -> Unit
                        // Checked before isSelected, so a pet whose files are missing is always
                        // offered the download first.
                        !downloaded -> viewModel.downloadAndAdopt()
                        current.isSelected -> onOpenDetail()
                        else -> showOnDesktop(current, true)
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(52.dp),
                shape = RoundedCornerShape(26.dp),
            ) {
                if (downloading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text("正在下载…", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                } else {
                    // The label uses the same order as the click handler. Here pet may still be
                    // null, which reads as not on the desktop.
                    Text(
                        if (!downloaded) "📥 一键下载并领养" else if (pet?.isSelected == true) "🐾 正在桌面上陪伴您" else "✨ 立即召唤到桌面",
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }
        },
        containerColor = Color(0xFFFAF9F6),
    ) { padding ->
        val current = pet
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The local file is preferred, with the remote URL as fallback. While the pet is
            // loading, both are null and no image is shown.
            AsyncImage(model = current?.localImagePath ?: current?.remoteImageUrl, contentDescription = current?.name,
                modifier = Modifier.fillMaxWidth().height(240.dp))
            val editing = remember { mutableStateOf(false) }
            // Keyed on the pet's name, so the text is reset from the pet whenever its stored name
            // changes.
            val name = remember(current?.name) { mutableStateOf(current?.name.orEmpty()) }
            // The dialog gets the same name and editing states that PetNameUpdateAction holds,
            // with mode 1.
            if (editing.value) RenameDialog(name, editing, PetNameUpdateAction(viewModel, petId, name, editing, 1))
            // Disabled until the pet has loaded, so renaming never starts without a name.
            Row(Modifier.clickable(enabled = current != null) { editing.value = true }, verticalAlignment = Alignment.CenterVertically) {
                Text(current?.name ?: "Loading...", color = Color(0xFF43352B), fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
                Spacer(Modifier.width(6.dp))
                Icon(Icons.Filled.Edit, "Edit Name", modifier = Modifier.size(15.dp), tint = Color(0xFFB0A394))
            }
            // Skipped when the tags are empty or only spaces.
            if (current != null && current.tags.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                TagRow(current.tags)
            }
            // Skipped when the description is blank. The text is shown as it is.
            if (current != null && current.description.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = Color(0xFFFFFBF6),
                    border = BorderStroke(0.8.dp, Color(0xFFFFEBD4))) {
                    Text(current.description, modifier = Modifier.padding(12.dp), color = TextPrimary, fontSize = 13.sp)
                }
            }
        }
    }
    // Always composed. Whether it appears depends on the view model's state.
    ViewModelErrorDialog(viewModel, onOpenVip)
}
