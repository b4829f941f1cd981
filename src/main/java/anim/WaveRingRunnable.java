package anim;

import Custom.MicWaveRingView;

/**
 * Posted to a seat's mic wave ring when the player stops talking (kind 0): the ring stops drawing
 * from the next frame on, its pending hide is dropped, and the seat update then runs.
 */
public final class WaveRingRunnable implements Runnable {
    public final MicWaveRingView ring;
    public final Runnable then;
    public final int kind;

    public WaveRingRunnable(MicWaveRingView ring, Runnable then, int kind) {
        this.ring = ring;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public void run() {
        ring.cancelHideTask();
        ring.pauseRendering();
        ring.invalidate();
        if (then != null) {
            then.run();
        }
    }
}
