/*
 * Builds, with Jetpack Compose, the screen for ordering a custom desktop pet and the sub-screen
 * listing past orders. CustomPetScreen owns all form state (pet name, up to three photo URIs,
 * chosen package, submit flags, current tab) as remembered MutableState holders. It hands those
 * holders to action builders and child composables rather than copying values. The tab and
 * showSubmitted flags choose between the form, a success panel and CustomPetListSubScreen.
 * Packages start from buildDefaultPackages, are replaced by loadCustomPetPackages (server rows map
 * through toUiPackage), and are matched for selection by packageKey so a choice can survive a
 * reload.
 */
package com.beldatra.petsjicwu.ui.mine

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.AdsConvertTracker
import unnamed.ColorStripeDraw
import unnamed.ContactAction
import unnamed.ContactButtonContent
import unnamed.ContactEffect
import unnamed.CustomPetCardRecompose
import unnamed.CustomPetDialogBody
import unnamed.CustomPetDialogConfirm
import unnamed.CustomPetSummaryContent
import unnamed.DialogLauncherContent
import unnamed.ScreenHeaderAction

// 颜色常量

const val placeholderIndex: Int = 0

/**
 * Screen palette used by the composables below; being private, these values are only visible
 * inside this file, while TextPrimary and TextSecondary come from the shared theme.
 */
private val gradientStart = Color(0xFFFFFBF2)
private val gradientEnd = Color(0xFFFFF2D9)
private val primaryText = Color(0xFF3D2924)
private val secondaryText = Color(0xFFA27261)
private val accentColor = Color(0xFFFFC534)
private val surfaceTint = Color(0xFFE8A11F)
private val warmBackground = Color(0xFFFFF4D7)
private val borderColor = Color(0xFFFFD99A)
private val highlightColor = Color(0xFFF7F2FF)
private val paleLavender = Color(0xFFE5D9FF)
private val ultimateBadgeColor = Color(0xFF8569DD)

/**
 * Selection identity for a package: "id:<id>" when the package has an id, otherwise code, title
 * and price joined. Example: the default FULL package (id null, price "19") gives
 * "code:FULL|灵魂陪伴定制|19", while a server package with id 7 gives "id:7". Because defaults have no
 * id, their key changes if their price changes, and a previously stored key then no longer
 * matches.
 */
fun packageKey(pkg: CustomPetPackage): String = pkg.id?.let { "id:$it" } ?: "code:${pkg.code}|${pkg.title}|${pkg.price}"

/**
 * Shows CustomPetDialogBody in a dialog with usePlatformDefaultWidth = false, so the body decides
 * its own width instead of taking the platform's default dialog width. The body receives onConfirm
 * before onDismiss, the reverse of this function's parameter order.
 */
@Composable
fun CustomPetDialog(
    data: ApiService.CustomPetData,
    inviteCode: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        CustomPetDialogBody(data, inviteCode, onConfirm, onDismiss)
    }
}

/**
 * One order row. The whole card is clickable and hands isReady, onClick, the data and the context
 * to ContactEffect, so what a tap does is decided there. The card content gets onShare and isReady
 * for its own controls.
 */
@Composable
fun CustomPetCard(
    data: ApiService.CustomPetData,
    onClick: (ApiService.CustomPetData) -> Unit,
    onDelete: (ApiService.CustomPetData) -> Unit,
    onShare: (ApiService.CustomPetData) -> Unit,
) {
    val context = LocalContext.current
    // Ready needs both conditions: a row with status 1 but null petInfo, or with petInfo but any
    // other status, counts as not ready.
    val isReady = data.petInfo != null && data.status == 1
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { ContactEffect(isReady, onClick, data, context) },
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        CustomPetCardRecompose(data, onShare, isReady)
    }
}

/**
 * Lists the user's custom pet orders. It loads once when first composed and then shows exactly one
 * state, checked in this order: spinner while loading, error text, empty placeholder, or the list
 * of cards. A share prompt dialog is layered on top whenever sharePromptPet holds a pet.
 */
