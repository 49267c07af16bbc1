/*
 * Renders the settings screen for pet greetings triggered by notifications. The screen composable
 * holds the remembered state: the per-app settings map, both permission flags, the intro toggle
 * and which dialog is open. It passes that state and callbacks down to stateless cards and
 * dialogs. Every change goes through the local save lambda, which writes to
 * NotificationPetSettingsStore and then swaps the entry in the in-memory map so the cards
 * recompose. Permission flags are read again on each resume, so coming back from the system
 * settings updates the cards and any open permission dialog. A dialog opens when its nullable key
 * or ContactEdit is set and closes when it is cleared.
 */
package com.beldatra.petsjicwu.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.ui.theme.BrandPrimary
import com.beldatra.petsjicwu.ui.theme.TextPrimary
import com.beldatra.petsjicwu.ui.theme.TextSecondary
import com.beldatra.petsjicwu.util.NotificationPetAppConfig
import com.beldatra.petsjicwu.util.NotificationPetAppSetting
import com.beldatra.petsjicwu.util.NotificationPetContactSetting
import com.beldatra.petsjicwu.util.NotificationPetSettingsStore

/** Whether the explanation card is open (FlutterSharedPreferences). */
private const val INTRO_EXPANDED_KEY = "notification_pet_intro_expanded"

/** A contact dialog: the app it belongs to and the contact's index (-1 adds one). */
private data class ContactEdit(val appKey: String, val index: Int)

