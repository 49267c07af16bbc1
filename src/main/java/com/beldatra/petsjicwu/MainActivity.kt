/*
 * Runs the app's single activity: it gates startup on a pending account reset, runs the
 * post-consent application setup at most once per process, and hosts a Compose UI that switches
 * between screens by a string key instead of a navigation library. MainContent holds that key and
 * the per-screen arguments in remembered state; each screen gets lambdas that write the next key
 * and, where needed, the screen to come back to. A first launch shows the guide, then a dialog
 * offering phone login or entry to home. A finished phone login stores its results in shared
 * preferences. On every start, pets are synced in the background.
 */
package com.beldatra.petsjicwu

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.ui.detail.ActionSoundTrimScreen
import com.beldatra.petsjicwu.ui.detail.LocalActionSelectScreen
import com.beldatra.petsjicwu.ui.detail.PetDetailScreen
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModel
import com.beldatra.petsjicwu.ui.detail.PetDetailViewModelFactory
import com.beldatra.petsjicwu.ui.detail.PetPreviewScreen
import com.beldatra.petsjicwu.ui.detail.PetRelationshipScreen
import com.beldatra.petsjicwu.ui.feed.FeedScreen
import com.beldatra.petsjicwu.ui.feed.FeedSelectScreen
import com.beldatra.petsjicwu.ui.feed.FeedViewModel
import com.beldatra.petsjicwu.ui.guide.GuideScreen
import com.beldatra.petsjicwu.ui.home.ActivationCodeDialog
import com.beldatra.petsjicwu.ui.home.HomeScreen
import com.beldatra.petsjicwu.ui.home.HomeViewModel
import com.beldatra.petsjicwu.ui.home.HomeViewModelFactory
import com.beldatra.petsjicwu.ui.home.MyPetsScreen
import com.beldatra.petsjicwu.ui.home.NotificationPetSettingsScreen
import com.beldatra.petsjicwu.ui.market.CustomOrdersScreen
import com.beldatra.petsjicwu.ui.market.MarketDetailScreen
import com.beldatra.petsjicwu.ui.market.MarketScreen
import com.beldatra.petsjicwu.ui.mine.AboutScreen
import com.beldatra.petsjicwu.ui.mine.AssetBillScreen
import com.beldatra.petsjicwu.ui.mine.CreatorCenterScreen
import com.beldatra.petsjicwu.ui.mine.CustomPetScreen
import com.beldatra.petsjicwu.ui.mine.InviteRewardsScreen
import com.beldatra.petsjicwu.ui.mine.MineScreen
import com.beldatra.petsjicwu.ui.mine.PcLoginScannerScreen
import com.beldatra.petsjicwu.ui.mine.PcVersionInfoScreen
import com.beldatra.petsjicwu.ui.mine.SuggestionScreen
import com.beldatra.petsjicwu.ui.mine.VipScreen
import com.beldatra.petsjicwu.ui.square.PetSquareScreen
import com.beldatra.petsjicwu.ui.theme.CheckIconColor
import com.beldatra.petsjicwu.ui.theme.CheckTextColor
import com.beldatra.petsjicwu.util.AccountSessionReset
import com.beldatra.petsjicwu.util.MobPrivacyConsent
import com.beldatra.petsjicwu.util.UserAvatarStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.TextSubmitAction

/**
 * Holds no fields of its own; all UI state lives in the composition started by onCreate, and
 * cross-activity state lives on PetApplication.
 */
class MainActivity : ComponentActivity() {

