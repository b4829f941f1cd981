/*
 * Shared interpolator instances that MotionSpec substitutes for the platform interpolators it
 * reads from animators, so specs built from different resources reuse the same objects.
 */
package ui.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class MotionInterpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Used for AccelerateDecelerateInterpolator and for animators with no interpolator; the
     * accelerate and decelerate fields below replace their platform namesakes.
     */
    public static final FastOutSlowInInterpolator defaultInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }
}
