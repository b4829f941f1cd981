package app.socket;

import app.backoff.Backoff;

import io.socket.emitter.Emitter;

import java.util.logging.Logger;

/*
 * Stand-in for socket.io-client's Manager under the decompiled name and members the app's code
 * uses (the served Manager keeps them private). The app's socket is the served io.socket client
 * (app.room.events.SocketManager), which reconnects on its own; this one only keeps the state that
 * the merged reconnect callback reads and tells its listeners through the served Emitter.
 */
public class ConnectionManager extends Emitter {
    public static final Logger logger = Logger.getLogger(ConnectionManager.class.getName());
    public boolean reconnecting;
    public final Backoff backoff = new Backoff();

    public void reconnect() {
        reconnecting = true;
        backoff.attempts++;
        emit("reconnect_attempt", backoff.attempts);
    }
}
