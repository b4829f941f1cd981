/*
 * Callbacks for a room screen: an error title, the loaded player info, or closing.
 */
package app.room.events;

import items.PlayerInfo;

public interface RoomActionsListener {

    void onError(String errorTitle);

    void onRoomLoaded(PlayerInfo playerInfo);

    void onClose();
}
