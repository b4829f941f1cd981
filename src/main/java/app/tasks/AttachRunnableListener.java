/*
 * Waits for a view to be attached to a window, then posts the stored task on the container once
 * and unregisters itself; on detach it resets two tags on the stored image view.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public final class AttachRunnableListener implements View.OnAttachStateChangeListener {
    public final ViewGroup container;
    public final Runnable task;
    public final View view;

    public AttachRunnableListener(final ViewGroup viewGroup, final RunnableTask r, final AppCompatImageView view) {
        this.container = viewGroup;
        this.task = r;
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Posting defers the task to a later pass of the container's message queue instead of
        // running it inside the attach callback.
        this.container.post(this.task);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        View view2 = this.view;
        // These are the tag keys RunnableTask kind 1 sets; the FALSE value lets a later kind 1 run
        // start its frame timer again.
        view2.setTag(2131363220, (Object)null);
        view2.setTag(2131363219, (Object)Boolean.FALSE);
    }
}
