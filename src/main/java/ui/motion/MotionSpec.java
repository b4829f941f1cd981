/*
 * Turns an animator resource or a list of ObjectAnimators into two maps keyed by animated property
 * name. One map holds PropertyValuesHolder arrays and the other holds MotionTiming entries with
 * delay, duration, interpolator and repeat settings. fromResource inflates the resource and hands
 * its animators to fromAnimators, which fills both maps. Equality, hashing and printing use only
 * the timings map.
 */
package ui.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import android.util.Log;

import java.util.ArrayList;

public final class MotionSpec {
    public final SimpleArrayMap timings = new SimpleArrayMap();
    public final SimpleArrayMap propertyValues = new SimpleArrayMap();

    /**
     * Returns null when inflation yields nothing or throws; the id is logged in hex, so an id of
     * 255 appears as #0xff.
     */
    public static MotionSpec fromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are used; a nested AnimatorSet among them makes
                // fromAnimators throw, and the catch below turns that into a logged null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException at the first element that is not an ObjectAnimator; an empty
     * list gives a spec with empty maps.
     */
    public static MotionSpec fromAnimators(ArrayList list) {
        MotionSpec motionSpec = new MotionSpec();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // Keys are property names, so a later animator on the same property replaces the
            // earlier entry in both maps.
            motionSpec.propertyValues.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator2 = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for the shared MotionInterpolators instances; any
            // other interpolator is kept as it is.
            if ((interpolator2 instanceof AccelerateDecelerateInterpolator) || interpolator2 == null) {
                interpolator2 = MotionInterpolators.defaultInterpolator;
            } else if (interpolator2 instanceof AccelerateInterpolator) {
                interpolator2 = MotionInterpolators.accelerateInterpolator;
            } else if (interpolator2 instanceof DecelerateInterpolator) {
                interpolator2 = MotionInterpolators.decelerateInterpolator;
            }
            MotionTiming motionTiming = new MotionTiming();
            // These defaults are overwritten below by the animator's own repeat count and mode.
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.delay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator2;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two specs with equal timings are equal even when their property values differ, which
        // keeps equals consistent with hashCode below.
        return (obj instanceof MotionSpec) && this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
