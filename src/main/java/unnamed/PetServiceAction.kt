/*
 * Wraps several actions of the floating pet service in one callable chosen by case number. Two
 * cases convert fixed dp sizes to pixels. Other cases play a welcome reveal on all pets, send the
 * selected pet to sleep or show a temporary overlay hint, feed the selected pet, or return the
 * application's pet repository. Cases run only for their side effects return Unit. Lookups of the
 * selected pet go through the service's petInstances map keyed by selectedPetId.
 */
package unnamed

import android.app.Application
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.beldatra.petsjicwu.PetApplication
import com.beldatra.petsjicwu.R
import com.beldatra.petsjicwu.service.PetFloatingService
import com.beldatra.petsjicwu.service.PetState

class PetServiceAction(
    val service: PetFloatingService,
    val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val service = this.service
        return when (caseId) {
            // case 0 — 120dp in pixels
            0 -> (120f * service.resources.displayMetrics.density).toInt()

            // case 1 — cover reveal for every pet
            1 -> {
                // When the cover reveal preference is off (it defaults to on), any running reveal
                // is stopped and no pet is touched.
                if (!service.getSharedPreferences("app_prefs", 0).getBoolean("pet_cover_reveal_enabled", true)) {
                    service.stopCoverReveal()
                } else {
                    val iterator = service.petInstances.values.iterator()
                    while (iterator.hasNext()) {
                        val petInstance = iterator.next()
                        // A critically ill pet is sent to sleep instead of greeting.
                        if (petInstance.isCriticallyIll()) {
                            petInstance.enterSleep(false)
                        } else {
                            // Collapsed pets are expanded, and both jobs are cancelled before
                            // switching to WELCOME, so pending state or movement work cannot
                            // override the greeting. Only the state job reference is cleared.
                            if (petInstance.collapsed) petInstance.expand()
                            petInstance.stateJob?.cancel(null)
                            petInstance.stateJob = null
                            petInstance.movementJob?.cancel(null)
                            petInstance.setState(PetState.WELCOME, true, "cover_reveal")
                            // After the state change, a welcome phrase is shown, affection is
                            // recorded for WELCOME and the interaction is reset.
                            petInstance.showPhraseForResource(R.array.pet_action_welcome_notice, true)
                            petInstance.recordAffection("WELCOME")
                            petInstance.resetInteraction()
                        }
                    }
                }
                Unit
            }

            // case 2 — put the selected pet to sleep, or show a hint if it has no sleep action
            2 -> {
                val state = PetState.SLEEP
                // If no pet is selected or it is not in the map, this case does nothing.
                service.petInstances[service.selectedPetId]?.let { instance ->
                    if (!instance.tryWakeFromSleep()) {
                        // A pet with no asset for SLEEP gets the overlay hint instead of a state
                        // change.
                        if (instance.getAssetForState(state) != null) {
                            if (!instance.tryWakeFromSleep()) {
                                if (instance.collapsed) instance.expand()
                                PetFloatingService.PetInstance.setStateWithDefaults(instance, state, null, 4)
                                instance.showPhraseForResource(R.array.pet_action_sleep_read, true)
                                instance.resetInteraction()
                            }
                        } else {
                            // A hint left on screen by an earlier call is removed first. Errors
                            // from removing it are ignored.
                            service.exitHintView?.let {
                                try {
                                    service.windowManager.removeView(it)
                                } catch (_: Exception) {
                                }
                            }
                            // The hint says the pet is a basic version without this action, shown
                            // as bold white text on a rounded background with padding converted
                            // from dp by toPx.
                            val textView = TextView(service).apply {
                                text = "这个宠物是基础版本，没有对应动作"
                                textSize = 14f
                                setTextColor(Color.WHITE)
                                gravity = Gravity.CENTER
                                typeface = Typeface.DEFAULT_BOLD
                                setPadding(service.toPx(18), service.toPx(10), service.toPx(18), service.toPx(10))
                                background = service.createRoundedBackground(0xDD5D4037.toInt(), 999, 0x33FFFFFF, 1)
                                elevation = service.toPx(10).toFloat()
                            }
                            // API 26 and later need TYPE_APPLICATION_OVERLAY, and older versions
                            // use TYPE_PHONE.
                            val overlayType = if (Build.VERSION.SDK_INT >= 26)
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            else
                                WindowManager.LayoutParams.TYPE_PHONE
                            // The hint takes neither focus nor touches, so input passes through to
                            // what lies beneath.
                            val flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            val layoutParams = WindowManager.LayoutParams(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                overlayType,
                                flags,
                                PixelFormat.TRANSLUCENT,
                            ).apply { gravity = Gravity.CENTER }
                            // The view is recorded before addView so a later call can remove it.
                            service.exitHintView = textView
                            try {
                                service.windowManager.addView(textView, layoutParams)
                                textView.alpha = 0f
                                textView.animate().alpha(1f).setDuration(120L).start()
                                // The hint fades in over 120 ms, and HintViewRunnable with case 0
                                // is posted on the main looper after 1200 ms.
                                Handler(Looper.getMainLooper()).postDelayed(HintViewRunnable(service, textView, 0), 1200L)
                            } catch (_: Exception) {
                                // If the overlay cannot be added, the field is cleared and the
                                // same message is shown as a short toast.
                                service.exitHintView = null
                                Toast.makeText(service, "这个宠物是基础版本，没有对应动作", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                Unit
            }

            // case 3 — feed the selected pet
            3 -> {
                // Feeding is skipped silently when the selected pet is not found.
                service.petInstances[service.selectedPetId]?.feed()
                Unit
            }

            // case 4 — value held by the application
            4 -> {
                // The service's application must be a PetApplication, or the cast throws.
                val application: Application = service.application
                (application as PetApplication).petRepository
            }

            // default — 40dp in pixels
            else -> (40f * service.resources.displayMetrics.density).toInt()
        }
    }
}
