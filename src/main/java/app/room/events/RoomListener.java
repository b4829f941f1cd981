/*
 * Callback contract for a room list: a message, completion, or the list of rooms.
 */
package app.room.events;

import java.util.ArrayList;

public interface RoomListener {

    void onMessage(String message);

    void onDone();

    void onList(ArrayList rooms);
}
