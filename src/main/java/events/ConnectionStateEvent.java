package events;

import game.model.ConnectionState;

/** Posted when the room socket connects or is disconnected. */
public final class ConnectionStateEvent {

    public final ConnectionState state;

    public ConnectionStateEvent(ConnectionState state) {
        this.state = state;
    }
}
