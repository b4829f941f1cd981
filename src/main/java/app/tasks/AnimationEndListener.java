/*
 * Runs when a view animation finishes and shows or hides a view depending on the mode it was built
 * with. The target object is cast to a different type for each mode, so the caller must pair each
 * mode with the matching owner type, or the cast throws ClassCastException. The start and repeat
 * callbacks do nothing.
 */
package app.tasks;

import android.view.View;
import android.view.animation.Animation;

import app.ui.ChooseCardRoleFragment;
import app.ui.binding.CoordinatorScrollBinding;
import app.ui.binding.ShapeLayoutBinding;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final Object target;

    public AnimationEndListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Mode 0 walks target → ViewActionTask.target → DelayedTask.payload to reach the binding
        // and hides its bubble view. Any other mode shows the content layout of the fragment's
        // binding.
        if (mode == 0) {
            ((ShapeLayoutBinding) ((DelayedTask) ((ViewActionTask) target).target).payload).mBubbleView.setVisibility(View.GONE);
        } else {
            ((CoordinatorScrollBinding) ((ChooseCardRoleFragment) target).binding).contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
