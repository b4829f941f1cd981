/*
 * Delayed job for a MicWaveRingView, chosen by mode: 0 completes automatic initialisation, any
 * other value hides the view after inactivity. The token is checked against a generation counter
 * on the view, so a task made before that counter changed does nothing. All state read and changed
 * lives on the view.
 */
package app.anim;

import Custom.MicWaveRingView;

import android.os.SystemClock;

public final class WaveTask implements Runnable {
    public final int mode;
    public final MicWaveRingView waveView;
    public final int token;

    public WaveTask(MicWaveRingView waveView, int token, int mode) {
        this.mode = mode;
        this.waveView = waveView;
        this.token = token;
    }

    @Override
    public final void run() {
        int kind = this.mode;
        MicWaveRingView view = this.waveView;
        switch(kind) {
            case 0: {
                // Cleared before the checks so a new task can be scheduled even if this one does
                // nothing.
                view.autoInitScheduled = false;
                // All checks must hold; for example with a 500 ms window, PCM last seen at 1000
                // and now 1400, 400 <= 500 passes.
                if(this.token == view.generation && !view.autoInitDone && view.autoInitOnFirstPcm && SystemClock.uptimeMillis() - view.lastPcmMs <= view.autoInitWindowMs && view.silentFrames >= view.autoInitMinFrames) {
                    view.autoInitDone = true;
                    view.post(new DelayedNameUpdate(view, 1));
                }
                return;
            }
            default: {
                if(this.token == view.hideGeneration && SystemClock.uptimeMillis() - view.lastActivityMs >= view.inactivityTimeoutMs && view.isVisibleOnScreen() && !view.debugEnabled) {
                    Runnable beforeHide = view.pendingRunnableA;
                    if(beforeHide != null) {
                        beforeHide.run();
                    }
                    // The animated path posts its work and returns, skipping the inline reset
                    // below.
                    if(view.inactivityAutoHideAnimated) {
                        view.post(new AttachStateListener(view, new DelayedNameUpdate(view, 0), 0));
                        return;
                    }
                    // 8 is View.GONE.
                    view.setVisibility(8);
                    view.pauseRendering();
                    view.level = 0.0f;
                    view.rawLevel = 0.0f;
                    view.alphaScale = 0.0f;
                    view.floorLevel = 0.0f;
                    view.ceilLevel = 1.0f;
                    if(view.barSmoothed != null) {
                        for(int i = 0; i < view.barSmoothed.length; ++i) {
                            view.barSmoothed[i] = 0.0f;
                        }
                    }
                    if(view.autoInitRearmOnHide) {
                        view.autoInitDone = false;
                        view.autoInitPending = false;
                    }
                    view.cancelHideTask();
                    if(view.pendingRunnableB != null) {
                        view.pendingRunnableB.run();
                    }
                }
            }
        }
    }
}
