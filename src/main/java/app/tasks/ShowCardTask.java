/*
 * Runs one of two steps on a seat binding: kind 0 marks the layout for relayout, wires the seat's
 * click listener and touch area and schedules a relayout, while any other kind shows the default
 * card for the item.
 */
package app.tasks;

import app.adapters2.ActionClickListener;
import app.ui.binding.ChallengeBaseBinding;

public final class ShowCardTask implements Runnable {
    public final int kind;

    public final SeatLayoutManager host;
    public final ChallengeBaseBinding item;

    public ShowCardTask(final SeatLayoutManager host, final ChallengeBaseBinding item, final int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final ChallengeBaseBinding item = this.item;
        final SeatLayoutManager host = this.host;
        switch (kind) {
            default: {
                // Only a null check on host; showDefaultCard is static and takes just the item.
                host.getClass();
                SeatLayoutManager.showDefaultCard(item);
                return;
            }
            case 0: {
                host.needsRelayout = true;
                // As in RemoveViewTask, the refresh is deferred through pendingHide while
                // pendingCount is positive.
                if (host.pendingCount > 0) {
                    host.pendingHide = true;
                } else {
                    host.scheduleRefresh();
                }
                // The click listener is an ActionClickListener of kind 2 bound to the manager and
                // this item.
                item.seatView.setOnClickListener(new ActionClickListener(host, 2, item));
                host.attachTouchArea(item.seatView, host.seatContainer);
                host.scheduleRelayout();
                return;
            }
        }
    }
}
