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
import kotlinx.coroutines.JobSupport;

/**
 * Mode 0 starts the "cross_dimension" effect. Modes 1 and 2 expand the pet, mode 3 marks it hidden
 * by the user, and any other mode resets effects.
 */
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
                petInstance.removeTempBubble();
                PetFloatingService petFloatingService = petInstance.service;
                // Short-circuit order matters: tryWakeFromSleep() runs only if the earlier checks
                // pass. If it returns true, the click wakes the pet and does not also start the
                // effect.
                if (petInstance.getActionAsset("cross_dimension") == null || petInstance.stopped || petInstance.collapsed || petInstance.tryWakeFromSleep()) {
                    return;
                }
                // Every other pet loses its bubble and effects before this one starts.
                Iterator it = petFloatingService.petInstances.values().iterator();
                while (it.hasNext()) {
                    PetFloatingService.PetInstance other = (PetFloatingService.PetInstance) it.next();
                    if (other != petInstance) {
                        other.removeTempBubble();
                        other.resetEffects(true);
                    }
                }
                petInstance.resetEffects(false);
                petInstance.removeTempBubble();
                petInstance.hideBubble();
                // Both jobs are cancelled and cleared and the state timeout is removed, so nothing
                // scheduled moves the pet while the effect runs.
                Job stateJob = petInstance.stateJob;
                if (stateJob != null) {
                    ((JobSupport) stateJob).i(null);
                }
                petInstance.stateJob = null;
                Job movementJob = petInstance.movementJob;
                if (movementJob != null) {
                    ((JobSupport) movementJob).i(null);
                }
                petInstance.movementJob = null;
                petInstance.handler.removeCallbacks(petInstance.stateTimeoutRunnable);
                petInstance.effectActive = true;
                petInstance.effectPressing = false;
                petInstance.effectRunning = false;
                petInstance.effectArrived = false;
                // 8 is View.GONE.
                petInstance.statsPanel.setVisibility(8);
                PetFloatingService.PetInstance.setStateWithDefaults$default(petInstance, petInstance.getMoodState(), null, 4);
                petInstance.layoutViews();
                // Full-screen overlay that catches long presses anywhere on the screen
                FrameLayout frameLayout = new FrameLayout(petFloatingService);
                frameLayout.setClickable(true);
                frameLayout.setFocusable(false);
                TextView textView = new TextView(petFloatingService);
                textView.setText("长按屏幕任意位置\n我会跑到你的手边～\n点右上角可随时退出");
                textView.setTextSize(13.0f);
                textView.setTextColor(-1);
                textView.setGravity(17);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setPadding(petFloatingService.dp(16), petFloatingService.dp(8), petFloatingService.dp(16), petFloatingService.dp(8));
                textView.setBackground(petFloatingService.createRoundedBackground(-581091273, 16, 872415231, 1));
                textView.setElevation(petFloatingService.dp(6));
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(petFloatingService.dp(230), petFloatingService.dp(82));
                // 49 is Gravity.TOP | CENTER_HORIZONTAL, so the hint sits centred 100dp from the
                // top.
                layoutParams.gravity = 49;
                layoutParams.topMargin = petFloatingService.dp(100);
                frameLayout.addView(textView, layoutParams);
                frameLayout.setOnTouchListener(new PetTouchListener(petInstance, textView, petFloatingService));
                // The window fills the screen and carries FLAG_NOT_FOCUSABLE (8).
                // FLAG_SHOW_WHEN_LOCKED (524288) is added when showOnLockScreen is set. -3 is
                // PixelFormat.TRANSLUCENT.
                WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(-1, -1, petInstance.windowType, (petFloatingService.showOnLockScreen ? 524288 : 0) | 8, -3);
                // 8388659 is Gravity.START | TOP, so x and y of 0 anchor the window at the
                // top-left.
                windowParams.gravity = 8388659;
                windowParams.x = 0;
                windowParams.y = 0;
                try {
                    petInstance.windowManager.addView(frameLayout, windowParams);
                    // exitHostLayout is set only after addView succeeds. If addView throws,
                    // resetEffects(true) runs and no exit button is shown.
                    petInstance.exitHostLayout = frameLayout;
                    // The overlay starts transparent and fades in over 180 ms.
                    frameLayout.setAlpha(0.0f);
                    ViewPropertyAnimator duration = frameLayout.animate().alpha(1.0f).setDuration(180L);
                    duration.start();
                    petInstance.showExitButton();
                    return;
                } catch (Exception e) {
                    petInstance.resetEffects(true);
                    return;
                }
            case 1:
                petInstance.expand();
                return;
            case 2:
                petInstance.expand();
                return;
            case 3:
                petInstance.hiddenByUser = true;
                petInstance.updateStatBars();
                petInstance.layoutViews();
                return;
            default:
                petInstance.resetEffects(true);
                return;
        }
    }
}
