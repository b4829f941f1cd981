package app.swipe;

import compat.ViewCompat;
import compat.ViewCompat2;
import compat.ViewCompatCache;

import android.view.View;
import android.view.ViewParent;

import com.bumptech.glide.c_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeBehaviorState;

import java.util.WeakHashMap;

/**
 * Drag callback that lets a view be swiped sideways and dismissed by a {@link SwipeDismissBehavior}.
 */
public final class SwipeDismissCallback extends c_2 {

    /**
     * Left edge of the view at capture; the clamp, the fade and the settle target are all measured
     * from it.
     */
    public int startLeft;

    public final SwipeBehaviorState swipeBehavior;

    /**
     * -1 means no pointer is tracked, so any pointer may capture the view.
     */
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.swipeBehavior = new SwipeBehaviorState(behavior);
        activePointerId = -1;
    }

    // Captures the view only for the tracked pointer and only if the behavior allows it.
    @Override
    public final boolean C(View view, int pointerId) {
        // While one pointer is tracked, a second pointer cannot take over the drag.
        if (activePointerId != -1 && activePointerId != pointerId) {
            return false;
        }
        return swipeBehavior.r(view);
    }

    // Clamps the horizontal position to the allowed swipe direction.
    @Override
    public final int e(View child, int left) {
        int min, max;
        boolean rtl = ViewCompat2.getLayoutDirection(child) == 1;
        // When c is 0 the view may move only right in LTR and only left in RTL. When c is 1 it is
        // the reverse. Any other value allows one width either way.
        if (swipeBehavior.c == 0) {
            if (rtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (swipeBehavior.c == 1) {
            if (rtl) {
                min = startLeft;
                max = startLeft + child.getWidth();
            } else {
                min = startLeft - child.getWidth();
                max = startLeft;
            }
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }
        // For example, with width 200, startLeft 0 and c 0 in LTR, a left of -50 becomes 0 and a
        // left of 250 becomes 200.
        return Math.min(Math.max(min, left), max);
    }

    // The view never moves vertically.
    @Override
    public final int f(View child, int top) {
        return child.getTop();
    }

    // Horizontal drag range.
    @Override
    public final int m(View child) {
        return child.getWidth();
    }

    // Remembers the pointer and start position when the view is captured.
    @Override
    public final void t(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        // This keeps a scrolling parent from taking over the gesture once the drag has begun.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void u(int state) {
        swipeBehavior.getClass();
    }

    // Fades the view out between the start and end alpha distances.
    @Override
    public final void v(View child, int left, int top) {
        // With width 200, e 0.1 and f 0.6, the fade runs from 20 to 120, so a left of 70 gives
        // alpha 0.5. Positions at or left of the start keep full alpha.
        float startAlphaSwipeDistance = startLeft
                + child.getWidth() * swipeBehavior.e;
        float endAlphaSwipeDistance = startLeft
                + child.getWidth() * swipeBehavior.f;
        float alpha;
        if (left <= startAlphaSwipeDistance) {
            alpha = 1.0f;
        } else if (left >= endAlphaSwipeDistance) {
            alpha = 0.0f;
        } else {
            float distance = left - startAlphaSwipeDistance;
            // When e equals f, one of the first two branches always matches, so this never divides
            // by zero.
            float fraction = distance / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            alpha = 1.0f - fraction;
        }
        child.setAlpha(java.lang.Math.min(java.lang.Math.max(0.0f, alpha), 1.0f));
    }

    // Decides whether to dismiss or settle back, then animates to the target.
    @Override
    public final void w(View child, float xVelocity, float yVelocity) {
        // Releasing ends tracking, so the next touch may capture the view with any pointer.
        activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft;
        // Any nonzero horizontal velocity counts as a fling. Its sign, the layout direction and c
        // decide whether the view is dismissed. When c is 2, any fling dismisses.
        if (xVelocity != 0) {
            boolean rtl = ViewCompat2.getLayoutDirection(child) == 1;
            if (swipeBehavior.c == 2) {
                dismiss = true;
            } else if (swipeBehavior.c == 0) {
                dismiss = rtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeBehavior.c == 1) {
                dismiss = rtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            }
            // A fling dismisses only in an allowed direction.
            if (dismiss) {
                // The side is chosen from the current position, not the velocity: the target is
                // one full width beyond the start, on the side the view already sits.
                targetLeft = child.getLeft() < startLeft
                        ? startLeft - childWidth : startLeft + childWidth;
            } else {
                targetLeft = startLeft;
            }
        } else {
            int distance = child.getLeft() - startLeft;
            // With width 200 and d 0.5 the threshold is 100, so a drag of 100 px in either
            // direction dismisses.
            int thresh = java.lang.Math.round(child.getWidth()
                    * swipeBehavior.d);
            if (java.lang.Math.abs(distance) >= thresh) {
                // Dragged past the threshold: dismiss.
                dismiss = true;
                targetLeft = child.getLeft() < startLeft
                        ? startLeft - childWidth : startLeft + childWidth;
            } else {
                targetLeft = startLeft;
            }
        }
        // The runnable is posted when o returns true, and run at once when a dismiss needs no
        // settling. It carries dismiss, so the outcome travels with it.
        if (swipeBehavior.a.o(targetLeft, child.getTop())) {
            androidx.lifecycle.Y_2 settleRunnable = new androidx.lifecycle.Y_2(swipeBehavior, child, dismiss);
            WeakHashMap tagMap = ViewCompatCache.tagMap;
            ViewCompat.postOnAnimation(child, settleRunnable);
        } else if (dismiss) {
            new androidx.lifecycle.Y_2(swipeBehavior, child, dismiss).run();
        }
    }

}
