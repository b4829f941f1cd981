/*
 * Callback contract for a room request: completion, a room result, or an error message.
 */
package app.room.events;

import app.room.events.RoomEventListener2;

public interface RoomEventListener {

    void onDone();

    void onRoomList(RoomEventListener2 result);

    void onError(String message);
}
