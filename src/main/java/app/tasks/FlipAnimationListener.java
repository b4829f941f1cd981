/*
 * Drives the second half of a flip. When the first rotation ends, a 130 ms rotation of the view
 * starts from plus or minus 90 degrees back to 0. It uses the seat layout's easeOut interpolator
 * and an AnimatorCallback of kind 1, which on end clears the view's layer type and asks the seat
 * layout to relayout. The visible flag picks the side the view swings in from. For kinds other
 * than 0, start and end show or hide the view according to that flag.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FlipAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final Object owner;
    public final boolean visible;
    public final int kind;

    public FlipAnimationListener(SeatLayoutManager roomSeatLayout, CoordinatorLayout coordinatorLayout, boolean z) {
        this.kind = 0;
        this.owner = roomSeatLayout;
        this.view = coordinatorLayout;
        this.visible = z;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                if (this.visible) {
                    // Visibility 0 is View.VISIBLE, set at start so the view is shown for the
                    // whole animation.
                    this.view.setVisibility(0);
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        View view = this.view;
        boolean z = this.visible;
        switch (i) {
            case 0:
                // With visible true the view returns from 90 degrees, otherwise from -90, so the
                // two directions mirror each other.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ROTATION_Y, new float[]{z ? 90.0f : -90.0f, 0.0f});
                ofFloat.setDuration(130);
                ofFloat.setInterpolator(((SeatLayoutManager) this.owner).easeOut);
                ofFloat.addListener(new AnimatorCallback(this, 1));
                ofFloat.start();
                return;
            default:
                // Visibility 4 is View.INVISIBLE, so the hidden view keeps its layout space.
                if (!z) {
                    view.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
