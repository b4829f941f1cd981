/*
 * Captures two offsets and three views so that the owner's alignOverlayTo call can be posted and
 * run later, with the arguments passed in the same order they were stored.
 */
package app.tasks;

import android.view.View;

public final class LayoutRunnable implements Runnable {

    public final SeatLayoutManager owner;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final int offsetX;
    public final int offsetY;

    public LayoutRunnable(int offsetX, int offsetY, SeatLayoutManager roomSeatLayout, View firstView, View secondView, View thirdView) {
        this.owner = roomSeatLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        this.owner.alignOverlayTo(
                this.offsetX, this.offsetY, this.firstView, this.secondView, this.thirdView);
    }
}
