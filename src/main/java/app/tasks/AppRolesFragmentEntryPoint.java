package app.tasks;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout listener of a seat view (SeatLayoutManager.attachTouchArea): after each layout change of
 * the seat, the touch-area task is posted again on the container, so the enlarged touch area
 * follows the seat's new bounds.
 */
public final class AppRolesFragmentEntryPoint implements View.OnLayoutChangeListener {
    public final ViewGroup container;
    public final Runnable task;

    public AppRolesFragmentEntryPoint(ViewGroup container, Runnable task) {
        this.container = container;
        this.task = task;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        container.post(task);
    }
}
