/*
 * Callback contract for member loading: an error message, a list of members, or an empty result.
 */
package app.room.events;

import java.util.ArrayList;

public interface MemberListener {

    void onError(String message);

    void onItems(ArrayList members);

    void onEmpty();
}
