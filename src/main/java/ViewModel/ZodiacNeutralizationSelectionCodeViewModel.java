package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

/**
 * Both codes default to 0 until set. Nothing in this class sends them.
 */
public class ZodiacNeutralizationSelectionCodeViewModel extends BaseViewModel {
    public SocketManager eventBus;
    /** eventBus under the binding's name; set with it. */
    public SocketManager messenger;
    public int firstCode, secondCode;
    // The room and the seat of the player who chooses the code.
    public int roomId;
    public int fromSeat;
}
