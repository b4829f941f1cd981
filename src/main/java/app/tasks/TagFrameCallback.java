/*
 * Drives a per-frame action for a view. It runs the action on every frame while the view's slot
 * tag still matches and both views are attached, and it re-posts callbacks[0] until the deadline
 * passes. When the run ends or is cancelled, it sets the view's moving tag to false.
 */
package app.tasks;

import studio.raltevio.mafiakiller.R;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TagFrameCallback implements Choreographer.FrameCallback {

    public final View frameView;
    public final long tagValue;
    public final ViewGroup parentView;
    public final Runnable action;
    public final long deadlineMillis;
    public final Choreographer choreographer;
    public final Choreographer.FrameCallback[] callbacks;

    public TagFrameCallback(View frameView, long tagValue, ViewGroup parentView, Runnable action, long deadlineMillis, Choreographer choreographer, Choreographer.FrameCallback[] callbacks) {
        this.frameView = frameView;
        this.tagValue = tagValue;
        this.parentView = parentView;
        this.action = action;
        this.deadlineMillis = deadlineMillis;
        this.choreographer = choreographer;
        this.callbacks = callbacks;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        View view = this.frameView;

        // tagValue is boxed to a Long, so only a Long tag with the same value matches; an Integer
        // tag with an equal number does not.
        if (Objects.equals(view.getTag(R.id.bar_slot_tag), this.tagValue)
                && view.isAttachedToWindow()
                && this.parentView.isAttachedToWindow()) {
            this.action.run();
            // The deadline must be on the uptimeMillis clock, since that is the clock it is
            // compared against.
            if (SystemClock.uptimeMillis() < this.deadlineMillis) {
                this.choreographer.postFrameCallback(this.callbacks[0]);
                return;
            } else {
                view.setTag(R.id.bar_moving_tag, false);
                return;
            }
        }
        // The run stops here if the tag changed or either view was detached, and the moving tag is
        // cleared just as when the deadline passes.
        view.setTag(R.id.bar_moving_tag, false);
    }
}
