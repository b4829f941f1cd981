package handlers;

import Models.SocketDataModel;

import app.room.events.ResponseDispatcher;
import app.room.events.SocketDataHandler;

import utils.AppUtils;

/**
 * Handler of the room event that makes a player the room's god, registered by
 * RoomEventSubscriptions with itself as target (ResponseDispatcher reads the view model through
 * target). MultiTypeCallback makes one with a code only to hand to a new VoiceJitterBuffer, which
 * does not keep it.
 */
public final class SetGodHandler implements SocketDataHandler {
    public final Object target;
    public final int code;

    public SetGodHandler(Object target) {
        this.target = target;
        this.code = 0;
    }

    public SetGodHandler(int code) {
        this.target = null;
        this.code = code;
    }

    /** The god was set: ResponseDispatcher (type 20) updates the room on the UI thread. */
    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        AppUtils.runOnUiThread(new ResponseDispatcher(this, 20, socketDataModel));
    }
}
