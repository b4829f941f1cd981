/*
 * Callback contract for a list load: start, the loaded items, or an error message.
 */
package app.room.events;

import java.util.ArrayList;

public interface LoadListener {
    void onStart();

    void onListLoaded(ArrayList items);

    void onError(String errorMessage);
}