@Composable
fun CustomPetListSubScreen(
    onBack: () -> Unit,
    onRefresh: (ApiService.CustomPetData) -> Unit,
    onShare: (ApiService.CustomPetData) -> Unit,
    onOpen: (ApiService.CustomPetData) -> Unit
) {
    val context = LocalContext.current
    // Reads the same preferences file as CustomPetScreen. token is re-read on every recomposition,
    // but the load below only ever sees the value from its first run. inviteCode is read once and
    // then kept in state.
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    // A missing value becomes an empty string, never null, and is passed on as token.
    val token = prefs.getString("kky_token", "") ?: ""
    val petList = remember { mutableStateOf<List<ApiService.CustomPetData>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val inviteCode = remember { mutableStateOf(prefs.getString("kky_invite_code", "") ?: "") }
    val sharePromptPet = remember { mutableStateOf<ApiService.CustomPetData?>(null) }
    // Keyed on Unit, so the load runs once per entry into composition; a later token change does
    // not reload. All state holders are passed in so the loader can set loading, error, list,
    // share prompt and invite code directly.
    LaunchedEffect(Unit) {
        loadCustomPetList(token, prefs, context, isLoading, errorMessage, petList, sharePromptPet, inviteCode)
    }
    // The dialog exists only while sharePromptPet is non-null. Dismissing sets it back to null.
    // Confirming goes to CustomPetDialogConfirm, which gets the same holders and so can clear the
    // prompt or change the invite code itself.
    sharePromptPet.value?.let { pet ->
        CustomPetDialog(pet, inviteCode.value, { sharePromptPet.value = null }) {
            CustomPetDialogConfirm(context, pet, inviteCode, sharePromptPet)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
    ) {
        ScreenHeader("我的定制", onBack, null)
        Spacer(modifier = Modifier.height(16.dp))
        // The branch order decides what wins. isLoading hides everything else, an error hides the
        // list even if rows exist, and the list shows only when loading has ended without an error
        // and at least one row exists.
        when {
            isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentColor) }
            // The fallback to an empty string is needed only because a MutableState read is not
            // smart-cast. The branch condition has already checked for null.
            errorMessage.value != null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(errorMessage.value ?: "", fontSize = 16.sp, color = primaryText) }
            petList.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.Pets, null, modifier = Modifier.size(64.dp), tint = Color.Gray)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text("暂无定制宠物", fontSize = 14.sp, color = TextSecondary)
                }
            }
            else -> LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Arguments are positional: onRefresh (open a finished pet) becomes the card's
                // onClick, onShare its onDelete, and onOpen (continue paying) its onShare.
                items(petList.value) { CustomPetCard(it, onRefresh, onShare, onOpen) }
            }
        }
    }
}

/**
 * Form screen for a new custom pet order, also hosting the order list and a success panel. State
 * lives in holders created here. Package loading, reordering, field scrolling, click validation,
 * order submission and order-result observation are built by separate action functions that
 * receive those holders. onSubmit becomes the list's onRefresh, and onOpenPicker its onShare, with
 * a no-op when null.
 */
