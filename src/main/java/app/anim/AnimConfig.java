/*
 * Holds the settings an overlay animation reads: timing, scales, speeds, direction, motion model,
 * what happens to the view at the end, and an optional end action. Final fields are fixed at
 * construction, while the others can be changed by callers afterwards. The constructor keeps a
 * context so that dpToPx and dpToPxFloat can read the display density on each call.
 */
package app.anim;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;

public final class AnimConfig {
    public long duration;
    public Runnable endAction;
    public final float maxScale;
    public final float minScale;
    public AnimDirection direction;
    public MotionType motion;
    public float currentScale;
    public float currentSpeed;
    public float damping;
    public float distance;
    public float maxSpeed;
    public int pitch;
    public float spread;
    public final DecelerateInterpolator interpolator;
    public final VisibilityMode visibility;
    public final boolean removeOnEnd;
    public final int alpha;
    public final Context context;

    /**
     * Rounds f times a fixed 1.5 up to an int. For example, 6 gives 9, 180 gives 270 and 800 gives
     * 1200.
     */
    public static int ceilScale(float f) {
        return (int) Math.ceil((double) (f * 1.5f));
    }

    public AnimConfig(Context context) {
        this.duration = 1200;
        this.pitch = ceilScale(6.0f);
        this.maxSpeed = (float) ceilScale(180.0f);
        this.distance = (float) ceilScale(800.0f);
        this.spread = 0.25f;
        this.damping = 0.25f;
        this.direction = AnimDirection.AUTO;
        this.interpolator = new DecelerateInterpolator(1.6f);
        this.visibility = VisibilityMode.GONE;
        this.removeOnEnd = true;
        this.alpha = 255;
        this.endAction = null;
        this.motion = MotionType.LINEAR_GRAVITY;
        this.maxScale = 0.5f;
        this.minScale = 0.3f;
        this.currentScale = 0.25f;
        this.currentSpeed = 2.0f;
        ceilScale(6.0f);
        ceilScale(1.5f);
        ceilScale(18.0f);
        // The stored context is the application context, not the one passed in.
        this.context = context.getApplicationContext();
        // Recompute the pixel sizes from the actual screen density.
        float density = this.context.getResources().getDisplayMetrics().density;
        // Only pitch is rounded up to whole pixels. For example, density 2.75 gives 16.5 and then
        // 17.
        this.pitch = (int) Math.ceil((double) (6.0f * density));
        this.maxSpeed = 180.0f * density;
        this.distance = density * 800.0f;
    }

    /**
     * Rounds up, so 3 dp at density 2.625 gives 7.875 and then 8.
     */
    public final int dpToPx(float f) {
        return (int) Math.ceil((double) (f * this.context.getResources().getDisplayMetrics().density));
    }

    /** The size in pixels of f dp, unrounded. */
    public final float dpToPxFloat(float f) {
        return f * this.context.getResources().getDisplayMetrics().density;
    }
}