/**
 * Route "notification_pet_settings": which apps' messages the pets announce (WeChat, QQ, 抖音,
 * 快手), the pet that greets for everyone, the contacts' own pets (a contact with several pets is
 * one entry per pet), and the two permissions the
 * notification listener needs (notification access, drawing over other apps). Settings are kept
 * by NotificationPetSettingsStore, which PetNotificationListener reads. Only adopted pets whose
 * files are downloaded can greet. onVip: nothing on this screen leads to membership; the
 * parameter is MainActivity's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPetSettingsScreen(
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onVip: () -> Unit,
    viewModel: HomeViewModel,
) {
    /**
     * This context is used for the preferences, the store, both permission checks and starting the
     * system settings screens.
     */
    val context = LocalContext.current
    /**
     * Wrapped in remember, so the SharedPreferences handle is fetched once for this screen rather
     * than on every recomposition.
     */
    val prefs = remember { context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE) }
    val pets by viewModel.pets.collectAsState()
    /**
     * Only adopted pets with a non-blank localImagePath can greet. An adopted pet whose path is
     * null or only spaces is left out of both pickers and of petNames.
     */
    val greeters = pets.filter { it.isAdopted && !it.localImagePath.isNullOrBlank() }
    /**
     * Id-to-name lookup for greeters only. A stored id that is not a greeter finds nothing here,
     * and the cards then show their fallback text instead of a name.
     */
    val petNames = greeters.associate { it.id to it.name }

    /**
     * The map is loaded once from the store, one entry per supported app key. The later getValue
     * calls depend on every key being present, and they are, because the cards iterate the same
     * supportedApps list.
     */
    var settings by remember {
        mutableStateOf(NotificationPetSettingsStore.supportedApps.associate { it.key to NotificationPetSettingsStore.getSetting(context, it.key) })
    }
    /**
     * The lambda persists the setting first, then builds a new map with that entry replaced.
     * Assigning a new map is what changes the state and makes the cards recompose with the saved
     * value.
     */
    val save: (String, NotificationPetAppSetting) -> Unit = { key, setting ->
        NotificationPetSettingsStore.saveSetting(context, key, setting)
        settings = settings + (key to setting)
    }
    /**
     * These are initial reads only. The resume observer below keeps both flags current.
     */
    var notificationAccess by remember { mutableStateOf(hasNotificationAccess(context)) }
    var overlayAllowed by remember { mutableStateOf(Settings.canDrawOverlays(context)) }
    /**
     * Defaults to true, so the explanation card starts expanded until the user collapses it once.
     */
    var introExpanded by remember { mutableStateOf(prefs.getBoolean(INTRO_EXPANDED_KEY, true)) }
    /**
     * Each of these three values opens one dialog while it is non-null; setting it back to null
     * closes that dialog.
     */
    var pickingFor by remember { mutableStateOf<String?>(null) }
    var editing by remember { mutableStateOf<ContactEdit?>(null) }
    var permissionFor by remember { mutableStateOf<String?>(null) }

    // Both permissions are read again whenever the screen comes back from the system settings.
    val lifecycleOwner = LocalLifecycleOwner.current
    /**
     * Keyed on lifecycleOwner, so a different owner gets its own observer.
     */
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Both flags are written to remembered state, so the permission card and an open
                // PermissionRequiredDialog recompose with the new values.
                notificationAccess = hasNotificationAccess(context)
                overlayAllowed = Settings.canDrawOverlays(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        OnDisposeEffect(lifecycleOwner, observer)
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start also work when the context is not an Activity.
     */
    val openNotificationAccess = {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    /**
     * The "package:" URI opens the overlay permission page for this app rather than the general
     * list of apps.
     */
    val openOverlaySettings = {
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("消息提示音设置", fontWeight = FontWeight.Bold) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
            )
        },
        containerColor = Color(0xFFFFF9F0),
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The permission card comes first, so a missing permission is the first thing the user
            // sees.
            item { PermissionCard(notificationAccess, overlayAllowed, openNotificationAccess, openOverlaySettings) }
            item {
                // introExpanded is flipped before it is written, so the stored value is the new
                // state. For example, collapsing an expanded card stores false.
                IntroCard(introExpanded, notificationAccess, openNotificationAccess) {
                    introExpanded = !introExpanded
                    prefs.edit().putBoolean(INTRO_EXPANDED_KEY, introExpanded).apply()
                }
            }
            // One card per supported app, in the order the store lists them.
            items(NotificationPetSettingsStore.supportedApps) { app ->
                val setting = settings.getValue(app.key)
                // The switch does not flip itself. Switching off always saves, and switching on
                // saves only when both permissions are granted; otherwise the setting is unchanged
                // and the dialog opens. onClearPet stores an empty allPetId. onRemoveContact drops
                // by position, so removing index 1 from [A, B, C] leaves [A, C]. onEditContact
                // uses only the index.
                AppSettingCard(
                    app, setting, petNames,
                    // Switching on needs both permissions; without them the dialog leads to them first.
                    onEnabledChange = { on ->
                        if (on && !(notificationAccess && overlayAllowed)) permissionFor = app.key
                        else save(app.key, setting.copy(enabled = on))
                    },
                    onClearPet = { save(app.key, setting.copy(allPetId = "")) },
                    onSelectPet = { pickingFor = app.key },
                    onAddContact = { editing = ContactEdit(app.key, -1) },
                    onEditContact = { index, _ -> editing = ContactEdit(app.key, index) },
                    onRemoveContact = { index -> save(app.key, setting.copy(contacts = setting.contacts.filterIndexed { i, _ -> i != index })) },
                )
            }
            // Leaves space below the last app card.
            item { Spacer(modifier = Modifier.padding(12.dp)) }
        }
    }

    /**
     * The dialog gets the live permission flags, so after the user returns from the settings its
     * button moves on to whatever is still missing. onEnable reads the setting at click time, not
     * a copy taken when the dialog opened.
     */
    permissionFor?.let { key ->
        PermissionRequiredDialog(
            notificationAccess, overlayAllowed, openNotificationAccess, openOverlaySettings,
            onEnable = {
                save(key, settings.getValue(key).copy(enabled = true))
                permissionFor = null
            },
            onDismiss = { permissionFor = null },
        )
    }
    /**
     * The setting is read when the picker composes. Picking a pet saves a copy with the new
     * allPetId and closes the picker.
     */
    pickingFor?.let { key ->
        val setting = settings.getValue(key)
        PetPickerDialog(greeters, setting.allPetId, onDismiss = { pickingFor = null }) { petId ->
            save(key, setting.copy(allPetId = petId))
            pickingFor = null
        }
    }
    /**
     * An index of -1 means a new contact: getOrNull returns null, and the saved entries are
     * appended. Any other index replaces that one entry with the new entries.
     */
    editing?.let { edit ->
        val setting = settings.getValue(edit.appKey)
        // getOrNull turns the add marker (-1) into a null contact instead of throwing.
        val contact = setting.contacts.getOrNull(edit.index)
        // The dialog is prefilled with the contact's single pet, but only if that pet is still a
        // greeter; otherwise it starts with no pet selected.
        ContactDialog(
            greeters,
            initialName = contact?.name.orEmpty(),
            initialPetIds = setOfNotNull(contact?.petId?.takeIf { it in petNames }),
            onDismiss = { editing = null },
        ) { name, petIds ->
            val entries = greeters.filter { it.id in petIds }.map { NotificationPetContactSetting(name, it.id) }
            // For example, editing index 1 of [A-p1, B-p2, C-p3] with pets p2 and p4 gives [A-p1,
            // B-p2, B-p4, C-p3]. The new entries take the old position, and neighbours keep
            // theirs.
            val contacts = if (contact == null) setting.contacts + entries
            else setting.contacts.take(edit.index) + entries + setting.contacts.drop(edit.index + 1)
            // Saving rewrites the whole contacts list for this app in the store.
            save(edit.appKey, setting.copy(contacts = contacts))
            // Clearing editing closes the dialog, which also discards its remembered name and pet
            // selection.
            editing = null
        }
    }
}

