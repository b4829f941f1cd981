package effects;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * An idle loop of a home-screen view: each run eases the view half a period out and the next run
 * eases it back, forever while the view stays attached. Kind 0 drifts it up by distance and turns
 * it by swing tenths of a degree; kind 1 lifts it by distance (translationZ) and grows it by swing
 * percent. slot holds this loop, so the end of each half starts the next.
 */
public final class FloatLoop implements Runnable {
    public final View view;
    public final float distance;
    public final float swing;
    public final long periodMs;
    public final Runnable[] slot;
    public final int kind;
    private boolean out;
    private boolean started;

    public FloatLoop(View view, float distance, float swing, long periodMs, Runnable[] slot, int kind) {
        this.view = view;
        this.distance = distance;
        this.swing = swing;
        this.periodMs = periodMs;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Once the screen has gone (the view detached after the first run) the loop ends.
        if (started && !view.isAttachedToWindow()) {
            return;
        }
        started = true;
        out = !out;
        android.view.ViewPropertyAnimator animator = view.animate().setDuration(periodMs / 2).setInterpolator(new AccelerateDecelerateInterpolator());
        if (kind == 0) {
            animator.translationY(out ? -distance : 0f).rotation(out ? swing / 10f : 0f);
        } else {
            float scale = out ? 1f + swing / 100f : 1f;
            animator.translationZ(out ? distance : 0f).scaleX(scale).scaleY(scale);
        }
        animator.withEndAction(slot[0]).start();
    }
}
