/*
 * Shows or hides a view and records the chosen state in one tag while clearing another. Both modes
 * do the same thing.
 */
package app.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class VisibilityTagRunnable implements Runnable {
    public final int mode;
    public final View target;
    public final boolean visible;

    public VisibilityTagRunnable(int mode, AppCompatImageView view, boolean visible) {
        this.mode = mode;
        this.target = (View) view;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            target.setVisibility(this.visible ? 0 : 8);
            // The boolean is stored as a Boolean tag, so later code can read the last requested
            // state without checking the view's visibility.
            target.setTag(2131363208, this.visible);
            target.setTag(2131363207, null);
        } else {
            target.setVisibility(this.visible ? 0 : 8);
            target.setTag(2131363208, this.visible);
            target.setTag(2131363207, null);
        }
    }
}
