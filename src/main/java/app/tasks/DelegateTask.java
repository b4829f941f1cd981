/*
 * Runs one of several deferred jobs on a SeatLayoutManager, chosen by an action code fixed at
 * construction. The jobs are a relayout, a rebuild of the seat container's touch delegates, an
 * animation to the saved bounds, and a reset of the seat count.
 */
package app.tasks;

import studio.raltevio.mafiakiller.R;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import utils.ExpandedTouchDelegate;

public final class DelegateTask implements Runnable {

    public final int actionCode;
    public final SeatLayoutManager owner;

    public DelegateTask(SeatLayoutManager roomSeatLayout, int actionCode) {
        this.actionCode = actionCode;
        this.owner = roomSeatLayout;
    }

    @Override
    public final void run() {
        final int actionCode = this.actionCode;
        final SeatLayoutManager owner = this.owner;

        switch (actionCode) {

            case 0: {
                // The posted flag is cleared even when the relayout below is skipped because the
                // layout is dirty or there is no container.
                owner.relayoutPosted = false;
                if (!owner.isDirty && owner.seatContainer != null) {
                    owner.relayoutSeats(true);
                }
                return;
            }
            case 1: {
                View view = owner.seatContainer;

                ExpandedTouchDelegate delegate;

                // The delegate is kept in a view tag, so later runs reuse and refill the same
                // instance instead of installing a new one each time.
                Object tag = view.getTag(R.id.seat_delegate_tag);
                if (tag instanceof ExpandedTouchDelegate) {
                    delegate = (ExpandedTouchDelegate) tag;
                } else {
                    delegate = new ExpandedTouchDelegate(view);
                    view.setTouchDelegate(delegate);
                    view.setTag(R.id.seat_delegate_tag, delegate);
                }

                // Entries are rebuilt from scratch on each run, so seats that are now hidden or
                // detached lose their touch area.
                delegate.delegates.clear();
                delegate.activeDelegate = null;

                Rect rect = new Rect();
                owner.seatContainer.getGlobalVisibleRect(rect);

                for (PendingSeatUpdate pendingSeatUpdate : owner.seatSlots) {
                    View groupView = pendingSeatUpdate.snapshot.seatView;
                    if (groupView.getVisibility() == View.VISIBLE && groupView.isAttachedToWindow()) {
                        Rect rect2 = new Rect();
                        groupView.getGlobalVisibleRect(rect2);
                        // Converts the seat's screen bounds to container-local ones. Example: a
                        // container at global (100, 200) and a seat at global left 150, top 260
                        // give local left 50, top 60.
                        rect2.offset(-rect.left, -rect.top);
                        delegate.delegates.put(groupView, new TouchDelegate(rect2, groupView));
                    }
                }
                owner.seatContainer.setTouchDelegate(delegate);
                return;
            }
            case 2: {
                owner.getClass();
                try {
                    owner.animateToBounds(owner.savedBounds);
                    return;
                } finally {
                    // The finally block runs even if animateToBounds throws. It clears the moving
                    // and layout flags and replays at most one queued relayout.
                    owner.isMoving = false;
                    owner.isLayouting = false;
                    if (owner.layoutQueued) {
                        owner.layoutQueued = false;
                        owner.relayoutSeats(true);
                    }
                }
            }
            case 3: {
                owner.setSeatCount(owner.visibleSeatCount);
                return;
            }
            // Codes 3 and 4 do the same thing: they reapply visibleSeatCount.
            case 4: {
                owner.setSeatCount(owner.visibleSeatCount);
                return;
            }
            default: {
                owner.relayoutSeats(true);
                return;
            }
        }
    }
}