    /**
     * The order matters: the reset check runs before any initialisation or UI, and edge-to-edge is
     * enabled before setContent so the first frame is laid out under the system bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A pending reset wins over everything else; performReset is given this activity and true,
        // and the activity then closes without building any UI.
        if (AccountSessionReset.isResetRequired(this)) {
            AccountSessionReset.performReset(this, true)
            // Without the return, onCreate would go on to initialise the app and set content on an
            // activity that is already finishing.
            finish()
            return
        }

        // 隐私协议同意后的初始化，只执行一次
        val petApp = application as PetApplication
        // Locking on the application object makes the test-and-set of postPrivacyInitialized
        // atomic, so two activity instances created close together cannot both start the setup.
        val shouldInitialize = synchronized(petApp) {
            // The reset state is checked again inside the lock, so a reset that becomes required
            // after the first check still blocks the setup.
            if (petApp.postPrivacyInitialized || AccountSessionReset.isResetRequired(petApp)) {
                false
            } else {
                // The flag is set before the setup coroutine even starts, so a later onCreate
                // skips it even while the first run is still in progress, or if it failed.
                petApp.postPrivacyInitialized = true
                true
            }
        }
        if (shouldInitialize) {
            MobPrivacyConsent.submitGranted()
            // appScope belongs to the application, so the setup is not cancelled when this
            // activity finishes or is recreated.
            petApp.appScope.launch {
                petApp.initializePostPrivacyAgreement()
            }
        }

        // 启用 Edge-to-Edge 模式
        enableEdgeToEdge()

        // 检查是否完成引导
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // Read once per onCreate; it only chooses the first screen, and later changes to the flag
        // reach the UI through MainContent's own state.
        val hasCompletedGuide = prefs.getBoolean("has_completed_guide", false)

        // MainContent gets the same prefs instance, and writes has_completed_guide to it when the
        // user leaves the guide dialog.
        setContent {
            MainContent(hasCompletedGuide = hasCompletedGuide, prefs = prefs)
        }
    }

    /**
     * Runs on every start, including returns from the background, so a sync is launched each time
     * the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val petApp = application as PetApplication
        // The work runs on the IO dispatcher inside lifecycleScope, which cancels it if the
        // activity is destroyed first. Any Exception is logged as a warning and never reaches the
        // UI.
        lifecycleScope.launch(Dispatchers.IO) {
            // syncPetsOnStart leaves its failures to the caller: without the server, the local pets stay.
            try {
                syncPetsOnStart(petApp)
            } catch (e: Exception) {
                Log.w("MainActivity", "syncPetsOnStart failed", e)
            }
        }
    }

    /**
     * Copies a user-info response into the given preferences in a single editor. Null text fields
     * become empty strings; a null platformId falls back to the caller's id. isVipMember in
     * MainContent reads VIPIS from the FlutterSharedPreferences file, so this only changes that
     * check when it is given that file.
     */
    internal fun saveUserInfo(
        prefs: SharedPreferences,
        data: ApiService.UserInfoResponse.UserInfoData,
        fallbackPlatformId: String
    ) {
        // isPetMember is nullable, so only an explicit true gives 1; both null and false store 0.
        val vipFlag = if (data.isPetMember == true) 1 else 0
        // The stored avatar is read before the editor opens, so resolveAvatar sees the current
        // value and the server's platHeadurl together, with an empty string when nothing is
        // stored.
        val avatar = UserAvatarStore.resolveAvatar(prefs.getString("kky_user_avatar", ""), data.platHeadurl)
        // The adoption limit defaults to 1 when absent and is never stored negative: null gives 1,
        // 3 stays 3, -2 gives 0.
        val editor = prefs.edit()
            .putInt("VIPIS", vipFlag)
            .putString("kky_platform_id", data.platformId ?: fallbackPlatformId)
            .putString("kky_user_name", data.platNickname ?: "")
            .putString("kky_user_avatar", avatar)
            .putString("kky_user_phone", data.platPhone ?: "")
            .putString("kky_invite_code", data.inviteCode ?: "")
            .putString("kky_pet_member_end_time", data.petMemberEndTime ?: "")
            .putString("kky_pet_member_type", data.petMemberType ?: "")
            .putInt("kky_pet_adoption_limit", (data.petAdoptionLimit ?: 1).coerceAtLeast(0))
            .putBoolean("kky_has_redeemed_pet", data.hasRedeemedPet ?: false)
        // Consumable counts are written only when petAssets is present; without it the previous
        // food, soap and medicine counts stay as they were, while a present object with a null
        // balance writes 0.
        data.petAssets?.let { assets ->
            editor.putInt("kky_consumable_food", assets.foodBalance ?: 0)
            editor.putInt("kky_consumable_soap", assets.bathTicketBalance ?: 0)
            editor.putInt("kky_consumable_medicine", assets.treatmentCardBalance ?: 0)
        }
        // apply commits in memory at once and writes to disk in the background, so a read right
        // after this call already sees the new values.
        editor.apply()
    }

