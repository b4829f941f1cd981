package effects;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * An idle 3D tilt of a home-screen card: each run eases it to pitch and roll degrees about the X
 * and Y axes or back to flat, over 1.5 s, forever while the view stays attached. slot holds this
 * loop, so the end of each half starts the next.
 */
public final class TiltLoop implements Runnable {
    public final View view;
    public final float pitch;
    public final float roll;
    public final Runnable[] slot;
    private boolean out;
    private boolean started;

    public TiltLoop(View view, float pitch, float roll, Runnable[] slot) {
        this.view = view;
        this.pitch = pitch;
        this.roll = roll;
        this.slot = slot;
    }

    @Override
    public void run() {
        if (started && !view.isAttachedToWindow()) {
            return;
        }
        started = true;
        out = !out;
        view.animate().setDuration(1500L).setInterpolator(new AccelerateDecelerateInterpolator())
                .rotationX(out ? pitch : 0f).rotationY(out ? roll : 0f).withEndAction(slot[0]).start();
    }
}
