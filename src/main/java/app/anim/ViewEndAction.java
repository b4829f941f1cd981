package app.anim;

import android.view.View;

/**
 * End action of a seat pulse (kind 1): the view that was drawn on a hardware layer for the pulse
 * goes back to no layer.
 */
public final class ViewEndAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
