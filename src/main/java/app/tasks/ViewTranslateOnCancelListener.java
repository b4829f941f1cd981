/*
 * When an animation is cancelled, sets the view directly to the stored translation instead of
 * leaving it mid-move.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewTranslateOnCancelListener extends AnimatorListenerAdapter {
    /**
     * 0 sets the X translation; any other value sets Y.
     */
    public final int axis;
    public final View view;
    public final float translation;

    public ViewTranslateOnCancelListener(View view, float f, int i) {
        this.axis = i;
        this.view = view;
        this.translation = f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.axis) {
            case 0:
                super.onAnimationCancel(animator);
                this.view.setTranslationX(this.translation);
                return;
            default:
                super.onAnimationCancel(animator);
                this.view.setTranslationY(this.translation);
                return;
        }
    }
}
