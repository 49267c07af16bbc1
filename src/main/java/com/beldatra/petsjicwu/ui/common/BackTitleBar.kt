/*
 * Puts a back button and a bold title in one row across the top of the screen. The button only
 * calls onBack, so the caller decides what going back does.
 */
package com.beldatra.petsjicwu.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.ui.theme.ColorBrownDark

/** A screen's top bar: back ("返回") and the title. */
@Composable
fun BackTitleBar(title: String, onBack: () -> Unit) {
    // statusBarsPadding keeps the row below the status bar when content is drawn edge to edge.
    Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
        Text(title, color = ColorBrownDark, fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}
