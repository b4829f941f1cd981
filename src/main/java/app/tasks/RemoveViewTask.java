/*
 * Removes a seat view from the manager's seat container in two steps: kind 0 only posts a kind 1
 * copy of itself to the container, and the posted task drops the seat's touch area, removes the
 * view, resets the seat count and requests a refresh and relayout.
 */
package app.tasks;

import app.ui.binding.ChallengeBaseBinding;

import android.view.View;
import android.view.ViewGroup;

public final class RemoveViewTask implements Runnable {
    /**
     * 0 defers the removal; any other value performs it at once.
     */
    public final int kind;

    public final SeatLayoutManager host;
    public final ChallengeBaseBinding item;
    public final View view;

    public RemoveViewTask(final SeatLayoutManager host, final ChallengeBaseBinding item, final View view, final int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final View view = this.view;
        final ChallengeBaseBinding item = this.item;
        final SeatLayoutManager host = this.host;
        switch (kind) {
            default: {
                final ViewGroup seatContainer = host.seatContainer;
                SeatLayoutManager.removeTouchArea(item.seatView, seatContainer);
                host.seatContainer.removeView(view);
                // The count comes from seatSlots, not from the container's child count.
                host.setSeatCount(host.seatSlots.size());
                host.needsRelayout = true;
                // While pendingCount is above zero the refresh is postponed by setting pendingHide
                // instead, the same rule ShowCardTask kind 0 uses.
                if (host.pendingCount > 0) {
                    host.pendingHide = true;
                } else {
                    host.scheduleRefresh();
                }
                host.scheduleRelayout();
                return;
            }
            case 0: {
                // Defer the removal to the container's next message loop pass
                host.seatContainer.post(new RemoveViewTask(host, item, view, 1));
                return;
            }
        }
    }
}
