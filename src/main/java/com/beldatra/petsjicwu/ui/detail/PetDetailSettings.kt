/*
 * Shows the desktop settings of a pet's detail screen: switches whose values live in app_prefs,
 * sliders for size and opacity, and a dialog for editing bubble texts. Each switch state is read
 * from prefs once, when it is first remembered, and is then changed only by its own callback. Some
 * callbacks write prefs or send an intent directly. Others pass the state holders to handler
 * objects, together with dialog flags such as helpTopic, joystickForMembers, serviceStopped and
 * askOverlay, and the panel shows the matching dialog whenever one of those flags is set. The
 * sliders keep a local value while dragging and hand it on only when the drag ends.
 */
package com.beldatra.petsjicwu.ui.detail

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.service.PetAccessibilityService
import com.beldatra.petsjicwu.service.PetFloatingService
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import unnamed.JoystickToggleHandler
import unnamed.PetSettingsHandler

/**
 * "桌面陪伴与交互设置": sound, touch lock, speech-bubble texts, cover reveal, lock-screen display and
 * the joystick (members only), kept in app_prefs where the overlay service reads them; a change
 * the running service must know of is sent to it. Then size and opacity, kept on the pet.
 */
@Composable
internal fun DesktopSettingsPanel(
    pet: PetEntity,
    viewModel: PetDetailViewModel,
    petState: MutableState<PetEntity?>,
    onOpenVip: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered, so the SharedPreferences lookup is done once and not on every recomposition.
    val appPrefs = remember { context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE) }
    // Reads the stored value only once, because every call site wraps it in remember. A value
    // changed elsewhere while the panel is shown is therefore not picked up.
    fun setting(key: String, default: Boolean) = mutableStateOf(appPrefs.getBoolean(key, default))
    val sound = remember { setting("pet_sound_enabled", true) }
    val touchLocked = remember { setting("pet_touch_locked", false) }
    // Keyed on pet.id because the pref key contains the id. Showing another pet re-reads its own
    // flag.
    val bubbles = remember(pet.id) { setting("pet_bubble_text_enabled_${pet.id}", true) }
    val coverReveal = remember { setting("pet_cover_reveal_enabled", true) }
    // On only when the stored flag is true and the accessibility service is enabled. A stored true
    // with the service off shows as off.
    val lockScreen = remember { mutableStateOf(appPrefs.getBoolean("pet_show_on_lockscreen", false) && PetAccessibilityService.isServiceEnabled(context)) }
    val joystick = remember { setting("pet_joystick_enabled", false) }
    var editBubbles by remember { mutableStateOf(false) }
    // The help topic the lock-screen row opens ("lock_screen": its accessibility service is off).
    val helpTopic = remember { mutableStateOf<String?>(null) }
    // Set to true to show the membership dialog below. It is passed to the joystick handler.
    val joystickForMembers = remember { mutableStateOf(false) }
    // Set to true to show the "桌面宠物未运行" dialog. It is passed to the joystick handler.
    val serviceStopped = remember { mutableStateOf(false) }
    // Passed both to the joystick handler and to OverlayPermissionDialog at the end.
    val askOverlay = remember { mutableStateOf(false) }
    // apply() stores the change asynchronously. The in-memory state has already been set by the
    // caller.
    fun save(key: String, value: Boolean) = appPrefs.edit().putBoolean(key, value).apply()

    SectionCard {
        Text("桌面陪伴与交互设置", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // Stored straight away. No intent goes to the service for this switch.
        SettingRow("声音", "宠物互动时播放动作音效", sound.value) { sound.value = it; save("pet_sound_enabled", it) }
        SettingRow("触摸锁定", "锁定后触摸会穿过宠物", touchLocked.value) {
            touchLocked.value = it
            // The service flips its own flag and stores it; without the pet on the desktop the flag is stored here.
            if (pet.isSelected) sendToPetService(context, petServiceIntent(context, "ACTION_TOGGLE_TOUCH_LOCK")) else save("pet_touch_locked", it)
        }
        SettingRow("互动文案", "宠物头顶冒出的小气泡", bubbles.value) {
            bubbles.value = it
            save("pet_bubble_text_enabled_${pet.id}", it)
            // The pref is saved in both cases. The intent, carrying the pet id and an "enabled"
            // extra, is sent only while the pet is on the desktop.
            if (pet.isSelected) sendToPetService(context, petServiceIntent(context, "ACTION_SET_BUBBLE_TEXT", pet.id).putExtra("enabled", it))
        }
        TextButton(onClick = { editBubbles = true }) { Text("编辑互动文案") }
        SettingRow("遮挡时半透明", "被其他窗口遮住时变淡，露出下面的内容", coverReveal.value) {
            // The lambda itself never sets coverReveal. The switch moves only if the handler
            // changes the state holder it receives.
            PetSettingsHandler(context, coverReveal, petState, 1).invoke(it)
        }
        SettingRow("锁屏显示爱宠", "点亮屏幕时在锁屏上陪伴您", lockScreen.value) {
            // Mode 2 hands over helpTopic and lockScreen. If the handler sets helpTopic to
            // "lock_screen", the dialog further down appears.
            PetSettingsHandler(context, helpTopic, lockScreen, 2).invoke(it)
        }
        SettingRow("摇杆控制", "会员专享：用摇杆指挥宠物走动", joystick.value) {
            // Read fresh on each toggle. Only the value 1 counts as a member; a missing key gives
            // 0.
            val member = context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE).getInt("VIPIS", 0) == 1
            // The running check is taken at the moment of the toggle and wrapped in a new,
            // unremembered state, so it is never stale. The dialog flags and the joystick state go
            // to the handler.
            JoystickToggleHandler(member, context, joystickForMembers, mutableStateOf(isPetServiceRunning(context)), serviceStopped,
                petState, askOverlay, joystick).invoke(it)
        }
    }
    // A separate card. Its values are stored on the pet, not in app_prefs.
    SizeAndOpacityCard(pet, viewModel, petState)

    // Both save and cancel call onDone, which closes the editor.
    if (editBubbles) BubbleTextEditor(pet.id, onDone = { editBubbles = false })
    // Only the "lock_screen" topic has a dialog. Any other non-null value shows nothing.
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
    if (helpTopic.value == "lock_screen") {
        AlertDialog(
            onDismissRequest = { helpTopic.value = null },
            confirmButton = {
                TextButton(onClick = {
                    helpTopic.value = null
                    context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) { Text("前往开启无障碍服务") }
            },
            dismissButton = { TextButton(onClick = { helpTopic.value = null }) { Text("暂不开启") } },
            title = { Text("锁屏显示爱宠") },
            text = { Text("在锁屏上显示宠物需要开启本应用的无障碍服务") },
        )
    }
    // Both buttons clear the flag first. The VIP button then calls onOpenVip, so the dialog is
    // gone by the time the VIP screen opens.
    if (joystickForMembers.value) {
        VipDialog(
            title = "开通会员",
            text = "摇杆控制是宠物会员专享功能，开通会员后即可用摇杆指挥宠物走动",
            onDismiss = { joystickForMembers.value = false },
            onOpenVip = { joystickForMembers.value = false; onOpenVip() },
        )
    }
    // Only acknowledges the message. It does not start the service.
    if (serviceStopped.value) {
        AlertDialog(
            onDismissRequest = { serviceStopped.value = false },
            confirmButton = { TextButton(onClick = { serviceStopped.value = false }) { Text("知道了") } },
            title = { Text("桌面宠物未运行") },
            text = { Text("摇杆指挥的是桌面上的宠物，请先打开“显示”开关召唤宠物") },
        )
    }
    // Always composed. It receives the same askOverlay state that the joystick handler was given.
    OverlayPermissionDialog(askOverlay)
}

