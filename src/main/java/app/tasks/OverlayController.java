package app.tasks;

import android.util.SparseArray;
import android.view.View;

/**
 * The room screen's numbered overlays (ViewUpdateTask hides overlays 1 and 2 when a new phase
 * starts). The screen registers each overlay view under its number; hiding an unregistered number
 * does nothing.
 */
public final class OverlayController {
    public final SparseArray<View> overlays = new SparseArray<>();

    public void put(int number, View overlay) {
        overlays.put(number, overlay);
    }

    public void hide(int number) {
        View overlay = overlays.get(number);
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }
}