@Composable
fun CustomPetScreen(
    onBack: () -> Unit,
    onSubmit: (ApiService.CustomPetData) -> Unit,
    onOpenPicker: ((ApiService.CustomPetData) -> Unit)? = null
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    prefs.getInt("VIPIS", 0)
    val petName = remember { mutableStateOf("") }
    val imageUris = remember { mutableStateOf<List<Uri>>(emptyList()) }
    val isSubmitting = remember { mutableStateOf(false) }
    val showSubmitted = remember { mutableStateOf(false) }
    // Holds "form" or "list". Only "list" is tested, so any other value shows the form or, when
    // showSubmitted is set, the success panel.
    val tab = remember { mutableStateOf("form") }
    val showPhotoTips = remember { mutableStateOf(false) }
    // Starts at "19" and seeds the FULL default price below. loadCustomPetPackages also receives
    // this holder, so it can change the price.
    val fullPrice = remember { mutableStateOf("19") }
    val selectedKey = remember { mutableStateOf("") }
    // Both start as Full and true. This function only passes them to reorderAction and
    // submitOrderAction, and reads includesGift to pick the success panel's wording.
    val selectedKind = remember { mutableStateOf(CustomPetPackageKind.Full) }
    val includesGift = remember { mutableStateOf(true) }
    val pendingPurchase = remember { mutableStateOf<AdsConvertTracker.PendingPurchase?>(null) }
    // The defaults give two packages before any loading, so the list is not empty. The fallback
    // chain below ends in last(), which throws NoSuchElementException on an empty list, so
    // whatever replaces packages must keep at least one entry.
    val packages = remember { mutableStateOf(buildDefaultPackages(fullPrice.value)) }
    // 选中套餐：先按 key 匹配，其次推荐套餐，再其次完整套餐，最后取末项
    val selectedPackage = packages.value.firstOrNull { packageKey(it) == selectedKey.value }
        ?: packages.value.firstOrNull { it.recommended }
        ?: packages.value.firstOrNull { it.kind == CustomPetPackageKind.Full }
        ?: packages.value.last()
    // Always the key of a package that is in the list, which is why PackageSelector and
    // PackageOptionRow can match it exactly.
    val selectedPackageKey = packageKey(selectedPackage)
    // Example: the default FULL package has 30 gift days, so the banner shows. BASIC has 0, so it
    // does not.
    val hasMemberGift = selectedPackage.memberGiftDays > 0

    // Runs once on first composition. It gets selectedKey and fullPrice as well as packages, so
    // loading can also move the selection and the FULL price.
    LaunchedEffect(Unit) {
        loadCustomPetPackages(prefs, packages, selectedKey, fullPrice)
    }
    // Remembered per scope, prefs and context, so the callback keeps one identity across
    // recompositions. It captures the state holders, not their current values, so it still sees
    // later changes when it runs.
    val reorder = remember(scope, prefs, context) {
        reorderAction(scope, prefs, context, isSubmitting, selectedKind, includesGift, fullPrice, pendingPurchase)
    }

    // Picked photos join those already chosen (the "+" tile adds), up to three; none picked changes nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        imageUris.value = (imageUris.value + uris).distinct().take(3)
    }
    // Captured for the tap handler below, which clears focus from the name field when the user
    // taps empty space.
    val focusManager = LocalFocusManager.current
    // A DisposableEffect block must end in an onDispose result, so observeOrderResult supplies the
    // cleanup that runs when this screen leaves composition. It is keyed on Unit, so it is
    // registered once. It gets the pending purchase, success flag, tab, name, photos and
    // submitting flag so it can act on an order result.
    DisposableEffect(Unit) {
        observeOrderResult(context, pendingPurchase, showSubmitted, tab, petName, imageUris, isSubmitting)
    }

    // detectTapGestures sees taps that child clickables do not consume, so tapping empty space
    // clears focus while buttons still work.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
            .background(Brush.verticalGradient(listOf(gradientStart, gradientEnd)))
    ) {
        if (tab.value == "list") {
            CustomPetListSubScreen(
                onBack = { tab.value = "form" },
                onRefresh = onSubmit,
                onShare = onOpenPicker ?: {},
                onOpen = reorder
            )
        } else if (showSubmitted.value) {
            // showSubmitted is reset before switching to the list. If it stayed true, going back
            // to "form" would show this panel again instead of the form.
            SubmitSuccessPanel(includesGift.value) {
                showSubmitted.value = false
                tab.value = "list"
            }
        } else {
            // These holders are remembered inside the form branch, so they are created fresh each
            // time the form enters composition. Going to the list and back resets the dialog
            // flags, the scroll position and the measured field positions.
            val showPayDialog = remember { mutableStateOf(false) }
            val showConfirmDialog = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // Pixel measurements. viewportTop and the field tops are vertical positions reported
            // through onGloballyPositioned callbacks, and they feed scrollToField and the click
            // check so an unfilled field can be brought into view.
            val viewportHeight = remember { mutableStateOf(0f) }
            val viewportTop = remember { mutableStateOf(0) }
            val nameFieldTop = remember { mutableStateOf(0) }
            val nameFieldHeight = remember { mutableStateOf(0) }
            val photoFieldTop = remember { mutableStateOf(0) }
            val photoFieldHeight = remember { mutableStateOf(0) }
            // Rebuilt only when scope or scrollState changes. It is given the viewport's root y so
            // it can relate field positions to this scroll container.
            val scrollToField = remember(scope, scrollState) { scrollToFieldAction(scope, scrollState, viewportTop) }
            val submitOrder = remember(scope, context, prefs) {
                submitOrderAction(scope, prefs, context, isSubmitting, selectedKind, includesGift, imageUris, pendingPurchase, petName, showSubmitted, tab, showPayDialog)
            }
            // selectedPackage is a plain value captured by the handler, not a state holder, so it
            // is a remember key. Choosing another package rebuilds the handler so it validates
            // against the current choice.
            val onSubmitClick = remember(focusManager, prefs, context, scrollToField, selectedPackage) {
                submitClickAction(
                    focusManager, prefs, context, scrollToField, selectedPackage, petName, nameFieldTop,
                    nameFieldHeight, imageUris, photoFieldTop, photoFieldHeight, showConfirmDialog, showPayDialog
                )
            }
            // The insets are padded before onGloballyPositioned, so the measured height excludes
            // the navigation bar and the on-screen keyboard. The viewport shrinks when the
            // keyboard opens.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .imePadding()
                    .onGloballyPositioned { coordinates ->
                        viewportHeight.value = coordinates.size.height.toFloat()
                        // positionInRoot gives a Float, and it is truncated to whole pixels here.
                        viewportTop.value = coordinates.positionInRoot().y.toInt()
                    }
            ) {
                // The trailing 120dp spacer at the end of this column lets the last content scroll
                // clear of the submit button, which is drawn over the bottom of the viewport.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 16.dp)
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                ) {
                    // ScreenHeaderAction receives the tab holder, so the header's trailing action
                    // can switch to the order list.
                    ScreenHeader("定制宠物", onBack) {
                        ScreenHeaderAction(tab)
                    }
                    NoticeBanner()
                    ContactCard()
                    if (hasMemberGift) MemberGiftBanner()
                    // Only the key is stored, never the package object. A reload that keeps the
                    // same key keeps the selection; otherwise the fallback chain above picks a
                    // package.
                    PackageSelector(packages.value, selectedPackageKey, onSelect = { selectedKey.value = packageKey(it) })
                    // scrollState.value is read here during composition, so every scroll step
                    // recomposes this screen and passes the new offset down with the viewport
                    // height.
                    CustomPetSummaryCard(
                        petName = petName.value,
                        images = imageUris.value,
                        // Input over 12 characters is dropped.
                        onPetNameChange = { if (it.length <= 12) petName.value = it },
                        onAddPhoto = { showPhotoTips.value = true },
                        onClearPhotos = { imageUris.value = emptyList() },
                        onNameFieldPositioned = { top, height ->
                            nameFieldTop.value = top
                            nameFieldHeight.value = height
                        },
                        onPhotoFieldPositioned = { top, height ->
                            photoFieldTop.value = top
                            photoFieldHeight.value = height
                        },
                        scrollOffset = scrollState.value,
                        viewportHeight = viewportHeight.value,
                        hasMemberGift = hasMemberGift,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    StudioNote()
                    Spacer(modifier = Modifier.height(120.dp))
                }
                // Drawn after the scrolling column in the same Box, so it sits on top. The
                // gradient runs from transparent to gradientEnd, so content fades out behind the
                // button.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, gradientEnd.copy(alpha = 0.9f), gradientEnd)))
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    // Example: with the default FULL package selected the label ends in "¥19". The
                    // button is disabled while isSubmitting is true.
                    SubmitButton(
                        isLoading = isSubmitting.value,
                        onSubmit = onSubmitClick,
                        label = "把Ta带到桌面 · " + selectedPackage.priceText
                    )
                }
            }
            // Both dialogs get packages and selectedKey, so the user can still change the package
            // from inside them. onSubmitClick received both show flags and decides which one
            // opens.
            if (showConfirmDialog.value) {
                Dialog(
                    onDismissRequest = { showConfirmDialog.value = false },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    ConfirmDialogContent(selectedPackage, showConfirmDialog, showPayDialog, packages, selectedKey)
                }
            }
            if (showPayDialog.value) {
                Dialog(
                    onDismissRequest = { showPayDialog.value = false },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // The pay step is where submitOrder gets called from. submitOrderAction was
                    // given showPayDialog, so it can close this dialog itself.
                    PayDialogContent(selectedPackage, prefs, submitOrder, showPayDialog, packages, selectedKey)
                }
            }
            if (showPhotoTips.value) {
                Dialog(
                    onDismissRequest = { showPhotoTips.value = false },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // The photo picker is started from this dialog through the launcher. Its
                    // results come back to the launcher callback defined above.
                    DialogLauncherContent(launcher, showPhotoTips)
                }
            }
        }
    }
}

