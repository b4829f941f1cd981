/*
 * Receives converted tombstone items, completion, or an error text.
 */
package app.room.events;

import java.util.ArrayList;

public interface TombstoneListener {

    void onTombstones(ArrayList items);

    void onComplete();

    void onError(String text);
}
