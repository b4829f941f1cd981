package ui.motion;

import android.animation.TimeInterpolator;

/**
 * Timing of one animated property of a MotionSpec: when it starts, how long it runs, its easing
 * and how it repeats.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;
}
