package fragments;

import listeners.RoomCreatedListener;

/**
 * Hands the rooms list's view model (kind 4) to the create-room screen through CreateRoomModel,
 * as the listener of the room that screen makes.
 */
public final class ModelCallback implements RoomCreatedListener {
    public final Object owner;
    public final int kind;

    public ModelCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