/**
 * Stateless shell: every value and callback comes from CustomPetScreen. The tinted shadow is drawn
 * by the shadow modifier, while the Card's own elevation is 0, so only that shadow shows.
 */
@Composable
fun CustomPetSummaryCard(
    petName: String,
    images: List<Uri>,
    onPetNameChange: (String) -> Unit,
    onAddPhoto: () -> Unit,
    onClearPhotos: () -> Unit,
    onNameFieldPositioned: (Int, Int) -> Unit,
    onPhotoFieldPositioned: (Int, Int) -> Unit,
    scrollOffset: Int,
    viewportHeight: Float,
    hasMemberGift: Boolean
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(10.dp, RoundedCornerShape(28.dp), ambientColor = Color(0x1AFFB74D), spotColor = Color(0x1AFFB74D)),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // Arguments are positional and in a different order from this function's parameters, so
        // they must follow CustomPetSummaryContent's own parameter order.
        CustomPetSummaryContent(
            petName, onPetNameChange, viewportHeight, scrollOffset, onNameFieldPositioned,
            onPhotoFieldPositioned, hasMemberGift, images, onAddPhoto, onClearPhotos
        )
    }
}

/**
 * A full-width rounded surface with the shared border color and a 10dp gap below it.
 */
@Composable
fun NoticeBanner() {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color(0xFFFFFBF0),
        border = BorderStroke(1.dp, borderColor)
    ) {
    }
}

/**
 * 56dp header. The title is centred across the full width, regardless of the back button's or the
 * action's width. The optional action is placed at the end only when it is non-null.
 */
@Composable
fun ScreenHeader(title: String, onBack: () -> Unit, action: (@Composable BoxScope.() -> Unit)? = null) {
    Box(modifier = Modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.Center) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart).size(44.dp)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = primaryText)
        }
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = primaryText)
        if (action != null) Box(modifier = Modifier.align(Alignment.CenterEnd)) { action() }
    }
}

@Composable
fun FeatureItem(icon: ImageVector, title: String, subtitle: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, modifier = Modifier.size(26.dp), tint = surfaceTint)
        Spacer(modifier = Modifier.height(8.dp))
        Text(title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = primaryText)
        Spacer(modifier = Modifier.height(4.dp))
        Text(subtitle, fontSize = 12.sp, color = TextSecondary)
    }
}

/**
 * Modifier order matters here: clip comes before background, so the gradient follows the rounded
 * shape. The border is drawn on that same shape, and the last padding is inner spacing. The
 * weighted column takes the remaining width so long text wraps instead of pushing the icon.
 */
@Composable
fun MemberGiftBanner() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 14.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(Brush.horizontalGradient(listOf(Color(0xFFFFF6D7), Color(0xFFFFE5A4))))
            .border(1.dp, accentColor.copy(alpha = 0.55f), RoundedCornerShape(22.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.size(46.dp).background(Color.White.copy(alpha = 0.72f), CircleShape), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.CardGiftcard, null, modifier = Modifier.size(26.dp), tint = surfaceTint)
        }
        Spacer(modifier = Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("定制成功送 1 个月宠物会员礼包", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = primaryText)
            Spacer(modifier = Modifier.height(4.dp))
            Text("含会员权益体验，可解锁更多桌面宠物陪伴功能", fontSize = 12.sp, color = secondaryText, lineHeight = 17.sp)
        }
    }
}

/**
 * Large detail card for one package. Style is chosen by a case-insensitive "ULTIMATE" code first,
 * then by recommended, then a default. For ULTIMATE, a gradient background with 2dp padding forms
 * a coloured frame, the normal border width drops to 0, and a dark "ULTIMATE" badge is placed at
 * the top end.
 */