    /**
     * Shown when the guide finishes, and it can only be left through one of its two buttons; the
     * caller decides what each button does.
     */
    @Composable
    fun showFullScreenDialog(
        onPhoneLogin: () -> Unit,
        onFinish: () -> Unit
    ) {
        val configuration = LocalConfiguration.current
        // The card is capped at 85% of the screen height in dp; on a screen 800dp high the cap is
        // 680dp.
        val maxHeight = configuration.screenHeightDp * 0.85f

        // The empty dismiss handler means back presses and outside taps do nothing, so the user
        // has to choose phone login or entry to home.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,  // 禁用默认宽度，使用自定义宽度
                decorFitsSystemWindows = true  // 让系统处理窗口边界
            )
        ) {
            // The card takes 90% of the dialog width, which spans the whole window because the
            // platform default width is turned off.
            Card(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .heightIn(max = maxHeight.dp)
                    .clip(RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(modifier = Modifier.padding(20.dp)) {
                    showCheckedItem("已完成引导")
                    Spacer(modifier = Modifier.height(16.dp))
                    Button(onClick = onPhoneLogin, modifier = Modifier.fillMaxWidth()) {
                        Text("手机号登录")
                    }
                    TextButton(onClick = onFinish, modifier = Modifier.fillMaxWidth()) {
                        Text("进入首页")
                    }
                }
            }
        }
    }

    /**
     * A self-contained phone-plus-SMS-code form. The typed phone, the code and the countdown live
     * in this composable, while loading is driven by the caller. Sending goes through onSendCode,
     * whose Boolean result controls the countdown; logging in goes through onSubmit with the raw
     * field values.
     */
    @Composable
    fun GuidePhoneLoginDialog(
        isPhoneLoading: Boolean,
        phoneLoadingText: String,
        onDismiss: () -> Unit,
        onSendCode: (String) -> Boolean,
        onSubmit: (String, String) -> Unit
    ) {
        // The phone and countdown are kept as State objects as well as delegated vars, because
        // TextSubmitAction is given the holders rather than their values.
        val editedPhoneState = remember { mutableStateOf("") }
        var editedPhone by editedPhoneState
        var editedSmsCode by remember { mutableStateOf("") }
        // A countdown of 0 means no code is pending and the send button can be used again; any
        // positive value is shown as seconds left.
        val smsCountdownState = remember { mutableStateOf(0) }
        val smsCountdown by smsCountdownState
        // Accepts exactly 11 digits starting with 1: "13812345678" passes, while "23812345678" and
        // the 10-digit "1381234567" fail.
        val isPhoneValid = editedPhone.matches(Regex("^1\\d{10}$"))
        // Only the length is checked here: "123" keeps the login button disabled and "1234"
        // enables it. The field already limits input to 8 digits.
        val isSmsCodeValid = editedSmsCode.length >= 4

        // 验证码倒计时，每秒减一
        LaunchedEffect(smsCountdown) {
            // Keyed on the countdown value, so each change cancels and restarts this effect; one
            // step runs per value until it reaches 0.
            guidePhoneLoginCountdown(smsCountdownState)
        }

        val configuration = LocalConfiguration.current
        val maxHeight = configuration.screenHeightDp * 0.85f

        // Unlike the guide dialog, this one can be dismissed by back or an outside tap, which runs
        // the same onDismiss as the cancel button.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,  // 禁用默认宽度，使用自定义宽度
                decorFitsSystemWindows = true  // 让系统处理窗口边界
            )
        ) {
            // Only the top corners are rounded, and the same 85% screen-height cap as the guide
            // dialog applies to the whole sheet.
            Column(
                modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight.dp).clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)).background(Color.White)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("取消", color = Color(0xFF5D6375), fontSize = 16.sp)
                    }
                    Text(
                        "登录备用方案",
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        color = Color(0xFF334155)
                    )
                    // Sends whatever is currently in both fields to the caller; the caller shows
                    // the loading state and starts the login.
                    TextButton(onClick = { onSubmit(editedPhone, editedSmsCode) }) {
                        Text("登录", color = Color(0xFF4C94C1), fontSize = 16.sp, fontWeight = FontWeight.W600)
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        "填写微信注册手机号以解决微信登录问题，验证码将发送到该手机号。",
                        color = Color(0xFF64748B),
                        fontSize = 14.sp,
                        modifier = Modifier.padding(bottom = 12.dp)
                    )

                    // While loading, the input fields are removed from the layout but not from
                    // state, so the typed phone and code come back when loading ends.
                    if (isPhoneLoading) {
                        Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                CircularProgressIndicator()
                                if (phoneLoadingText.isNotEmpty()) {
                                    Spacer(modifier = Modifier.height(12.dp))
                                    Text(phoneLoadingText, color = Color(0xFF24407E))
                                }
                            }
                        }
                    } else {
                        // Pasted text is cleaned as it is typed: "138-1234-5678-9" becomes
                        // "138123456789", which is then cut to "13812345678".
                        OutlinedTextField(
                            value = editedPhone,
                            // Digits only, at most 11.
                            onValueChange = { editedPhone = it.filter(Char::isDigit).take(11) },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            label = { Text("手机号") },
                            placeholder = { Text("请输入微信注册手机号") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // Takes the remaining row width, leaving the send button its natural
                            // size on the right.
                            OutlinedTextField(
                                value = editedSmsCode,
                                // Digits only, at most 8.
                                onValueChange = { editedSmsCode = it.filter(Char::isDigit).take(8) },
                                modifier = Modifier.weight(1f),
                                singleLine = true,
                                label = { Text("验证码") },
                                placeholder = { Text("填写手机验证码") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // Enabled only while no countdown is running and the phone matches the
                            // 11-digit rule, so a code cannot be requested twice at once or for an
                            // invalid number.
                            TextButton(
                                // The countdown starts only when the code went out.
                                onClick = { TextSubmitAction(onSendCode, editedPhoneState, smsCountdownState, 0).invoke() },
                                enabled = smsCountdown == 0 && isPhoneValid
                            ) {
                                // A running countdown of 42 shows "42s" in place of the send
                                // label.
                                Text(if (smsCountdown > 0) "${smsCountdown}s" else "发送验证码")
                            }
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // Disabled until the phone is valid and the code has at least 4 digits.
                        Button(
                            onClick = { onSubmit(editedPhone, editedSmsCode) },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = isPhoneValid && isSmsCodeValid,
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            Text("验证并登录")
                        }

                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            "支付宝登录失败时，可使用手机号应急登录，验证码将发送到该手机号。",
                            color = Color(0xFF64748B),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * A small check-mark row that uses the theme's check colours; the guide dialog uses it to show
     * that the guide is finished.
     */
    @Composable
    fun showCheckedItem(text: String) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(17.dp), tint = CheckIconColor)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text, color = CheckTextColor, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }

    /**
     * Acts as the app's navigator. currentScreen picks which screen the when block below draws,
     * and the other remembered values carry arguments or return targets between screens. All of
     * this is plain remember, so it does not survive activity recreation: after a configuration
     * change the screen goes back to home or guide, depending on hasCompletedGuide.
     */
    @Composable
    fun MainContent(hasCompletedGuide: Boolean, prefs: SharedPreferences) {
        // Starts on "guide" only when the guide flag was false at onCreate.
        val currentScreenState = remember { mutableStateOf(if (hasCompletedGuide) "home" else "guide") }
        var currentScreen by currentScreenState
        val selectedPetIdState = remember { mutableStateOf("") }
        var selectedPetId by selectedPetIdState
        var feedSelectIndex by remember { mutableStateOf(0) }
        var customPetReturnScreen by remember { mutableStateOf("home") }
        // Each *ReturnScreen value is set by the caller just before it navigates, and is read by
        // that screen's back callback and by BackHandler. Until a caller sets one, its default
        // applies.
        var detailReturnScreen by remember { mutableStateOf("home") }
        var squareReturnScreen by remember { mutableStateOf("my_pets") }
        var vipReturnScreen by remember { mutableStateOf("mine") }
        var marketItemId by remember { mutableStateOf("emoji_pack_review") }
        var ordersReturnScreen by remember { mutableStateOf("mine") }
        var localActionType by remember { mutableStateOf("tap") }
        var trimActionType by remember { mutableStateOf("tap") }
        // -1 until the detail screen picks a sound slot; the trim screen is only reached after
        // that callback has set a real index.
        var trimSlotIndex by remember { mutableStateOf(-1) }
        var trimAudioUri by remember { mutableStateOf("") }
        var trimFileName by remember { mutableStateOf("") }
        // The saved detail tab only applies to the pet it was saved for: detailTabIndex 2 saved
        // for pet "a" is used when "a" is reopened, while opening pet "b" starts on tab 0.
        var detailTabPetId by remember { mutableStateOf("") }
        var detailTabIndex by remember { mutableStateOf(0) }
        // A one-shot request: set true before entering detail, and the detail screen clears it
        // through its callback once it has been handled.
        var reopenDetailPanel by remember { mutableStateOf(false) }
        // Tells VipScreen whether it was opened from a locked feature (true) or from a plain VIP
        // entry point (false).
        var vipFromFeature by remember { mutableStateOf(false) }
        var showGuideLoginDialog by remember { mutableStateOf(false) }
        // These values are kept as State holders, not just delegates, because phoneLoginFlow
        // receives the holders and updates them from its coroutine.
        val showPhoneLoginDialogState = remember { mutableStateOf(false) }
        var showPhoneLoginDialog by showPhoneLoginDialogState
        val isPhoneLoadingState = remember { mutableStateOf(false) }
        var isPhoneLoading by isPhoneLoadingState
        val phoneLoginErrorState = remember { mutableStateOf<String?>(null) }
        var phoneLoadingText by remember { mutableStateOf("") }

        val context = LocalContext.current
        val application = context.applicationContext as PetApplication
        val scope = rememberCoroutineScope()
        // viewModel() without a key returns the same HomeViewModel to every screen that takes
        // homeViewModel (home, market, market detail, my pets and notification settings) for as
        // long as the activity's ViewModel store lives. The factory is only used the first time.
        val homeViewModel: HomeViewModel = viewModel(
            factory = HomeViewModelFactory(application.petRepository, application.apiService)
        )
        // A separate preference file from app_prefs; the VIP flag and the redeemed-pet flag are
        // read from here.
        val flutterPrefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
        val showActivationOnStart = remember { mutableStateOf(flutterPrefs.getBoolean("kky_show_activation", false)) }
        val hasRedeemedPetState = remember { mutableStateOf(flutterPrefs.getBoolean("kky_has_redeemed_pet", false)) }
        var hasRedeemedPet by hasRedeemedPetState
        var showActivationDialog by remember { mutableStateOf(false) }
        // Stored as a function instead of a value, so each call reads VIPIS again and a membership
        // written after the first composition is still seen.
        val isVipMember = remember(flutterPrefs) { { flutterPrefs.getInt("VIPIS", 0) == 1 } }

        // Keyed on Unit, so it runs once when MainContent enters the composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            checkPrivacyAgreed(context)
        }

        // Both callbacks close the dialog; the second also reads the redeemed-pet flag again from
        // preferences.
        if (showActivationDialog) {
            ActivationCodeDialog(
                { showActivationDialog = false },
                { _: String ->
                    showActivationDialog = false
                    hasRedeemedPet = flutterPrefs.getBoolean("kky_has_redeemed_pet", false)
                }
            )
        }

        // First callback: move from the guide dialog to the phone login dialog with an empty
        // loading text. Second callback: mark the guide complete and go home.
        if (showGuideLoginDialog) {
            showFullScreenDialog(
                {
                    showGuideLoginDialog = false
                    phoneLoadingText = ""
                    showPhoneLoginDialog = true
                },
                {
                    // Persisting the flag here is what makes the next onCreate start on home
                    // instead of the guide.
                    prefs.edit().putBoolean("has_completed_guide", true).apply()
                    showGuideLoginDialog = false
                    currentScreen = "home"
                }
            )
        }

        // The dialog's text fields live inside GuidePhoneLoginDialog, so closing it through
        // showPhoneLoginDialog discards what was typed.
        if (showPhoneLoginDialog) {
            GuidePhoneLoginDialog(
                isPhoneLoading,
                phoneLoadingText,
                {
                    // Cancelling clears loading and goes back to the guide dialog instead of
                    // closing both, so the user still has to choose how to leave the guide.
                    isPhoneLoading = false
                    showPhoneLoginDialog = false
                    showGuideLoginDialog = true
                },
                { phone: String ->
                    phoneLoadingText = ""
                    // Submits the privacy grant, sends, and toasts the SDK's answer; true when the code went out.
                    ActionHandler(context, 0).invoke(phone) as Boolean
                },
                { phone: String, code: String ->
                    isPhoneLoading = true
                    phoneLoadingText = "登录中..."
                    // rememberCoroutineScope is tied to MainContent, so the login keeps running
                    // when the dialog closes and is cancelled only when MainContent leaves the
                    // composition.
                    scope.launch {
                        // On success it saves the login and user info, completes the guide (so the
                        // guide is not shown again) and opens home; on failure the dialog stays.
                        phoneLoginFlow(
                            phone, code, Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "android_device",
                            flutterPrefs, this@MainActivity, prefs, context, hasRedeemedPetState, isPhoneLoadingState,
                            showPhoneLoginDialogState, currentScreenState, phoneLoginErrorState
                        )
                        // An error is shown once and then cleared, so the next attempt starts with
                        // no stale message.
                        phoneLoginErrorState.value?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                        phoneLoginErrorState.value = null
                    }
                }
            )
        }

        // 返回键按来源页面回退
        BackHandler(enabled = currentScreen != "home") {
            // Screens with a recorded origin go back to it; "market_detail" always goes to the
            // market. Every other screen, including ones reached from detail or mine, goes to
            // home. On home this handler is disabled and the system back behaviour applies.
            currentScreen = when (currentScreen) {
                "detail", "preview" -> detailReturnScreen
                "square" -> squareReturnScreen
                "vip" -> vipReturnScreen
                "custom_pet" -> customPetReturnScreen
                "action_custom_orders" -> ordersReturnScreen
                "market_detail" -> "market"
                else -> "home"
            }
        }

        // Any key with no branch draws nothing, which leaves a blank screen with only the back
        // handler active.
        when (currentScreen) {
            "creator_center" -> {
                CreatorCenterScreen({ currentScreen = "mine" })
            }
            "custom_pet" -> {
                CustomPetScreen(
                    { currentScreen = customPetReturnScreen },
                    { pet: ApiService.CustomPetData ->
                        // A finished pet is saved here first: the preview reads it from the database.
                        pet.petInfo?.let { scope.launch { saveCustomPetToPreview(application, it, selectedPetIdState, currentScreenState) } }
                    },
                    null
                )
            }
            "notification_pet_settings" -> {
                NotificationPetSettingsScreen(
                    { currentScreen = "home" },
                    {
                        vipFromFeature = true
                        currentScreen = "vip"
                    },
                    homeViewModel
                )
            }
            "detail" -> {
                // Detail, preview, relationship, local action select and sound trim all call
                // viewModel() for PetDetailViewModel with no key, so they share one instance, and
                // state loaded on one of them is visible on the others.
                val detailViewModel: PetDetailViewModel = viewModel(
                    factory = PetDetailViewModelFactory(application.petRepository, application.apiService)
                )
                PetDetailScreen(
                    selectedPetId,
                    detailViewModel,
                    { currentScreen = detailReturnScreen },
                    { currentScreen = "relationship" },
                    { currentScreen = "feed" },
                    {
                        vipFromFeature = true
                        currentScreen = "vip"
                    },
                    { action: String ->
                        localActionType = action
                        currentScreen = "local_action_select"
                    },
                    { action: String, index: Int, uri: Uri, fileName: String ->
                        trimSlotIndex = index
                        trimActionType = action
                        trimAudioUri = uri.toString()
                        trimFileName = fileName
                        currentScreen = "action_sound_trim"
                    },
                    if (detailTabPetId == selectedPetId) detailTabIndex else 0,
                    { tab: Int ->
                        detailTabPetId = selectedPetId
                        // The tab is recorded together with the pet it belongs to, which is what
                        // the check two arguments above compares against.
                        detailTabIndex = tab
                    },
                    reopenDetailPanel,
                    { reopenDetailPanel = false }
                )
            }
            "invite_rewards" -> {
                InviteRewardsScreen({ currentScreen = "mine" })
            }
            "local_action_select" -> {
                val detailViewModel: PetDetailViewModel = viewModel(
                    factory = PetDetailViewModelFactory(application.petRepository, application.apiService)
                )
                LocalActionSelectScreen(
                    selectedPetId,
                    localActionType,
                    detailViewModel,
                    { currentScreen = "detail" },
                    {
                        vipFromFeature = true
                        currentScreen = "vip"
                    }
                )
            }
            "market" -> {
                // The asset bills and creator center reached from here both go back to "mine", not
                // to the market.
                MarketScreen(
                    homeViewModel,
                    { currentScreen = "home" },
                    { currentScreen = "asset_bills" },
                    { currentScreen = "creator_center" },
                    { itemId: String ->
                        marketItemId = itemId
                        currentScreen = "market_detail"
                    }
                )
            }
            "market_detail" -> {
                MarketDetailScreen(
                    marketItemId,
                    homeViewModel,
                    { currentScreen = "market" },
                    {
                        // Recording "market_detail" lets the orders screen, through its back
                        // callback and the back key, return to the item that was open;
                        // marketItemId is still set.
                        ordersReturnScreen = "market_detail"
                        currentScreen = "action_custom_orders"
                    }
                )
            }
            "square" -> {
                PetSquareScreen(
                    null,
                    {
                        // Here the VIP screen is opened as a plain entry point with a return
                        // target. VipScreen's own back callback still goes to "mine", while the
                        // back key uses vipReturnScreen.
                        vipFromFeature = false
                        vipReturnScreen = "square"
                        currentScreen = "vip"
                    },
                    { currentScreen = squareReturnScreen }
                )
            }
            "pc_version" -> {
                PcVersionInfoScreen(
                    { currentScreen = "mine" },
                    { currentScreen = "pc_scanner" }
                )
            }
            "preview" -> {
                val detailViewModel: PetDetailViewModel = viewModel(
                    factory = PetDetailViewModelFactory(application.petRepository, application.apiService)
                )
                PetPreviewScreen(
                    selectedPetId,
                    detailViewModel,
                    { currentScreen = detailReturnScreen },
                    {
                        vipFromFeature = true
                        currentScreen = "vip"
                    },
                    { currentScreen = "detail" }
                )
            }
            "action_custom_orders" -> {
                CustomOrdersScreen(
                    { currentScreen = ordersReturnScreen },
                    { petId: String ->
                        selectedPetId = petId
                        // Opening an order's pet sets the detail screen to tab 1 for that pet and
                        // asks it to reopen its panel, and back goes to the orders list.
                        detailReturnScreen = "action_custom_orders"
                        detailTabPetId = petId
                        detailTabIndex = 1
                        reopenDetailPanel = true
                        currentScreen = "detail"
                    }
                )
            }
            "relationship" -> {
                val detailViewModel: PetDetailViewModel = viewModel(
                    factory = PetDetailViewModelFactory(application.petRepository, application.apiService)
                )
                PetRelationshipScreen(
                    selectedPetId,
                    detailViewModel,
                    { currentScreen = "detail" }
                )
            }
            "vip" -> {
                // vipFromFeature keeps whatever the last caller set; entries that do not set it
                // reuse the previous value.
                VipScreen({ currentScreen = "mine" }, vipFromFeature)
            }
            "feed" -> {
                // Feed and feed select get the same FeedViewModel from the activity's store, so a
                // choice made in feed select is still there on return to feed.
                val feedViewModel: FeedViewModel = viewModel()
                FeedScreen(
                    selectedPetId,
                    feedViewModel,
                    { currentScreen = "detail" },
                    { index: Int ->
                        feedSelectIndex = index
                        // feedSelectIndex tells the selection screen which slot of the feed screen
                        // it is filling.
                        currentScreen = "feed_select"
                    }
                )
            }
            "home" -> {
                // HomeScreen's lambdas are passed by position, so their order must follow its
                // parameter list. Two of them open detail for a pet, one directly and one from a
                // coroutine, and one opens the preview.
                HomeScreen(
                    { currentScreen = "market" },
                    { petId: String ->
                        selectedPetId = petId
                        detailReturnScreen = "home"
                        currentScreen = "detail"
                    },
                    { petId: String ->
                        selectedPetId = petId
                        detailReturnScreen = "home"
                        currentScreen = "preview"
                    },
                    { petId: String ->
                        scope.launch {
                            // These writes happen inside a launched coroutine, so the switch to
                            // detail takes place when that coroutine runs, not within the
                            // callback.
                            selectedPetId = petId
                            detailReturnScreen = "home"
                            currentScreen = "detail"
                        }
                    },
                    { currentScreen = "mine" },
                    { currentScreen = "notification_pet_settings" },
                    {
                        squareReturnScreen = "home"
                        currentScreen = "square"
                    },
                    { currentScreen = "my_pets" },
                    {
                        vipFromFeature = false
                        vipReturnScreen = "home"
                        currentScreen = "vip"
                    },
                    {
                        // The custom pet screen is only opened for members. Others are sent to
                        // "vip" without changing vipFromFeature or vipReturnScreen, so those keep
                        // their last values.
                        if (isVipMember()) {
                            customPetReturnScreen = "home"
                            currentScreen = "custom_pet"
                        } else {
                            currentScreen = "vip"
                        }
                    },
                    { showActivationDialog = true },
                    homeViewModel
                )
            }
            "mine" -> {
                // MineScreen's first lambda keeps hasRedeemedPet in step with what the mine screen
                // reports; the empty trailing lambda makes its last callback do nothing.
                MineScreen(
                    { redeemed: Boolean -> hasRedeemedPet = redeemed },
                    { currentScreen = "pc_version" },
                    { currentScreen = "about" },
                    {
                        vipFromFeature = true
                        currentScreen = "vip"
                    },
                    {
                        if (isVipMember()) {
                            customPetReturnScreen = "mine"
                            currentScreen = "custom_pet"
                        } else {
                            currentScreen = "vip"
                        }
                    },
                    { currentScreen = "invite_rewards" },
                    { currentScreen = "asset_bills" },
                    {
                        ordersReturnScreen = "mine"
                        currentScreen = "action_custom_orders"
                    },
                    { currentScreen = "suggestion" },
                    { currentScreen = "settings" }
                ) {
                }
            }
            "about" -> {
                // The agreement and privacy links open in WebViewActivity, outside this navigator,
                // so back from them returns here with the about screen still shown.
                AboutScreen(
                    { currentScreen = "mine" },
                    { WebViewActivity.startWebView(context, ApiService.agreementUrl(), "用户协议") },
                    { WebViewActivity.startWebView(context, ApiService.privacyUrl(), "隐私政策") }
                )
            }
            "guide" -> {
                // Finishing the guide does not change the screen; it opens the guide dialog, and
                // the screen changes only when the user leaves that dialog.
                GuideScreen(onFinish = { showGuideLoginDialog = true })
            }
            "action_sound_trim" -> {
                val detailViewModel: PetDetailViewModel = viewModel(
                    factory = PetDetailViewModelFactory(application.petRepository, application.apiService)
                )
                // The URI is kept as a string in state and parsed again on each composition of
                // this branch.
                ActionSoundTrimScreen(
                    selectedPetId,
                    trimActionType,
                    trimSlotIndex,
                    Uri.parse(trimAudioUri),
                    trimFileName,
                    detailViewModel,
                    { currentScreen = "detail" },
                    {
                        // The second callback returns to detail with a request to reopen its
                        // panel; the first returns plainly.
                        reopenDetailPanel = true
                        currentScreen = "detail"
                    }
                )
            }
            "feed_select" -> {
                // Nothing here writes feedSelectIndex; it keeps the value set by the feed screen
                // before navigating.
                val feedViewModel: FeedViewModel = viewModel()
                FeedSelectScreen(
                    feedViewModel,
                    feedSelectIndex,
                    { currentScreen = "feed" }
                )
            }
            "pc_scanner" -> {
                PcLoginScannerScreen({ currentScreen = "pc_version" })
            }
            "suggestion" -> {
                SuggestionScreen({ currentScreen = "mine" })
            }
            "settings" -> {
                // The settings key reuses GuideScreen with 1 as its first argument, and both of
                // its callbacks return to "mine".
                GuideScreen(
                    1,
                    { currentScreen = "mine" },
                    { currentScreen = "mine" }
                )
            }
            "my_pets" -> {
                // Mirrors home's pet callbacks, but records "my_pets" as the return target for
                // detail, preview and square.
                MyPetsScreen(
                    { currentScreen = "home" },
                    {
                        squareReturnScreen = "my_pets"
                        currentScreen = "square"
                    },
                    { currentScreen = "market" },
                    { currentScreen = "mine" },
                    {
                        vipFromFeature = false
                        vipReturnScreen = "my_pets"
                        currentScreen = "vip"
                    },
                    { currentScreen = "feed" },
                    { petId: String ->
                        selectedPetId = petId
                        detailReturnScreen = "my_pets"
                        currentScreen = "detail"
                    },
                    { petId: String ->
                        selectedPetId = petId
                        detailReturnScreen = "my_pets"
                        currentScreen = "preview"
                    },
                    { petId: String ->
                        scope.launch {
                            selectedPetId = petId
                            detailReturnScreen = "my_pets"
                            currentScreen = "detail"
                        }
                    },
                    { showActivationDialog = true },
                    homeViewModel
                )
            }
            "asset_bills" -> {
                // The second argument is null here; the bill screen is reached from both market
                // and mine but always returns to "mine".
                AssetBillScreen({ currentScreen = "mine" }, null)
            }
            else -> {
            }
        }
    }
}