/** Whether the overlay service runs: this app's running services, as the system lists them. */
@Suppress("DEPRECATION")
private fun isPetServiceRunning(context: Context): Boolean =
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == PetFloatingService::class.java.name }

/**
 * Weight 1 gives the text column all the spare width, which pushes the switch to the right edge.
 * The switch is controlled: it shows checked and changes only when the caller updates its own
 * state.
 */
@Composable
private fun SettingRow(title: String, hint: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 14.sp)
            Text(hint, color = TextSecondary, fontSize = 11.sp)
        }
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** "外观与大小调节": size 0.5 up to the screen width / 120 dp (at least 1.5), opacity 0.2 to 1. */
@Composable
private fun SizeAndOpacityCard(pet: PetEntity, viewModel: PetDetailViewModel, petState: MutableState<PetEntity?>) {
    val metrics = LocalContext.current.resources.displayMetrics
    // The upper bound grows with the screen's width in dp. For example, 1080 px at density 3 gives
    // 1080 / 360 = 3.0, while 480 px at density 3 gives 1.33, which is raised to 1.5.
    val maxSize = maxOf(1.5f, metrics.widthPixels / (metrics.density * 120f))
    // The value is coerced so the slider always starts inside its range; a stored 4.0 with a bound
    // of 3.0 shows 3.0. The keys reset the local value when the stored size or the bound changes,
    // for example on rotation.
    val size = remember(pet.id, pet.sizeScale, maxSize) { mutableFloatStateOf(pet.sizeScale.coerceIn(0.5f, maxSize)) }
    // Not coerced, although the slider's range is 0.2 to 1.
    val opacity = remember(pet.id, pet.opacity) { mutableFloatStateOf(pet.opacity) }
    SectionCard {
        Text("外观与大小调节", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // Dragging changes only the local state. The action with mode 0 runs once, when the drag
        // ends.
        SliderRow(stringResource(R.string.relation_size_label), size.floatValue, 0.5f..maxSize, { size.floatValue = it }) {
            PetDetailDeferredAction(petState, viewModel, size, 0).invoke()
        }
        // Same pattern as the size slider, using mode 1 and the opacity state.
        SliderRow(stringResource(R.string.relation_opacity_label), opacity.floatValue, 0.2f..1f, { opacity.floatValue = it }) {
            PetDetailDeferredAction(petState, viewModel, opacity, 1).invoke()
        }
    }
}

/**
 * The label and the fixed 36 dp value text take their own width, and the slider fills the rest.
 */
@Composable
private fun SliderRow(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit, onDone: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = TextPrimary, fontSize = 13.sp)
        Slider(value = value, onValueChange = onChange, onValueChangeFinished = onDone, valueRange = range,
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp))
        // One decimal, so 0.87 reads "0.9". format uses the default locale, so some devices show a
        // comma as the decimal separator.
        Text("%.1f".format(value), fontSize = 12.sp, modifier = Modifier.width(36.dp))
    }
}