@Composable
fun PackageDetailCard(pkg: CustomPetPackage) {
    val recommended = pkg.recommended
    val isUltimate = pkg.code.equals("ULTIMATE", ignoreCase = true)
    val borderColor2 = when {
        isUltimate -> Color(0xFF9C7BFF)
        recommended -> Color(0xFFFFD99A)
        else -> Color(0xFFFFE1B8)
    }
    val containerColor = when {
        isUltimate -> Color(0xFFFFFBF5)
        recommended -> Color(0xFFFFFCF7)
        else -> Color.White
    }
    // The extra 10dp of top space is only added for ULTIMATE, the one case that also draws the
    // badge at the top edge.
    Box(modifier = Modifier.fillMaxWidth().padding(top = if (isUltimate) 10.dp else 0.dp)) {
        Surface(
            modifier = Modifier.fillMaxWidth().then(
                if (isUltimate) {
                    Modifier
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFFFD26A), Color(0xFFA88CFF), Color(0xFFFF8F70))),
                            RoundedCornerShape(24.dp)
                        )
                        .padding(2.dp)
                        .drawBehind { ColorStripeDraw(this, Color(0xFFFFC247)) }
                } else {
                    Modifier
                }
            ),
            shape = RoundedCornerShape(22.dp),
            color = containerColor,
            shadowElevation = if (isUltimate) 10.dp else if (recommended) 3.dp else 2.dp,
            border = BorderStroke(if (isUltimate) 0.dp else 1.dp, borderColor2)
        ) {
            PackageCardBody(pkg, recommended)
        }
        if (isUltimate) {
            Surface(
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 18.dp),
                shape = RoundedCornerShape(999.dp),
                color = Color(0xFF3D2924),
                shadowElevation = 4.dp
            ) {
                Text(
                    "ULTIMATE",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Comparison line. Enabled items show a check mark; others show the "无" text marker in a
 * differently tinted circle, and their label uses the secondary color.
 */
@Composable
fun ContrastItem(label: String, enabled: Boolean) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(18.dp).background(if (enabled) Color(0xFFE8F5E9) else Color(0xFFFFF0E6), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (enabled) Icon(Icons.Filled.Check, null, modifier = Modifier.size(13.dp), tint = Color(0xFF2E7D32))
            else Text("无", fontSize = 9.sp, color = Color(0xFFD35A00), fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(label, fontSize = 12.sp, color = if (enabled) primaryText else secondaryText, lineHeight = 17.sp)
    }
}

/**
 * Selectable package tile. Each when list is checked top to bottom, so selection beats type.
 * Example: a selected ULTIMATE tile gets ultimateBadgeColor and the highest elevation. An
 * unselected recommended tile gets the gold border, 3dp elevation and a 1dp border; the border is
 * 2dp only when selected. The fixed 112dp height is added after the caller's modifier.
 */
@Composable
fun PackageOptionCard(pkg: CustomPetPackage, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val recommended = pkg.recommended
    val isUltimate = pkg.code.equals("ULTIMATE", ignoreCase = true)
    val borderColor2 = when {
        selected && isUltimate -> ultimateBadgeColor
        selected -> Color(0xFFFF8F00)
        isUltimate -> Color(0xFFB69CFF)
        recommended -> Color(0xFFFFC247)
        else -> Color(0xFFFFE1B8)
    }
    val containerColor = when {
        selected && isUltimate -> Color(0xFFFFF8EE)
        selected && recommended -> Color(0xFFFFF5DA)
        selected -> Color(0xFFFFFBF0)
        isUltimate -> Color(0xFFFFFBF5)
        recommended -> Color(0xFFFFFCF4)
        else -> Color.White
    }
    val elevation = when {
        selected -> 7.dp
        isUltimate -> 5.dp
        recommended -> 3.dp
        else -> 1.dp
    }
    Surface(
        onClick = onClick,
        modifier = modifier.height(112.dp),
        shape = RoundedCornerShape(18.dp),
        color = containerColor,
        shadowElevation = elevation,
        border = BorderStroke(if (selected) 2.dp else 1.dp, borderColor2)
    ) {
        PackageCardContent(recommended, selected, pkg)
    }
}

/**
 * Up to three packages share the row width equally through weight, with 8dp gaps. Four or more
 * switch to a horizontally scrolling row of fixed-size 150dp tiles with 10dp gaps. Example: the
 * two defaults each take half the width less the gap. A tile is marked selected when its
 * packageKey equals selectedKey.
 */
@Composable
fun PackageOptionRow(packages: List<CustomPetPackage>, selectedKey: String, onSelect: (CustomPetPackage) -> Unit) {
    val wrap = packages.size <= 3
    Row(modifier = Modifier.fillMaxWidth().let { if (!wrap) it.horizontalScroll(rememberScrollState()) else it }, horizontalArrangement = Arrangement.spacedBy(if (wrap) 8.dp else 10.dp)) {
        packages.forEach { pkg ->
            PackageOptionCard(pkg, packageKey(pkg) == selectedKey, { onSelect(pkg) }, if (wrap) Modifier.weight(1f) else Modifier.size(150.dp, 176.dp))
        }
    }
}

/**
 * Lays out labelled previews four per row. chunked(4) leaves a short last row, and weighted
 * spacers fill it so its tiles keep the same width. Example: the seven FULL defaults give a row of
 * four and a row of three plus one spacer. Each image is loaded from its URL by Coil's AsyncImage,
 * with the label shown as a pill at the bottom.
 */
@Composable
fun PreviewGifGrid(list: List<Pair<String, String>>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        list.chunked(4).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { (label, url) ->
                    Box(
                        modifier = Modifier.weight(1f).height(74.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFFFF3E1), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(model = url, contentDescription = label, modifier = Modifier.fillMaxSize().padding(6.dp), contentScale = ContentScale.Fit)
                        Surface(
                            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp),
                            shape = RoundedCornerShape(999.dp),
                            color = Color.White.copy(alpha = 0.88f)
                        ) { Text(label, fontSize = 10.sp) }
                    }
                }
                repeat(4 - row.size) { Spacer(modifier = Modifier.weight(1f).height(74.dp)) }
            }
        }
    }
}

