/*
 * Starts the show, pulse and hide sequence on a view, keyed by a token in its tags. If the token
 * still matches, it starts an endless scale pulse and stores the animator on the view. It then
 * schedules a FadeOutRunnable after the given delay and stores that runnable on the view as well,
 * so other code can find both. The fade step later cancels the pulse and chains into
 * HideViewRunnable. Mode 0 expects a SeatViewController owner, and any other mode expects a
 * SeatLayoutManager.
 */
package app.tasks;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class PulseStartRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final View target;
    public final long token;
    public final float translationX;
    /**
     * Milliseconds the view keeps pulsing before the fade-out starts.
     */
    public final long delay;

    public PulseStartRunnable(Object owner, AppCompatImageView view, long token, float translationX, long delay, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = (View) view;
        this.token = token;
        this.translationX = translationX;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (mode == 0) {
            SeatViewController controller = (SeatViewController) owner;

            // If a newer show has replaced tag 2131363226, this run is stale and does nothing, so
            // no pulse or fade is started for it.
            if (target.getTag(2131363226) instanceof Long
                    && (Long) target.getTag(2131363226) == token) {
                ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(
                        target,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
                );

                pulse.setDuration(500L);
                // Reversing every 500 ms makes one grow-and-shrink cycle last 1 s. Because it
                // repeats without end, only FadeOutRunnable stops it.
                pulse.setRepeatMode(ValueAnimator.REVERSE);
                pulse.setRepeatCount(ValueAnimator.INFINITE);
                pulse.start();

                // FadeOutRunnable reads this tag to cancel the pulse before fading.
                target.setTag(2131363225, pulse);
                FadeOutRunnable autoHide = new FadeOutRunnable(controller, target, token, translationX, 0);
                // The pending fade is also stored on the view, so it can be found again while it
                // waits on the view's queue.
                target.setTag(2131363224, autoHide);
                target.postDelayed(autoHide, delay);
            }
        } else {
            // Same steps as mode 0. The owner and mode 1 are passed on so the fade uses the layout
            // manager's interpolator.
            SeatLayoutManager controller = (SeatLayoutManager) owner;

            if (target.getTag(2131363226) instanceof Long
                    && (Long) target.getTag(2131363226) == token) {
                ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(
                        target,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
                );

                pulse.setDuration(500L);
                pulse.setRepeatMode(ValueAnimator.REVERSE);
                pulse.setRepeatCount(ValueAnimator.INFINITE);
                pulse.start();

                target.setTag(2131363225, pulse);
                FadeOutRunnable autoHide = new FadeOutRunnable(controller, target, token, translationX, 1);
                target.setTag(2131363224, autoHide);
                target.postDelayed(autoHide, delay);
            }
        }
    }
}
