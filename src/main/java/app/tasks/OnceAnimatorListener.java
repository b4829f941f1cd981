/*
 * Animator listener that, in mode 0, runs a removal task at most once, when the animation ends or
 * is cancelled. Before the task runs, it clears the view's tag so the view no longer refers to it.
 * The done flag stops the task from running twice, since a cancelled animation also reports its
 * end. The other modes swap visibility between the view and a second view held in target.
 */
package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import studio.raltevio.mafiakiller.R;

public final class OnceAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public boolean done;
    public final Object view;

    public OnceAnimatorListener(View view, RemoveViewTask removeViewTask) {
        this.mode = 0;
        this.done = false;
        this.view = view;
        this.target = removeViewTask;
    }

    @Override 
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.view;
        Object target = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // done is set before the tag is cleared and the task runs, so a second end or
                // cancel call does nothing.
                if (!this.done) {
                    this.done = true;
                    ((View) obj).setTag(R.id.g_gift_cool_down_task, null);
                    ((Runnable) target).run();
                }
                return;
            default:
                // In other modes done is only read here: while it is false, view becomes invisible
                // (4) and target becomes visible (0) at full opacity.
                if (!this.done) {
                    ((View) obj).setVisibility(4);
                    View v = (View) target;
                    v.setAlpha(1.0f);
                    v.setVisibility(0);
                }
                return;
        }
    }

    @Override 
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        Object obj = this.view;
        switch (i) {
            case 2:
                // Mode 2 does the reverse at start when done is true: view is shown, and target is
                // made transparent and invisible.
                if (this.done) {
                    ((View) obj).setVisibility(0);
                    View v = (View) this.target;
                    v.setAlpha(0.0f);
                    v.setVisibility(4);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override 
    public final void onAnimationCancel(Animator animator) {
        Object obj = this.view;
        Object target = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Takes the same once-only path as onAnimationEnd, so whichever of cancel or end
                // comes first runs the task.
                if (!this.done) {
                    this.done = true;
                    ((View) obj).setTag(R.id.g_gift_cool_down_task, null);
                    ((Runnable) target).run();
                }
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