/** Whether this app may read notifications (the user turned its listener on in the system settings). */
private fun hasNotificationAccess(context: Context): Boolean =
    context.packageName in NotificationManagerCompat.getEnabledListenerPackages(context)

/**
 * The shared white, rounded card that holds each section. Its children are stacked with 10dp
 * between them.
 */
@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) { content() }
    }
}

/**
 * The title takes the remaining width through weight, which pushes the optional trailing content
 * to the right edge. By default that trailing content is empty.
 */
@Composable
private fun CardTitle(icon: ImageVector, title: String, trailing: @Composable () -> Unit = {}) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = BrandPrimary, modifier = Modifier.size(22.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = TextPrimary, modifier = Modifier.weight(1f))
        trailing()
    }
}

/** Notification access (always shown, with its state) and drawing over other apps (only while it is off). */
@Composable
private fun PermissionCard(notificationAccess: Boolean, overlayAllowed: Boolean, onNotificationAccess: () -> Unit, onOverlay: () -> Unit) {
    // The row for notification access is always present. The overlay row is added only while that
    // permission is missing.
    SettingsCard {
        CardTitle(Icons.Filled.Security, "通知监听权限")
        Text(
            "如果权限显示已开启但第二天收不到提醒，请点进通知读取权限，把本应用关闭后再重新打开一次。",
            fontSize = 12.sp, color = Color(0xFFD84315), lineHeight = 18.sp,
        )
        // The button text changes between checking and enabling depending on the current access
        // flag. Both go to the same settings page.
        PermissionRow(
            "通知读取权限",
            if (notificationAccess) "已开启；若监听没效果，请进入后关闭再重新打开" else "未开启，无法识别微信、QQ、抖音、快手消息",
            if (notificationAccess) "去检查" else "去开启",
            onNotificationAccess,
        )
        // Once overlay drawing is granted, this row disappears and the card shows only
        // notification access.
        if (!overlayAllowed) PermissionRow("悬浮窗权限", "未开启，无法在桌面播放宠物欢迎动作", "去开启", onOverlay)
    }
}

/**
 * The title and state column is weighted, so the action button keeps its natural width at the end
 * of the row.
 */
@Composable
private fun PermissionRow(title: String, state: String, action: String, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
            Text(state, fontSize = 12.sp, color = TextSecondary)
        }
        TextButton(onClick = onClick) { Text(action) }
    }
}

/**
 * The toggle in the title always stays visible. The body, and the shortcut button inside it, show
 * only while the card is expanded.
 */
@Composable
private fun IntroCard(expanded: Boolean, notificationAccess: Boolean, onRequestAccess: () -> Unit, onToggle: () -> Unit) {
    SettingsCard {
        // The button label follows the expanded flag, switching between collapse and expand.
        CardTitle(Icons.Filled.NotificationsActive, "功能说明") { TextButton(onClick = onToggle) { Text(if (expanded) "收起" else "展开") } }
        if (expanded) {
            Text(
                "让爱宠替你留意微信、QQ、抖音、快手的消息。普通提醒会陪你接住每一条消息；专属提醒会根据标题和内容里的联系人名字优先唤起对应爱宠，命中后就不会再播放所有人提醒。",
                fontSize = 13.sp, color = TextSecondary, lineHeight = 20.sp,
            )
            // The shortcut to notification access appears only while access is missing.
            if (!notificationAccess) TextButton(onClick = onRequestAccess) { Text("立即开启") }
        }
    }
}