/**
 * The selected package is found by key, falling back to the first one. CustomPetScreen always
 * passes the key of a listed package, so the exact match succeeds there. With an empty list no
 * detail card is drawn.
 */
@Composable
fun PackageSelector(packages: List<CustomPetPackage>, selectedKey: String, onSelect: (CustomPetPackage) -> Unit) {
    val selectedPackage = packages.firstOrNull { packageKey(it) == selectedKey } ?: packages.firstOrNull()
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        SectionTitle("选择定制套餐")
        Spacer(modifier = Modifier.height(12.dp))
        PackageOptionRow(packages, selectedKey, onSelect)
        if (selectedPackage != null) {
            Spacer(modifier = Modifier.height(12.dp))
            PackageDetailCard(selectedPackage)
        }
    }
}

@Composable
fun SectionTitle(title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Pets, null, modifier = Modifier.size(20.dp), tint = accentColor)
        Spacer(modifier = Modifier.width(10.dp))
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = primaryText)
    }
}

/**
 * Wording and the third feature depend on hasMemberGift. With a gift, both the description and the
 * third item mention the one-month gift; without it, the text says no member gift is included and
 * the third item shows the basic-actions feature.
 */
@Composable
fun OneTimeCustomCard(hasMemberGift: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(Brush.verticalGradient(listOf(Color(0xFFFFF8F2), Color(0xFFFFF1E0)))).border(1.dp, Color(0xFFFFE4C0), RoundedCornerShape(20.dp)).padding(18.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(44.dp).background(Color(0xFFFFE8D6), CircleShape), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Favorite, null, modifier = Modifier.size(24.dp), tint = Color(0xFFE65100))
            }
            Spacer(modifier = Modifier.width(14.dp))
            Column {
                Text("一次定制 · 永久使用", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFFB03A00))
                Spacer(modifier = Modifier.height(4.dp))
                val desc = if (hasMemberGift) "无任何隐形消费，并额外赠送1个月宠物会员礼包" else "无任何隐形消费，基础定制不包含会员赠送"
                Text(desc, fontSize = 13.sp, color = secondaryText)
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFFFE4C0).copy(alpha = 0.6f), RectangleShape))
        Spacer(modifier = Modifier.height(18.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            FeatureItem(Icons.Filled.Alarm, "极速出图", "最快30分钟")
            FeatureItem(Icons.Filled.DesktopWindows, "多端互通", "手机电脑可用")
            if (hasMemberGift) FeatureItem(Icons.Filled.CardGiftcard, "会员礼包", "赠1个月")
            else FeatureItem(Icons.Filled.Pets, "轻陪伴", "基础动作")
        }
    }
}

/**
 * The three handlers differ only in the index passed to ContactAction (0, 1, 2, bound to call,
 * mail and wechat). They are remembered per context, so ContactButtonContent gets the same lambdas
 * across recompositions.
 */
@Composable
fun ContactCard() {
    val context = LocalContext.current
    val call = remember(context) { { ContactAction(context, 0) } }
    val mail = remember(context) { { ContactAction(context, 1) } }
    val wechat = remember(context) { { ContactAction(context, 2) } }
    Surface(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        shadowElevation = 2.dp,
        border = BorderStroke(1.dp, borderColor)
    ) {
        ContactButtonContent(call, mail, wechat)
    }
}

@Composable
fun StudioNote() {
    Text(
        "* 官方定制和工作室定制流程不一样噢，工作室定制会更细致，可以联系客服或者搜索「示例团队」高价定制。",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        color = secondaryText.copy(alpha = 0.7f),
        fontSize = 11.sp,
        lineHeight = 16.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Clipping comes before background and clickable, so both the gradient and the touch ripple follow
 * the rounded shape. While isLoading is true, clicks are disabled and the spinner text replaces
 * the label, so repeated taps cannot start a second submission from this button.
 */
@Composable
fun SubmitButton(isLoading: Boolean, onSubmit: () -> Unit, label: String = "提交定制申请") {
    Box(
        modifier = Modifier.fillMaxWidth().height(54.dp).clip(RoundedCornerShape(32.dp)).background(Brush.horizontalGradient(listOf(Color(0xFFFFCF63), Color(0xFFFFD977), Color(0xFFFFC751)))).clickable(enabled = !isLoading, onClick = onSubmit),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = primaryText, strokeWidth = 2.5.dp)
            Spacer(modifier = Modifier.width(10.dp))
            Text("正在提交定制申请...", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = primaryText)
        } else Text(label, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = primaryText)
    }
}

