package app.room.events;

import Models.SocketDataModel;

import utils.AppUtils;

/**
 * This user was killed in the game: ResponseDispatcher (type 23) stops the user's voice and shows
 * the notice on the UI thread.
 */
public final class KillingGameRoomHandler implements SocketDataHandler {

    public final RoomEventSubscriptions target;

    public KillingGameRoomHandler(RoomEventSubscriptions target) {
        this.target = target;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        AppUtils.runOnUiThread(new ResponseDispatcher(this, 23, socketDataModel));
    }
}
