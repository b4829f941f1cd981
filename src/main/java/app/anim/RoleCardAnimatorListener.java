package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Listener of the rooms screen's role-card swing (app.tasks.ViewUpdateTask kind 2). The swing
 * repeats without end, so it only stops by being cancelled: kind 1 then turns the card back to
 * face the user.
 */
public final class RoleCardAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public RoleCardAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (kind == 1 && animator instanceof ObjectAnimator && ((ObjectAnimator) animator).getTarget() instanceof View) {
            ((View) ((ObjectAnimator) animator).getTarget()).setRotationY(0f);
        }
    }
}
