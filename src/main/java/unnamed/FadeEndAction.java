package unnamed;

import android.view.View;

/** End action of a fade: gives the faded view the visibility it is to have afterwards (8 is View.GONE). */
public final class FadeEndAction implements Runnable {
    public final int visibility;
    public final View view;

    public FadeEndAction(int visibility, View view) {
        this.visibility = visibility;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(this.visibility);
    }
}
