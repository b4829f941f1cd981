package contracts;

import Models.Rooms.RoomsResModel;

/**
 * The screen that owns a view model or binding: BackToGameFragment, JoinNotifyGameFragment.
 */
public interface BackToGameContract {
    void dismiss();

    void openRoom(RoomsResModel room);
}
