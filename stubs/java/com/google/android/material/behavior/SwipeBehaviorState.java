package com.google.android.material.behavior;

import android.view.View;

/*
 * Stand-in for the package-private state of material's SwipeDismissBehavior, under the short
 * member names app/swipe/SwipeDismissCallback uses: c the swipe direction, d the drag-dismiss
 * threshold, e and f the alpha start and end distances (as set when this is made), a its drag
 * helper, r whether a view may be swiped. It sits in the behavior's package to read them.
 */
public final class SwipeBehaviorState {
    public final SwipeDismissBehavior behavior;
    public final int c;
    public final float d;
    public final float e;
    public final float f;
    public final DragHelper a;

    public SwipeBehaviorState(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.c = behavior.swipeDirection;
        this.d = behavior.dragDismissThreshold;
        this.e = behavior.alphaStartSwipeDistance;
        this.f = behavior.alphaEndSwipeDistance;
        this.a = new DragHelper();
    }

    public boolean r(View view) {
        return behavior.canSwipeDismissView(view);
    }

    /** The behavior's drag helper: o settles the captured view at a position. */
    public final class DragHelper {
        public boolean o(int left, int top) {
            return behavior.viewDragHelper != null && behavior.viewDragHelper.settleCapturedViewAt(left, top);
        }

        /** Continues a settle; true while it still moves. */
        public boolean continueSettling() {
            return behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true);
        }
    }

    /** The behavior's dismiss listener, told that the view was dismissed. */
    public void dismissed(View view) {
        if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