/**
 * "互动文案设置": the pet's bubble texts by event (待机, 点击, 欢迎, 投喂): add, remove, restore the
 * built-in lines; saving stores them for the overlay service (InteractionBubbleSaver).
 */
@Composable
private fun BubbleTextEditor(petId: String, onDone: () -> Unit) {
    val context = LocalContext.current
    // first() on the next lines throws if this list is empty.
    val events = getInteractionBubbleEvents()
    // Each event's lines are copied into a snapshot list, so add and delete recompose the dialog.
    // Edits stay in memory until saved, and cancelling drops them.
    val texts = remember(petId) { loadBubbleTexts(context, petId).mapValues { (_, lines) -> mutableStateListOf(*lines.toTypedArray()) } }
    var selected by remember { mutableStateOf(events.first()) }
    var draft by remember { mutableStateOf("") }
    // getValue throws unless the loaded map has a key for every event that can be selected.
    val lines = texts.getValue(selected.key)
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = { TextButton(onClick = { InteractionBubbleSaver(events, context, petId, onDone, texts).invoke() }) { Text("保存") } },
        dismissButton = { TextButton(onClick = onDone) { Text("取消") } },
        title = { Text("互动文案设置", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A chip only switches which event's list is shown. Edits made to other events
                    // are kept in memory.
                    events.forEach { event ->
                        FilterChip(selected = event == selected, onClick = { selected = event }, label = { Text(event.label) },
                            leadingIcon = { Icon(event.icon, null, modifier = Modifier.size(15.dp)) })
                    }
                }
                lines.forEachIndexed { index, line ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(line, modifier = Modifier.weight(1f), fontSize = 13.sp)
                        // Removes by position at the time of the click, so duplicate texts are
                        // removed one at a time.
                        IconButton(onClick = { lines.removeAt(index) }) { Icon(Icons.Filled.Delete, "删除") }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(value = draft, onValueChange = { draft = it }, modifier = Modifier.weight(1f),
                        placeholder = { Text("宠物会说的话") }, singleLine = true)
                    // Blank drafts are ignored and other drafts are trimmed. The field is cleared
                    // in both cases.
                    TextButton(onClick = { if (draft.isNotBlank()) lines.add(draft.trim()); draft = "" }) { Text("新增一条文案") }
                }
                // Works on the selected event's list only. The other events keep their edits.
                TextButton(onClick = { PetDetailDeferredAction(lines, context, selected).invoke() }) { Text("恢复默认") }
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
