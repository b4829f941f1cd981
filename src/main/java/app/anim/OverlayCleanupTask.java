/*
 * Finishes an overlay animation. It takes the particle layer out of the overlay and sets the
 * target view to gone, hidden or a restored alpha, as the config says. Then it recycles the bitmap
 * and, last of all, runs the config's end action if one is set.
 */
package app.anim;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroupOverlay;

public final class OverlayCleanupTask implements Runnable {
    public final ViewGroupOverlay overlay;
    public final ParticleLayer layer;
    public final AnimConfig config;
    public final View target;
    public final float targetAlpha;
    public final Bitmap bitmap;

    public OverlayCleanupTask(ViewGroupOverlay viewGroupOverlay, ParticleLayer layer, AnimConfig animConfig, View view, float f, Bitmap bitmap) {
        this.overlay = viewGroupOverlay;
        this.layer = layer;
        this.config = animConfig;
        this.target = view;
        this.targetAlpha = f;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.overlay.remove(this.layer);
        switch (this.config.visibility) {
            case GONE:
                // 8 and 4 are View.GONE and View.INVISIBLE; NONE keeps the view and sets its alpha
                // to targetAlpha.
                this.target.setVisibility(8);
                break;
            case INVISIBLE:
                this.target.setVisibility(4);
                break;
            case NONE:
                this.target.setAlpha(this.targetAlpha);
                break;
            default:
                break;
        }
        // Once recycled, the bitmap must not be drawn or read again.
        this.bitmap.recycle();
        if (this.config.endAction != null) {
            this.config.endAction.run();
        }
    }
}
