/*
 * Makes the room view model leave the room on any dialog result, whatever the item is.
 */
package ViewModel;

import callbacks.DialogAction;

import java.util.ArrayList;

public final class RoomRefreshCallback implements DialogAction {

    public final RoomViewModel roomViewModel;

    public RoomRefreshCallback(RoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    @Override
    public void onResult(Object item) {
        ArrayList cached = RoomViewModel.roomCache;
        roomViewModel.leaveRoom();
    }
}
