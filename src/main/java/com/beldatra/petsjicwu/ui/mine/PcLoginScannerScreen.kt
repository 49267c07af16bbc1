/*
 * Runs the camera screen that scans a QR code to log in to the web version. It coordinates the
 * permission request, a scan-line animation, a confirmation dialog and the login call. The barcode
 * view, the scanned text and the result-dialog flag are passed to ComposeScreenContent as
 * MutableState objects rather than values, so changes made through them are seen here on
 * recomposition. If camera permission is missing when the screen first composes, a dialog asks for
 * it before the system request is launched; cancelling leaves the screen. Confirming a non-blank
 * result sends it to ApiService.scanLogin; otherwise scanning resumes, and leaving the composition
 * pauses the view.
 */
package com.beldatra.petsjicwu.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.PageBackground
import com.beldatra.petsjicwu.ui.theme.TextPrimary

@Composable
fun PcLoginScannerScreen(onDismiss: () -> Unit) {
    val context = LocalContext.current

    // Starts null, and every call on it here uses ?., so pause or resume before a view is stored
    // does nothing.
    val barcodeView = remember { mutableStateOf<DecoratedBarcodeView?>(null) }
    // 实时权限状态
    var hasCameraPermission by remember {
        // Read from the system once, at first composition, and kept by remember; after that it
        // changes only through the permission launcher's result.
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Starts empty; the confirm button treats a blank value as nothing scanned and resumes instead
    // of logging in.
    val scanResult = remember { mutableStateOf("") }
    val showResultDialog = remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }

    // The granted flag is written straight into hasCameraPermission, which recomposes the content.
    // A denial leaves it false without reopening the explanation dialog.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        hasCameraPermission = granted
    }

    // Keyed on Unit, so the check runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (!hasCameraPermission) {
            showPermissionDialog = true
        }
    }

    // 扫码动画
    val infiniteTransition = rememberInfiniteTransition(label = "scanLine")
    // Runs linearly from 0 to 1 over 2000 ms, then jumps back to 0. For example, 500 ms into a
    // cycle it reads 0.25.
    val scanLineOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "scanLinePosition"
    )

    if (showPermissionDialog) {
        // The empty onDismissRequest means a back press or outside tap does not close the dialog,
        // so a button must be chosen. Allow hides the dialog before launching the system request;
        // cancel hides it and then leaves the screen via onDismiss.
        AlertDialog(
            onDismissRequest = { },
            icon = {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            Brush.linearGradient(listOf(PageBackground, Color(0xFF009DFF))),
                            RoundedCornerShape(16.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Outlined.PhotoCamera,
                        contentDescription = "camera",
                        tint = Color.White,
                        modifier = Modifier.size(24.dp)
                    )
                }
            },
            title = {
                Text(
                    "需要相机权限",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = TextPrimary
                )
            },
            text = {
                Text(
                    "扫描二维码登录网页版需要使用相机权限，请允许后继续",
                    fontSize = 14.sp,
                    color = Color(0xFF6B7280),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            },
            confirmButton = {
                Button(
                    onClick = {
                        showPermissionDialog = false
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF5A346)),
                    modifier = Modifier.height(44.dp)
                ) { Text("允许访问", color = Color.White, fontWeight = FontWeight.Medium) }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showPermissionDialog = false
                        onDismiss()
                    }
                ) {
                    Text("取消", color = Color(0xFF9CA3AF))
                }
            },
            containerColor = Color.White,
            shape = RoundedCornerShape(20.dp)
        )
    }

    // As with the permission dialog, only the buttons can close this one. Both buttons clear the
    // flag first, so the dialog is gone before any login call or resume happens.
    if (showResultDialog.value) {
        AlertDialog(
            onDismissRequest = { },
            title = {
                Text(
                    "二维码识别结果",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = TextPrimary
                )
            },
            text = {
                Text(
                    "是否确认登录网页版？",
                    fontSize = 14.sp,
                    color = Color(0xFF4C535E),
                    lineHeight = 22.sp
                )
            },
            confirmButton = {
                Button(
                    onClick = {
                        showResultDialog.value = false
                        if (scanResult.value.isNotBlank()) {
                            // The result is trimmed before sending. The callback gets onDismiss as
                            // its success action, plus both shared states, so it can update them
                            // from the server's answer.
                            ApiService.scanLogin(
                                qrCode = scanResult.value.trim(),
                                callback = ScanLoginResultCallback(
                                    context,
                                    onDismiss,
                                    scanResult,
                                    showResultDialog
                                )
                            )
                        } else {
                            // A blank result skips the login call and just resumes the barcode
                            // view.
                            barcodeView.value?.resume()
                        }
                    },
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFF5A346))
                ) { Text("确认登录", color = Color.White, fontWeight = FontWeight.Medium) }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showResultDialog.value = false
                        barcodeView.value?.resume()
                    }
                ) {
                    Text("重新扫描", color = Color(0xFF9CA3AF))
                }
            },
            containerColor = Color.White,
            shape = RoundedCornerShape(24.dp)
        )
    }

    // onDismiss doubles as the back action in the top bar. The content receives the padding along
    // with the shared states and the current scan-line fraction.
    Scaffold(
        topBar = { unnamed.ActionSoundTrimBackAction(onBack = onDismiss) },
        containerColor = PageBackground
    ) { innerPadding ->
        ComposeScreenContent(
            innerPadding,
            hasCameraPermission,
            context,
            showResultDialog,
            barcodeView,
            scanResult,
            scanLineOffset
        )
    }

    // Keyed on Unit, so disposal happens only when the screen leaves composition.
    // BarcodeDisposeEffect reads barcodeView.value at that time, so the most recently stored view
    // is paused.
    DisposableEffect(Unit) {
        BarcodeDisposeEffect(barcodeView)
    }
}
