package app.tasks;

import android.view.View;

import b6.DragListener;

/*
 * Stand-in for a type of a library internal merged into app/tasks, under the shortened name its
 * callers in app/tasks use with only the members they use. Kind 0 is the room's own use: the drag
 * listener of an ability box (RoomViewModel); a box dropped there goes back to where its drag began.
 * Which seat a drop lands on is not worked out here yet.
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
        view.animate().x(x).y(y).setDuration(200L).start();
    }
}
