package viewtree;

import android.view.View;
import android.view.ViewTreeObserver;

import app.tasks.SeatLayoutManager;

/**
 * Sizes the room's seats again on every layout pass of the seat board; task carries the seat
 * manager as its first value.
 */
public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final io.sentry.k1_2 task;

    public LayoutWatcher(View view, io.sentry.k1_2 task) {
        this.view = view;
        this.task = task;
    }

    @Override
    public final void onGlobalLayout() {
        ((SeatLayoutManager) task.first).updateSeatSize();
    }
}
