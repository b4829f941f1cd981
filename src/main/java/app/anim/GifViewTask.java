/*
 * Runs one of two jobs on a GifView on the thread it is posted to. Mode 0 notifies the finish
 * listener and then releases the movie; any other mode only requests layout.
 */
package app.anim;

import Custom.GifView;

public final class GifViewTask implements Runnable {
    public final int mode;
    public final GifView gif;

    public GifViewTask(GifView gifView, int i) {
        this.mode = i;
        this.gif = gifView;
    }

    @Override
    public final void run() {
        int i = this.mode;
        GifView gifView = this.gif;
        switch (i) {
            case 0:
                Finishable finishable = gifView.finishListener;
                if (finishable != null) {
                    finishable.finish();
                }
                // The released flag makes the release happen only once. The listener is cleared at
                // the same time, so a later run finds no listener to call.
                if (!gifView.released) {
                    gifView.released = true;
                    gifView.finishListener = null;
                    gifView.movie = null;
                    // A view that is not shown is not redrawn.
                    if (gifView.shown) {
                        gifView.postInvalidateOnAnimation();
                        return;
                    }
                    return;
                }
                return;
            default:
                gifView.requestLayout();
                return;
        }
    }
}
