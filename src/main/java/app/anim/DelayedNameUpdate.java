package app.anim;

import Custom.MicWaveRingView;

import android.view.View;

/**
 * Delayed step of a MicWaveRingView. Mode 1 runs the debounced auto-init (the owner's runnable).
 * Mode 0 ends an animated inactivity hide: the view is gone, stops drawing, its levels start from
 * zero again and its alpha is restored for the next show.
 */
public final class DelayedNameUpdate implements Runnable {
    public final MicWaveRingView view;
    public final int mode;

    public DelayedNameUpdate(MicWaveRingView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1: {
                Runnable init = view.autoInitRunnable;
                if (init != null) {
                    init.run();
                }
                return;
            }
            default: {
                view.setVisibility(View.GONE);
                view.pauseRendering();
                view.level = 0.0f;
                view.rawLevel = 0.0f;
                view.alphaScale = 0.0f;
                view.setAlpha(1.0f);
                // Lets auto-init run again after the next show.
                if (view.autoInitRearmOnHide) {
                    view.autoInitDone = false;
                    view.autoInitPending = false;
                }
                view.cancelHideTask();
                if (view.pendingRunnableB != null) {
                    view.pendingRunnableB.run();
                }
            }
        }
    }
}
