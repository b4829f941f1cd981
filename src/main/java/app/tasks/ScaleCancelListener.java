/*
 * When a scale animation is cancelled, sets the view straight to the given X and Y scales, so an
 * interrupted animation does not leave it at an in-between size; normal ends are left to the
 * animator.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ScaleCancelListener extends AnimatorListenerAdapter {
    public final View view;
    public final float scaleX;
    public final float scaleY;

    public ScaleCancelListener(CoordinatorLayout coordinatorLayout, float f, float f2) {
        this.view = coordinatorLayout;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        this.view.setScaleX(this.scaleX);
        this.view.setScaleY(this.scaleY);
    }
}
