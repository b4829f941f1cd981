/*
 * Linear time interpolator: returns the elapsed fraction unchanged.
 */
package app.anim;

import android.animation.TimeInterpolator;

public final class IdentityInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float x) {
        return x;
    }
}
