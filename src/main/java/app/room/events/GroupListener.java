/*
 * Callback contract for a group request: a batch of items, completion, or an error message.
 */
package app.room.events;

import java.util.ArrayList;

public interface GroupListener {

    void onItems(ArrayList items);

    void onDone();

    void onError2(String message);
}
