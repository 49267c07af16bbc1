package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beldatra.petsjicwu.service.LongPressRunnable;
import com.beldatra.petsjicwu.service.PetFloatingService;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Drag and tap handling for a floating pet. Every path returns true, so after ACTION_DOWN the view
 * keeps receiving the rest of the gesture.
 */
public final class PetTouchListener implements View.OnTouchListener {

    public final TextView bubbleView;
    public final PetFloatingService.PetInstance pet;
    public final PetFloatingService service;

    public PetTouchListener(PetFloatingService.PetInstance petInstance, TextView bubbleView, PetFloatingService service) {
        this.pet = petInstance;
        this.bubbleView = bubbleView;
        this.service = service;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        final PetFloatingService.PetInstance petInstance = this.pet;
        final LongPressRunnable aVar = petInstance.exitRunnable;
        final Handler handler = petInstance.handler;
        final int actionMasked = event.getActionMasked();
        // ACTION_DOWN. A press on the exit button only resets effects and starts nothing else.
        if (actionMasked == 0) {
            if (petInstance.hitsExitButton(event.getRawX(), event.getRawY())) {
                petInstance.resetEffects(true);
                return true;
            }
            petInstance.walkInterrupted = true;
            petInstance.touchDownX = event.getRawX();
            petInstance.touchDownY = event.getRawY();
            petInstance.anchorCenterX = event.getRawX();
            petInstance.anchorCenterY = event.getRawY();
            petInstance.tapCandidate = petInstance.isPointInsideBody(event.getRawX(), event.getRawY());
            final View view2 = this.bubbleView;
            // Cancelling first stops a running bubble animation from overriding the 100 ms fade to
            // 0.
            view2.animate().cancel();
            view2.animate().alpha(0.0f).setDuration(100L).withEndAction(new FadeEndAction(8, view2)).start();
            // Removes any earlier pending long press so at most one is queued.
            handler.removeCallbacks(aVar);
            // Only presses outside the pet body vibrate and arm the long press after 180 ms.
            // Presses on the body become tap candidates.
            if (!petInstance.tapCandidate) {
                view.performHapticFeedback(0);
                handler.postDelayed(aVar, 180L);
            }
            return true;
        }
        // ACTION_MOVE is ignored unless this gesture began with a down that set walkInterrupted.
        if (actionMasked == 2) {
            if (!petInstance.walkInterrupted) {
                return true;
            }
            petInstance.anchorCenterX = event.getRawX();
            petInstance.anchorCenterY = event.getRawY();
            if (petInstance.tapCandidate) {
                // If toPx(12) is 36, the limit is 1296, so a move of 20 by 30 (400 + 900 = 1300)
                // ends the tap.
                float rawX = event.getRawX() - petInstance.touchDownX;
                float rawY = event.getRawY() - petInstance.touchDownY;
                PetFloatingService.Companion companion = PetFloatingService.Companion;
                final PetFloatingService petFloatingService = this.service;
                // Moving farther than the touch slop cancels the tap
                if ((rawY * rawY) + (rawX * rawX) > (float) petFloatingService.toPx(12) * petFloatingService.toPx(12)) {
                    petInstance.tapCandidate = false;
                    return true;
                }
            }
            return true;
        }
        // Any action other than up (1) or cancel (3), such as a second pointer, is consumed with
        // no effect.
        if (actionMasked != 1 && actionMasked != 3) {
            return true;
        }
        // Only ACTION_UP checks the exit button and the tap; a cancel goes straight to the effect
        // cleanup.
        if (event.getActionMasked() == 1 && petInstance.hitsExitButton(event.getRawX(), event.getRawY())) {
            petInstance.resetEffects(true);
            return true;
        }
        int i = 0;
        if (event.getActionMasked() == 1 && petInstance.tapCandidate && petInstance.isPointInsideBody(event.getRawX(), event.getRawY())) {
            i = 1;
        }
        // Cleared before branching so no later gesture inherits a tap.
        petInstance.tapCandidate = false;
        if (i != 0) {
            petInstance.resetEffects(true);
            return true;
        }
        if (petInstance.effectActive) {
            // Read before clearing, since the restore below depends on it.
            final boolean z = petInstance.pendingAction;
            petInstance.walkInterrupted = false;
            petInstance.pendingAction = false;
            petInstance.tapCandidate = false;
            handler.removeCallbacks(aVar);
            Job job = petInstance.effectJob;
            if (job != null) {
                ((JobSupport) job).i(null);
            }
            petInstance.effectJob = null;
            petInstance.stopSound();
            // The restore runs only for a pending action on a pet that is neither stopped nor
            // collapsed. It then sets flip 1, rotation 0 and suppressUntil 3000 ms ahead.
            if (z && !petInstance.stopped && !petInstance.collapsed) {
                petInstance.lastImageKey = null;
                PetFloatingService.PetInstance.setState(petInstance, petInstance.getMoodState(), null, 4);
                petInstance.setFlip(1.0f);
                petInstance.setRotation(0.0f);
                petInstance.suppressUntil = System.currentTimeMillis() + 3000L;
                return true;
            }
        }
        return true;
    }
}
