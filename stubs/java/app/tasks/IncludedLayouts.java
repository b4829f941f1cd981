package app.tasks;

import android.view.View;

import java.util.ArrayList;

import actions.ActionButtonAdapter;
import app.ui.binding.SeatSizes;
import b6.DragListener;
import game.model.AbilityAction;

/*
 * Stand-in for a type of a library internal merged into app/tasks, under the shortened name its
 * callers in app/tasks use with only the members they use. Kind 0 is the room's own use: the drag
 * listener of an ability box (RoomViewModel): first is the room's action row (its seat manager and
 * seat numbers), second the box's action, third the room's callback. A box dropped on one of those
 * seats is used on it, as ActionDragListener uses an ability; either way it goes back to where its
 * drag began.
 */
public class IncludedLayouts implements DragListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IncludedLayouts(int kind, pools.SyncPool pool, Object factory, recycle.ItemResetter resetter) {
        this(kind, (Object) pool, factory, (Object) resetter);
    }

    public IncludedLayouts(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onDragStarted(View view, float x, float y) {
    }

    @Override
    public void onDragEnded(View view, float x, float y) {
        ActionButtonAdapter row = (ActionButtonAdapter) first;
        int seat = row.seatLayoutManager.findClosestSeat((ArrayList) row.seatNumbers, view);
        if (seat != -1) {
            // With the boxes left in the row, as the ability bar passes the tiles it has left.
            ((AbilityCallback) third).onAbilityUpdated(seat, (AbilityAction) second,
                    ((SeatSizes) row.container).listContainer.getChildCount(), (ArrayList) row.seatNumbers, null);
        }
        view.animate().x(x).y(y).setDuration(200L).start();
    }
}