/** One app: on or off, the pet for everyone, and the contacts' own pets. */
@Composable
private fun AppSettingCard(
    app: NotificationPetAppConfig,
    setting: NotificationPetAppSetting,
    petNames: Map<String, String>,
    onEnabledChange: (Boolean) -> Unit,
    onClearPet: () -> Unit,
    onSelectPet: () -> Unit,
    onAddContact: () -> Unit,
    onEditContact: (Int, NotificationPetContactSetting) -> Unit,
    onRemoveContact: (Int) -> Unit,
) {
    // The card is stateless: every change goes out through a callback, and the shown values come
    // only from the setting passed in.
    SettingsCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlatformBadge(app)
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(app.displayName, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
                Text("有消息时让爱宠用欢迎动作和声音提醒你", fontSize = 12.sp, color = TextSecondary)
            }
            // checked comes from the stored setting. If the parent does not save (permissions
            // missing), the switch stays off after a tap.
            Switch(
                checked = setting.enabled,
                onCheckedChange = onEnabledChange,
                modifier = Modifier.semantics { contentDescription = "开启${app.displayName}提醒" },
            )
        }
        HorizontalDivider(color = Color(0xFFF0EDE4))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null, tint = BrandPrimary, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("所有人提示", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
                // The shown text comes from the petNames lookup. The colour, and the clear button
                // below, depend only on whether the stored id is blank.
                Text(
                    petNames[setting.allPetId] ?: "未设置宠物", fontSize = 12.sp,
                    color = if (setting.allPetId.isBlank()) TextSecondary else BrandPrimary,
                )
            }
            if (setting.allPetId.isNotBlank()) TextButton(onClick = onClearPet) { Text("清除") }
            Button(onClick = onSelectPet, shape = RoundedCornerShape(18.dp)) { Text("选择宠物") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.GraphicEq, contentDescription = null, tint = BrandPrimary, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text("好友专属提示音", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary, modifier = Modifier.weight(1f))
            TextButton(onClick = onAddContact) { Text("添加") }
        }
        // With no contacts, a hint explains that the name must match the note name or nickname
        // shown in notifications.
        if (setting.contacts.isEmpty()) {
            Text(
                "还没有专属联系人。这里填写通知栏里显示的备注或昵称，标题或内容包含该名字时会优先播放对应宠物。",
                fontSize = 12.sp, color = TextSecondary, lineHeight = 18.sp,
            )
        } else {
            // Rows are addressed by position, so two contacts with the same name each keep their
            // own row and callbacks.
            setting.contacts.forEachIndexed { index, contact ->
                // A contact whose pet was abandoned or is not downloaded keeps its row, to be edited or removed.
                ContactRow(contact.name, petNames[contact.petId] ?: "宠物资源不存在", { onEditContact(index, contact) }) { onRemoveContact(index) }
            }
        }
    }
}

@Composable
private fun PlatformBadge(app: NotificationPetAppConfig) {
    // Three fixed package keys get their own colour; any other key falls through to the last
    // colour.
    val color = when (app.key) {
        "com.tencent.mm" -> Color(0xFF07C160)
        "com.tencent.mobileqq" -> Color(0xFF12B7F5)
        "com.ss.android.ugc.aweme" -> Color(0xFF161823)
        else -> Color(0xFFFF5000)
    }
    Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(12.dp)).background(color), contentAlignment = Alignment.Center) {
        // The badge shows the first character of the display name.
        Text(app.displayName.take(1), color = Color.White, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun ContactRow(name: String, petName: String, onEdit: () -> Unit, onRemove: () -> Unit) {
    // The name and pet name are limited to one line each, so long values cannot push the two icon
    // buttons off the row.
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color(0xFFFFF8F0)).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(name, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary, maxLines = 1)
            Text(petName, fontSize = 12.sp, color = TextSecondary, maxLines = 1)
        }
        IconButton(onClick = onEdit, modifier = Modifier.size(34.dp)) {
            Icon(Icons.Filled.Edit, contentDescription = "编辑", tint = BrandPrimary, modifier = Modifier.size(18.dp))
        }
        IconButton(onClick = onRemove, modifier = Modifier.size(34.dp)) {
            Icon(Icons.Filled.DeleteOutline, contentDescription = "删除", tint = Color(0xFFE57373), modifier = Modifier.size(18.dp))
        }
    }
}

