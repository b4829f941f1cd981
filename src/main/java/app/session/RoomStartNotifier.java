/*
 * Records that a game room started by writing 0 with the key GameRoomStartedKey through the
 * preference writer.
 */
package app.session;

import app.data.UserRepository;
import app.room.events.RequestExecutor;
import utils.PreferenceWriter;

/**
 * Handles room start events.
 */
public final class RoomStartNotifier {

    public PreferenceWriter preferences;
    public RequestExecutor appConfig;
    public UserRepository gameState;

    public final void notifyGameRoomStarted() {
        preferences.saveInt(0, "GameRoomStartedKey");
    }
}
