package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeBehaviorState;

/*
 * Stand-in for material's SwipeDismissBehavior.SettleRunnable, under the shortened name
 * app/swipe/SwipeDismissCallback uses: it keeps settling the view each animation frame and, once
 * settled after a dismissing swipe, tells the behavior's listener.
 */
public final class Y_2 implements Runnable {
    public final SwipeBehaviorState state;
    public final View view;
    public final boolean dismiss;

    public Y_2(SwipeBehaviorState state, View view, boolean dismiss) {
        this.state = state;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (state.a.continueSettling()) {
            androidx.core.view.ViewCompat.postOnAnimation(view, this);
        } else if (dismiss) {
            state.dismissed(view);
        }
    }
}
