/*
 * Runs as a foreground service that keeps one floating overlay window per pet on screen and drives
 * each pet's animation, movement, speech bubbles, sounds and care actions. Pets live in
 * petInstances as PetInstance objects keyed by pet id in insertion order, and all of them share
 * the service's main-thread coroutine scope, cached screen size, and lock-screen and touch-lock
 * settings. System broadcasts for screen on/off, unlock, power and low battery arrive through
 * eventReceiver and are passed to every instance, while onStartCommand handles the app's action
 * intents for one pet or for all. Inside an instance most behaviour goes through setState, which
 * picks an asset, reloads the image through refreshAnimation and schedules the return to the
 * default state. onCreate sets windowManager and the screen size before anything else can build an
 * instance, because construction places and adds the pet's window at once.
 */
package com.beldatra.petsjicwu.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Movie
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.util.CoilUtils
import com.beldatra.petsjicwu.PetApplication
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.ui.view.CollapsedPetImageView
import com.beldatra.petsjicwu.util.AccountSessionReset
import com.beldatra.petsjicwu.util.CoverRevealDetector
import com.beldatra.petsjicwu.util.CrossDimensionAnchor
import com.beldatra.petsjicwu.util.PetActionConfig
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PrefsChangeListener

/**
 * Service with no binding; the pet windows, the joystick panel and the sensor listener all live as
 * long as it does and are torn down in onDestroy.
 */
class PetFloatingService : Service() {

    /**
     * Assigned in onCreate from this service's context and used directly for the joystick panel,
     * the exit hint, clampToScreen and roach movement; a pet's own window may instead sit on
     * attachedWindowManager, which can differ when the lock-screen mode is on.
     */
    lateinit var windowManager: WindowManager
    var globalStatsJob: Job? = null
    /**
     * True only when the stored pet_joystick_enabled flag is set and the VIPIS int in the Flutter
     * preferences equals 1, both in onCreate and in ACTION_SET_JOYSTICK. The panel's close button
     * clears it in memory without touching the stored flag.
     */
    var joystickEnabled: Boolean = false
    var controlPanel: LinearLayout? = null
    var instanceTabs: LinearLayout? = null
    /**
     * The pet that the joystick and the panel's sleep and feed buttons act on; updateJoystickPanel
     * resets it to the first key whenever it is null or no longer present in petInstances.
     */
    var selectedPetId: String? = null
    var joystickJob: Job? = null
    /**
     * Latest joystick vector written by setJoystickVector; reset to zero on screen-off and when a
     * sick pet rejects the move, so a running loop sees no motion.
     */
    var joystickX: Float = 0f
    var joystickY: Float = 0f
    var exitHintView: TextView? = null
    /**
     * Created lazily by updateCoverReveal and reused afterwards; stopCoverReveal only unregisters
     * it and keeps the object.
     */
    var coverRevealDetector: CoverRevealDetector? = null
    /**
     * Persisted as pet_touch_locked and flipped by the notification button; when true every pet
     * window carries the not-touchable flag.
     */
    var touchLocked: Boolean = false
    /**
     * Cached from displayMetrics in onCreate and onConfigurationChanged; used for spawn placement,
     * clamping and edge positions of expanded pets.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    /**
     * Main-thread scope with a SupervisorJob, so one failing child coroutine does not cancel the
     * others; cancelling it in onDestroy stops every job launched by the service and by its
     * instances.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Insertion-ordered map, so tabs follow the order pets were added and firstOrNull always
     * yields the earliest one still present.
     */
    val petInstances = LinkedHashMap<String, PetInstance>()
    val petJobs = LinkedHashMap<String, Job>()
    /**
     * Holds a welcome payload for a pet whose instance does not exist yet; a second payload for
     * the same id replaces the first because put overwrites.
     */
    val pendingWelcomePayloads = LinkedHashMap<String, NotificationWelcomePayload>()
    /**
     * Seeded from PowerManager.isInteractive in onCreate; the SCREEN_ON and SCREEN_OFF branches
     * check it so a repeated broadcast of the same kind is ignored.
     */
    var screenInteractive: Boolean = true
    /**
     * Mirrors pet_show_on_lockscreen; read in onCreate and re-read on the lock-screen and
     * accessibility actions, and it decides both window type and the show-when-locked flag.
     */
    var showOnLockScreen: Boolean = true
    /**
     * 100 dp in pixels, computed once on first use; computeSize multiplies it by the pet's
     * sizeScale, e.g. density 3 gives 300 px and scale 1.5 gives 450 px.
     */
    val basePetSizePx: Int by lazy { dp(100) }
    /** Care actions and affection events go to the server and the database through it. */
    val repository: PetRepository by lazy { (application as PetApplication).petRepository }

