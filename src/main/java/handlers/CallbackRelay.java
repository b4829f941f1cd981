package handlers;

import app.room.events.RoomEventsListener;

import items.TombstoneItem;

/**
 * Hands the outcome of a request made through a repository on to the view model that asked for
 * it. Kind 4 is the tombstone change: its request reports here and the tombstone screen hears it.
 */
public final class CallbackRelay implements RoomEventsListener {
    public final Object repository;
    public final RoomEventsListener target;
    public final int kind;

    public CallbackRelay(Object repository, RoomEventsListener target, int kind) {
        this.repository = repository;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onRoomUpdated(TombstoneItem roomInfo) {
        target.onRoomUpdated(roomInfo);
    }

    @Override
    public void onMessage(String message) {
        target.onMessage(message);
    }
}
