/*
 * Schedules frame work on the Choreographer of the thread that constructs the loop: each postFrame
 * call hands the same FrameCallback, built with this loop and tag 2, to postFrameCallback.
 */
package app.background;

import android.view.Choreographer;

import app.anim.FrameCallback;

import animation.FrameLoopBase;

import presenter.PresenterCallback;

public final class ChoreographerFrameLoop extends FrameLoopBase {
    public final Choreographer choreographer;
    public final FrameCallback frameCallback;

    public ChoreographerFrameLoop(PresenterCallback callback) {
        super(callback, 1);
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new FrameCallback(this, 2);
    }

    public final void postFrame() {
        choreographer.postFrameCallback(frameCallback);
    }
}
