package blurengine;

import android.graphics.Bitmap;

/**
 * Holds the blurred picture of an activity while a dialog is shown over it. Callers lock on the
 * engine while they prepare and register it.
 */
public final class BlurEngine {
    /** How much smaller than the window the blurred picture is drawn; scaling it up blurs it. */
    public static final int DOWNSCALE = 8;
    public Bitmap blurred;
    public BlurCallback callback;

    /** Drops any picture left from an earlier dialog. */
    public void prepare() {
        release();
    }

    /** Sets the callback that takes the picture of the activity. */
    public void register(android.app.Activity activity, BlurCallback callback) {
        this.callback = callback;
    }

    public void release() {
        this.blurred = null;
        this.callback = null;
    }
}
