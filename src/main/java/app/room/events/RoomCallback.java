package app.room.events;

import utils.Callback;

/**
 * Told by AudioSessionTask that the route of VoiceChatThread's session is set. The thread does not
 * wait for it: sending starts from RoomUiTask 1200 ms after the recorder is made, so nothing more
 * is done here.
 */
public final class RoomCallback implements Callback {
    public final VoiceChatThread owner;
    public final int code;

    public RoomCallback(VoiceChatThread owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onFinished() {
    }
}
