/*
 * Touch listener that turns a touch near the list's top or bottom edge into a scroll velocity and
 * starts a scroll task when the list can move that way. handleTouch computes per-axis velocities
 * with computeEdgeVelocity, which relies on computeEdgeFactor, stores them in the shared
 * ScrollState, and checks canScrollInDirection before starting the task. The animating, edgeActive
 * and scrolling flags carry state between touch events, and finishScroll, called on up or cancel,
 * either clears animating or records timing in the ScrollState. Nothing happens until enabled is
 * set true.
 */
package app.view;

import Z.G_2;

import app.tasks.ViewActionTask;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * Starts scrolling a ListView while a touch stays near its top or bottom edge.
 */
public final class ListAutoScroller implements View.OnTouchListener {

    public static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();
    /**
     * Index 0 holds the horizontal value and index 1 the vertical value in every per-axis array
     * here.
     */
    public final float[] edgeFactors = {0, 0};
    public final float[] minVelocities = {0, 0};
    public final float[] maxVelocities = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final ListView listView;
    public final ScrollState scrollState;
    public boolean enabled;
    public final View view;
    public final int startDelay;
    public boolean touching;
    public boolean animating;
    public final int direction;
    public ViewActionTask longPressTask;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] relativeStart = {0, 0};
    public final float[] maxDistances = {Float.MAX_VALUE, Float.MAX_VALUE};
    public boolean edgeActive;
    public boolean scrolling;

    /**
     * Create a new instance.
     */
    public ListAutoScroller(ListView listView) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.deltaTime = 0L;
        this.scrollState = state;
        this.view = listView;
        final float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds 1.575 × density to three decimals; at density 2 this gives 3150 / 1000 = 3.15.
        final float displayIndependentDensity = (int) (1575f * density + 0.5f) / 1000f;
        maxVelocities[0] = maxVelocities[1] = displayIndependentDensity;
        // Same rounding for 0.315 × density; at density 2 this gives 0.63.
        minVelocities[0] = minVelocities[1] = (int) (density * 315f + 0.5f) / 1000f;

        // Fixed at 1, so computeEdgeFactor always uses its first case.
        direction = 1;

        maxDistances[0] = Float.MAX_VALUE;
        maxDistances[1] = Float.MAX_VALUE;

        relativeStart[0] = 0.2f;
        relativeStart[1] = 0.2f;

        edgeFactors[0] = .001f;
        edgeFactors[1] = .001f;

        startDelay = DEFAULT_ACTIVATION_DELAY;

        int ri = 500;
        scrollState.rampDuration = ri;

        int mi = 500;
        scrollState.maxDuration = mi;

        this.listView = listView;
    }

    /** Compute a clamped edge velocity for one axis. */
    public final float computeEdgeVelocity(float pos, float size, float viewSize, int axis) {
        final float scrollMax = maxDistances[axis];
        // The edge zone is 20% of the size, capped by maxDistances; a height of 1000 gives a
        // threshold of 200.
        final float scrollThreshold = clamp(relativeStart[axis] * size, 0, scrollMax);

        final float edgeFrac = computeEdgeFactor(pos, scrollThreshold);
        final float oppositeEdgeFrac = computeEdgeFactor(size - pos, scrollThreshold);

        // Near the top edgeFrac is positive, so value is negative and the scroll goes up; near the
        // bottom it is positive.
        final float value = oppositeEdgeFrac - edgeFrac;
        final float relVelocity;
        if (value < 0) {
            // Example: height 1000 and y 50 give edgeFrac 1 − 50/200 = 0.75 and value −0.75; the
            // accelerating curve gives −0.5625.
            relVelocity = clamp(-interpolator.getInterpolation(-value), -1, 1);
        } else if (value > 0) {
            relVelocity = clamp(interpolator.getInterpolation(value), -1, 1);
        } else {
            relVelocity = 0;
        }

        if (relVelocity != 0) {
            // With edgeFactors 0.001 and view height 1000 the base velocity is 1, so −0.5625
            // becomes −clamp(0.5625, 0.63, 3.15) = −0.63 at density 2.
            final float velocity = edgeFactors[axis] * viewSize;
            if (relVelocity > 0) return clamp(relVelocity * velocity, minVelocities[axis], maxVelocities[axis]);
            else return -clamp(-relVelocity * velocity, minVelocities[axis], maxVelocities[axis]);
        }
        return 0;
    }

    /** Compute proximity factor toward a threshold. */
    public final float computeEdgeFactor(float coordinate, float threshold) {
        // A zero threshold yields 0 and avoids a division by zero.
        if (threshold == 0) return 0;

        switch (direction) {
            case 0, 1 -> {
                if (coordinate < threshold) {
                    // Rises linearly from 0 at the threshold to 1 at the edge; a coordinate past
                    // the edge counts as 1 only while animating.
                    if (coordinate >= 0) return 1 - coordinate / threshold;
                    else if (animating && direction == 1) return 1;
                }
            }
            case 2 -> {
                if (coordinate < 0) return coordinate / -threshold;
            }
        }
        return 0;
    }

    public final boolean canScrollInDirection() {
        final ScrollState activeScrollState = scrollState;
        // The division reduces deltaY to its sign; for a deltaY of 0 it is NaN, which casts to 0
        // and returns false.
        int scrollY = (int) (activeScrollState.deltaY / Math.abs(activeScrollState.deltaY));

        if (scrollY == 0) return false;

        ListView absListView = listView;
        int itemCount = absListView.getCount();
        if (itemCount == 0) return false;

        int childCount = absListView.getChildCount();
        int firstVisibleItem = absListView.getFirstVisiblePosition();

        if (scrollY > 0) {
            // Downward is possible while items lie beyond the last visible one, or the last child
            // extends past the list's bottom.
            return firstVisibleItem + childCount < itemCount ||
                    absListView.getChildAt(childCount - 1).getBottom() >
                            absListView.getHeight();
        } else if (scrollY < 0) {
            // Upward is possible while the first item is off screen or the first child starts
            // above the top.
            return firstVisibleItem > 0 ||
                    absListView.getChildAt(0).getTop() < 0;
        }
        return false;
    }

    public final boolean handleTouch(View view, MotionEvent everything) {
        if (!enabled) {
            return false;
        }

        int action = everything.getActionMasked();

        switch (action) {
            // A new gesture clears scrolling, so its first activation waits for startDelay.
            case MotionEvent.ACTION_DOWN -> {
                touching = true;
                scrolling = false;
            }
            case MotionEvent.ACTION_MOVE -> {
                // keep tracking the touch position
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                finishScroll();
                return false;
            }
            // Any other action, such as a second pointer, is ignored.
            default -> {
                return false;
            }
        }

        final float velocityX = computeEdgeVelocity(everything.getX(), view.getWidth(), this.view.getWidth(), 0);
        final float velocityY = computeEdgeVelocity(everything.getY(), view.getHeight(), this.view.getHeight(), 1);

        final ScrollState activeScrollState = scrollState;
        activeScrollState.deltaX = velocityX;
        activeScrollState.deltaY = velocityY;

        // The task starts only once per activation; while animating is true further moves just
        // update the velocities.
        if (!animating && canScrollInDirection()) {
            // The task is created lazily and reused for later gestures.
            if (longPressTask == null) longPressTask = new ViewActionTask(this, 27);
            animating = true;
            edgeActive = true;
            if (!scrolling && startDelay > 0) {
                View activeView = this.view;
                G_2.n(activeView, longPressTask, startDelay);
            } else {
                longPressTask.run();
            }
            scrolling = true;
        }
        return false;
    }

    public final void finishScroll() {
        // edgeActive is never cleared in this class, so once any scroll has started, up or cancel
        // only clear animating.
        if (edgeActive) {
            animating = false;
        } else {
            final ScrollState scroller = scrollState;
            scroller.getClass();
            long t = AnimationUtils.currentAnimationTimeMillis();
            long j = (int) (t - scroller.startTime);
            int m = scroller.maxDuration;
            int elapsed;
            // Elapsed time is clamped to 0 to maxDuration; with 500 as the maximum, 700 ms gives
            // 500.
            if (j > (long) m) elapsed = m;
            else if (j < 0) elapsed = 0;
            else elapsed = (int) j;
            scroller.elapsedTime = elapsed;
            scroller.smoothedDelta = scroller.computeDelta(t);
            scroller.lastTime = t;
        }
    }

    public static float clamp(float value, float low, float high) {
        if (value > high) return high;
        if (value < low) return low;
        return value;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Always returns false, so the list still receives every touch.
        handleTouch(v, event);
        return false;
    }
}
