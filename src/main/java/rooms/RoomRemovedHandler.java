package rooms;

import Models.SocketDataModel;

import app.room.events.ResponseDispatcher;
import app.room.events.RoomEventSubscriptions;
import app.room.events.SocketDataHandler;

import utils.AppUtils;

/**
 * The room was removed: ResponseDispatcher (type 22) warns the user and leaves the room on the UI
 * thread.
 */
public final class RoomRemovedHandler implements SocketDataHandler {

    public final RoomEventSubscriptions target;

    public RoomRemovedHandler(RoomEventSubscriptions target) {
        this.target = target;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        AppUtils.runOnUiThread(new ResponseDispatcher(this, 22, socketDataModel));
    }
}