/** Before an app is switched on: leads to the permission still missing, then switches it on. */
@Composable
private fun PermissionRequiredDialog(
    notificationAccess: Boolean,
    overlayAllowed: Boolean,
    onNotificationAccess: () -> Unit,
    onOverlay: () -> Unit,
    onEnable: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The confirm button walks through the missing permissions in order: notification access
    // first, then overlay, then enabling. For example, with access granted but overlay missing, it
    // offers the overlay page. Only when both flags are true does it call onEnable.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Security, contentDescription = null, tint = BrandPrimary, modifier = Modifier.size(21.dp))
                Spacer(modifier = Modifier.width(10.dp))
                Text("先开启权限", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        },
        text = {
            Text(
                "宠物消息提醒需要两项权限：通知读取权限用来识别微信、QQ、抖音、快手的消息，悬浮窗权限用来在桌面播放宠物的欢迎动作。",
                fontSize = 13.sp, color = TextSecondary, lineHeight = 20.sp,
            )
        },
        confirmButton = {
            when {
                !notificationAccess -> Button(onClick = onNotificationAccess) { Text("去开启通知读取权限") }
                !overlayAllowed -> Button(onClick = onOverlay) { Text("去开启悬浮窗权限") }
                else -> Button(onClick = onEnable) { Text("开启提醒") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/** Chooses the pet that greets for everyone; the current one has no select button. */
@Composable
private fun PetPickerDialog(pets: List<PetEntity>, selectedId: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // There is no confirm button, so the picker closes through the close icon, an outside dismiss,
    // or a selection.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("选择消息宠物", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "关闭") }
            }
        },
        text = {
            Column(modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                // The message shows when there are no greeters, and the column then has no rows.
                if (pets.isEmpty()) Text("还没有已下载的宠物，先去领养并接Ta回家吧", fontSize = 13.sp, color = TextSecondary)
                pets.forEach { pet ->
                    val selected = pet.id == selectedId
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The dot turns a different colour for the pet that is currently selected.
                        Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(if (selected) Color(0xFF43A047) else BrandPrimary))
                        Spacer(modifier = Modifier.width(9.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(pet.name, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = TextPrimary)
                            Text(if (selected) "当前提醒宠物" else pet.description, fontSize = 12.sp, color = TextSecondary, maxLines = 2)
                        }
                        // Picking the same pet again is not possible, because its row has no
                        // select button.
                        if (!selected) TextButton(onClick = { onSelect(pet.id) }) { Text("选择") }
                    }
                }
            }
        },
        confirmButton = {},
    )
}

/** A contact's note name (as the notification shows it) and its pets; every chosen pet becomes an entry. */
@Composable
private fun ContactDialog(
    pets: List<PetEntity>,
    initialName: String,
    initialPetIds: Set<String>,
    onDismiss: () -> Unit,
    onSave: (String, Set<String>) -> Unit,
) {
    // The name and pet selection live only in this dialog. It is composed only while editing is
    // set, so each opening starts again from the initial values.
    val context = LocalContext.current
    var name by remember { mutableStateOf(initialName) }
    var petIds by remember { mutableStateOf(initialPetIds) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("专属提示设置", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = name, onValueChange = { name = it }, label = { Text("备注名") },
                    singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
                Text("请填写通知栏里显示的备注或微信名字，例如微信消息标题里的联系人名称。", color = TextSecondary, fontSize = 12.sp, lineHeight = 18.sp)
                Text("选择宠物", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(pets) { pet ->
                        val selected = pet.id in petIds
                        Text(
                            pet.name, fontSize = 14.sp,
                            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                                .background(if (selected) BrandPrimary.copy(alpha = 0.12f) else Color(0xFFF7F8FA))
                                .clickable { petIds = if (selected) petIds - pet.id else petIds + pet.id }
                                .padding(12.dp),
                        )
                    }
                }
            }
        },
        confirmButton = {
            Button(onClick = {
                when {
                    // Checks run in order: a blank name is reported first, then an empty
                    // selection. The name is trimmed only on save, so "  Ann " is stored as "Ann",
                    // while a name made only of spaces fails the blank check.
                    name.isBlank() -> Toast.makeText(context, "请填写备注名", Toast.LENGTH_SHORT).show()
                    petIds.isEmpty() -> Toast.makeText(context, "请至少选择一只宠物", Toast.LENGTH_SHORT).show()
                    else -> onSave(name.trim(), petIds)
                }
            }) { Text("保存") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
