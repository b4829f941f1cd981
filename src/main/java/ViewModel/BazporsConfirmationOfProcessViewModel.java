package ViewModel;

import app.viewmodel2.BaseViewModel;

import app.room.events.SocketManager;

/**
 * Holds the room id and seat for this confirmation, next to the socket manager.
 */
public class BazporsConfirmationOfProcessViewModel extends BaseViewModel {
    public final SocketManager utils;
    public int roomId, seat;
    /** The scenario code of the game the confirmation is about. */
    public int scenario;

    public BazporsConfirmationOfProcessViewModel(SocketManager utils) {
        this.utils = utils;
    }

}