    /**
     * Registered in onCreate and unregistered in onDestroy; each branch loops over all instances,
     * so every pet reacts to the same system event.
     */
    val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "android.intent.action.SCREEN_OFF" -> {
                    // Only the first SCREEN_OFF does the work: joystick motion stops, each pet is
                    // paused and unlockHandled is cleared so the next unlock is handled again.
                    if (screenInteractive) {
                        screenInteractive = false
                        joystickJob?.cancel()
                        joystickJob = null
                        joystickX = 0f
                        joystickY = 0f
                        for (instance in petInstances.values) {
                            instance.unlockHandled = false
                            instance.pause()
                        }
                    }
                    // The proximity/light listener is released on every screen-off, whether or not
                    // pets were already paused.
                    stopCoverReveal()
                }
                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                    // The actionKey unplug makes assetForState first look for an asset configured
                    // under that key before the normal sleep asset; the forced bubble skips the 30
                    // s cooldown but still respects bubbleLockUntil.
                    for (instance in petInstances.values) {
                        instance.setState(PetState.SLEEP, actionKey = "unplug")
                        instance.showRandomBubble(R.array.pet_phrases_unplugged, true)
                    }
                }
                "android.intent.action.SCREEN_ON" -> {
                    // Resumes only pets that pause() left paused; a pet created while the screen
                    // was off is paused as well, so it resumes here too.
                    if (!screenInteractive) {
                        screenInteractive = true
                        for (instance in petInstances.values) {
                            if (!instance.isPaused) {
                                continue
                            }
                            // Cleared before refreshAnimation because refreshAnimation returns
                            // early while isPaused is true and would not restore the image.
                            instance.isPaused = false
                            instance.refreshAnimation()
                            if (!instance.isCollapsed) {
                                // Makes the visible image fully opaque and hides the other one of
                                // the pair, then restarts the drawable animation that pause()
                                // stopped.
                                instance.currentImageView().alpha = 1f
                                (if (instance.showingPrimary) instance.secondaryImage else instance.primaryImage).alpha = 0f
                                (instance.currentImageView().drawable as? Animatable)?.start()
                            }
                            if (instance.isCollapsed) {
                                (instance.collapsedImage.drawable as? Animatable)?.start()
                            }
                            // The auto-logic coroutine was cancelled in pause(), so it is
                            // relaunched here.
                            instance.startAutoLogicLoop()
                        }
                    }
                    // Re-registers the cover sensor when pets exist and the preference allows it.
                    updateCoverReveal()
                }
                "android.intent.action.BATTERY_LOW" -> {
                    for (instance in petInstances.values) {
                        instance.showRandomBubble(R.array.pet_phrases_battery_low, true)
                    }
                }
                "android.intent.action.USER_PRESENT" -> {
                    for (instance in petInstances.values) {
                        // Stored per pet for every unlock, including pets that turn out to be
                        // sick.
                        instance.lastUnlockTime = System.currentTimeMillis()
                        instance.unlockHandled = false
                        // A sick pet never reaches WELCOME: setState diverts it to sick sleep, and
                        // the branch below keeps it there with no greeting.
                        instance.setState(PetState.WELCOME, actionKey = "unlock")
                        if (instance.isSick()) {
                            instance.enterSickSleep(false)
                        } else {
                            // The unlock bubble is forced, then lastBubbleTime is rolled back so
                            // the following unforced time-of-day greeting is not blocked by the 30
                            // s cooldown. Example: previous 0, unlock shown at t, value reset to
                            // 0, then at 08:00 the morning greeting passes the check and replaces
                            // the bubble text.
                            val previousBubbleTime = instance.lastBubbleTime
                            instance.showRandomBubble(R.array.pet_phrases_unlock, true)
                            val unlockBubbleTime = instance.lastBubbleTime
                            instance.lastBubbleTime = previousBubbleTime
                            // Hours 5–10 morning, 11–13 noon, 18–22 evening, 23 and 0–4 night;
                            // hours 14–17 match no branch, so only the unlock bubble stays.
                            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                            if (5 <= hour && hour < 11) {
                                instance.showRandomBubble(R.array.pet_greeting_morning, false)
                            } else if (11 <= hour && hour < 14) {
                                instance.showRandomBubble(R.array.pet_greeting_noon, false)
                            } else if (18 <= hour && hour < 23) {
                                instance.showRandomBubble(R.array.pet_greeting_evening, false)
                            } else if (23 <= hour && hour < 25 || hour >= 0 && hour < 5) {
                                instance.showRandomBubble(R.array.pet_greeting_night, false)
                            }
                            // With no greeting shown, the unlock bubble keeps its cooldown.
                            if (instance.lastBubbleTime == previousBubbleTime) instance.lastBubbleTime = unlockBubbleTime
                            // Returns to the default state after 4 s with an unforced setState, so
                            // its priority and feed rules can still refuse the change.
                            instance.handler.postDelayed({ instance.setState(instance.defaultState()) }, 4000L)
                        }
                        // Recorded for every pet on unlock, sick or not.
                        instance.recordAffectionEvent("WELCOME")
                    }
                    updateCoverReveal()
                }
                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                    for (instance in petInstances.values) {
                        // Uses the actionKey charging so a configured charging asset is preferred
                        // over the plain welcome asset.
                        instance.setState(PetState.WELCOME, actionKey = "charging")
                        instance.showRandomBubble(R.array.pet_phrases_charging, true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Tests whether a pet body at (x, y) would overlap another pet. Both the candidate square and
     * each other pet's square start below the header and are shrunk by 15 % of their size on every
     * side, so edges may overlap slightly. Example: size 300 at x 100 gives 145..355 after a 45 px
     * inset. Rect.intersects needs a real overlap; touching edges do not count.
     */
    fun overlapsOtherPet(petId: String, x: Int, y: Int, size: Int, headerHeight: Int): Boolean {
        val top = y + headerHeight
        val candidate = Rect(x, top, x + size, top + size)
        val inset = (size * 0.15).toInt()
        candidate.inset(inset, inset)
        // The pet being placed is excluded by id, so it never collides with its own current
        // window.
        val others = petInstances.filterKeys { it != petId }.values
        for (instance in others) {
            // Other pets' sizes come from their current sizeScale and their positions from their
            // live layoutParams, which includes collapsed pets at their edge positions.
            val otherSize = instance.computeSize()
            val params = instance.layoutParams
            val otherTop = params.y + instance.headerHeight()
            val otherRect = Rect(params.x, otherTop, params.x + otherSize, otherSize + otherTop)
            val otherInset = (otherRect.width() * 0.15).toInt()
            val shrunk = Rect(otherRect)
            shrunk.inset(otherInset, otherInset)
            if (Rect.intersects(shrunk, candidate)) {
                return true
            }
        }
        return false
    }

    /**
     * Joystick entry point. A zero vector ends control: the loop is cancelled, a sick pet goes to
     * sick sleep and a walking pet returns upright to its default state. A non-zero vector with no
     * loop running prepares the selected pet and starts runJoystickLoop; later non-zero calls only
     * update joystickX and joystickY for the loop to read.
     */
    fun setJoystickVector(x: Float, y: Float) {
        joystickX = x
        joystickY = y
        if (x == 0f && y == 0f) {
            joystickJob?.cancel()
            joystickJob = null
            // With no valid selection the loop stays cancelled and nothing else happens.
            val instance = selectedPetId?.let { petInstances[it] } ?: return
            if (instance.isSick()) {
                instance.enterSickSleep(false)
                return
            }
            if (instance.state == PetState.WALK) {
                instance.setRotationAll(0f)
                instance.setState(instance.defaultState(), true)
            }
        } else if (joystickJob == null) {
            // No loop is started without a valid selected pet.
            val instance = selectedPetId?.let { petInstances[it] } ?: return
            // A sick pet is put into sick sleep with its bubble, and the vector is dropped so the
            // loop never starts.
            if (instance.tryWakeFromSleep()) {
                joystickX = 0f
                joystickY = 0f
                joystickJob?.cancel()
                joystickJob = null
                return
            }
            if (!instance.tryWakeFromSleep()) {
                // Expanded first because setState ignores collapsed pets.
                if (instance.isCollapsed) {
                    instance.expand()
                }
                // Unwell pets (health below 50 and not custom or redeemed) still get the loop
                // started but keep their state, facing and interaction time.
                if (!instance.isUnwell()) {
                    // Running action and walk coroutines are cancelled so they do not move the
                    // window at the same time as the joystick.
                    instance.actionJob?.cancel()
                    instance.actionJob = null
                    instance.walkJob?.cancel()
                    val walk = PetState.WALK
                    // WALK is set only when an asset resolves for it; otherwise the current state
                    // is kept rather than falling to IDLE.
                    if (instance.assetForState(walk) != null) {
                        instance.setState(walk, true)
                    }
                    // A horizontal dead zone of 0.1 avoids flipping on near-vertical pushes; roach
                    // pets use orientRoach, which both mirrors and tilts.
                    if (abs(x) > 0.1f) {
                        if (instance.isRoachPet()) {
                            instance.orientRoach(x, 0f)
                        } else {
                            instance.setFacing(if (x > 0f) 1f else -1f)
                        }
                    }
                    if (!instance.isRoachPet()) {
                        instance.setRotationAll(0f)
                    }
                    instance.resetInteraction()
                }
            }
            // Launched once per push; the loop is cancelled on release, on screen-off, or when the
            // panel is removed.
            joystickJob = scope.launch { runJoystickLoop() }
        }
    }

    /**
     * Builds the ongoing foreground notification. Tapping it opens MainActivity by class name, and
     * the custom button sends ACTION_TOGGLE_TOUCH_LOCK back to this service through a service
     * PendingIntent with request code 100. The button and status text depend on touchLocked, which
     * is why the toggle branch rebuilds and re-posts it under id 1.
     */
    fun buildNotification(): Notification {
        val activity = PendingIntent.getActivity(
            this, 0, Intent().setClassName(this, "com.beldatra.petsjicwu.MainActivity"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val intent = Intent(this, PetFloatingService::class.java)
        intent.action = "com.beldatra.petsjicwu.ACTION_TOGGLE_TOUCH_LOCK"
        val toggle = PendingIntent.getService(
            this, 100, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val locked = touchLocked
        // Label and status strings are picked by the current lock state.
        val buttonText = if (locked) "\ud83d\udd13 \u89e3\u9501\u89e6\u6478" else "\ud83d\udd12 \u9501\u5b9a\u89e6\u6478"
        val statusText = if (locked) {
            "\u89e6\u6478\u9501\u5b9a\u4e2d \u00b7 \u70b9\u51fb\u5ba0\u7269\u5c06\u7a7f\u900f\u5230\u5e95\u5c42"
        } else {
            "\u5ba0\u7269\u966a\u4f34\u8fd0\u884c\u4e2d"
        }
        val views = RemoteViews(packageName, R.layout.pet_service_notification)
        views.setTextViewText(R.id.notification_title, getString(R.string.pet_service_name))
        views.setTextViewText(R.id.notification_status, statusText)
        views.setTextViewText(R.id.notification_touch_lock, buttonText)
        views.setOnClickPendingIntent(R.id.notification_touch_lock, toggle)
        // Channel id must match the channel created in onCreate on API 26+.
        return NotificationCompat.Builder(this, "pet_service_channel")
            .setSmallIcon(R.mipmap.ic_pet_notification)
            .setContentIntent(activity)
            .setCustomContentView(views)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setOngoing(true)
            .build()
    }

    /**
     * Bold white centred label on a rounded background with an 18 dp radius and a 1 dp stroke; the
     * click runs the given lambda.
     */
    fun createActionButton(text: String, color: Int, onClick: () -> Unit): TextView {
        val view = TextView(this)
        view.text = text
        view.textSize = 14f
        view.setTextColor(-1)
        view.gravity = 17
        view.typeface = Typeface.DEFAULT_BOLD
        view.background = roundedBackground(color, 18, 1442840575, 1)
        view.setOnClickListener { onClick() }
        return view
    }

    /**
     * Truncates toward zero, e.g. at density 2.75 dp(7) = 19 (19.25) and dp(100) = 275.
     */
    fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    /**
     * When lock-screen display is on and PetAccessibilityService.instance is non-null, returns the
     * window manager of that service's context, paired with window type 2032
     * (TYPE_ACCESSIBILITY_OVERLAY) elsewhere. Otherwise it returns the service's own manager, so
     * windowManager must already be assigned.
     */
    fun resolveWindowManager(): WindowManager {
        val accessibilityContext: Context? = PetAccessibilityService.instance
        if (showOnLockScreen && accessibilityContext != null) {
            return accessibilityContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager
    }

    /**
     * Rebuilds every tab from scratch on each call; the strip is hidden unless more than one pet
     * exists. Tapping a tab changes selectedPetId and rebuilds so the highlight moves.
     */
    fun refreshPetTabs() {
        val tabs = instanceTabs ?: return
        tabs.removeAllViews()
        val instances = petInstances.values.toList()
        tabs.visibility = if (instances.size > 1) View.VISIBLE else View.GONE
        for (instance in instances) {
            val selected = instance.pet.id == selectedPetId
            val tab = TextView(this)
            var name = instance.pet.name
            // Blank names get a fixed fallback label so a tab never renders empty.
            if (name.isBlank()) {
                name = "\u5ba0\u7269"
            }
            tab.text = name
            tab.textSize = 11f
            tab.maxLines = 1
            tab.setTextColor(if (selected) -1 else -866303945)
            tab.gravity = 17
            tab.setPadding(dp(10), dp(4), dp(10), dp(4))
            tab.background = roundedBackground(if (selected) -855664640 else 1728053247, 999, 872388608, 1)
            tab.setOnClickListener {
                selectedPetId = instance.pet.id
                refreshPetTabs()
            }
            val params = LinearLayout.LayoutParams(-2, dp(28))
            params.rightMargin = dp(6)
            tabs.addView(tab, params)
        }
    }

    /**
     * Can be called with no panel present; a failed removal is ignored and both view references
     * are cleared, which also turns refreshPetTabs into a no-op.
     */
    fun removeJoystickPanel() {
        joystickJob?.cancel()
        joystickJob = null
        val panel = controlPanel
        if (panel != null) {
            try {
                windowManager.removeView(panel)
            } catch (e: Exception) {
            }
        }
        controlPanel = null
        instanceTabs = null
    }

    /**
     * Radius and stroke width are in dp; a radius as large as 999 dp is clamped by
     * GradientDrawable to half the size, giving a pill or a circle.
     */
    fun roundedBackground(color: Int, radiusDp: Int, strokeColor: Int, strokeWidthDp: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = dp(radiusDp).toFloat()
        drawable.setColor(color)
        drawable.setStroke(dp(strokeWidthDp), strokeColor)
        return drawable
    }

    /**
     * Only unregisters when the detector is listening, and resets its covered state so the next
     * registration starts from scratch.
     */
    fun stopCoverReveal() {
        val detector = coverRevealDetector
        if (detector != null && detector.isListening) {
            detector.sensorManager.unregisterListener(detector)
            detector.isListening = false
            detector.coveredSince = 0L
            detector.lastValue = 0f
            detector.isCovered = false
        }
    }

    /**
     * Shows the panel when the joystick is enabled and at least one pet exists, otherwise removes
     * it. The panel is built only once; later calls only fix the selection and rebuild the tabs.
     */
    fun updateJoystickPanel() {
        if (joystickEnabled && petInstances.isNotEmpty()) {
            // Without overlay permission the user gets a toast and no panel is built or removed.
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(
                    this,
                    "\u8bf7\u5148\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650\u5e76\u53ec\u5524\u5ba0\u7269",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Keeps the selection pointing at a live pet, falling back to the earliest one.
            val current = selectedPetId
            if (current == null || !petInstances.keys.contains(current)) {
                selectedPetId = petInstances.keys.firstOrNull()
            }
            if (controlPanel == null) {
                val panel = LinearLayout(this)
                panel.orientation = LinearLayout.VERTICAL
                panel.setPadding(dp(10), dp(8), dp(10), dp(10))
                panel.background = roundedBackground(-536872980, 22, 1728034413, 1)
                panel.elevation = dp(8).toFloat()
                panel.minimumWidth = dp(214)

                // Header row: tabs take all spare width (width 0, weight 1) and a 28 dp close
                // button sits at the end.
                val header = LinearLayout(this)
                header.orientation = LinearLayout.HORIZONTAL
                header.gravity = 16
                val tabs = LinearLayout(this)
                tabs.orientation = LinearLayout.HORIZONTAL
                tabs.gravity = 17
                instanceTabs = tabs
                val tabsParams = LinearLayout.LayoutParams(0, -2)
                tabsParams.weight = 1f
                header.addView(tabs, tabsParams)
                val closeButton = TextView(this)
                closeButton.text = "\u00d7"
                closeButton.textSize = 18f
                closeButton.setTextColor(-866303945)
                closeButton.gravity = 17
                closeButton.typeface = Typeface.DEFAULT_BOLD
                closeButton.background = roundedBackground(1728053247, 999, 872388608, 1)
                // Closing disables the joystick only for this service's lifetime; the stored flag
                // is left as it was, so the next onCreate restores it.
                closeButton.setOnClickListener {
                    joystickEnabled = false
                    removeJoystickPanel()
                }
                val closeParams = LinearLayout.LayoutParams(dp(28), dp(28))
                closeParams.leftMargin = dp(8)
                header.addView(closeButton, closeParams)
                val headerParams = LinearLayout.LayoutParams(-1, -2)
                headerParams.bottomMargin = dp(8)
                panel.addView(header, headerParams)

                // Body row: an 86 dp pad holding four edge glyphs and a centred 34 dp knob, then a
                // column of action buttons. Gravity values place the arrows at start-, end-, top-
                // and bottom-centre.
                val body = LinearLayout(this)
                body.orientation = LinearLayout.HORIZONTAL
                body.gravity = 16
                val pad = FrameLayout(this)
                pad.background = roundedBackground(1442840575, 999, 1442813952, 1)
                pad.setPadding(dp(8), dp(8), dp(8), dp(8))
                val leftArrow = TextView(this)
                leftArrow.text = "\u2039"
                leftArrow.textSize = 30f
                leftArrow.setTextColor(-1712291792)
                leftArrow.gravity = 17
                val rightArrow = TextView(this)
                rightArrow.text = "\u203a"
                rightArrow.textSize = 30f
                rightArrow.setTextColor(-1712291792)
                rightArrow.gravity = 17
                val upArrow = TextView(this)
                upArrow.text = "\u2303"
                upArrow.textSize = 18f
                upArrow.setTextColor(-1997504464)
                upArrow.gravity = 17
                val downArrow = TextView(this)
                downArrow.text = "\u2304"
                downArrow.textSize = 18f
                downArrow.setTextColor(-1997504464)
                downArrow.gravity = 17
                val knob = View(this)
                knob.background = roundedBackground(-285231283, 999, -1426063361, 2)
                knob.elevation = dp(6).toFloat()
                pad.addView(leftArrow, FrameLayout.LayoutParams(dp(28), -1, 8388627))
                pad.addView(rightArrow, FrameLayout.LayoutParams(dp(28), -1, 8388629))
                pad.addView(upArrow, FrameLayout.LayoutParams(-1, dp(24), 49))
                pad.addView(downArrow, FrameLayout.LayoutParams(-1, dp(24), 81))
                pad.addView(knob, FrameLayout.LayoutParams(dp(34), dp(34), 17))
                // JoystickTouchListener receives this service and the knob view; motion is
                // reported through setJoystickVector.
                pad.setOnTouchListener(JoystickTouchListener(this, knob))
                body.addView(pad, LinearLayout.LayoutParams(dp(86), dp(86)))

                val actions = LinearLayout(this)
                actions.orientation = LinearLayout.VERTICAL
                actions.gravity = 17
                // The sleep button resets the interaction time and forces SLEEP on the selected
                // pet, bypassing the priority check.
                actions.addView(
                    createActionButton("\u7761\u89c9", -292830390) {
                        val instance = selectedPetId?.let { petInstances[it] }
                        if (instance != null) {
                            instance.resetInteraction()
                            instance.setState(PetState.SLEEP, true)
                        }
                    },
                    LinearLayout.LayoutParams(dp(92), dp(38))
                )
                // Feeding goes through feedFromController, which applies its own sick, fullness,
                // food, debounce and login checks.
                val feedButton = createActionButton("\u6295\u5582", -285242779) {
                    selectedPetId?.let { petInstances[it] }?.feedFromController()
                }
                val feedParams = LinearLayout.LayoutParams(dp(92), dp(38))
                feedParams.topMargin = dp(8)
                actions.addView(feedButton, feedParams)
                val actionsParams = LinearLayout.LayoutParams(dp(92), dp(86))
                actionsParams.leftMargin = dp(12)
                body.addView(actions, actionsParams)
                panel.addView(body)

                // Window type 2038 is TYPE_APPLICATION_OVERLAY, required for overlays on API 26+,
                // and 2002 is the older phone type. Flag 8 is FLAG_NOT_FOCUSABLE and -3 is a
                // translucent format; the panel sits bottom-centre, 86 dp above the bottom.
                val type = if (Build.VERSION.SDK_INT >= 26) 2038 else 2002
                val windowParams = WindowManager.LayoutParams(-2, -2, type, 8, -3)
                windowParams.gravity = 81
                windowParams.y = dp(86)
                // Assigned before addView so a failure can clear it again and a later call retries
                // the build.
                controlPanel = panel
                try {
                    windowManager.addView(panel, windowParams)
                } catch (e: Exception) {
                    controlPanel = null
                    e.printStackTrace()
                }
            }
            refreshPetTabs()
            return
        }
        removeJoystickPanel()
    }

    /**
     * Listens only while pets exist and pet_cover_reveal_enabled is true (default true). When the
     * detector fires, every pet is asked to show WELCOME. The proximity sensor is preferred over
     * the light sensor; with neither the method returns silently. The isListening check prevents a
     * second registration, and rate 3 is SENSOR_DELAY_NORMAL.
     */
    fun updateCoverReveal() {
        if (petInstances.isNotEmpty() &&
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("pet_cover_reveal_enabled", true)
        ) {
            if (coverRevealDetector == null) {
                coverRevealDetector = CoverRevealDetector(this) {
                    for (instance in petInstances.values) {
                        instance.setState(PetState.WELCOME)
                    }
                }
            }
            val detector = coverRevealDetector
            if (detector != null && !detector.isListening) {
                val sensor = detector.proximitySensor ?: detector.lightSensor ?: return
                if (detector.sensorManager.registerListener(detector, sensor, 3)) {
                    // The detector's fields are reset only after a successful registration, so
                    // covering state starts from zero.
                    detector.isListening = true
                    detector.coveredSince = 0L
                    detector.lastValue = 0f
                    detector.isCovered = false
                    sensor.name
                }
            }
            return
        }
        stopCoverReveal()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Refreshes the cached screen size; only collapsed pets react, via onScreenChanged, and
     * expanded pets keep their position until their next clamp.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        for (instance in petInstances.values) {
            instance.onScreenChanged()
        }
    }

    /**
     * Order matters: preferences first so buildNotification sees touchLocked, the channel before
     * startForeground, and windowManager and the screen size before observePetData can create
     * pets.
     */
    override fun onCreate() {
        super.onCreate()
        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        touchLocked = prefs.getBoolean("pet_touch_locked", false)
        showOnLockScreen = prefs.getBoolean("pet_show_on_lockscreen", false)
        // Requires both the stored toggle and the VIPIS flag, as ACTION_SET_JOYSTICK does.
        joystickEnabled = prefs.getBoolean("pet_joystick_enabled", false) &&
            getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getInt("VIPIS", 0) == 1
        // Starting with the real screen state lets pets created while the screen is off pause
        // themselves.
        screenInteractive = (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            val channel = NotificationChannel(
                "pet_service_channel",
                getString(R.string.pet_service_name),
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = buildNotification()
        // API 34+ needs an explicit foreground service type, here the special-use type; older
        // versions use the two-argument call.
        if (sdk >= 29) {
            if (sdk >= 34) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(1, notification)
            }
        } else {
            startForeground(1, notification)
        }
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        val database = PetDatabase.getInstance(this)
        // Runs on the main scope, so all pet creation and updates happen on the main thread.
        scope.launch { observePetData(database) }
        // The screen on/off actions are only delivered to receivers registered at runtime, which
        // is why the filter is built here and not in a manifest.
        val filter = IntentFilter()
        filter.addAction("android.intent.action.USER_PRESENT")
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        filter.addAction("android.intent.action.BATTERY_LOW")
        filter.addAction("android.intent.action.SCREEN_OFF")
        registerReceiver(eventReceiver, filter)
        // Any previous stats job is cancelled before a new one starts, so only one runs.
        globalStatsJob?.cancel()
        globalStatsJob = scope.launch { runGlobalStatsLoop() }
    }

    /**
     * scope.cancel stops every service and instance coroutine before the windows are removed. Each
     * instance's destroy removes its own window, listener and player, then both maps are cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        globalStatsJob?.cancel()
        unregisterReceiver(eventReceiver)
        stopCoverReveal()
        removeJoystickPanel()
        val hint = exitHintView
        if (hint != null) {
            try {
                windowManager.removeView(hint)
            } catch (e: Exception) {
            }
        }
        exitHintView = null
        for (instance in petInstances.values) {
            instance.destroy()
        }
        petInstances.clear()
        for (job in petJobs.values) {
            job.cancel()
        }
        petJobs.clear()
    }

    /**
     * Every start first checks the account reset state and stops the service if a reset is pending
     * or the session is cleared. A null intent, as on a sticky restart, or an intent without an
     * action does nothing. All other paths return START_STICKY so the system restarts the service
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (AccountSessionReset.isResetPending(this) || AccountSessionReset.isSessionCleared(this)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Read before the null check; per-pet actions below return early when it is missing or
        // unknown.
        val petId = intent?.getStringExtra("petId")
        val action = intent?.action
        if (intent == null || action == null) {
            return START_STICKY
        }
        when (action) {
            "com.beldatra.petsjicwu.ACTION_SET_JOYSTICK" -> {
                joystickEnabled = intent.getBooleanExtra("enabled", false) &&
                    getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getInt("VIPIS", 0) == 1
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("pet_joystick_enabled", joystickEnabled).apply()
                updateJoystickPanel()
            }
            "com.beldatra.petsjicwu.ACTION_ACCESSIBILITY_STATE_CHANGED",
            "com.beldatra.petsjicwu.ACTION_UPDATE_LOCK_SCREEN" -> {
                showOnLockScreen = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getBoolean("pet_show_on_lockscreen", false)
                val accessibility = PetAccessibilityService.instance
                val type = if (showOnLockScreen && accessibility != null) 2032 else 2038
                val manager = resolveWindowManager()
                for (instance in petInstances.values) {
                    val show = showOnLockScreen
                    val params = instance.layoutParams
                    val root = instance.rootView
                    if (instance.windowType == type && instance.attachedWindowManager == manager) {
                        if (show) {
                            params.flags = params.flags or 0x80000
                        } else {
                            params.flags = params.flags and 0x80000.inv()
                        }
                        try {
                            instance.attachedWindowManager.updateViewLayout(root, params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        continue
                    }
                    // Reminder and effect windows belong to the old window manager, so they are
                    // torn down before the pet window moves.
                    instance.removeReminderView()
                    instance.resetEffects(true)
                    try {
                        if (root.isAttachedToWindow) {
                            instance.attachedWindowManager.removeView(root)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    instance.attachedWindowManager = manager
                    instance.windowType = type
                    params.type = type
                    if (show) {
                        params.flags = params.flags or 0x80000
                    } else {
                        params.flags = params.flags and 0x80000.inv()
                    }
                    try {
                        manager.addView(root, params)
                        // A collapsed pet is re-laid-out against the new manager's display size
                        // and the edge slots of other collapsed pets.
                        if (instance.isCollapsed) {
                            instance.layoutCollapsed(instance.collapsedSizeDp)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "com.beldatra.petsjicwu.ACTION_BATH" -> {
                if (petId == null) {
                    return START_STICKY
                }
                val instance = petInstances[petId] ?: return START_STICKY
                if (instance.tryWakeFromSleep() || System.currentTimeMillis() - instance.lastInteractionTime < 1000L) {
                    return START_STICKY
                }
                instance.resetInteraction()
                instance.setState(PetState.IDLE, true)
                val onFinished = { instance.resetEffects(true) }
                // If the effect container is not a FrameLayout the bath is skipped, after the
                // state was already set to IDLE.
                val container = instance.effectContainer as? FrameLayout ?: return START_STICKY
                val size = instance.computeSize()
                val density = resources.displayMetrics.density
                val handler = Handler(Looper.getMainLooper())
                handler.post(
                    BubbleBathSpawnRunnable(
                        instance, onFinished, this, (10f * density).toInt(), (28f * density).toInt(),
                        container, size, density, handler, 125L
                    )
                )
            }
            "com.beldatra.petsjicwu.ACTION_FEED" -> {
                if (petId == null) {
                    return START_STICKY
                }
                petInstances[petId]?.feedFromController()
            }
            "com.beldatra.petsjicwu.ACTION_HEAL" -> {
                if (petId == null) {
                    return START_STICKY
                }
                val instance = petInstances[petId] ?: return START_STICKY
                if (System.currentTimeMillis() - instance.lastInteractionTime < 1000L) {
                    return START_STICKY
                }
                instance.resetInteraction()
                instance.setState(PetState.IDLE, true)
                val onFinished = { instance.resetEffects(true) }
                val container = instance.effectContainer as? FrameLayout ?: return START_STICKY
                val size = instance.computeSize()
                val density = resources.displayMetrics.density
                val handler = Handler(Looper.getMainLooper())
                handler.post(HealSpawnRunnable(instance, onFinished, this, density, container, size, handler, 125L))
            }
            "com.beldatra.petsjicwu.ACTION_SET_BUBBLE_TEXT" -> {
                val enabled = intent.getBooleanExtra("enabled", true)
                if (petId != null) {
                    getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("pet_bubble_text_enabled_$petId", enabled)
                        .apply()
                    if (!enabled) {
                        petInstances[petId]?.hideBubble()
                    }
                }
            }
            "com.beldatra.petsjicwu.ACTION_START_FEED_ANIMATION" -> {
                val continuous = intent.getBooleanExtra("feed_continuous", false)
                if (petId != null) {
                    val instance = petInstances[petId]
                    if (instance != null && !instance.tryWakeFromSleep()) {
                        instance.resetInteraction()
                        instance.feedStartTime = System.currentTimeMillis()
                        instance.feedContinuous = continuous
                        instance.setState(PetState.FEED, true)
                        if (continuous) {
                            instance.handler.removeCallbacks(instance.stateTimeoutRunnable)
                        }
                        instance.showRandomBubble(R.array.pet_phrases_feed, true)
                    }
                }
            }
            "com.beldatra.petsjicwu.ACTION_SET_COVER_REVEAL" -> {
                updateCoverReveal()
            }
            "com.beldatra.petsjicwu.ACTION_STOP_FEED_ANIMATION" -> {
                if (petId == null) {
                    return START_STICKY
                }
                val instance = petInstances[petId] ?: return START_STICKY
                if (instance.isSick()) {
                    instance.enterSickSleep(false)
                    return START_STICKY
                }
                val now = System.currentTimeMillis()
                val remaining = instance.feedDurationMs() - (now - instance.feedStartTime)
                instance.handler.postDelayed(
                    { instance.setState(instance.defaultState(), true) },
                    if (remaining < 0L) 0L else remaining
                )
            }
            "com.beldatra.petsjicwu.ACTION_NOTIFICATION_WELCOME" -> {
                if (petId == null) {
                    return START_STICKY
                }
                val payload = NotificationWelcomePayload(
                    intent.getStringExtra("notificationApp") ?: "",
                    intent.getStringExtra("notificationContact") ?: "",
                    intent.getStringExtra("notificationTitle") ?: "",
                    intent.getStringExtra("notificationText") ?: ""
                )
                val instance = petInstances[petId]
                if (instance != null) {
                    instance.showNotificationWelcome(payload)
                } else {
                    pendingWelcomePayloads[petId] = payload
                }
            }
            "com.beldatra.petsjicwu.ACTION_TOGGLE_TOUCH_LOCK" -> {
                touchLocked = !touchLocked
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("pet_touch_locked", touchLocked).apply()
                for (instance in petInstances.values) {
                    val locked = touchLocked
                    val params = instance.layoutParams
                    if (locked) {
                        instance.removeReminderView()
                        instance.resetEffects(true)
                    }
                    if (locked) {
                        params.flags = params.flags or 0x10
                    } else {
                        params.flags = params.flags and 0x10.inv()
                    }
                    try {
                        instance.attachedWindowManager.updateViewLayout(instance.rootView, params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(1, buildNotification())
            }
            "com.beldatra.petsjicwu.ACTION_SHOW_CUSTOM_BUBBLE" -> {
                val text = intent.getStringExtra("bubble_text")
                if (text != null && !text.isBlank()) {
                    if (petId != null) {
                        petInstances[petId]?.showBubble(text, 4500L)
                    } else {
                        petInstances.values.firstOrNull()?.showBubble(text, 4500L)
                    }
                }
            }
            else -> {}
        }
        return START_STICKY
    }

    companion object {
        /** Sums the frame delays of a GIF file; falls back to [Movie] and finally 5 seconds. */
        @Suppress("DEPRECATION")
        fun gifDurationMs(path: String): Long {
            // Only absolute paths that exist are scanned; remote URLs and missing files get the
            // 5000 ms fallback. A stream that does not start with the expected three-byte
            // signature sums to 0 and falls through to Movie.
            if (path.startsWith("/")) {
                val file = File(path)
                if (file.exists()) {
                    try {
                        val total = BufferedInputStream(FileInputStream(file)).use { stream ->
                            val header = ByteArray(6)
                            if (stream.read(header) != 6 || header[0] != 71.toByte() ||
                                header[1] != 73.toByte() || header[2] != 70.toByte()
                            ) {
                                return@use 0L
                            }
                            // The two previously read bytes form a sliding window, so the
                            // three-byte marker is found anywhere in the stream.
                            var beforePrevious = -1
                            var previous = -1
                            var sum = 0L
                            var read = stream.read()
                            while (read != -1) {
                                // Graphic control extension: 0x21 0xF9 0x04, then packed byte and a little-endian delay.
                                if (beforePrevious == 33 && previous == 249 && read == 4) {
                                    // After the marker come the packed byte, two little-endian
                                    // delay bytes, the transparent colour index and the block
                                    // terminator; all five are consumed and the window is reset so
                                    // they cannot start a false match.
                                    stream.read()
                                    val low = stream.read()
                                    val high = stream.read()
                                    stream.read()
                                    stream.read()
                                    if (low >= 0 && high >= 0) {
                                        // Delays are in hundredths of a second, so low 10, high 0
                                        // adds 100 ms and low 0, high 1 adds 2560 ms.
                                        sum += (low or (high shl 8)) * 10L
                                    }
                                    beforePrevious = -1
                                    previous = -1
                                } else {
                                    beforePrevious = previous
                                    previous = read
                                }
                                read = stream.read()
                            }
                            sum
                        }
                        if (total > 0L) {
                            return total
                        }
                    } catch (e: Throwable) {
                    }
                    // Used when the scan found no delays or threw; Movie reports its duration in
                    // milliseconds.
                    try {
                        val movie = Movie.decodeFile(path)
                        if (movie != null && movie.duration() > 0) {
                            return movie.duration().toLong()
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
            return 5000L
        }

        /**
         * On API 28+ an AnimatedImageDrawable is set to repeat forever before start; any other
         * Animatable is only started, and a view without a drawable is left alone.
         */
        fun startAnimation(view: ImageView) {
            val drawable = view.drawable ?: return
            if (Build.VERSION.SDK_INT >= 28 && drawable is AnimatedImageDrawable) {
                drawable.repeatCount = AnimatedImageDrawable.REPEAT_INFINITE
            }
            (drawable as? Animatable)?.start()
        }
    }

    /**
     * Message summary from a notification; any field may be empty when the intent lacked that
     * extra.
     */
    data class NotificationWelcomePayload(
        val appName: String,
        val contactName: String,
        val title: String,
        val text: String
    )

    /**
     * One floating pet: its window (rootView), two stacked image views that take turns showing the
     * current asset, dirt and sick overlays, a speech bubble, a stats panel and collapsed views.
     * Being an inner class it reads the service's screen size, scope and settings directly.
     * Construction adds the window, so an instance must later be ended with destroy.
     */
    inner class PetInstance(pet: PetEntity, assets: List<AssetEntity>) {
        var pet: PetEntity = pet
        var assets: List<AssetEntity> = assets
        val rootView: View = LayoutInflater.from(this@PetFloatingService).inflate(R.layout.pet_floating_window, null)
        val primaryImage: ImageView = rootView.findViewById(R.id.pet_image_primary)
        val secondaryImage: ImageView = rootView.findViewById(R.id.pet_image_secondary)
        val dirtOverlay: ImageView = rootView.findViewById(R.id.pet_dirt_overlay)
        val sickOverlay: ImageView = rootView.findViewById(R.id.pet_sick_overlay)
        val petFrame: View = rootView.findViewById(R.id.pet_frame)
        val effectContainer: View = rootView.findViewById(R.id.pet_effect_container)
        val collapsedIcon: ImageView = rootView.findViewById(R.id.pet_collapsed_icon)
        val bubbleText: TextView = rootView.findViewById(R.id.pet_bubble_text)
        val statsPanel: LinearLayout = rootView.findViewById(R.id.pet_stats_panel)
        val statsCloseButton: TextView = rootView.findViewById(R.id.pet_stats_close)
        val healthText: TextView = rootView.findViewById(R.id.pet_health_text)
        val fullnessText: TextView = rootView.findViewById(R.id.pet_fullness_text)
        val cleanlinessText: TextView = rootView.findViewById(R.id.pet_cleanliness_text)
        val healthBar: ProgressBar = rootView.findViewById(R.id.pet_health_bar)
        val fullnessBar: ProgressBar = rootView.findViewById(R.id.pet_fullness_bar)
        val cleanlinessBar: ProgressBar = rootView.findViewById(R.id.pet_cleanliness_bar)
        /**
         * The manager this pet's window is attached to, fixed at creation and changed only by the
         * lock-screen action; its removals and updates go through it.
         */
        var attachedWindowManager: WindowManager = resolveWindowManager()
        var windowType: Int = if (showOnLockScreen && PetAccessibilityService.instance != null) 2032 else 2038
        /**
         * One mutable params object for the whole life of the window; code changes x, y, size and
         * flags in place and pushes it with updateViewLayout, and other pets read it for overlap
         * and edge placement.
         */
        val layoutParams: WindowManager.LayoutParams
        var state: PetState = PetState.IDLE
        var isCollapsed: Boolean = false
        /**
         * One of left, right, top or bottom; layoutCollapsed and expand branch on it, and any
         * other value is treated like the top/bottom case.
         */
        var collapseEdge: String = "bottom"
        var collapsedRenderJob: Job? = null
        var collapsedActionPath: String? = null
        /**
         * Bumped by renderCollapsedAction, expand and destroy; loadCollapsedAction receives the
         * value current at launch, so an older token no longer equals this field.
         */
        var collapsedRenderToken: Long = 0L
        /**
         * Last collapsed size requested, 48 for the icon and 72 for an action image; reused when
         * the display size changes.
         */
        var collapsedSizeDp: Int = 48
        var displayWidth: Int = 0
        var displayHeight: Int = 0
        var collapseOffsetX: Int = 0
        var collapseOffsetY: Int = 0
        /**
         * Window settings saved before collapsing and restored in expand.
         */
        var savedFlags: Int = 0
        var savedFitInsetsTypes: Int = 0
        var savedCutoutMode: Int = 0
        val collapsedImage = CollapsedPetImageView(this@PetFloatingService)
        /**
         * Copied from the entity and refreshed in update; isSick, isUnwell and the stats bars read
         * these copies rather than pet.
         */
        var fullness: Int = pet.fullness
        var health: Int = pet.healthValue
        var isFeeding: Boolean = false
        var lastInteractionTime: Long = System.currentTimeMillis()
        var lastUnlockTime: Long = System.currentTimeMillis()
        /**
         * Set 3 s ahead when an effect ends with state restore.
         */
        var effectCooldownUntil: Long = 0L
        var lastDragTime: Long = 0L
        var currentIdleAssetId: Int = -1
        var sleepStartTime: Long = 0L
        var lastAutoActionTime: Long = 0L
        var lastBubbleTime: Long = 0L
        var bubbleLockUntil: Long = 0L
        var mediaPlayer: MediaPlayer? = null
        var idleNotified: Boolean = false
        var unlockHandled: Boolean = false
        var statsDismissed: Boolean = false
        /** When the auto logic next swaps the idle image, and when the last tap was (for repeated taps). */
        var lastUpdateTime: Long = 0L
        var lastMoveChangeTime: Long = 0L
        val service: PetFloatingService get() = this@PetFloatingService
        val flutterPrefs: SharedPreferences =
            getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val cleanlinessKey: String = "kky_pet_cleanliness_" + pet.id
        val cleanedAtKey: String = "kky_pet_cleanliness_cleaned_at_" + pet.id
        /**
         * Per-pet key for the last care reminder time, read once below from app_prefs.
         */
        val careReminderKey: String = "floating_care_reminder_at_" + pet.id
        var lastCareReminderAt: Long =
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getLong(careReminderKey, 0L)
        /**
         * Registered on the Flutter preferences in init and unregistered in destroy.
         */
        val prefsListener = PrefsChangeListener(this)
        var walkJob: Job? = null
        var actionJob: Job? = null
        var autoLogicJob: Job? = null
        var isPaused: Boolean = false
        var isDragging: Boolean = false
        /**
         * Main-looper handler for all of this pet's delayed work; pause and destroy clear every
         * runnable on it at once, including pending walk starts and bubble hides.
         */
        val handler = Handler(Looper.getMainLooper())
        var currentImagePath: String? = null
        /**
         * True when primaryImage is the visible one; refreshAnimation loads into the other view.
         */
        var showingPrimary: Boolean = true
        /**
         * Optional action-config key set by each setState call; assetForState tries an asset
         * configured under it before the state's own asset.
         */
        var actionKey: String? = null
        var reminderView: TextView? = null
        var exitButton: TextView? = null
        var effectOverlay: FrameLayout? = null
        var effectJob: Job? = null
        var effectActive: Boolean = false
        var isBathing: Boolean = false
        var isHealing: Boolean = false
        var isCrossDimension: Boolean = false
        var touchDownX: Float = 0f
        var touchDownY: Float = 0f
        var lastTouchX: Float = 0f
        var lastTouchY: Float = 0f
        /**
         * Keyed by image path and thread-safe; bodyBounds stores and returns copies so callers may
         * change their RectF.
         */
        val bodyBoundsCache = ConcurrentHashMap<String, RectF>()
        val hideReminderRunnable = Runnable { removeReminderView() }
        val effectTimeoutRunnable = Runnable { resetEffects(true) }
        var feedStartTime: Long = 0L
        var feedDuration: Long = 0L
        var feedContinuous: Boolean = false
        /**
         * Posted by setState for one-shot states so the pet returns to its default state when the
         * animation ends.
         */
        val stateTimeoutRunnable = Runnable { setState(defaultState()) }

        init {
            // Runs first because totalWidth and totalHeight depend on whether the stats panel is
            // visible.
            updateStatBars()
            val size = computeSize()
            val width = totalWidth(size)
            val height = totalHeight(size)
            // 520 is FLAG_NOT_FOCUSABLE | FLAG_LAYOUT_NO_LIMITS, and 524808 adds
            // FLAG_SHOW_WHEN_LOCKED; gravity top-start makes x and y screen offsets from the
            // top-left corner.
            val flags = if (showOnLockScreen) 524808 else 520
            val params = WindowManager.LayoutParams(width, height, windowType, flags, -3)
            params.gravity = 8388659
            // Try a few random spots that do not overlap other pets; the last try is used anyway.
            for (attempt in 0 until 11) {
                // x is drawn from [50, screenWidth − width − 50) and y from [100, screenHeight −
                // height − 100); the upper bounds are forced to at least 51 and 101 so nextInt
                // stays valid on small screens, where the value is then always 50 or 100. Example:
                // screen 1080, width 300 gives x in 50..729.
                var maxX = screenWidth - width - 50
                if (maxX < 51) {
                    maxX = 51
                }
                val x = Random.nextInt(50, maxX)
                var maxY = screenHeight - height - 100
                if (maxY < 101) {
                    maxY = 101
                }
                val y = Random.nextInt(100, maxY)
                if (!overlapsOtherPet(pet.id, x, y, size, headerHeight())) {
                    params.x = x
                    params.y = y
                    break
                }
                if (attempt == 10) {
                    params.x = x
                    params.y = y
                }
            }
            // The forced minimums can push the window past the screen edge, so the position is
            // clamped into range.
            params.x = params.x.coerceIn(0, (screenWidth - width).coerceAtLeast(0))
            params.y = params.y.coerceIn(0, (screenHeight - height).coerceAtLeast(0))
            layoutParams = params
            // A failed add is only logged; the instance continues with a detached window.
            try {
                attachedWindowManager.addView(rootView, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (rootView as ViewGroup).addView(collapsedImage, FrameLayout.LayoutParams(48, 48))
            collapsedImage.visibility = View.GONE
            collapsedImage.setOnClickListener { expand() }
            // Inset changes such as rotation or cutout changes reposition a collapsed pet when the
            // display size changed.
            rootView.setOnApplyWindowInsetsListener { _, insets ->
                onScreenChanged()
                insets
            }
            collapsedIcon.contentDescription = "\u6536\u8d77\u7684\u5ba0\u7269\uff0c\u70b9\u51fb\u6062\u590d"
            collapsedIcon.setOnClickListener { expand() }
            val icon = collapsedIcon
            val iconSource = pet.localImagePath ?: pet.remoteImageUrl
            // The collapsed icon shows the pet's own image, local path preferred over remote URL.
            Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).data(iconSource).target(icon).build())
            statsCloseButton.setOnClickListener {
                statsDismissed = true
                refreshStatsPanel()
            }
            val trackTint = ColorStateList.valueOf(Color.parseColor("#33A1887F"))
            healthBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#EF5350"))
            fullnessBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#FFA726"))
            cleanlinessBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#42A5F5"))
            healthBar.progressBackgroundTintList = trackTint
            fullnessBar.progressBackgroundTintList = trackTint
            cleanlinessBar.progressBackgroundTintList = trackTint
            flutterPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
            // Called after the window was added because it pushes the final size with
            // updateViewLayout.
            applyLayout()
            updateCleanliness()
            updateSickOverlay()
            rootView.setOnTouchListener(PetTouchListener(this@PetFloatingService, this))
            refreshAnimation()
            startAutoLogicLoop()
            // Non-roach pets greet only when an asset carries the welcome label.
            if (!isRoachPet()) {
                if (this.assets.any { it.label == "\u6b22\u8fce" }) {
                    setState(PetState.WELCOME)
                }
            }
            // Both events are recorded every time an instance is built.
            recordAffectionEvent("DAILY_MEET")
            recordAffectionEvent("DESKTOP_SUMMON")
            // Roach pets start walking after 350 ms, others after 2.5 s; the post is on handler,
            // so a pause before then cancels it.
            if (isRoachPet()) {
                hideBubble()
                handler.postDelayed({ startWalk() }, 350L)
            } else {
                handler.postDelayed({ startWalk() }, 2500L)
            }
            // A pet created while the screen is off is paused at once and resumed by SCREEN_ON.
            if (!screenInteractive) {
                pause()
            }
        }

        /**
         * Fades the bubble over 300 ms and only then removes it from layout; hideBubble cancels
         * this and hides at once.
         */
        val hideBubbleRunnable = Runnable {
            bubbleText.animate().alpha(0f).setDuration(300L).withEndAction {
                bubbleText.visibility = View.GONE
            }.start()
        }

        /**
         * Asset local path, then asset remote URL, then the pet's own image; an empty string when
         * all are null.
         */
        fun resolveAssetPath(entity: AssetEntity?): String {
            val path = entity?.localPath
                ?: if (entity != null) entity.remoteUrl else (pet.localImagePath ?: pet.remoteImageUrl)
            return path ?: ""
        }

        /**
         * Window position for the cross-dimension mode. With an anchor, the anchor point (a
         * fraction of the body size) lands under the last touch: touch (500, 800), size 300,
         * anchor (0.5, 0.5), header 66 gives (350, 584). Without one, the body's right bound sits
         * 28 dp left of the finger and its vertical centre 18 dp above it. Both results are
         * clamped on screen.
         */
        fun crossDimensionPosition(bounds: RectF, anchor: CrossDimensionAnchor?): Pair<Int, Int> {
            val params = layoutParams
            val size = computeSize()
            val touchX = lastTouchX
            if (anchor != null) {
                val sizeF = size.toFloat()
                val x = (touchX - anchor.anchorX * sizeF).roundToInt()
                val y = (lastTouchY - headerHeight() - anchor.anchorY * sizeF).roundToInt()
                return Pair(
                    x.coerceIn(0, (screenWidth - params.width).coerceAtLeast(0)),
                    y.coerceIn(0, (screenHeight - params.height).coerceAtLeast(0))
                )
            }
            val left = touchX - dp(28)
            val sizeF = size.toFloat()
            val x = (left - bounds.right * sizeF).roundToInt()
            val y = (lastTouchY - dp(18) - headerHeight() - bounds.centerY() * sizeF).roundToInt()
            return Pair(
                x.coerceIn(0, (screenWidth - params.width).coerceAtLeast(0)),
                y.coerceIn(0, (screenHeight - params.height).coerceAtLeast(0))
            )
        }

        /**
         * Roach sequence: run off-screen to one side, wait, peek in so 18 % of the body shows,
         * wait again, then run to a random x in the screen. X limits allow up to size + 24 px
         * off-screen; baseY uses 40..maxY−40 with the upper bound forced to at least 41. A failed
         * layout update ends the sequence.
         */
        suspend fun runRoachPeekaboo(size: Int, minY: Int, maxY: Int) {
            val params = layoutParams
            val fromLeft = Random.nextBoolean()
            val baseY = Random.nextInt(40, (maxY - 40).coerceAtLeast(41))
            val startX = if (fromLeft) -size - 18 else screenWidth + 18
            val peekX = if (fromLeft) -(size * 0.82f).roundToInt() else screenWidth - (size * 0.18f).roundToInt()
            val exitX = Random.nextInt(0, (screenWidth - totalWidth(size)).coerceAtLeast(1))
            val minX = -size - 24
            val maxX = screenWidth + 24
            runRoachSegment(startX, baseY, minX, maxX, minY, maxY, Random.nextInt(14, 24))
            delay(Random.nextLong(220L, 520L))
            params.x = peekX
            params.y = baseY.coerceIn(minY, maxY)
            orientRoach(if (fromLeft) 1f else -1f, 0f)
            try {
                windowManager.updateViewLayout(rootView, params)
            } catch (e: Exception) {
                return
            }
            delay(Random.nextLong(700L, 1500L))
            val exitY = Random.nextInt(-80, 81) + baseY
            runRoachSegment(exitX, exitY, minX, maxX, minY, maxY, Random.nextInt(10, 20))
        }

        /** Opaque bounds of the image at [path], normalized to a centered unit square. */
        fun bodyBounds(path: String): RectF {
            val cached = bodyBoundsCache[path]
            if (cached != null) {
                return RectF(cached)
            }
            var bounds = RectF(0.08f, 0.08f, 0.92f, 0.94f)
            if (!path.isBlank()) {
                if (path.startsWith("/") && File(path).exists()) {
                    val fallback = bounds
                    bounds = runCatching {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        var sample = 1
                        // Example: 1000×600 goes 1 → 2 (500×300) → 4 (250×150), so the sample is
                        // 4.
                        while (options.outWidth / sample > 256 || options.outHeight / sample > 256) {
                            sample *= 2
                        }
                        val decodeOptions = BitmapFactory.Options()
                        decodeOptions.inSampleSize = sample
                        val bitmap = BitmapFactory.decodeFile(path, decodeOptions)
                        if (bitmap == null) {
                            fallback
                        } else {
                            try {
                                val width = bitmap.width
                                val height = bitmap.height
                                val pixels = IntArray(width * height)
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                                var maxX = -1
                                var maxY = -1
                                var minX = width
                                var minY = height
                                for ((index, pixel) in pixels.withIndex()) {
                                    if (Color.alpha(pixel) > 16) {
                                        val px = index % width
                                        val py = index / width
                                        if (px < minX) minX = px
                                        if (px > maxX) maxX = px
                                        if (py < minY) minY = py
                                        if (py > maxY) maxY = py
                                    }
                                }
                                if (maxX >= minX && maxY >= minY) {
                                    val scale = 1f / max(width, height)
                                    val offsetX = (1f - width * scale) / 2f
                                    val offsetY = (1f - height * scale) / 2f
                                    RectF(
                                        minX * scale + offsetX,
                                        minY * scale + offsetY,
                                        (maxX + 1) * scale + offsetX,
                                        (maxY + 1) * scale + offsetY
                                    )
                                } else {
                                    fallback
                                }
                            } finally {
                                // Recycled even when the scan throws, since the bitmap is only
                                // needed for the scan.
                                bitmap.recycle()
                            }
                        }
                    }.getOrDefault(fallback)
                    bodyBoundsCache[path] = RectF(bounds)
                }
            }
            return bounds
        }

        /**
         * The stats panel is 108 dp wide with a 6 dp gap, hence the extra 114 dp only while it
         * shows.
         */
        fun totalWidth(size: Int): Int {
            return size + if (statsPanel.visibility == View.VISIBLE) dp(114) else 0
        }

        /**
         * Returns false for a healthy pet. For a sick pet it records the interaction, keeps it in
         * sleep with the sick bubble and returns true, which callers treat as "abort this action".
         */
        fun tryWakeFromSleep(): Boolean {
            if (!isSick()) {
                return false
            }
            resetInteraction()
            enterSickSleep(true)
            return true
        }

        /**
         * Immediate hide, cancelling both the pending hide runnable and any running fade.
         */
        fun hideBubble() {
            handler.removeCallbacks(hideBubbleRunnable)
            val bubble = bubbleText
            bubble.animate().cancel()
            bubble.visibility = View.GONE
            bubble.alpha = 0f
        }

        /**
         * The reminder is a separate window on attachedWindowManager; the field is cleared first
         * so a repeated call does nothing, and removal errors are ignored.
         */
        fun removeReminderView() {
            handler.removeCallbacks(hideReminderRunnable)
            val view = reminderView
            if (view != null) {
                reminderView = null
                view.animate().cancel()
                try {
                    if (view.isAttachedToWindow) {
                        attachedWindowManager.removeView(view)
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * The exit button is either its own window or, after a failed add, a child of
         * effectOverlay; it is removed from whichever holds it.
         */
        fun removeExitButton() {
            val view = exitButton ?: return
            exitButton = null
            view.animate().cancel()
            try {
                val parent = view.parent
                if (parent is ViewGroup && parent === effectOverlay) {
                    parent.removeView(view)
                    return
                }
                if (view.isAttachedToWindow) {
                    attachedWindowManager.removeView(view)
                    return
                }
            } catch (e: Exception) {
                try {
                    if (view.isAttachedToWindow) {
                        attachedWindowManager.removeView(view)
                    }
                } catch (e1: Exception) {
                }
            }
        }

        /**
         * Defaults to true when the per-pet key was never written.
         */
        fun isBubbleTextEnabled(): Boolean {
            return getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("pet_bubble_text_enabled_" + pet.id, true)
        }

        /**
         * Custom and redeemed pets are never unwell; the sick overlay uses the same threshold
         * without that exception.
         */
        fun isUnwell(): Boolean {
            return health < 50 && !isCustomOrRedeemed()
        }

        /**
         * Screen-coordinate hit test with 8 dp slop. When the button is not laid out, it tests the
         * rectangle showExitButton asks for: 104×40 dp, 12 dp from the right edge and 48 dp from
         * the top.
         */
        fun isInExitButton(x: Float, y: Float): Boolean {
            val slop = dp(8).toFloat()
            val view = exitButton
            if (view != null && view.isAttachedToWindow && view.width > 0 && view.height > 0) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val left = location[0]
                if (!(x <= view.width + left + slop) || !(left - slop <= x)) {
                    return false
                }
                val top = location[1]
                if (!(y <= view.height + top + slop) || !(top - slop <= y)) {
                    return false
                }
            } else {
                val width = dp(104)
                val height = dp(40)
                val margin = dp(12)
                val top = dp(48).toFloat()
                val bottom = height + top
                if (!(x <= screenWidth - margin + slop) || !(screenWidth - width - margin - slop <= x)) {
                    return false
                }
                if (!(y <= bottom + slop) || !(top - slop <= y)) {
                    return false
                }
            }
            return true
        }

        /**
         * Tests only the body square below the header, with 8 dp slop, and ignores the stats
         * panel; the coordinates are compared to the window origin as if they were screen
         * coordinates.
         */
        fun isInPetBounds(x: Float, y: Float): Boolean {
            val size = computeSize()
            val slop = dp(8).toFloat()
            val params = layoutParams
            val left = params.x - slop
            val top = headerHeight() + params.y - slop
            val right = params.x + size + slop
            val bottom = headerHeight() + params.y + size + slop
            return left <= x && x <= right && top <= y && y <= bottom
        }

        /**
         * Tags are comma-separated; the pet counts as a roach when any trimmed tag contains the
         * fixed marker text.
         */
        fun isRoachPet(): Boolean {
            return pet.tags.split(",").any { it.trim().contains("\u5c0f\u5f3a\u5feb\u8dd1") }
        }

        /**
         * Needs health below 5, no custom or redeemed flag, and an available sleep asset; a pet
         * with no sleep asset is never sick.
         */
        fun isSick(): Boolean {
            return !isCustomOrRedeemed() && health < 5 && sleepAsset() != null
        }

        /** Places the collapsed pet on its edge, avoiding other collapsed pets on the same edge. */
        fun layoutCollapsed(sizeDp: Int) {
            collapsedSizeDp = sizeDp
            val (displayW, displayH) = displaySize()
            displayWidth = displayW
            displayHeight = displayH
            var sizePx = (sizeDp * resources.displayMetrics.density).roundToInt()
            val minSide = min(displayW, displayH)
            if (sizePx > minSide) {
                sizePx = minSide
            }
            if (sizePx < 1) {
                sizePx = 1
            }
            val params = layoutParams
            val center = if (collapseEdge != "left" && collapseEdge != "right") {
                params.width / 2 + params.x
            } else {
                params.height / 2 + params.y
            }
            val edge = collapseEdge
            val preferred = center - sizePx / 2
            val vertical = edge == "left" || edge == "right"
            val gap = (6f * resources.displayMetrics.density).roundToInt()
            val edgeOffset = when (edge) {
                "right" -> displayWidth - sizePx
                "bottom" -> displayHeight - sizePx
                else -> 0
            }
            // Only collapsed pets compete for edge space; expanded pets may overlap a collapsed
            // one.
            val others = petInstances.values.filter { it != this && it.isCollapsed }
            // A pet counts as on the same edge when its span across the edge direction meets the
            // band this pet will occupy at that edge.
            val sameEdge = others.filter { other ->
                val start = if (vertical) other.layoutParams.x else other.layoutParams.y
                val extent = if (vertical) other.layoutParams.width else other.layoutParams.height
                edgeOffset < extent + start + gap && edgeOffset + sizePx + gap > start
            }
            val occupied = sameEdge.map { other ->
                val start = if (vertical) other.layoutParams.y else other.layoutParams.x
                Pair(start, start + if (vertical) other.layoutParams.height else other.layoutParams.width)
            }
            val maxOffset = ((if (vertical) displayHeight else displayWidth) - sizePx).coerceAtLeast(0)
            val clamped = preferred.coerceIn(0, maxOffset)
            val candidates = listOf(clamped, 0, maxOffset) +
                occupied.flatMap { (start, end) -> listOf(end + gap, start - sizePx - gap) }
            val free = candidates.filter { it in 0..maxOffset }.filter { candidate ->
                occupied.none { (start, end) -> candidate < end + gap && candidate + sizePx + gap > start }
            }
            val best = free.minByOrNull { abs(it - clamped) }
            var offset = clamped
            if (best != null) {
                offset = best
            }
            params.width = sizePx
            params.height = sizePx
            params.x = when (collapseEdge) {
                "left" -> 0
                "right" -> displayW - sizePx
                else -> offset
            }
            params.y = when (collapseEdge) {
                "top" -> 0
                "bottom" -> displayH - sizePx
                else -> offset
            }
            collapsedImage.layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
            attachedWindowManager.updateViewLayout(rootView, params)
        }

        /**
         * Does nothing when already paused. Clears reminders, effects, all handler callbacks,
         * bubbles and jobs, then sets the resting state directly, bypassing setState.
         * refreshAnimation runs before isPaused is set because it returns early while paused; the
         * resting image is loaded, then animations are stopped.
         */
        fun pause() {
            if (isPaused) {
                return
            }
            removeReminderView()
            resetEffects(false)
            handler.removeCallbacksAndMessages(null)
            hideBubble()
            isDragging = false
            walkJob?.cancel()
            walkJob = null
            actionJob?.cancel()
            actionJob = null
            autoLogicJob?.cancel()
            autoLogicJob = null
            stopSound()
            actionKey = null
            state = if (sleepAsset() != null) PetState.SLEEP else PetState.IDLE
            currentImagePath = null
            refreshAnimation()
            isPaused = true
            stopImageAnimations()
            (collapsedImage.drawable as? Animatable)?.stop()
        }

        /**
         * Checks in order: sick or already feeding, full (fullness 100 or more), food count
         * (default 10) in the Flutter preferences, a 1 s debounce that ignores silently, then a
         * non-blank login token. isFeeding is set before the coroutine starts so a second tap is
         * rejected.
         */
        fun feedFromController() {
            if (tryWakeFromSleep() || isFeeding) {
                return
            }
            if (fullness >= 100) {
                Toast.makeText(
                    this@PetFloatingService,
                    "\u9971\u8179\u611f\u5df2\u7ecf\u6ee1\u5566\uff0c\u4e0d\u9700\u8981\u6295\u5582\u54e6\uff01",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val food = prefs.getInt("kky_consumable_food", 10)
            val token = prefs.getString("kky_token", "") ?: ""
            if (food <= 0) {
                Toast.makeText(
                    this@PetFloatingService,
                    "\u53e3\u7cae\u4e0d\u8db3\uff0c\u4e5f\u53ef\u4ee5\u7528\u6587\u4ef6\u8f7b\u91cf\u6295\u5582\u54e6\uff01",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (System.currentTimeMillis() - lastInteractionTime >= 1000L) {
                resetInteraction()
                if (token.isBlank()) {
                    Toast.makeText(
                        this@PetFloatingService,
                        "\u767b\u5f55\u72b6\u6001\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                isFeeding = true
                scope.launch { performFeedWithFoodFromController(token) }
            }
        }

        /**
         * Sick pets only get sick sleep. Otherwise the pet expands, stops acting and walking, and
         * shows WELCOME under the welcome action key. Random bubbles are locked for 6.5 s, longer
         * than this 5.2 s bubble plus its 0.3 s fade, so they cannot replace it.
         */
        fun showNotificationWelcome(payload: NotificationWelcomePayload) {
            if (isSick()) {
                enterSickSleep(false)
                return
            }
            if (isCollapsed) {
                expand()
            }
            actionJob?.cancel()
            actionJob = null
            walkJob?.cancel()
            setState(PetState.WELCOME, true, "welcome")
            bubbleLockUntil = System.currentTimeMillis() + 6500L
            var appName = payload.appName
            if (appName.isBlank()) {
                appName = "\u6d88\u606f"
            }
            val contact = payload.contactName.trim()
            val text = payload.text
            // Falls back to the title when the text is blank, removes a fixed placeholder marker
            // and turns newlines into spaces.
            val cleaned = (if (text.isBlank()) payload.title else text)
                .replace("[\u8868\u60c5]", "")
                .replace("\n", " ")
            // Whitespace runs collapse to one space; over 36 characters keeps the first 36 plus
            // "...", e.g. 50 characters become 39.
            var summary = Regex("\\s+").replace(cleaned, " ").trim()
            if (summary.length > 36) {
                summary = summary.take(36) + "..."
            }
            // Three wordings: contact with summary, contact without summary, or app name only,
            // where a blank app name has already been replaced.
            showBubble(
                if (!contact.isBlank()) {
                    if (!summary.isBlank()) {
                        "$contact \u7ed9\u4f60\u53d1\u6765\u6d88\u606f\uff1a$summary"
                    } else {
                        "$contact \u7ed9\u4f60\u53d1\u6765\u6d88\u606f\u5566\uff0c\u6211\u5e2e\u4f60\u770b\u5230\u5566"
                    }
                } else {
                    "$appName \u6765\u6d88\u606f\u5566\uff0c\u7231\u5ba0\u66ff\u4f60\u63d0\u9192\u4e00\u4e0b"
                },
                5200L
            )
            recordAffectionEvent("WELCOME")
            resetInteraction()
        }

        /**
         * Fire-and-forget on the service scope, so a pending write is cancelled with the scope in
         * onDestroy.
         */
        fun recordAffectionEvent(event: String) {
            scope.launch { persistAffectionEvent(event) }
        }

        /**
         * Does nothing while paused or collapsed. It first refreshes the dirt and sick overlays
         * and downgrades the state to IDLE when it has no asset. When the path did not change,
         * only the playback mode is reapplied; otherwise the new image is loaded into the hidden
         * view and AnimationSwapListener receives both views and the loop setting.
         */
        fun refreshAnimation() {
            if (isPaused || isCollapsed) {
                return
            }
            updateCleanliness()
            updateSickOverlay()
            val resolved = resolveState(state)
            if (resolved != state) {
                state = resolved
            }
            val entity = assetForState(state)
            val path = (entity?.localPath
                ?: if (entity != null) entity.remoteUrl else (pet.localImagePath ?: pet.remoteImageUrl)).toString()
            val current = state
            // Looping applies to states marked looping and to continuous feeding.
            val loop = current.isLooping || (current == PetState.FEED && feedContinuous)
            if (path == currentImagePath) {
                // Walking keeps its facing and tilt; every other state is reset to face right and
                // stand upright.
                if (state != PetState.WALK) {
                    setFacing(1f)
                    setRotationAll(0f)
                }
                if (!loop) {
                    applyOneShotPlayback(currentImageView(), current)
                    return
                }
                startAnimation(currentImageView())
                return
            }
            // Stored before the load finishes, so further calls with the same path during loading
            // do not queue it again.
            currentImagePath = path
            // Load into the hidden image view, then swap it in once loaded.
            val target = if (showingPrimary) secondaryImage else primaryImage
            val previous = currentImageView()
            val loader = Coil.imageLoader(target.context)
            val builder = ImageRequest.Builder(target.context).data(path).target(target)
            // Hardware bitmaps are disabled and both caches enabled; repeat count −1 loops forever
            // and 0 plays once.
            builder.allowHardware(false)
            val policy = CachePolicy.ENABLED
            builder.memoryCachePolicy(policy)
            builder.diskCachePolicy(policy)
            builder.repeatCount(if (loop) -1 else 0)
            builder.listener(AnimationSwapListener(this, current, path, target, previous, loop))
            loader.enqueue(builder.build())
        }

        /**
         * Only collapsed pets whose window is attached are re-laid-out, and only when the display
         * size really changed.
         */
        fun onScreenChanged() {
            if (isCollapsed && rootView.isAttachedToWindow) {
                val (width, height) = displaySize()
                if (width != displayWidth || height != displayHeight) {
                    layoutCollapsed(collapsedSizeDp)
                }
            }
        }

        /**
         * Cleanliness comes from the Flutter preferences (default 100, clamped). Care is needed
         * when any of the three values is below 60, and a dismissal is forgotten once all recover.
         * The panel is hidden while collapsed. Returns true when visibility changed, so callers
         * can resize the window. Example: health 70, fullness 40 shows the panel unless dismissed.
         */
        fun updateStatBars(): Boolean {
            val cleanliness = flutterPrefs.getInt(cleanlinessKey, 100).coerceIn(0, 100)
            val needsCare = !(health >= 60 && fullness >= 60 && cleanliness >= 60)
            if (!needsCare) {
                statsDismissed = false
            }
            val show = needsCare && !statsDismissed && !isCollapsed
            val panel = statsPanel
            val before = panel.visibility
            panel.visibility = if (show) View.VISIBLE else View.GONE
            healthBar.progress = health.coerceIn(0, 100)
            fullnessBar.progress = fullness.coerceIn(0, 100)
            cleanlinessBar.progress = cleanliness
            healthText.text = getString(R.string.pet_stat_health, health.coerceIn(0, 100))
            fullnessText.text = getString(R.string.pet_stat_fullness, fullness.coerceIn(0, 100))
            cleanlinessText.text = getString(R.string.pet_stat_cleanliness, cleanliness)
            return before != panel.visibility
        }

        /**
         * Resizes the window only when the panel appeared or disappeared and the window is
         * attached.
         */
        fun refreshStatsPanel() {
            if (updateStatBars() && rootView.isAttachedToWindow) {
                applyLayout()
            }
        }

        /**
         * Invalidates any collapsed render, clears the collapsed image, then tears down reminders,
         * effects, callbacks, jobs, the preference listener and the media player before removing
         * the window. The goodbye bubble's hide runnable is cleared right after it is shown, and
         * the window goes with it.
         */
        fun destroy() {
            collapsedRenderToken += 1L
            collapsedRenderJob?.cancel()
            val image = collapsedImage
            image.animate().cancel()
            CoilUtils.dispose(image)
            image.setImageDrawable(null)
            showRandomBubble(R.array.pet_phrases_goodbye, true)
            removeReminderView()
            resetEffects(false)
            handler.removeCallbacksAndMessages(null)
            walkJob?.cancel()
            actionJob?.cancel()
            autoLogicJob?.cancel()
            flutterPrefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
            mediaPlayer?.release()
            mediaPlayer = null
            try {
                if (rootView.isAttachedToWindow) {
                    attachedWindowManager.removeView(rootView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the asset configured under collapse only when its local file exists: then a 72 dp
         * animated image is loaded, otherwise the 48 dp icon shows. The empty key stands for
         * "icon", so a repeated call with an unchanged choice returns at once; expand clears the
         * key so the next collapse renders again.
         */
        fun renderCollapsedAction() {
            val entity = configuredAsset("collapse")
            val localPath = entity?.localPath?.let { if (File(it).isFile) it else null }
            val key = localPath ?: ""
            if (collapsedActionPath == key) {
                return
            }
            collapsedActionPath = key
            collapsedRenderToken += 1L
            val token = collapsedRenderToken
            collapsedRenderJob?.cancel()
            val image = collapsedImage
            image.animate().cancel()
            CoilUtils.dispose(image)
            image.setImageDrawable(null)
            image.alpha = 0f
            image.visibility = View.GONE
            val icon = collapsedIcon
            icon.visibility = View.GONE
            if (localPath == null) {
                layoutCollapsed(48)
                icon.visibility = View.VISIBLE
                return
            }
            layoutCollapsed(72)
            image.visibility = View.VISIBLE
            collapsedRenderJob = scope.launch { loadCollapsedAction(localPath, token) }
        }

        /**
         * IDLE is always kept; any other state survives only when an asset resolves for it.
         */
        fun resolveState(target: PetState): PetState {
            val idle = PetState.IDLE
            if (target == idle) {
                return idle
            }
            if (assetForState(target) != null) {
                return target
            }
            return idle
        }

        /**
         * Steps speed pixels per tick toward the target, tick 18–36 ms, clamped to the given
         * limits. dy gets up to ±26 px of jitter whenever more time than a fresh random 220–520 ms
         * threshold has passed; the first tick always jitters because lastJitterAt starts at 0.
         * Stops within max(8, speed) of the target, or on cancellation, dragging, leaving WALK or
         * a layout failure. Example: dx 300, speed 20 needs about 15 ticks.
         */
        suspend fun runRoachSegment(
            targetX: Int,
            targetY: Int,
            minX: Int,
            maxX: Int,
            minY: Int,
            maxY: Int,
            speed: Int
        ) {
            var lastJitterAt = 0L
            while (currentCoroutineContext().isActive && !isDragging && state == PetState.WALK) {
                val params = layoutParams
                val dx = (targetX - params.x).toFloat()
                var dy = (targetY - params.y).toFloat()
                val distance = sqrt(dy * dy + dx * dx)
                val step = speed.toFloat()
                if (distance < max(8f, step)) {
                    break
                }
                if (System.currentTimeMillis() - lastJitterAt > Random.nextLong(220L, 520L)) {
                    dy += Random.nextInt(-26, 27).toFloat()
                    lastJitterAt = System.currentTimeMillis()
                }
                val moveX = dx / distance * step
                val moveY = dy / distance * step
                orientRoach(moveX, moveY)
                params.x = (moveX.roundToInt() + params.x).coerceIn(minX, maxX)
                params.y = (moveY.roundToInt() + params.y).coerceIn(minY, maxY)
                try {
                    windowManager.updateViewLayout(rootView, params)
                } catch (e: Exception) {
                    break
                }
                delay(Random.nextLong(18L, 36L))
            }
        }

        /**
         * Adds a 104×40 dp button 12 dp from the right and 48 dp from the top with the pet's
         * window type. 0x28 is FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL, and 524288 adds
         * FLAG_SHOW_WHEN_LOCKED. When the add throws and an effect overlay exists, the button goes
         * into the overlay instead; exitButton is set only when one of the two succeeds. A click
         * ends the effect and restores the default state.
         */
        fun showExitButton() {
            removeExitButton()
            val width = dp(104)
            val height = dp(40)
            val button = TextView(this@PetFloatingService)
            button.text = "\u9000\u51fa\u6a21\u5f0f"
            button.textSize = 13f
            button.setTextColor(-1)
            button.gravity = 17
            button.typeface = Typeface.DEFAULT_BOLD
            button.setPadding(dp(16), 0, dp(16), 0)
            button.background = roundedBackground(-1728053248, 999, 1728053247, 1)
            button.elevation = dp(10).toFloat()
            button.isClickable = true
            button.isFocusable = false
            button.setOnClickListener { resetEffects(true) }
            val flags = (if (showOnLockScreen) 524288 else 0) or 0x28
            val params = WindowManager.LayoutParams(width, height, windowType, flags, -3)
            params.gravity = 8388661
            params.x = dp(12)
            params.y = dp(48)
            try {
                attachedWindowManager.addView(button, params)
                exitButton = button
                button.alpha = 0f
                button.animate().alpha(1f).setDuration(180L).start()
            } catch (e: Exception) {
                val overlay = effectOverlay
                if (overlay != null) {
                    val overlayParams = FrameLayout.LayoutParams(width, height)
                    overlayParams.gravity = 8388661
                    overlayParams.topMargin = dp(48)
                    overlayParams.marginEnd = dp(12)
                    overlay.addView(button, overlayParams)
                    exitButton = button
                }
            }
        }

        /**
         * Roach pets only ever show the fixed sick message, compared by exact text; everything
         * else is hidden. Collapsed pets and pets with bubbles disabled show nothing. Visible time
         * is at least 1200 ms plus the 300 ms fade-in, e.g. 3000 posts the hide at 3300 ms.
         */
        fun showBubble(text: String, durationMs: Long) {
            if (isRoachPet() &&
                text != "\u6211\u6709\u70b9\u4e0d\u8212\u670d\uff0c\u53ef\u80fd\u751f\u75c5\u4e86\uff0c\u9700\u8981\u6cbb\u7597\u4e00\u4e0b\u3002"
            ) {
                hideBubble()
                return
            }
            if (!isCollapsed && isBubbleTextEnabled()) {
                handler.removeCallbacks(hideBubbleRunnable)
                val bubble = bubbleText
                bubble.animate().cancel()
                bubble.text = text
                bubble.maxLines = 2
                bubble.ellipsize = TextUtils.TruncateAt.END
                bubble.visibility = View.VISIBLE
                bubble.alpha = 0f
                bubble.animate().alpha(1f).setDuration(300L).start()
                handler.postDelayed(hideBubbleRunnable, (if (durationMs < 1200L) 1200L else durationMs) + 300L)
            }
        }

        /**
         * Gates in order: sick pets go to sick sleep, roach pets and disabled bubbles hide, the
         * welcome lock blocks everything, and unforced calls wait 30 s after the last bubble. The
         * resource id picks a category. When the pet has a custom-bubble entry its list is used
         * even if empty, in which case nothing shows and the cooldown is untouched; otherwise a
         * random line from the resource array. lastBubbleTime changes only when a bubble is
         * actually shown.
         */
        fun showRandomBubble(resId: Int, force: Boolean) {
            val now = System.currentTimeMillis()
            if (isSick()) {
                enterSickSleep(false)
                return
            }
            if (isRoachPet()) {
                hideBubble()
                return
            }
            if (!isBubbleTextEnabled()) {
                hideBubble()
                return
            }
            if (now < bubbleLockUntil) {
                return
            }
            if (!force && now - lastBubbleTime < 30000L) {
                return
            }
            try {
                val category = when (resId) {
                    R.array.pet_phrases_tap_scared, R.array.pet_phrases_tap, R.array.pet_phrases_double_tap, R.array.pet_phrases_tap_frequent, R.array.pet_phrases_long_press, R.array.pet_phrases_throw -> "tap"
                    R.array.pet_action_welcome_notice, R.array.pet_phrases_unlock, 2130903078, 2130903075, R.array.pet_phrases_sleep_wakeup, R.array.pet_phrases_welcome, R.array.pet_phrases_long_absence -> "welcome"
                    R.array.pet_phrases_feed -> "feed"
                    else -> "idle"
                }
                val custom = customBubbles(category)
                if (custom != null) {
                    if (custom.isNotEmpty()) {
                        showBubble(custom.random(), 3000L)
                        lastBubbleTime = now
                    }
                } else {
                    val lines = resources.getStringArray(resId)
                    if (lines.isNotEmpty()) {
                        showBubble(lines[Random.nextInt(lines.size)], 3000L)
                        lastBubbleTime = now
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Expanded pets only; the update goes through the service's own window manager.
         */
        fun clampToScreen() {
            if (isCollapsed) {
                return
            }
            val params = layoutParams
            params.x = params.x.coerceIn(0, (screenWidth - params.width).coerceAtLeast(0))
            params.y = params.y.coerceIn(0, (screenHeight - params.height).coerceAtLeast(0))
            windowManager.updateViewLayout(rootView, params)
        }

        /**
         * Any running loop is cancelled first, so each pet has at most one; paused pets get none.
         */
        fun startAutoLogicLoop() {
            autoLogicJob?.cancel()
            if (isPaused) {
                autoLogicJob = null
                return
            }
            autoLogicJob = scope.launch { runAutoLogic() }
        }

        /**
         * Starts a walk only when not paused, in no effect, not dragged, not unwell and already in
         * the default state; a sick pet goes to sick sleep instead. setState can still refuse
         * WALK, so the state is checked before launching. Roach pets use runRoachScurry; others
         * get a random direction, 3–8 s duration and 2–4 turns (upper bounds exclusive).
         */
        fun startWalk() {
            if (isPaused || effectActive || isDragging) {
                return
            }
            if (isSick()) {
                enterSickSleep(false)
                return
            }
            if (state == defaultState() && !isUnwell()) {
                if (isRoachPet()) {
                    if (!isDragging) {
                        stopWalk()
                        val walk = PetState.WALK
                        setState(walk, true)
                        if (!isDragging && state == walk) {
                            walkJob = scope.launch { runRoachScurry() }
                            return
                        }
                    }
                } else {
                    stopWalk()
                    val walk = PetState.WALK
                    setState(walk, true)
                    if (!isDragging && state == walk) {
                        val facingRight = Random.nextBoolean()
                        setFacing(if (facingRight) 1f else -1f)
                        setRotationAll(0f)
                        val durationMs = Random.nextLong(3000L, 8000L)
                        val turns = Random.nextInt(2, 5)
                        val direction = if (facingRight) 1 else -1
                        walkJob = scope.launch { runWalk(durationMs, direction, turns, facingRight) }
                    }
                }
            }
        }

        fun stopWalk() {
            walkJob?.cancel()
            walkJob = null
        }

        /**
         * On API 28+ an AnimatedImageDrawable restarts from its first frame with no repeat, and
         * OneShotPlaybackCallback is registered for the played state; other drawables are left
         * untouched.
         */
        fun applyOneShotPlayback(view: ImageView, playedState: PetState) {
            val drawable = view.drawable
            if (drawable != null && Build.VERSION.SDK_INT >= 28 && drawable is AnimatedImageDrawable) {
                drawable.repeatCount = 0
                drawable.stop()
                drawable.start()
                drawable.registerAnimationCallback(OneShotPlaybackCallback(drawable, this, playedState))
            }
        }

        /**
         * Cancels view property animations and stops animated drawables on both images so a paused
         * pet uses no frames.
         */
        fun stopImageAnimations() {
            val primary = primaryImage
            primary.animate().cancel()
            val secondary = secondaryImage
            secondary.animate().cancel()
            (primary.drawable as? Animatable)?.stop()
            (secondary.drawable as? Animatable)?.stop()
        }

        /**
         * Collapsed pets only get their opacity. Otherwise the window becomes body plus header,
         * widened by the stats panel when visible, and is clamped on screen. The images and
         * overlays share the body size, and the effect container sits under the header. Bubble
         * text scales by sizeScale/1.5, so scale 1.5 gives 12 sp. The panel sits to the right with
         * a 6 dp gap, vertically centred on the body but never above the top.
         */
        fun applyLayout() {
            if (isCollapsed) {
                rootView.alpha = pet.opacity
                return
            }
            val size = computeSize()
            val header = headerHeight()
            val width = totalWidth(size)
            val params = layoutParams
            params.width = width
            params.height = totalHeight(size)
            params.x = params.x.coerceIn(0, (screenWidth - params.width).coerceAtLeast(0))
            params.y = params.y.coerceIn(0, (screenHeight - params.height).coerceAtLeast(0))
            val frameParams = petFrame.layoutParams as FrameLayout.LayoutParams
            frameParams.width = size
            frameParams.height = size + header
            frameParams.gravity = 8388659
            petFrame.layoutParams = frameParams
            val effectParams = effectContainer.layoutParams as FrameLayout.LayoutParams
            effectParams.width = size
            effectParams.height = size
            effectParams.topMargin = header
            effectContainer.layoutParams = effectParams
            val imageParams = primaryImage.layoutParams
            imageParams.width = size
            imageParams.height = size
            primaryImage.layoutParams = imageParams
            secondaryImage.layoutParams = imageParams
            dirtOverlay.layoutParams = imageParams
            sickOverlay.layoutParams = imageParams
            val textScale = pet.sizeScale / 1.5f
            val bubble = bubbleText
            bubble.textSize = 12f * textScale
            val density = resources.displayMetrics.density
            val horizontal = (10f * density * textScale).toInt()
            val vertical = (4f * density * textScale).toInt()
            bubble.setPadding(horizontal, vertical, horizontal, vertical)
            bubble.maxWidth = size
            bubble.maxLines = 2
            bubble.ellipsize = TextUtils.TruncateAt.END
            val bubbleParams = bubble.layoutParams as FrameLayout.LayoutParams
            bubbleParams.topMargin = 0
            bubble.layoutParams = bubbleParams
            val panelParams = statsPanel.layoutParams as FrameLayout.LayoutParams
            panelParams.width = dp(108)
            panelParams.leftMargin = dp(6) + size
            val panelHeight = dp(92)
            // Example: size 300, panel 253 px (92 dp at 2.75), header 66 gives (300 − 253)/2 + 66
            // = 89.
            val top = (size - panelHeight) / 2 + headerHeight()
            panelParams.topMargin = if (top >= 0) top else 0
            panelParams.gravity = 8388659
            statsPanel.layoutParams = panelParams
            rootView.alpha = pet.opacity
            try {
                attachedWindowManager.updateViewLayout(rootView, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only stops playback; the player stays allocated and setState reuses it after reset,
         * while destroy releases it.
         */
        fun stopSound() {
            try {
                val player = mediaPlayer
                if (player != null && player.isPlaying) {
                    player.stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun isCustomOrRedeemed(): Boolean {
            return pet.isOwnerCustomPet || pet.isRedeemCodePet
        }

        /**
         * Core state change, ignored while paused or collapsed; actionKey is stored even when the
         * change is then refused. Any state but SLEEP is diverted to sick sleep for a sick pet. A
         * change goes through when all three hold, each skipped by force: the state differs (TAP
         * may always restart); a running FEED is not cut back to the default before its duration
         * ends; and priority does not drop unless the target is the default state. Example: FEED
         * started 500 ms ago with duration 2000, so an unforced return to default is refused until
         * 2000 ms.
         */
        fun setState(newState: PetState, force: Boolean = false, actionKey: String? = null) {
            if (isPaused || isCollapsed) {
                return
            }
            this.actionKey = actionKey
            val sleep = PetState.SLEEP
            if (newState != sleep && isSick()) {
                this.actionKey = null
                enterSickSleep(false)
                return
            }
            val target = resolveState(newState)
            if (target != sleep) {
                sleepStartTime = 0L
            }
            val feed = PetState.FEED
            if (target != feed) {
                feedContinuous = false
            }
            if ((force || state != target || target == PetState.TAP) &&
                (force || state != feed || target != defaultState() ||
                    System.currentTimeMillis() - feedStartTime >= feedDurationMs()) &&
                (force || state.priority <= target.priority || target == defaultState())
            ) {
                stopSound()
                if (target != PetState.WALK) {
                    stopWalk()
                }
                state = target
                refreshAnimation()
                // One-shot states return to default after the GIF's length, capped at 5 s for
                // WELCOME and TAP; remote paths give the 5000 ms default.
                if (!target.isLooping) {
                    handler.removeCallbacks(stateTimeoutRunnable)
                    var duration = gifDurationMs(pathForState(target))
                    if ((target == PetState.WELCOME || target == PetState.TAP) && duration > 5000L) {
                        duration = 5000L
                    }
                    // feedDurationMs and ACTION_STOP_FEED_ANIMATION use these to let the feed
                    // animation finish.
                    if (target == feed) {
                        feedStartTime = System.currentTimeMillis()
                        feedDuration = duration
                    }
                    handler.postDelayed(stateTimeoutRunnable, duration)
                } else {
                    handler.removeCallbacks(stateTimeoutRunnable)
                }
                // Sound source: the asset's local sound, then its remote URL, then for TAP only
                // the pet's own sound. The single MediaPlayer is reset and reused, prepared
                // asynchronously, and started only if the pet is still unpaused and in the same
                // state when ready; it loops only for CROSS_DIMENSION.
                if (getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("pet_sound_enabled", true)) {
                    val entity = assetForState(resolveState(target))
                    var sound: String? = null
                    val localSound = entity?.localSoundPath
                    if (localSound != null) {
                        sound = localSound
                    } else {
                        val remoteSound = entity?.remoteSoundUrl
                        if (remoteSound == null) {
                            if (target == PetState.TAP) {
                                sound = pet.localSoundPath ?: pet.remoteSoundUrl
                            }
                        } else {
                            sound = remoteSound
                        }
                    }
                    if (sound != null) {
                        try {
                            val player = mediaPlayer
                            if (player == null) {
                                mediaPlayer = MediaPlayer()
                            } else {
                                player.reset()
                            }
                            val current = mediaPlayer
                            if (current != null) {
                                current.setDataSource(sound)
                                current.isLooping = target == PetState.CROSS_DIMENSION
                                current.setOnPreparedListener { mp ->
                                    if (!isPaused && state == target) {
                                        mp.start()
                                    }
                                }
                                current.prepareAsync()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Full window bounds on API 30+, real display metrics before that; each side is at least 1
         * so later divisions and clamps stay valid.
         */
        @Suppress("DEPRECATION")
        fun displaySize(): Pair<Int, Int> {
            if (Build.VERSION.SDK_INT >= 30) {
                val bounds = attachedWindowManager.currentWindowMetrics.bounds
                return Pair(bounds.width().coerceAtLeast(1), bounds.height().coerceAtLeast(1))
            }
            val metrics = DisplayMetrics()
            attachedWindowManager.defaultDisplay.getRealMetrics(metrics)
            return Pair(metrics.widthPixels.coerceAtLeast(1), metrics.heightPixels.coerceAtLeast(1))
        }

        /**
         * Reads a JSON array of idle asset ids; non-positive or non-integer entries are skipped
         * (optInt yields 0), duplicates removed and at most 9 kept, in order. Ids with no matching
         * asset are dropped, so a list whose ids all miss yields an empty result. Only a missing,
         * unparsable or empty list falls back to the asset configured under idle.
         */
        fun idleAssets(): List<AssetEntity> {
            val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val key = "kky_pet_action_config_asset_ids_" + pet.id + "_idle"
            val json = prefs.getString(key, null)
            val ids = runCatching {
                val array = JSONArray(json ?: "[]")
                buildList {
                    for (index in 0 until array.length()) {
                        val id = array.optInt(index)
                        if (id > 0) {
                            add(id)
                        }
                    }
                }
            }.getOrDefault(emptyList())
            val selected = ids.distinct().take(9)
            if (selected.isNotEmpty()) {
                val result = ArrayList<AssetEntity>()
                for (id in selected) {
                    val entity = assets.firstOrNull { it.assetId == id }
                    if (entity != null) {
                        result.add(entity)
                    }
                }
                return result
            }
            val fallback = configuredAsset("idle")?.let { listOf(it) }
            return fallback ?: emptyList()
        }

        /**
         * Applies a new entity and, when given, a new asset list (null keeps the old one). Old
         * values are captured first so changes in scale, opacity, health and mood can be detected.
         * The window is resized only when scale, opacity or panel visibility changed, and the
         * image is reloaded only when assets changed.
         */
        fun update(newPet: PetEntity, newAssets: List<AssetEntity>?) {
            val oldScale = pet.sizeScale
            val oldOpacity = pet.opacity
            val oldMood = pet.mood
            val oldHealth = health
            val wasSick = isSick()
            pet = newPet
            fullness = newPet.fullness
            health = newPet.healthValue
            if (newAssets != null) {
                assets = newAssets
            }
            val iconSource = pet.localImagePath ?: pet.remoteImageUrl
            val icon = collapsedIcon
            Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).data(iconSource).target(icon).build())
            if (isCollapsed) {
                renderCollapsedAction()
            }
            val panelChanged = updateStatBars()
            if (oldScale != newPet.sizeScale || oldOpacity != newPet.opacity || panelChanged) {
                applyLayout()
            }
            updateSickOverlay()
            // The sick bubble shows only when the pet just became sick: old health 8, new 3 shows
            // it; old 3, new 2 does not.
            if (isSick()) {
                enterSickSleep(oldHealth >= 5)
                return
            }
            // Leaves sleep when a sick pet became custom or redeemed, or when health climbed back
            // to 5 or more.
            if (wasSick && isCustomOrRedeemed() && state == PetState.SLEEP) {
                setState(defaultState(), true)
            }
            if (oldHealth < 5 && health >= 5 && state == PetState.SLEEP) {
                setState(defaultState(), true)
            }
            if (pet.mood != oldMood) {
                val mood = pet.mood
                if (mood != "CALM" && !isCollapsed) {
                    when (mood) {
                        "MISS_YOU" -> showRandomBubble(R.array.pet_mood_miss_you, true)
                        "HAPPY", "SUPER_HAPPY", "SUPER_SATISFIED" -> showRandomBubble(R.array.pet_mood_happy, true)
                        "HUNGRY" -> showRandomBubble(R.array.pet_mood_hungry, true)
                        else -> {}
                    }
                }
                // After a mood change the pet moves to its new default only from low-priority
                // states (priority 2 or less) or from a previous mood state.
                val target = defaultState()
                val current = state
                if (current.priority <= 2 || current == PetState.MISS_YOU || current == PetState.HUNGRY) {
                    setState(target)
                }
            }
            if (newAssets != null) {
                refreshAnimation()
            }
        }

        /**
         * 100 dp times sizeScale, capped at the screen width, then raised to at least 50 dp; e.g.
         * base 300 px with scale 0.3 gives 90, raised to 150.
         */
        fun computeSize(): Int {
            val available = if (screenWidth > 0) screenWidth else resources.displayMetrics.widthPixels
            var size = (pet.sizeScale * basePetSizePx.toFloat()).toInt()
            if (size > available) {
                size = available
            }
            val minSize = (basePetSizePx * 0.5f).toInt()
            if (size < minSize) {
                return minSize
            }
            return size
        }

        /**
         * No stored value hides the dirt overlay; 55 or more hides it, 25–54 shows it at 40 %,
         * below 25 fully.
         */
        fun updateCleanliness() {
            val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val key = "kky_pet_cleanliness_" + pet.id
            val overlay = dirtOverlay
            if (!prefs.contains(key)) {
                overlay.visibility = View.GONE
                return
            }
            val cleanliness = prefs.getInt(key, 0)
            if (cleanliness >= 55) {
                overlay.visibility = View.GONE
                return
            }
            if (25 <= cleanliness && cleanliness < 55) {
                overlay.visibility = View.VISIBLE
                overlay.alpha = 0.4f
                return
            }
            overlay.visibility = View.VISIBLE
            overlay.alpha = 1f
        }

        /**
         * Returns null when the pet has no custom-bubble entry, so callers fall back to resources,
         * and also when the JSON cannot be parsed. A null stored value or a missing category gives
         * an empty list. Lines are trimmed and blanks dropped.
         */
        fun customBubbles(category: String): List<String>? {
            val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val key = "pet_interaction_bubbles_" + pet.id
            if (!prefs.contains(key)) {
                return null
            }
            val json = prefs.getString(key, null) ?: return emptyList()
            return runCatching {
                val array = JSONObject(json).optJSONArray(category)
                if (array != null) {
                    buildList {
                        for (index in 0 until array.length()) {
                            val line = array.optString(index).trim()
                            if (line.isNotEmpty()) {
                                add(line)
                            }
                        }
                    }
                } else {
                    emptyList()
                }
            }.getOrNull()
        }

        /**
         * Images and overlays turn together so the dirt and sick overlays stay aligned with the
         * pet.
         */
        fun setRotationAll(degrees: Float) {
            primaryImage.rotation = degrees
            secondaryImage.rotation = degrees
            dirtOverlay.rotation = degrees
            sickOverlay.rotation = degrees
        }

        /**
         * Does nothing unless isSick. Otherwise it stops actions, walking and the state timeout
         * and clears actionKey so the plain sleep asset is used, then forces SLEEP or reloads the
         * image if already asleep. The bubble text is the one message roach pets are allowed to
         * show.
         */
        fun enterSickSleep(showBubble: Boolean) {
            if (!isSick()) {
                return
            }
            actionJob?.cancel()
            actionJob = null
            walkJob?.cancel()
            handler.removeCallbacks(stateTimeoutRunnable)
            actionKey = null
            val sleep = PetState.SLEEP
            if (state != sleep) {
                setState(sleep, true)
            } else {
                refreshAnimation()
            }
            if (showBubble) {
                showBubble(
                    "\u6211\u6709\u70b9\u4e0d\u8212\u670d\uff0c\u53ef\u80fd\u751f\u75c5\u4e86\uff0c\u9700\u8981\u6cbb\u7597\u4e00\u4e0b\u3002",
                    3600L
                )
            }
        }

        /**
         * scaleX −1 mirrors the images and overlays horizontally; 1 restores them.
         */
        fun setFacing(scaleX: Float) {
            primaryImage.scaleX = scaleX
            secondaryImage.scaleX = scaleX
            dirtOverlay.scaleX = scaleX
            sickOverlay.scaleX = scaleX
        }

        /**
         * Restores the window flags, fit-insets types and cutout mode saved at collapse; the
         * collapse offsets are taken off the centre before it is used. isCollapsed is cleared
         * before applyLayout and setState, which both do nothing while collapsed. The pet returns
         * 8 dp from the edge it collapsed to, or centred on its old centre along the other axis,
         * then a forced WELCOME reloads the image.
         */
        fun expand() {
            if (!isCollapsed) {
                return
            }
            val edge = collapseEdge
            collapsedActionPath = null
            val params = layoutParams
            val centerX = params.width / 2 + params.x - collapseOffsetX
            val centerY = params.height / 2 + params.y - collapseOffsetY
            // Clears FLAG_LAYOUT_IN_SCREEN (0x100) and adds back the saved flags.
            params.flags = params.flags and 0x100.inv() or savedFlags
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                params.fitInsetsTypes = savedFitInsetsTypes
            }
            if (sdk >= 28) {
                params.layoutInDisplayCutoutMode = savedCutoutMode
            }
            isCollapsed = false
            collapsedRenderToken += 1L
            collapsedRenderJob?.cancel()
            val image = collapsedImage
            image.animate().cancel()
            CoilUtils.dispose(image)
            image.setImageDrawable(null)
            image.visibility = View.GONE
            petFrame.visibility = View.VISIBLE
            effectContainer.visibility = View.VISIBLE
            collapsedIcon.visibility = View.GONE
            updateStatBars()
            applyLayout()
            val margin = (8f * resources.displayMetrics.density).roundToInt()
            params.x = when (edge) {
                "left" -> margin
                "right" -> screenWidth - params.width - margin
                else -> centerX - computeSize() / 2
            }
            // Example: bottom edge, screen 2400, window height 366, margin 22 gives y = 2012.
            params.y = when (edge) {
                "top" -> margin
                "bottom" -> screenHeight - params.height - margin
                else -> centerY - headerHeight() - computeSize() / 2
            }
            clampToScreen()
            currentImagePath = null
            setState(PetState.WELCOME, true)
        }

        /**
         * Roach pets mirror in the opposite sense to setFacing calls elsewhere: moving right gives
         * scaleX −1. The tilt is atan2(dy, |dx|), clamped to ±24° and negated when moving left.
         * Example: dx 10, dy 5 gives 26.6°, clamped to 24; dx −10 gives −24. Near-vertical moves
         * use 0.001 for |dx| and also end at ±24.
         */
        fun orientRoach(dx: Float, dy: Float) {
            if (!isRoachPet()) {
                return
            }
            if (abs(dx) > 0.1f) {
                setFacing(if (dx > 0f) -1f else 1f)
            }
            val absX = abs(dx)
            val angle = Math.toDegrees(atan2(dy.toDouble(), (if (absX < 0.001f) 0.001f else absX).toDouble()))
                .toFloat()
                .coerceIn(-24f, 24f)
            setRotationAll(if (!(dx >= 0f)) -angle else angle)
        }

        /**
         * Lookup order: idle, and walk for roach pets, use idleAsset; then an asset configured
         * under actionKey; then one configured under the state's own key; then, for unwell pets,
         * TAP and WELCOME are replaced by an idle-labelled asset, preferring non-reserved ones;
         * finally a match on the state's label. MISS_YOU and HUNGRY have no config key and go
         * straight to the label match.
         */
        fun assetForState(target: PetState): AssetEntity? {
            if (isRoachPet() && target == PetState.WALK) {
                return idleAsset()
            }
            if (target == PetState.IDLE) {
                return idleAsset()
            }
            val key = actionKey
            if (key != null) {
                val entity = configuredAsset(key)
                if (entity != null) {
                    return entity
                }
            }
            val configKey = when (target) {
                PetState.IDLE -> "idle"
                PetState.WALK -> "walk"
                PetState.SLEEP -> "sleep"
                PetState.WELCOME -> "welcome"
                PetState.TAP -> "tap"
                PetState.FEED -> "feed"
                PetState.DRAG -> "drag"
                PetState.CROSS_DIMENSION -> "cross_dimension"
                else -> null
            }
            if (configKey != null) {
                val entity = configuredAsset(configKey)
                if (entity != null) {
                    return entity
                }
            }
            val label = when (target) {
                PetState.IDLE -> "\u7b49\u5f85"
                PetState.WALK -> "\u8d70\u8def"
                PetState.SLEEP -> "\u7761\u89c9"
                PetState.MISS_YOU -> "\u60f3\u4f60\u4e86"
                PetState.HUNGRY -> "\u997f\u4e86"
                PetState.WELCOME -> "\u6b22\u8fce"
                PetState.TAP -> "\u70b9\u51fb"
                PetState.FEED -> "\u6295\u5582"
                PetState.DRAG -> "\u6293\u8d77"
                PetState.CROSS_DIMENSION -> "\u8de8\u6b21\u5143\u4e92\u52a8"
            }
            if (isUnwell() && (label == "\u70b9\u51fb" || label == "\u6b22\u8fce")) {
                val preferred = assets.firstOrNull {
                    (it.label == "\u7b49\u5f85" || it.label == "idle") && !PetActionConfig.isReservedAsset(it)
                }
                if (preferred == null) {
                    return assets.firstOrNull { it.label == "\u7b49\u5f85" || it.label == "idle" }
                }
                return preferred
            }
            return PetActionConfig.findAsset(assets, -1, null, label)
        }

        /**
         * Shown below 50 health even for custom and redeemed pets.
         */
        fun updateSickOverlay() {
            val overlay = sickOverlay
            if (health < 50) {
                overlay.visibility = View.VISIBLE
                return
            }
            overlay.visibility = View.GONE
        }

        /**
         * Reads a per-pet, per-action asset id (-1 when absent) and config string (null when
         * absent); PetActionConfig.findAsset resolves them against the current assets.
         */
        fun configuredAsset(key: String): AssetEntity? {
            val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val assetId = prefs.getInt("kky_pet_action_config_asset_id_" + pet.id + "_" + key, -1)
            val config = prefs.getString("kky_pet_action_config_" + pet.id + "_" + key, null)
            return PetActionConfig.findAsset(assets, assetId, config, null)
        }

        /**
         * The stored time drives the 1 s debounce of feed, bath and heal.
         */
        fun resetInteraction() {
            lastInteractionTime = System.currentTimeMillis()
            idleNotified = false
        }

        /**
         * Keeps the current idle asset while it is still in the idle list; otherwise picks the
         * first and remembers it. Without an idle list it tries idle-like labels, then interaction
         * assets (non-reserved first in both), then any asset; these fallbacks do not update
         * currentIdleAssetId.
         */
        fun idleAsset(): AssetEntity? {
            val idle = idleAssets()
            val current = idle.firstOrNull { it.assetId == currentIdleAssetId }
            if (current != null) {
                return current
            }
            val first = idle.firstOrNull()
            if (first != null) {
                currentIdleAssetId = first.assetId
                return first
            }
            val isIdleLabel = { entity: AssetEntity ->
                entity.label == "\u7b49\u5f85" || entity.label == "idle" ||
                    entity.label == "\u5f85\u673a" || entity.label == "\u9ed8\u8ba4"
            }
            return assets.firstOrNull { isIdleLabel(it) && !PetActionConfig.isReservedAsset(it) }
                ?: assets.firstOrNull { isIdleLabel(it) }
                ?: assets.firstOrNull { it.type == AssetType.INTERACTION && !PetActionConfig.isReservedAsset(it) }
                ?: assets.firstOrNull { it.type == AssetType.INTERACTION }
                ?: assets.firstOrNull()
        }

        /**
         * Configured sleep asset, then the sleep label, then a non-reserved interaction asset
         * whose label contains sleep, then any asset with sleep in its label.
         */
        fun sleepAsset(): AssetEntity? {
            val configured = configuredAsset("sleep")
            if (configured != null) {
                return configured
            }
            val labeled = PetActionConfig.findAsset(assets, -1, null, "\u7761\u89c9")
            if (labeled != null) {
                return labeled
            }
            val interactions = assets.filter { it.type == AssetType.INTERACTION }
            return interactions.firstOrNull { it.label.contains("sleep") && !PetActionConfig.isReservedAsset(it) }
                ?: assets.firstOrNull { it.label.contains("sleep") }
        }

        /**
         * Ends any bath, heal or cross-dimension effect: clears the flags, timeout, job, exit
         * button and overlay window. Sound, layout and state are touched only when an effect was
         * active, so later calls do little. With restoreState, an unpaused expanded pet is forced
         * back to its default upright pose and new effects wait 3 s.
         */
        fun resetEffects(restoreState: Boolean) {
            val wasActive = effectActive
            effectActive = false
            isBathing = false
            isHealing = false
            isCrossDimension = false
            handler.removeCallbacks(effectTimeoutRunnable)
            effectJob?.cancel()
            effectJob = null
            removeExitButton()
            if (wasActive) {
                stopSound()
            }
            val overlay = effectOverlay
            effectOverlay = null
            overlay?.animate()?.cancel()
            try {
                if (overlay != null && overlay.isAttachedToWindow) {
                    attachedWindowManager.removeView(overlay)
                }
            } catch (e: Exception) {
            }
            if (wasActive) {
                updateStatBars()
                applyLayout()
                if (restoreState && !isPaused && !isCollapsed) {
                    currentImagePath = null
                    setState(defaultState(), true)
                    setFacing(1f)
                    setRotationAll(0f)
                    effectCooldownUntil = System.currentTimeMillis() + 3000L
                }
            }
        }

        fun currentImageView(): ImageView {
            if (showingPrimary) {
                return primaryImage
            }
            return secondaryImage
        }

        /**
         * Same fallback chain as resolveAssetPath, but the result goes through toString instead of
         * the empty-string fallback.
         */
        fun pathForState(target: PetState): String {
            val entity = assetForState(resolveState(target))
            val path = entity?.localPath
                ?: if (entity != null) entity.remoteUrl else (pet.localImagePath ?: pet.remoteImageUrl)
            return path.toString()
        }

        /**
         * HUNGRY or MISS_YOU mood maps to that state when an asset exists for it; any other mood,
         * or a missing asset, gives IDLE.
         */
        fun defaultState(): PetState {
            val mood = pet.mood
            return resolveState(
                if (mood == "HUNGRY") PetState.HUNGRY else if (mood == "MISS_YOU") PetState.MISS_YOU else PetState.IDLE
            )
        }

        /**
         * 24 dp times sizeScale, with the scale floored at 0.75; at density 2.75, scale 1 gives 66
         * and scale 0.5 gives 49.
         */
        fun headerHeight(): Int {
            val base = resources.displayMetrics.density * 24f
            val scale = pet.sizeScale
            return (base * (if (scale < 0.75f) 0.75f else scale)).toInt()
        }

        /**
         * Uses the duration stored by the last FEED setState, else the GIF's length; at least 1000
         * ms, and exactly 1000 when no feed asset exists.
         */
        fun feedDurationMs(): Long {
            val feed = PetState.FEED
            if (assetForState(feed) != null) {
                var duration = feedDuration
                if (duration <= 0L) {
                    duration = gifDurationMs(pathForState(feed))
                }
                if (duration >= 1000L) {
                    return duration
                }
            }
            return 1000L
        }

        /**
         * With the panel visible, the height is the larger of body plus header and the panel's
         * bottom; size 300, header 66, panel 253 at top 89 gives max(366, 342) = 366.
         */
        fun totalHeight(size: Int): Int {
            val base = headerHeight() + size
            if (statsPanel.visibility != View.VISIBLE) {
                return base
            }
            val panelHeight = dp(92)
            val top = ((size - panelHeight) / 2 + headerHeight()).coerceAtLeast(0)
            return max(base, dp(92) + top)
        }
    }
}
