/*
 * Waits 200 ms after startDelayed is called, then runs a ViewActionTask built from this object,
 * with an action code chosen by the mode fixed at construction.
 */
package app.tasks;

import app.ui.binding.ChallengeBaseBinding;

import android.os.Handler;

import app.callbacks.BindingAdapters;

public final class DelayedAnimator extends BindingAdapters {
    public final ChallengeBaseBinding holder;
    public final SeatLayoutManager controller;
    public final int mode;

    public DelayedAnimator(
            SeatLayoutManager controller, ChallengeBaseBinding holder, int mode
    ) {
        this.mode = mode;
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void startDelayed() {
        ViewActionTask task;
        // Mode 0 posts action code 3, and every other mode, negative ones included, posts code 4.
        switch (mode) {
            case 0:
                task = new ViewActionTask(this, 3);
                // A no-argument Handler binds to the calling thread's Looper, so startDelayed must
                // run on a thread that has one.
                new Handler().postDelayed(task, 200L);
                return;
            default:
                task = new ViewActionTask(this, 4);
                new Handler().postDelayed(task, 200L);
                return;
        }
    }
}
