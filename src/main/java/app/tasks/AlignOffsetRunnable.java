/*
 * Moves a target view so its right edge sits anchorOffsetX left of the anchor's right edge and its
 * vertical center sits offsetY below the reference view's center. It shifts the view in place with
 * offsetLeftAndRight and offsetTopAndBottom and does not request a new layout.
 */
package app.tasks;

import android.view.View;

import java.util.WeakHashMap;

import compat.ViewCompatCache;

public final class AlignOffsetRunnable implements Runnable {

    public final View anchorView;
    public final int anchorOffsetX;
    public final View targetView;
    public final View referenceView;
    public final int offsetY;

    public AlignOffsetRunnable(int anchorOffsetX, int offsetY, View anchorView, View targetView, View referenceView) {
        this.anchorView = anchorView;
        this.anchorOffsetX = anchorOffsetX;
        this.targetView = targetView;
        this.referenceView = referenceView;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {

        int width = this.anchorView.getRight();

        View target = this.targetView;

        // Example: anchor right 500, anchorOffsetX 20 and target right 460 give deltaX 20, so the
        // target moves right until its right edge is at 480.
        int deltaX = width - this.anchorOffsetX - target.getRight();

        View ref = this.referenceView;
        int refCenterY = ref.getTop() + ref.getHeight() / 2;

        int chainOffsetY = this.offsetY;

        int targetCenterY = target.getHeight() / 2;
        int targetTop = target.getTop();
        // The new top is the reference center minus half the target height plus offsetY;
        // subtracting the current top turns it into a relative shift.
        int deltaY = (refCenterY - targetCenterY + chainOffsetY) - targetTop;

        if (deltaX != 0) {
            WeakHashMap cache = ViewCompatCache.cache;
            target.offsetLeftAndRight(deltaX);
        }

        if (deltaY != 0) {
            WeakHashMap cache = ViewCompatCache.cache;
            target.offsetTopAndBottom(deltaY);
        }
    }
}
