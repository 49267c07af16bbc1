/*
 * Drives PetFloatingService as Robolectric builds it: pets and their interaction assets are
 * written to Room, the service is created, and the test idles the main looper until the service's
 * petInstances map and the shadow window manager's views match. Intents reach the service by
 * direct onStartCommand calls, touches by MotionEvents dispatched to the pet or overlay views.
 * Shared preferences stand for app settings such as sound, member status and per-pet action
 * configuration. Some tests sign in to the ServerRule server so care actions travel through the
 * repository to the server and back, and the notification test checks how PetNotificationListener
 * routes a notification into the service.
 */
package com.beldatra.petsjicwu.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.WindowManagerImpl
import com.beldatra.petsjicwu.PetApplication
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.ServerRule
import com.beldatra.petsjicwu.data.local.db.PetDatabase
import com.beldatra.petsjicwu.data.local.entity.AssetEntity
import com.beldatra.petsjicwu.data.local.entity.AssetType
import com.beldatra.petsjicwu.data.local.entity.PetEntity
import com.beldatra.petsjicwu.data.remote.ApiService
import com.beldatra.petsjicwu.data.repository.PetRepository
import com.beldatra.petsjicwu.util.NotificationPetAppSetting
import com.beldatra.petsjicwu.util.NotificationPetContactSetting
import com.beldatra.petsjicwu.util.NotificationPetSettingsStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The overlay service as the system runs it: built by Robolectric, fed by the database and intents. */
@RunWith(AndroidJUnit4::class)
class PetFloatingServiceTest {
    /**
     * The rule's context is the application, which toggleShown casts to PetApplication to reach
     * its repository.
     */
    @get:Rule val server = ServerRule()
    private val context: Context get() = server.context
    private val db get() = PetDatabase.getDatabase(context)
    /**
     * Null until startService; reading service before then throws, and tearDown destroys the
     * service only when one was started.
     */
    private var controller: ServiceController<PetFloatingService>? = null
    private val service get() = controller!!.get()

    @Before fun setUp() {
        // Room refuses queries on the main thread by default, so the tables are cleared on IO, and
        // runBlocking waits until they are empty.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        ShadowSettings.setCanDrawOverlays(true)
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("pet_sound_enabled", false).commit()
    }

    @After fun tearDown() {
        controller?.destroy()
    }

    /**
     * Inserts the pet row and one INTERACTION asset per label; the assets have only a made-up
     * remote URL under /none/ and no local path.
     */
    private fun addPet(id: String, selected: Boolean = true, labels: List<String> = listOf("等待", "点击")) = runBlocking {
        db.petDao().insertPet(PetEntity(id, name = "Pet $id", isSelected = selected))
        db.assetDao().insertAssets(labels.map {
            AssetEntity(petId = id, label = it, type = AssetType.INTERACTION, remoteUrl = "/none/$id-$it.gif")
        })
    }

    /**
     * As the app puts a pet on the desktop or takes it off: through its repository, whose lock the service's
     * writes share; off the main thread, which a write holding the lock may need to finish.
     */
    private fun toggleShown(id: String) {
        val toggle = CoroutineScope(Dispatchers.IO).async { (context as PetApplication).petRepository.togglePetSelection(id) }
        waitFor { toggle.isCompleted }
    }

    private fun startService() {
        controller = Robolectric.buildService(PetFloatingService::class.java).create()
    }

