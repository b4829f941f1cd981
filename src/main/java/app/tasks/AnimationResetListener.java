/*
 * Animator listener whose behaviour is picked by mode. Mode 1 keeps the owner's list of running
 * animators current: it adds an animator on start and removes it on end, from the view's list as
 * well. Mode 0 restores a view to full scale and opacity with no hardware layer when the animation
 * is cancelled. Other cases fall through to the adapter's empty defaults.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationResetListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object owner;
    public final Object view;

    public AnimationResetListener(Object owner, int mode, Object view) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Removal on end covers both lists. Because Android reports end after cancel, a cancelled
        // animator also leaves the owner's list.
        switch (mode) {
            case 1:
                ((E.ActiveAnimatorList) view).remove(animation);
                ((N1.AnimationHolder) owner).currentAnimators.remove(animation);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                ((N1.AnimationHolder) owner).currentAnimators.add(animation);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        int i = mode;
        Object obj = view;
        switch (i) {
            case 0:
                // Scale and alpha go back to 1 and the layer type to 0 (LAYER_TYPE_NONE), so a
                // cancelled animation does not leave the view shrunk or faded.
                View view = (View) obj;
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setAlpha(1.0f);
                view.setLayerType(0, null);
                return;
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }
}
