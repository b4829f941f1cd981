/*
 * Callbacks for a room stream: start, an updated room item, or a text message.
 */
package app.room.events;

import items.TombstoneItem;

public interface RoomEventsListener {

    void onStart();

    void onRoomUpdated(TombstoneItem roomInfo);

    void onMessage(String message);
}
