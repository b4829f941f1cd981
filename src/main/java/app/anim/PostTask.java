package app.anim;

import Custom.MicWaveRingView;

/**
 * Runs a MicWaveRingView's auto-init (kind 1): the runnable its owner set, if any.
 */
public final class PostTask implements Runnable {
    public final MicWaveRingView view;
    public final int kind;

    public PostTask(MicWaveRingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Runnable init = view.autoInitRunnable;
        if (init != null) {
            init.run();
        }
    }
}