/**
 * Confirmation view. The message is chosen by hasMemberGift, and the button reuses SubmitButton
 * with its default label, never loading, running onClose.
 */
@Composable
fun SubmitSuccessPanel(hasMemberGift: Boolean, onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Box(modifier = Modifier.size(88.dp).background(Color(0xFFE8F5E9), CircleShape), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Check, "提交成功", modifier = Modifier.size(48.dp), tint = Color(0xFF2E7D32))
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text("提交定制成功！", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
        Spacer(modifier = Modifier.height(10.dp))
        val desc = if (hasMemberGift) "我们会在12小时内（最快30分钟）为你制作专属桌面宠物。\n完成后即可在首页召唤Ta陪伴你~\n定制赠送的1个月宠物会员礼包也会随订单发放。" else "我们会在12小时内（最快30分钟）为你制作专属桌面宠物。\n完成后即可在首页召唤Ta陪伴你~\n本次为轻陪伴定制，不包含1个月宠物会员赠送。"
        Text(desc, fontSize = 14.sp, color = TextSecondary, textAlign = TextAlign.Center, lineHeight = 22.sp)
        Spacer(modifier = Modifier.height(28.dp))
        SubmitButton(false, onClose)
    }
}

/**
 * Two layouts. With photos, each thumbnail takes an equal weighted slot, a "+" tile adds one more
 * slot while there are fewer than three, and a bar below clears all photos. With none, the whole
 * prompt area calls onAdd. Example: two photos give three equal slots, and three photos fill the
 * row with no "+" tile.
 */
@Composable
fun PhotoUploadBox(images: List<Uri>, onAdd: () -> Unit, onClear: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(Color(0xFFFFFCF7), RectangleShape).drawBehind { ColorStripeDraw(this, borderColor) }) {
        Box(modifier = Modifier.fillMaxWidth().height(252.dp), contentAlignment = Alignment.Center) {
            if (images.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(modifier = Modifier.weight(1f).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                        images.forEach {
                            Image(
                                rememberAsyncImagePainter(it),
                                "宠物照片",
                                modifier = Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(12.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }
                        if (images.size < 3) {
                            Box(modifier = Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(12.dp)).background(Color(0xFFFFF2DC), RectangleShape).clickable(onClick = onAdd), contentAlignment = Alignment.Center) { Text("+", fontSize = 24.sp, color = accentColor, fontWeight = FontWeight.Bold) }
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.46f), RectangleShape).clickable(onClick = onClear).padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                        Text("点击清空并重新选择", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Color.White)
                    }
                }
            } else {
                Column(modifier = Modifier.clickable(onClick = onAdd).padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.CameraAlt, null, modifier = Modifier.size(54.dp), tint = Color(0xFFFFBF54))
                        Surface(
                            modifier = Modifier.align(Alignment.BottomEnd).size(24.dp),
                            shape = CircleShape,
                            color = Color(0xFFFFD35F),
                            shadowElevation = 2.dp
                        ) {
                            Icon(Icons.Filled.Add, null, modifier = Modifier.padding(4.dp), tint = Color.White)
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Text("点击上传照片", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = primaryText)
                    Spacer(modifier = Modifier.height(10.dp))
                    Text("最多3张正面清晰照片 (JPG/PNG)", fontSize = 12.sp, color = Color(0xFF928D8D))
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().background(warmBackground.copy(alpha = 0.75f), RectangleShape).padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Lightbulb, null, modifier = Modifier.size(26.dp), tint = Color(0xFFFFBB38))
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Text("拍照小贴士", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFF8F5F3C))
                Spacer(modifier = Modifier.height(3.dp))
                Text("爱宠正脸全身入镜，光线充足", fontSize = 12.sp, color = Color(0xFFA27154), lineHeight = 18.sp)
            }
        }
    }
}

/**
 * Strips "¥" and "元" anywhere in the text, trims the ends and parses a Double, giving 0.0 when
 * parsing fails. Examples: "¥19" gives 19.0, "9.9元" gives 9.9, and "" or other text gives 0.0.
 * Spaces inside the number are not removed, so "1 9" also gives 0.0.
 */
fun contactFallback(value: String): Double {
    val v = value.replace("¥", "").replace("元", "").trim()
    return v.toDoubleOrNull() ?: 0.0
}

/**
 * Maps a server package into the UI model. The code is upper-cased, and only "BASIC" becomes
 * Basic; every other code, ULTIMATE included, becomes Full. Blank or missing text fields fall back
 * to other fields or to empty values. recommended, includesSound and includesSceneTriggers are
 * true only when the server sends true, so null counts as false.
 */