    private fun send(action: String, petId: String, extras: Intent.() -> Unit = {}) {
        // The intent carries the pet id as the petId extra plus whatever extras the caller adds;
        // startId is fixed at 1.
        service.onStartCommand(Intent(action).putExtra("petId", petId).apply(extras), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (what is due now) until the condition holds; Room answers on its own threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up with an IllegalStateException after 30 s; the 10 ms sleeps leave time for
        // Room's threads between idles.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The views the shadow window manager holds for the service, one per overlay window.
     */
    private fun windows(): List<View> =
        (shadowOf(service.windowManager as WindowManagerImpl) as ShadowWindowManagerImpl).views

    private fun instance(id: String) = service.petInstances.getValue(id)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        // Down time and event time are the same instant, and the coordinates are in the receiving
        // view's own frame.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test fun aWindowShowsPerSelectedPetAndGoesWhenDeselected() {
        addPet("a")
        addPet("b", selected = false)
        startService()
        // Only the selected pet gets an instance, and its root view is the single window.
        waitFor { service.petInstances.keys == setOf("a") }
        val first = instance("a").rootView
        assertEquals(listOf(first), windows())

        toggleShown("b")
        waitFor { service.petInstances.keys == setOf("a", "b") }
        toggleShown("a")
        // Deselecting a pet removes its instance and its window while the other pet stays.
        waitFor { service.petInstances.keys == setOf("b") }
        assertEquals(listOf(instance("b").rootView), windows())
    }

    @Test fun aTapPlaysTheTapActionWithAPhraseAndRecordsAffection() {
        addPet("a")
        startService()
        waitFor { service.petInstances.isNotEmpty() }
        val pet = instance("a")
        touch(pet.rootView, MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(pet.rootView, MotionEvent.ACTION_UP, 50f, 50f)

        // A down and up at the same point count as a tap: the state switches to TAP at once, and
        // the bubble shows one of the tap phrases from resources.
        assertEquals(PetState.TAP, pet.state)
        assertEquals(View.VISIBLE, pet.bubbleText.visibility)
        assertTrue(pet.bubbleText.text.toString() in context.resources.getStringArray(R.array.pet_phrases_tap))
        // The CLICK event reaches Room asynchronously, so the test polls the pet's
        // todayEventCounts.
        waitFor { runBlocking { db.petDao().getPetById("a")!!.todayEventCounts.contains("CLICK") } }
    }

    /** Starts the service with pet "a" set to a cross-dimension action and taps it, which brings up its card. */
    private fun tapPetWithCrossDimensionCard(): PetFloatingService.PetInstance {
        addPet("a", labels = listOf("等待", "点击", "走路", "跨次元互动"))
        // The preference key is built from the pet id a and names the asset label used for its
        // cross-dimension action.
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("kky_pet_action_config_a_cross_dimension", "跨次元互动").commit()
        startService()
        waitFor { service.petInstances.isNotEmpty() }
        val pet = instance("a")
        touch(pet.rootView, MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(pet.rootView, MotionEvent.ACTION_UP, 50f, 50f)
        return pet
    }

    @Test fun theCrossDimensionCardLetsThePetRunToAPressedFingerUntilItLifts() {
        val pet = tapPetWithCrossDimensionCard()
        val card = pet.reminderView!!
        assertTrue(windows().contains(card))

        // Clicking the card replaces it with an effect overlay window and clears reminderView.
        card.performClick()
        val overlay = pet.effectOverlay!!
        assertTrue(pet.effectActive && windows().contains(overlay) && pet.reminderView == null)
        touch(overlay, MotionEvent.ACTION_DOWN, 300f, 400f)
        // Three seconds of main-looper time let the pet run toward the held finger; it ends in
        // CROSS_DIMENSION at the position the instance itself computes from its body bounds.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(PetState.CROSS_DIMENSION, pet.state)
        assertEquals(pet.crossDimensionPosition(pet.bodyBounds(pet.pathForState(PetState.CROSS_DIMENSION)), null),
            pet.layoutParams.x to pet.layoutParams.y)

        // Lifting the finger ends the effect: the state returns to IDLE and the effect job is
        // cleared.
        touch(overlay, MotionEvent.ACTION_UP, 300f, 400f)
        assertEquals(PetState.IDLE, pet.state)
        assertNull(pet.effectJob)
    }

    @Test fun tappingThePetEndsTheCrossDimensionCardAndLetsItMoveAgain() {
        val pet = tapPetWithCrossDimensionCard()
        pet.reminderView!!.performClick()
        val overlay = pet.effectOverlay!!
        // The centre of the pet in overlay coordinates: its window position plus half its size,
        // with the header height added to y.
        val x = pet.layoutParams.x + pet.computeSize() / 2f
        val y = pet.headerHeight() + pet.layoutParams.y + pet.computeSize() / 2f
        touch(overlay, MotionEvent.ACTION_DOWN, x, y)
        touch(overlay, MotionEvent.ACTION_UP, x, y)
        // A tap on the pet itself ends the effect and leaves no drag in progress.
        assertFalse(pet.effectActive || pet.isDragging)
    }

    @Test fun feedGoesThroughTheRepositoryAndBathAndHealPlayTheirEffects() {
        val token = server.signIn()
        runBlocking {
            // Pet 1 comes from the server page and is adopted there; both the local row and the
            // server record start at fullness 30.
            PetRepository(context).syncPetPageWithRemote(token, category = 1)
            ApiService.adoptPet(token, 1)
            db.petDao().updateFullness("1", 30)
        }
        server.state.userForToken(token)!!.adoptions.getValue("1").fullness = 30
        // Selecting pet 1 gives it a window once the service starts.
        toggleShown("1")
        startService()
        waitFor { service.petInstances.isNotEmpty() }
        val pet = instance("1")

        // Set to 0 before every care action, as in the loop below, so each action starts with no
        // recent interaction recorded.
        pet.lastInteractionTime = 0L
        send("com.beldatra.petsjicwu.ACTION_FEED", "1")
        // Trace: FEED raises fullness from 30 to 50, and the same 50 is seen in the instance, on
        // the server and in Room.
        waitFor { pet.fullness == 50 }
        assertEquals(50, server.state.userForToken(token)!!.adoptions.getValue("1").fullness)
        assertEquals(50, runBlocking { db.petDao().getPetById("1")!!.fullness })

        // Each effect lets its bubbles (blue) or sparkles (green) rise in the effect container.
        val spawned = mutableListOf<Int>()
        (pet.effectContainer as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // Records the colour of each particle added to the effect container; each particle is
            // an ImageView with a GradientDrawable.
            override fun onChildViewAdded(parent: View, child: View) { spawned += (child as ImageView).drawable.let { (it as GradientDrawable).color!!.defaultColor } }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        for (action in listOf("ACTION_BATH", "ACTION_HEAL")) {
            pet.lastInteractionTime = 0L
            send("com.beldatra.petsjicwu.$action", "1")
        }
        // distinct keeps the first-seen order, so bath particles must be added before heal
        // particles.
        assertEquals(listOf(0x8881D4FA.toInt(), 0xCC66BB6A.toInt()), spawned.distinct())
    }

    @Test fun theJoystickIsForMembersOnly() {
        addPet("a")
        startService()
        waitFor { service.petInstances.isNotEmpty() }
        val flutter = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

        send("com.beldatra.petsjicwu.ACTION_SET_JOYSTICK", "a") { putExtra("enabled", true) }
        // Without the VIPIS member flag the request is refused: no panel is made, and the stored
        // preference reads false even with true as the default, so false was written.
        assertFalse(service.joystickEnabled)
        assertNull(service.controlPanel)
        assertFalse(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("pet_joystick_enabled", true))

        flutter.edit().putInt("VIPIS", 1).commit()
        send("com.beldatra.petsjicwu.ACTION_SET_JOYSTICK", "a") { putExtra("enabled", true) }
        assertTrue(service.joystickEnabled)
        // With VIPIS set to 1 the same request enables the joystick, and its control panel becomes
        // a window.
        assertTrue(windows().contains(service.controlPanel as View))
    }

    @Test fun aNotificationOfAnEnabledAppReachesThePetChosenForTheContact() {
        addPet("a")
        addPet("b")
        // The first app is enabled with pet a as its default and one contact mapped to pet b; the
        // second app is disabled.
        NotificationPetSettingsStore.saveSetting(
            context, "com.tencent.mm",
            NotificationPetAppSetting(true, "a", listOf(NotificationPetContactSetting("Alice", "b")))
        )
        NotificationPetSettingsStore.saveSetting(context, "com.tencent.mobileqq", NotificationPetAppSetting(false, "a"))
        val listener = Robolectric.buildService(PetNotificationListener::class.java).create().get()
        fun post(app: String, title: String, text: String) = listener.onNotificationPosted(
            StatusBarNotification(
                app, app, 1, null, 0, 0,
                Notification.Builder(context, "chat").setContentTitle(title).setContentText(text).build(),
                Process.myUserHandle(), null, 0L
            )
        )
        post("com.tencent.mobileqq", "Alice", "hello")
        // A notification from the disabled app starts no service.
        assertNull(shadowOf(context as android.app.Application).nextStartedService)

        post("com.tencent.mm", "Alice", "see you at 8")
        val intent = shadowOf(context as android.app.Application).nextStartedService
        // For the enabled app, the started intent names the contact's own pet b, not the app's
        // default a.
        assertEquals("com.beldatra.petsjicwu.ACTION_NOTIFICATION_WELCOME", intent.action)
        assertEquals("b", intent.getStringExtra("petId"))

        startService()
        waitFor { service.petInstances.size == 2 }
        // The captured intent is handed to the running service, whose bubble for pet b shows the
        // title, a fixed message text and the notification text.
        service.onStartCommand(intent, 0, 1)
        assertEquals("Alice 给你发来消息：see you at 8", instance("b").bubbleText.text.toString())
    }
}
