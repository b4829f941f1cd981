/*
 * Swaps two sets of icons in the seat binding, depending on mode.
 */
package app.tasks;

import android.view.View;

import app.ui.binding.ShapeLayoutBinding;

public final class ToggleVisibilityRunnable implements Runnable {
    public final int mode;
    public final SeatViewController owner;
    public final ShapeLayoutBinding views;

    public ToggleVisibilityRunnable(SeatViewController owner, ShapeLayoutBinding views, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.views = views;
    }

    @Override
    public void run() {
        // Mode 0 hides icon four and its divider and shows icon five. Any other mode does the
        // reverse and then schedules a new frame of the mic wave.
        if (mode == 0) {
            views.mIconFour.setVisibility(View.GONE);
            views.mDivider.setVisibility(View.GONE);
            views.mIconFive.setVisibility(View.VISIBLE);
        } else {
            views.mIconFive.setVisibility(View.GONE);
            views.mIconFour.setVisibility(View.VISIBLE);
            views.mDivider.setVisibility(View.VISIBLE);
            // This runs after the views are made visible, so the scheduled frame belongs to a view
            // that is now shown.
            views.mMicWaveView.scheduleFrame();
        }
    }
}