fun toUiPackage(r: ApiService.CustomPetPackageData): CustomPetPackage {
    val code = r.packageCode.uppercase()
    val kind = if (code == "BASIC") CustomPetPackageKind.Basic else CustomPetPackageKind.Full
    // Whole amounts lose the trailing ".0": 19 becomes "19.0" and then "19", while 9.9 stays
    // "9.9". A missing price gives "", and then priceText below becomes "¥" alone.
    val rawPrice = r.price?.let { amount ->
        val value = amount.toDouble().toString()
        if (value.endsWith(".0")) value.dropLast(2) else value
    } ?: ""
    // Sorting by label happens before filtering, and then entries lacking a non-blank label or URL
    // are dropped. The remaining pairs keep the label's natural string order.
    val previewGifs = r.previewGifs?.sortedBy { it.label }?.mapNotNull { gif ->
        val label = gif.label?.takeIf { it.isNotBlank() }
        val url = gif.url?.takeIf { it.isNotBlank() }
        if (label != null && url != null) label to url else null
    } ?: emptyList()
    return CustomPetPackage(
        id = r.id,
        kind = kind,
        code = code,
        title = r.title,
        shortTitle = r.shortTitle?.takeIf { it.isNotBlank() } ?: r.title,
        price = rawPrice,
        priceText = r.priceText?.takeIf { it.isNotBlank() } ?: if (rawPrice.startsWith("¥") || rawPrice.endsWith("元")) rawPrice else "¥$rawPrice",
        originalPriceText = r.originalPriceText ?: "",
        badge = r.badge?.takeIf { it.isNotBlank() } ?: r.subtitle?.takeIf { it.isNotBlank() } ?: r.shortTitle ?: "",
        description = r.description ?: "",
        previewGifs = previewGifs,
        features = r.features ?: emptyList(),
        contrast = r.contrast ?: emptyList(),
        recommended = r.recommended == true,
        memberGiftDays = r.memberGiftDays ?: 0,
        includesSound = r.includesSound == true,
        includesSceneTriggers = r.includesSceneTriggers == true,
    )
}

/**
 * Offline packages shown before, or instead of, the server list. Only FULL's price comes from the
 * argument. Both have null ids, so their keys are composite. FULL is the recommended one with 30
 * gift days, which makes it the fallback selection when no key matches. priceText examples: "19"
 * gives "¥19", while "¥19" and "19元" stay as they are.
 */
fun buildDefaultPackages(priceLabel: String): List<CustomPetPackage> {
    val basic = CustomPetPackage(
        id = null,
        kind = CustomPetPackageKind.Basic,
        code = "BASIC",
        title = "轻陪伴定制",
        shortTitle = "轻陪伴",
        price = "9.9",
        priceText = "¥9.9",
        originalPriceText = "",
        badge = "先把Ta带来",
        description = "先把家里的小宝贝请到桌面上，安静等你、慢慢走向你，像日常陪在身边那样。",
        previewGifs = listOf(
            "等待" to "http://media.example/candelete/9a8d5afee4f84cc7b9f41b9aa9ba2040.gif",
            "走路" to "http://media.example/candelete/300faccc39054b3c80b7d7fe322f37fd.gif",
        ),
        features = listOf("专属等待动作", "桌面走路陪伴"),
        contrast = listOf("适合先体验爱宠上桌面", "不含动作声音", "不含充电、拔电、解锁手机等惊喜互动", "不含1个月宠物会员赠送"),
        recommended = false,
        memberGiftDays = 0,
        includesSound = false,
        includesSceneTriggers = false,
    )
    val full = CustomPetPackage(
        id = null,
        kind = CustomPetPackageKind.Full,
        code = "FULL",
        title = "灵魂陪伴定制",
        shortTitle = "灵魂陪伴",
        price = priceLabel,
        priceText = if (!priceLabel.startsWith("¥") && !priceLabel.endsWith("元")) "¥$priceLabel" else priceLabel,
        originalPriceText = "",
        badge = "推荐给最爱的Ta",
        description = "更像把真实的Ta接进手机里：会回应、会撒娇、会在生活的小瞬间给你一点惊喜。",
        previewGifs = listOf(
            "等待" to "http://media.example/candelete/9a8d5afee4f84cc7b9f41b9aa9ba2040.gif",
            "走路" to "http://media.example/candelete/300faccc39054b3c80b7d7fe322f37fd.gif",
            "睡觉" to "http://media.example/candelete/60bd03b96ccf4c058789a8baa5c7b978.gif",
            "欢迎" to "http://media.example/candelete/00249c968d18462fa14d4f30ab32e0a8.gif",
            "点击" to "http://media.example/candelete/28067d1b35e6404aa47a3e2f3f8b1f8c.gif",
            "抓起" to "http://media.example/candelete/1043e3fd6f744bedb58e81c9ba9feee0.gif",
            "投喂" to "http://media.example/candelete/c4e7b950ece948aabd3fc92521151051.gif",
        ),
        features = listOf("等待、走路、睡觉、欢迎、点击、抓起、投喂等完整动作", "包含Ta的互动声音", "充电、拔电、解锁手机时也会出现小反应", "手机与电脑桌面都能陪你"),
        contrast = listOf("更有真实陪伴感", "多动作声音回应", "多生活场景惊喜触发"),
        recommended = true,
        memberGiftDays = 30,
        includesSound = true,
        includesSceneTriggers = true,
    )
    // Basic comes first, so the option row shows it on the left; the selection fallback still
    // prefers FULL because only FULL is recommended.
    return listOf(basic, full)
}
