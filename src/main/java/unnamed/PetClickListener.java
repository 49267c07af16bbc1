/*
 * One click listener is shared by several pet-overlay controls, and mode picks what a click does.
 * Mode 0 starts a full-screen effect. It exits early in some cases; otherwise it clears effects
 * and reminders on every other pet, stops this pet's jobs and timeout, and resets its state. It
 * then adds a touchable full-screen window with a hint, fades it in and shows an exit button.
 * Modes 1 and 2 expand the pet, mode 3 dismisses the stats panel, and any other mode resets
 * effects.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldatra.petsjicwu.service.PetFloatingService;

import java.util.Iterator;

import kotlinx.coroutines.Job;

public final class PetClickListener implements View.OnClickListener {
    public final int mode;
    public final PetFloatingService.PetInstance instance;

    public PetClickListener(PetFloatingService.PetInstance petInstance, int mode) {
        this.mode = mode;
        this.instance = petInstance;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PetFloatingService.PetInstance petInstance = this.instance;
        switch (i) {
            case 0:
                petInstance.removeReminderView();
                PetFloatingService petFloatingService = petInstance.getService();
                // The click does nothing further if no "cross_dimension" asset is configured, if
                // the pet is paused or collapsed, or if tryWakeFromSleep returns true, so a click
                // that wakes a sleeping pet is spent on waking it.
                if (petInstance.configuredAsset("cross_dimension") == null || petInstance.isPaused() || petInstance.isCollapsed() || petInstance.tryWakeFromSleep()) {
                    return;
                }
                Iterator it = petFloatingService.getPetInstances().values().iterator();
                while (it.hasNext()) {
                    PetFloatingService.PetInstance other = (PetFloatingService.PetInstance) it.next();
                    if (other != petInstance) {
                        other.removeReminderView();
                        // Other pets get resetEffects(true) while this pet gets false below, so
                        // only one pet runs the effect at a time.
                        other.resetEffects(true);
                    }
                }
                petInstance.resetEffects(false);
                petInstance.removeReminderView();
                petInstance.hideBubble();
                // Both jobs are cancelled and then set to null, so later code sees no running
                // action or walk.
                Job stateJob = petInstance.getActionJob();
                if (stateJob != null) {
                    stateJob.cancel(null);
                }
                petInstance.setActionJob(null);
                Job movementJob = petInstance.getWalkJob();
                if (movementJob != null) {
                    movementJob.cancel(null);
                }
                petInstance.setWalkJob(null);
                // Removing the pending timeout stops a scheduled state change from firing during
                // the effect.
                petInstance.getHandler().removeCallbacks(petInstance.getStateTimeoutRunnable());
                petInstance.setEffectActive(true);
                petInstance.setCrossDimension(false);
                // 8 is View.GONE, so the stats panel takes no space in the layout.
                petInstance.getStatsPanel().setVisibility(8);
                petInstance.setState(petInstance.defaultState(), false, null);
                petInstance.applyLayout();
                // Full-screen overlay that catches long presses anywhere on the screen
                FrameLayout frameLayout = new FrameLayout(petFloatingService);
                // Being clickable makes the overlay consume touches. Because it is not focusable,
                // key input is not taken from other windows.
                frameLayout.setClickable(true);
                frameLayout.setFocusable(false);
                TextView textView = new TextView(petFloatingService);
                textView.setText("长按屏幕任意位置\n我会跑到你的手边～\n点右上角可随时退出");
                textView.setTextSize(13.0f);
                textView.setTextColor(-1);
                // 17 is Gravity.CENTER and -1 above is opaque white.
                textView.setGravity(17);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setPadding(petFloatingService.dp(16), petFloatingService.dp(8), petFloatingService.dp(16), petFloatingService.dp(8));
                textView.setBackground(petFloatingService.roundedBackground(-581091273, 16, 872415231, 1));
                textView.setElevation(petFloatingService.dp(6));
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(petFloatingService.dp(230), petFloatingService.dp(82));
                // 49 is TOP | CENTER_HORIZONTAL, so the hint sits centered near the top of the
                // screen, 100dp down.
                layoutParams.gravity = 49;
                layoutParams.topMargin = petFloatingService.dp(100);
                frameLayout.addView(textView, layoutParams);
                frameLayout.setOnTouchListener(new PetTouchListener(petInstance, textView, petFloatingService));
                // The -1 sizes are MATCH_PARENT. 8 is FLAG_NOT_FOCUSABLE, 524288 adds
                // FLAG_SHOW_WHEN_LOCKED when lock-screen display is on, and -3 is
                // PixelFormat.TRANSLUCENT.
                WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(-1, -1, petInstance.getWindowType(), (petFloatingService.getShowOnLockScreen() ? 524288 : 0) | 8, -3);
                // 8388659 is START | TOP, so with x and y at 0 the window is anchored to the
                // top-left corner.
                windowParams.gravity = 8388659;
                windowParams.x = 0;
                windowParams.y = 0;
                try {
                    petInstance.getAttachedWindowManager().addView(frameLayout, windowParams);
                    // effectOverlay is set only after addView succeeds. If addView throws,
                    // resetEffects(true) runs and no exit button is shown.
                    petInstance.setEffectOverlay(frameLayout);
                    // The overlay starts fully transparent and fades to opaque over 180 ms.
                    frameLayout.setAlpha(0.0f);
                    ViewPropertyAnimator duration = frameLayout.animate().alpha(1.0f).setDuration(180L);
                    duration.start();
                    petInstance.showExitButton();
                    return;
                } catch (Exception e) {
                    // On failure the effect is reset, which puts this pet back in the normal state
                    // it would have without the effect.
                    petInstance.resetEffects(true);
                    return;
                }
            // Cases 1 and 2 do the same thing: both expand the pet.
            case 1:
                petInstance.expand();
                return;
            case 2:
                petInstance.expand();
                return;
            case 3:
                // The dismissed flag is set before the bars and layout are refreshed, so both
                // refreshes see it.
                petInstance.setStatsDismissed(true);
                petInstance.updateStatBars();
                petInstance.applyLayout();
                return;
            default:
                petInstance.resetEffects(true);
                return;
        }
    }
}
