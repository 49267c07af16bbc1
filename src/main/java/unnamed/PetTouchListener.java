/*
 * Handles touches on a floating pet overlay. A press on the exit area, or a short tap that starts
 * and ends on the pet, resets its effects. A press outside the pet gets haptic feedback and
 * schedules a long press 180 ms later. Releasing while an effect is active cancels that effect and
 * may restore the pet's default pose. Drag flags and positions live on the PetInstance, while
 * tapCandidate is kept here across the DOWN, MOVE and UP/CANCEL events of one gesture.
 */
package unnamed;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.beldatra.petsjicwu.service.LongPressRunnable;
import com.beldatra.petsjicwu.service.PetFloatingService;

import kotlinx.coroutines.Job;

public final class PetTouchListener implements View.OnTouchListener {

    public final TextView hintView;
    public final PetFloatingService.PetInstance pet;
    public final PetFloatingService service;
    /** The pending long press of this overlay, and whether the press began on the pet's body. */
    public final LongPressRunnable longPress;
    /**
     * Set on DOWN when the press lands inside the pet bounds. It is cleared once the finger moves
     * past the slop or the gesture ends.
     */
    private boolean tapCandidate;

    /**
     * One LongPressRunnable is built per listener and reused, so removeCallbacks always targets
     * the same instance that was posted.
     */
    public PetTouchListener(PetFloatingService.PetInstance petInstance, TextView hintView, PetFloatingService service) {
        this.pet = petInstance;
        this.hintView = hintView;
        this.service = service;
        this.longPress = new LongPressRunnable(petInstance);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        final PetFloatingService.PetInstance petInstance = this.pet;
        final LongPressRunnable longPress = this.longPress;
        // Posting and removal both use the pet's Handler, so the long press runs on that Handler's
        // thread.
        final Handler handler = petInstance.getHandler();
        final int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // The exit button is checked first, in raw screen coordinates. A hit resets the
            // effects and skips drag setup entirely.
            if (petInstance.isInExitButton(event.getRawX(), event.getRawY())) {
                petInstance.resetEffects(true);
                return true;
            }
            // Down and last positions both start at the press point. MOVE measures slop from the
            // down point and updates only the last point.
            petInstance.setDragging(true);
            petInstance.setTouchDownX(event.getRawX());
            petInstance.setTouchDownY(event.getRawY());
            petInstance.setLastTouchX(event.getRawX());
            petInstance.setLastTouchY(event.getRawY());
            this.tapCandidate = petInstance.isInPetBounds(event.getRawX(), event.getRawY());
            final View hintView = this.hintView;
            // Cancelling first stops a running hint animation from overriding the 100 ms fade to
            // 0.
            hintView.animate().cancel();
            hintView.animate().alpha(0.0f).setDuration(100L).withEndAction(new FadeEndAction(View.GONE, hintView)).start();
            // Removes any long press still pending from an earlier gesture before a new one may be
            // posted.
            handler.removeCallbacks(longPress);
            // A tap candidate gets neither haptic feedback nor a long press. For other presses,
            // lifting within 180 ms cancels the long press on UP or CANCEL.
            if (!this.tapCandidate) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                handler.postDelayed(longPress, 180L);
            }
            return true;
        }
        // ACTION_MOVE is ignored unless this gesture began with a down that set isDragging.
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            if (!petInstance.isDragging()) {
                return true;
            }
            petInstance.setLastTouchX(event.getRawX());
            petInstance.setLastTouchY(event.getRawY());
            if (this.tapCandidate) {
                // The slop test compares squared distances, so no square root is needed. If dp(12)
                // returned 36, a move of dx 30 and dy 25 gives 1525, which exceeds 1296 and ends
                // the tap. dx 20 and dy 20 gives 800 and keeps it.
                float dx = event.getRawX() - petInstance.getTouchDownX();
                float dy = event.getRawY() - petInstance.getTouchDownY();
                final PetFloatingService petFloatingService = this.service;
                // Moving farther than the touch slop cancels the tap
                if ((dy * dy) + (dx * dx) > (float) petFloatingService.dp(12) * petFloatingService.dp(12)) {
                    // Once cleared, the flag stays false for the rest of the gesture. No long
                    // press is posted at this point.
                    this.tapCandidate = false;
                    return true;
                }
            }
            return true;
        }
        // Other actions, such as extra pointers going down, are consumed without changing any
        // state.
        if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        // Both UP and CANCEL drop a pending long press and end the drag first, so the long press
        // cannot fire after release.
        handler.removeCallbacks(longPress);
        petInstance.setDragging(false);
        // Only UP checks the exit button. A CANCEL over it does nothing here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && petInstance.isInExitButton(event.getRawX(), event.getRawY())) {
            petInstance.resetEffects(true);
            return true;
        }
        boolean tapped = false;
        // A tap needs an UP, a tap candidate that survived every MOVE, and a release still inside
        // the pet bounds.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && this.tapCandidate && petInstance.isInPetBounds(event.getRawX(), event.getRawY())) {
            tapped = true;
        }
        // Cleared before any return below so the next gesture starts without a stale tap.
        this.tapCandidate = false;
        if (tapped) {
            petInstance.resetEffects(true);
            return true;
        }
        if (petInstance.getEffectActive()) {
            // Read before setCrossDimension(false) clears it, because the restore below depends on
            // the value at release.
            final boolean wasCrossDimension = petInstance.isCrossDimension();
            petInstance.setDragging(false);
            petInstance.setCrossDimension(false);
            this.tapCandidate = false;
            handler.removeCallbacks(longPress);
            // The effect job is cancelled if one exists, and the reference is cleared in either
            // case.
            Job job = petInstance.getEffectJob();
            if (job != null) {
                job.cancel(null);
            }
            petInstance.setEffectJob(null);
            petInstance.stopSound();
            // The restore runs only for a pending action on a pet that is neither stopped nor
            // collapsed. It then sets flip 1, rotation 0 and effectCooldownUntil 3000 ms ahead.
            if (wasCrossDimension && !petInstance.isPaused() && !petInstance.isCollapsed()) {
                petInstance.setCurrentImagePath(null);
                petInstance.setState(petInstance.defaultState(), false, null);
                petInstance.setFacing(1.0f);
                petInstance.setRotationAll(0.0f);
                petInstance.setEffectCooldownUntil(System.currentTimeMillis() + 3000L);
                return true;
            }
        }
        // Every path returns true, so this listener consumes the whole gesture and the view's own
        // touch handling never sees it.
        return true;
    }
}
