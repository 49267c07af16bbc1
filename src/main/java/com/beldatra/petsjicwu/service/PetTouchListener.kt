/*
 * Turns raw touches on a floating pet window into taps, drags, double-finger upward throws and
 * edge collapses, writing the window position straight into the shared layout params and pushing
 * it to the window manager. Each gesture starts at ACTION_DOWN, which resets the per-gesture
 * fields below; ACTION_MOVE then moves the window; ACTION_UP or ACTION_CANCEL picks one outcome
 * from how far, how fast and where the finger ended. A GestureDetector sees the same events first
 * and only adds speech bubbles. A throw runs as a coroutine stored in the instance's actionJob, so
 * the next ACTION_DOWN cancels it mid-flight.
 */
package com.beldatra.petsjicwu.service

import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Build
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.beldatra.petsjicwu.R
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.PetClickListener

/** 宠物触摸手势，负责点击、拖动、边缘收起和双指抛天上。 */
class PetTouchListener(
    private val service: PetFloatingService,
    private val instance: PetFloatingService.PetInstance,
) : View.OnTouchListener {
    /**
     * Window position when the gesture was anchored; every move sets the window to this plus the
     * finger's offset from touchDownRawX/Y.
     */
    private var startWindowX = 0
    private var startWindowY = 0
    /**
     * Screen coordinates of the anchor touch, re-anchored when a second finger lands so the window
     * does not jump.
     */
    private var touchDownRawX = 0f
    private var touchDownRawY = 0f
    /**
     * Becomes true once the move threshold is passed; on release it decides between the drag
     * outcomes and the tap outcome.
     */
    private var dragging = false
    /**
     * Anchor time, used for the 250 ms hold that starts a drag, the 300 ms tap window and the
     * average release speed.
     */
    private var touchDownTime = 0L
    /**
     * Obtained on ACTION_DOWN and recycled on release; while it is null, addMovement and the
     * velocity reads are skipped through the safe calls.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Previous move sample, used to get the instantaneous vertical speed between two consecutive
     * moves.
     */
    private var lastRawY = 0f
    private var lastMoveTime = 0L
    /**
     * Most negative vertical speed seen since the anchor, in px/s; screen Y grows downward, so
     * more negative means a faster upward swipe.
     */
    private var peakVelocityY = 0f
    /**
     * Keeps the hint bubble to once per gesture; cleared only on ACTION_DOWN, so the second-finger
     * hint and the drag hint cannot both show.
     */
    private var hintShown = false
    /**
     * Set when a second pointer lands and kept until the gesture ends, so lifting one finger
     * before the other still counts as a double-finger release.
     */
    private var multiTouch = false
    /**
     * Every event reaches this detector before the state machine below, and its return value is
     * ignored, so these callbacks only add bubbles on top of the drag and tap handling.
     */
    private val gestureDetector =
        GestureDetector(
            service,
            object : GestureDetector.SimpleOnGestureListener() {
                // Fires even when the finger keeps holding, so a long hold shows this bubble while
                // the hold can also start a drag.
                override fun onLongPress(e: MotionEvent) {
                    instance.showRandomBubble(R.array.pet_phrases_long_press, true)
                }

                // Stops walking before tapping; the single-tap branch on ACTION_UP still runs for
                // the second tap too.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    instance.stopWalk()
                    instance.setState(PetState.TAP)
                    instance.showRandomBubble(R.array.pet_phrases_double_tap, true)
                    return true
                }

                // Bubble only, with no window motion. Example: velocityX -1500 px/s gives abs 1500
                // > 1000, so the throw phrase shows even for a one-finger fling.
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (kotlin.math.abs(velocityX) > 1000f || kotlin.math.abs(velocityY) > 1000f) {
                        instance.showRandomBubble(R.array.pet_phrases_throw, true)
                        return true
                    }
                    return false
                }
            },
        )

    /**
     * Returns true for every handled action so the view keeps receiving the rest of the gesture;
     * only unknown actions return false.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
        override fun onTouch(
            v: View,
            event: MotionEvent,
        ): Boolean {
            val panel = instance.statsPanel
            val root = instance.rootView
            val bubble = instance.bubbleText
            // The service places a pet window at its header top: no overlay offset to take off.
            val overlayRect = lazyOf(0)
            val handler = instance.handler
            val lp = instance.layoutParams

            // A wake attempt takes priority: when tryWakeFromSleep returns true, this down is
            // consumed before any gesture field or tracker is reset.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                if (instance.tryWakeFromSleep()) return true
            }
            // While sick, every event is swallowed and the gesture detector is not fed.
            if (instance.isSick()) return true
            gestureDetector.onTouchEvent(event)
            // Adds the event before the per-action handling, so the DOWN sample is added to the
            // new tracker in its own block instead.
            velocityTracker?.addMovement(event)
            when (event.actionMasked) {
                // Re-anchors on the second finger, using pointer 0's raw coordinates, and zeroes
                // the peak so only motion after the second finger judges the throw.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (event.pointerCount < 2) return true
                    multiTouch = true
                    startWindowX = lp.x
                    startWindowY = lp.y
                    if (dragging) startWindowY += overlayRect.value.toInt()
                    touchDownRawX = event.rawX
                    touchDownRawY = event.rawY
                    touchDownTime = System.currentTimeMillis()
                    lastRawY = event.rawY
                    lastMoveTime = touchDownTime
                    peakVelocityY = 0f
                    // The hint shows only until a throw has once succeeded, which is when the
                    // preference flips to true.
                    if (!hintShown && !service.getSharedPreferences("app_prefs", 0)
                        .getBoolean("pet_has_completed_throw_gesture", false)
                    ) {
                        instance.showBubble("双指快速向上松手，我就会飞起来啦", 3000)
                        hintShown = true
                    }
                    return true
                }

                // A fresh gesture: walking, pending actions (including an in-flight throw) and the
                // state timeout are stopped before the pet can be moved.
                MotionEvent.ACTION_DOWN -> {
                    instance.isDragging = true
                    instance.resetInteraction()
                    instance.stopWalk()
                    instance.actionJob?.cancel()
                    instance.actionJob = null
                    handler.removeCallbacks(instance.stateTimeoutRunnable)
                    // Recycles any tracker left over from a gesture that never delivered a
                    // release.
                    velocityTracker?.recycle()
                    velocityTracker =
                        VelocityTracker.obtain().also {
                            it.addMovement(event)
                        }
                    startWindowX = lp.x
                    startWindowY = lp.y
                    touchDownRawX = event.rawX
                    touchDownRawY = event.rawY
                    dragging = false
                    touchDownTime = System.currentTimeMillis()
                    lastRawY = event.rawY
                    lastMoveTime = touchDownTime
                    peakVelocityY = 0f
                    hintShown = false
                    multiTouch = false
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Instantaneous vertical speed. Example: rawY goes from 800 to 770 in 10 ms,
                    // so (-30)/10*1000 = -3000 px/s; dt is clamped to at least 1 ms so two events
                    // in the same millisecond cannot divide by zero.
                    val now = System.currentTimeMillis()
                    var dt = now - lastMoveTime
                    if (dt < 1L) dt = 1L
                    val instY = (event.rawY - lastRawY) / dt * 1000f
                    if (instY < peakVelocityY) peakVelocityY = instY
                    lastRawY = event.rawY
                    lastMoveTime = now
                    // Offsets from the anchor, not from the previous move, so rounding does not
                    // build up over many moves.
                    val dx = (event.rawX - touchDownRawX).toInt()
                    val dy = (event.rawY - touchDownRawY).toInt()
                    // A drag starts when either axis passes 20 px or the finger has been down over
                    // 250 ms. Example: dx 5, dy 25 starts it. The time rule is only checked when a
                    // move event arrives.
                    if (!dragging && (kotlin.math.abs(dx) > 20 || kotlin.math.abs(dy) > 20 || System.currentTimeMillis() - touchDownTime > 250)) {
                        dragging = true
                        instance.removeReminderView()
                        instance.setState(PetState.DRAG)
                        instance.recordAffectionEvent("DRAG")
                        if (!hintShown && !service.getSharedPreferences("app_prefs", 0)
                            .getBoolean("pet_has_completed_throw_gesture", false)
                        ) {
                            instance.showBubble("一根手指可以移动我，双指快速向上松手我会飞起来", 3000)
                            hintShown = true
                        }
                    }
                    // Example: anchor (100, 300), dx 40, dy -60 puts the window at (140, 240).
                    if (dragging) {
                        lp.x = startWindowX + dx
                        lp.y = startWindowY + dy - overlayRect.value.toInt()
                        service.windowManager.updateViewLayout(root, lp)
                        instance.resetInteraction()
                    }
                    return true
                }

                // Velocity is computed in px/s (units 1000) before the tracker is released;
                // without a tracker both speeds fall back to 0.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    instance.isDragging = false
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velX = velocityTracker?.getXVelocity() ?: 0f
                    val velY = velocityTracker?.getYVelocity() ?: 0f
                    velocityTracker?.recycle()
                    velocityTracker = null

                    if (dragging) {
                        dragging = false
                        val size = instance.computeSize()
                        // upDy is positive when the finger ended above where it was anchored; dur
                        // is clamped to 1 ms for the average-speed division.
                        val upDy = touchDownRawY - event.rawY
                        var dur = System.currentTimeMillis() - touchDownTime
                        if (dur < 1L) dur = 1L

                        // 双指向上松手：按上滑距离分档，判断松手速度是否够快
                        val isSharpMultiFingerThrow =
                            if (event.actionMasked == MotionEvent.ACTION_UP && multiTouch) {
                                val peakVy = peakVelocityY
                                val density = service.resources.displayMetrics.density
                                if (upDy > 16f * density) {
                                    val avgV = -(upDy / dur * 1000f)
                                    val shortFlick =
                                        upDy > 18f * density &&
                                            (velY < -820f * density || peakVy < -920f * density || avgV < -820f * density)
                                    val mediumFlick =
                                        upDy > 44f * density &&
                                            (velY < -520f * density || peakVy < -620f * density || avgV < -520f * density)
                                    val longSwipe =
                                        upDy > 90f * density &&
                                            (peakVy < -360f * density || avgV < -360f * density)
                                    shortFlick || mediumFlick || longSwipe
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        // The pet counts as off screen horizontally once more than a third of it
                        // is past either edge. Example: size 300, screen 1080 means x < -100 or x
                        // > 880.
                        val edgeMin = -size / 3
                        val outX = lp.x < edgeMin || lp.x > service.screenWidth - size * 2 / 3
                        // The vertical test uses the top of the pet image below the header, not
                        // the top of the window.
                        val petTop = lp.y + instance.headerHeight() + overlayRect.value.toInt()
                        val outY = petTop < edgeMin || petTop > service.screenHeight - size * 2 / 3
                        // A qualifying throw overrides leaving through the top or bottom but not
                        // through the sides; otherwise leaving the screen collapses the pet.
                        if (!outX && (!outY || isSharpMultiFingerThrow)) {
                            if (isSharpMultiFingerThrow) {
                                // Takes whichever of the release speed and the swipe peak is
                                // faster upward.
                                val throwVy = min(velY, peakVelocityY)
                                if (!instance.tryWakeFromSleep()) {
                                    instance.actionJob?.cancel()
                                    instance.walkJob?.cancel()
                                    instance.resetInteraction()
                                    // Recording the first successful throw stops both gesture
                                    // hints from showing again.
                                    service.getSharedPreferences("app_prefs", 0).edit().putBoolean("pet_has_completed_throw_gesture", true).apply()
                                    instance.setState(PetState.DRAG)
                                    instance.showRandomBubble(R.array.pet_phrases_throw_up, true)
                                    val density = service.resources.displayMetrics.density
                                    // The clamps make even a barely qualifying throw rise at least
                                    // 850 dp/s and cap horizontal drift at 1200 dp/s.
                                    var vx =
                                        velX.coerceIn(
                                            -1200f * density,
                                            1200f * density,
                                        )
                                    var vy =
                                        throwVy.coerceIn(
                                            -2300f * density,
                                            -850f * density,
                                        )
                                    // Example: vy -850 dp/s reaches its apex after about 0.2 s,
                                    // about 86 dp up; vy -2300 dp/s rises about 630 dp over about
                                    // 0.55 s.
                                    val gravity = 4200f * density
                                    val framePet = instance.computeSize()
                                    val layoutHeight = instance.totalHeight(framePet)
                                    // Horizontal flight bounds let up to half the pet leave the
                                    // left edge, while the right bound keeps the full window width
                                    // on screen.
                                    val minX = -framePet / 2
                                    val maxX = (service.screenWidth - instance.totalWidth(framePet)).coerceAtLeast(0)
                                    val minY = 0
                                    val maxY = (service.screenHeight - layoutHeight).coerceAtLeast(0)
                                    // Landing height is the release height pulled into the screen,
                                    // so the pet falls back to where it was let go.
                                    val landingY = lp.y.coerceIn(minY, maxY)
                                    var x = lp.x.toFloat()
                                    var y = lp.y.toFloat()
                                    instance.actionJob =
                                        service.scope.launch {
                                            // 抛体运动，下落回到起飞高度时结束
                                            while (isActive) {
                                                // Fixed 16 ms frames; the physics assumes exactly
                                                // 0.016 s per step whatever the real delay, moving
                                                // first and then applying gravity to the velocity.
                                                delay(16L)
                                                val frameSeconds = 0.016f
                                                x += vx * frameSeconds
                                                y += vy * frameSeconds
                                                vy += gravity * frameSeconds
                                                // Hitting a side reflects the horizontal velocity
                                                // and pins x to the bound, so the pet bounces
                                                // instead of leaving.
                                                if (x < minX || x > maxX) {
                                                    vx = -vx
                                                    x = x.coerceIn(minX.toFloat(), maxX.toFloat())
                                                }
                                                val params = instance.layoutParams
                                                params.x = x.toInt()
                                                params.y = y.toInt()
                                                service.windowManager.updateViewLayout(instance.rootView, params)
                                                // Landing requires downward motion, so a window
                                                // released at or below landingY does not stop on the
                                                // first upward frame.
                                                if (vy > 0f && y >= landingY) {
                                                    params.y = landingY
                                                    service.windowManager.updateViewLayout(instance.rootView, params)
                                                    instance.setState(instance.defaultState())
                                                    break
                                                }
                                            }
                                        }
                                }
                            } else {
                                // A normal drop inside the screen keeps the pet on screen, clears
                                // the current image path and returns to the default state.
                                instance.clampToScreen()
                                instance.currentImagePath = null
                                instance.setState(instance.defaultState())
                                instance.showRandomBubble(R.array.pet_phrases_drop, true)
                            }
                        } else {
                            // Collapses only once; an already collapsed pet dragged off screen
                            // again keeps its current collapsed layout.
                            if (!instance.isCollapsed) {
                                instance.removeReminderView()
                                instance.resetEffects(false)
                                instance.actionJob?.cancel()
                                instance.actionJob = null
                                instance.isCollapsed = true
                                handler.removeCallbacks(instance.hideBubbleRunnable)
                                bubble.animate().cancel()
                                bubble.visibility = View.GONE
                                instance.petFrame.visibility = View.GONE
                                panel.visibility = View.GONE
                                instance.collapsedIcon.visibility = View.GONE
                                val size2 = instance.computeSize()
                                val loc = IntArray(2)
                                root.getLocationOnScreen(loc)
                                // Stores the gap between where the window really is on screen and
                                // its layout position.
                                instance.collapseOffsetX = loc[0] - lp.x
                                instance.collapseOffsetY = loc[1] - lp.y
                                val centerX = loc[0] + size2 / 2
                                val centerY = loc[1] + instance.headerHeight() + size2 / 2
                                // Picks the edge nearest the pet's center. Example: center (40,
                                // 900) on 1080x2340 gives distances 40, 1040, 900, 1440, so
                                // "left". The list always has four entries, so minByOrNull is
                                // never null here.
                                val (sw, sh) = instance.displaySize()
                                instance.collapseEdge = listOf(
                                    "left" to centerX,
                                    "right" to sw - centerX,
                                    "top" to centerY,
                                    "bottom" to sh - centerY,
                                ).minByOrNull { (_, dist) -> dist }!!.first
                                // Keeps only whether the in-screen bit was already set, before
                                // forcing it on.
                                instance.savedFlags = lp.flags and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                // On API 30+ the window's insets fitting is saved and cleared so
                                // system bars do not push the collapsed window.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    instance.savedFitInsetsTypes = lp.fitInsetsTypes
                                    lp.fitInsetsTypes = 0
                                }
                                // The earlier cutout mode is saved; ALWAYS is used on API 30+ and
                                // SHORT_EDGES on 28 and 29.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    instance.savedCutoutMode = lp.layoutInDisplayCutoutMode
                                    val isCyberCollapsed =
                                        Build.VERSION.SDK_INT >= 30
                                    lp.layoutInDisplayCutoutMode =
                                        if (isCyberCollapsed) {
                                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                                        } else {
                                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                                        }
                                }
                                // Centers the window on the pet's former center point.
                                lp.x = centerX - lp.width / 2
                                lp.y = centerY - lp.height / 2
                                instance.stopSound()
                                instance.walkJob?.cancel()
                                instance.actionJob?.cancel()
                                instance.stopImageAnimations()
                                instance.renderCollapsedAction()
                            }
                        }
                        // Any completed drag starts a 3 s effect cooldown, except a roach pet that
                        // was simply dropped, which gets none.
                        instance.effectCooldownUntil = System.currentTimeMillis() + 3000
                        if (instance.isRoachPet() && !isSharpMultiFingerThrow && !instance.isCollapsed) {
                            instance.effectCooldownUntil = 0
                        }
                    } else if (event.actionMasked == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchDownTime < 300) {
                        if (!instance.tryWakeFromSleep()) {
                            instance.stopWalk()
                            val now = System.currentTimeMillis()
                            // Measured before lastMoveChangeTime is updated below, so two taps
                            // within 800 ms count as consecutive.
                            val isConsecutive = now - instance.lastMoveChangeTime < 800
                            val textRemoveRun =
                                instance.hideReminderRunnable
                            // The card shows only when the pet is not paused, not collapsed and
                            // has no active effect.
                            if (!instance.isPaused && !instance.isCollapsed && !instance.effectActive) {
                                // Removing every other instance's reminder view first leaves at
                                // most one card on screen.
                                if (instance.configuredAsset("cross_dimension") != null) {
                                    for (other in service.petInstances.values) {
                                        if (other != instance) other.removeReminderView()
                                    }
                                    instance.removeReminderView()

                                    // The card goes right of the pet and flips left when the stats
                                    // panel is open or it would overflow. Example at density 3:
                                    // lp.x 500, size 300, gap 24, card 426 gives 824, which
                                    // overflows 1080, so 500-426-24 = 50, then it is clamped to
                                    // 0..654.
                                    val cardW = service.dp(142)
                                    val cardH = service.dp(42)
                                    val size = instance.computeSize()
                                    val gap = service.dp(8)
                                    var frameRight = lp.x + size + gap
                                    if (panel.visibility == View.VISIBLE || frameRight + cardW > service.screenWidth) {
                                        frameRight = lp.x - cardW - gap
                                    }
                                    val targetX =
                                        frameRight.coerceIn(0, (service.screenWidth - cardW).coerceAtLeast(0))
                                    // Vertically centered on the pet image, clamped so the whole
                                    // card stays on screen.
                                    val targetY =
                                        (lp.y + instance.headerHeight() + size / 2 - cardH / 2).coerceIn(
                                            0,
                                            (service.screenHeight - cardH).coerceAtLeast(0),
                                        )

                                    val card =
                                        TextView(service).apply {
                                            text = "✨ 跨次元互动"
                                            textSize = 13f
                                            setTextColor(Color.WHITE)
                                            gravity = Gravity.CENTER
                                            typeface = Typeface.DEFAULT_BOLD
                                            setPadding(service.dp(14), 0, service.dp(14), 0)
                                            background =
                                                service.roundedBackground(
                                                    0xEEFF8A4C.toInt(),
                                                    999,
                                                    0x66FFFFFF,
                                                    1,
                                                )
                                            elevation = service.dp(10).toFloat()
                                            setOnClickListener(PetClickListener(instance, 0))
                                        }
                                    // The card window never takes key focus and shows over the
                                    // lock screen only when the service setting allows it.
                                    val lockScreenFlag = if (service.showOnLockScreen) WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED else 0
                                    val cardLp =
                                        WindowManager.LayoutParams(
                                            cardW,
                                            cardH,
                                            instance.windowType,
                                            lockScreenFlag or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                            PixelFormat.TRANSLUCENT,
                                        ).apply {
                                            gravity = Gravity.TOP or Gravity.START
                                            x = targetX
                                            y = targetY
                                        }
                                    // reminderView is set only when addView succeeds; reposting
                                    // the runnable resets any earlier 5 s removal timer. A failed
                                    // add leaves the tap handling below running.
                                    try {
                                        instance.attachedWindowManager.addView(card, cardLp)
                                        instance.reminderView = card
                                        card.alpha = 0f
                                        card.scaleX = 0.86f
                                        card.scaleY = 0.86f
                                        card.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(160).start()
                                        handler.removeCallbacks(textRemoveRun)
                                        handler.postDelayed(textRemoveRun, 5000)
                                    } catch (e: Exception) {
                                        // ignored
                                    }
                                } else {
                                    // Without that asset, any reminder card already on screen is
                                    // removed.
                                    instance.removeReminderView()
                                }
                            }

                            // A roach pet never gets a tap bubble; it goes to its default state,
                            // or to IDLE when unwell.
                            if (instance.isRoachPet()) {
                                instance.resetInteraction()
                                instance.lastMoveChangeTime = now
                                instance.recordAffectionEvent("CLICK")
                                if (!instance.isUnwell()) {
                                    instance.setState(instance.defaultState())
                                } else {
                                    instance.setState(PetState.IDLE)
                                }
                            } else {
                                when {
                                    // Waking by tap welcomes the pet back and records no CLICK
                                    // affection event.
                                    instance.state == PetState.SLEEP -> {
                                        instance.setState(PetState.WELCOME)
                                        instance.showRandomBubble(R.array.pet_phrases_welcome, true)
                                        instance.resetInteraction()
                                        instance.lastMoveChangeTime = now
                                    }
                                    else -> {
                                        instance.resetInteraction()
                                        instance.lastMoveChangeTime = now
                                        instance.recordAffectionEvent("CLICK")
                                        // When unwell, the tap is met with one of three reluctant
                                        // phrases for 3 s instead of the TAP state.
                                        if (instance.isUnwell()) {
                                            instance.setState(PetState.IDLE)
                                            val reluctantPhrases = listOf("主...主人，身体感觉有点沉甸甸的……", "好像有点感冒了，需要你摸摸头才能好起来呢……", "身上没力气，想好好睡一觉呀……")
                                            instance.showBubble(reluctantPhrases.random(), 3000)
                                        } else {
                                            instance.setState(PetState.TAP)
                                            if (isConsecutive) {
                                                // nextInt(100) gives 0 to 99, so 30 of 100 values
                                                // (30%) pick a scared phrase and the rest a
                                                // frequent-tap phrase.
                                                if (Random.nextInt(100) < 30) {
                                                    instance.showRandomBubble(R.array.pet_phrases_tap_scared, true)
                                                } else {
                                                    instance.showRandomBubble(R.array.pet_phrases_tap_frequent, true)
                                                }
                                            } else {
                                                instance.showRandomBubble(R.array.pet_phrases_tap, true)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (instance.state == PetState.WALK) {
                        instance.setState(instance.defaultState())
                    }
                    // performClick keeps accessibility click handling working for a view with its
                    // own touch listener.
                    multiTouch = false
                    v.performClick()
                    return true
                }

                // Lifting one of two fingers is consumed without ending the gesture; the remaining
                // finger keeps dragging.
                MotionEvent.ACTION_POINTER_UP -> return true

                else -> return false
            }
        }
}
