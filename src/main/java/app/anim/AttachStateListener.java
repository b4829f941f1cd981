package app.anim;

import android.view.View;

/**
 * Kind 0: fades the view out over 250 ms, then runs endAction. A view that is no longer attached
 * skips the fade and runs endAction at once.
 */
public final class AttachStateListener implements Runnable {
    public final View view;
    public final Runnable endAction;
    public final int kind;

    public AttachStateListener(View view, Runnable endAction, int kind) {
        this.view = view;
        this.endAction = endAction;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!view.isAttachedToWindow()) {
            endAction.run();
            return;
        }
        view.animate().alpha(0.0f).setDuration(250L).withEndAction(endAction).start();
    }
}
