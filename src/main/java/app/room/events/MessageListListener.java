package app.room.events;

import java.util.ArrayList;

/**
 * Receives a list request's answer (RoomsListCallback): the list, or the message to show instead.
 */
public interface MessageListListener {
    void onList(ArrayList list);

    void onMessage(String message);
}
