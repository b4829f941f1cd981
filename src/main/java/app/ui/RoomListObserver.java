/*
 * Pushes each non-null room list into the owner's godsAdapter; a null value is ignored, so the
 * adapter keeps showing its previous list.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class RoomListObserver implements Observer {
    public final FinishedGameResultFragment owner;

    public RoomListObserver(FinishedGameResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object rooms) {
        ArrayList roomList = (ArrayList) rooms;
        if (roomList != null) {
            this.owner.godsAdapter.submitList(roomList);
        }
    }
}
