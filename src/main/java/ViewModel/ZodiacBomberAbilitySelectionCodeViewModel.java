package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

/**
 * Codes default to 0 until set. Nothing in this class sends them.
 */
public class ZodiacBomberAbilitySelectionCodeViewModel extends BaseViewModel {
    public SocketManager eventBus;
    /** eventBus under the binding's name; set with it. */
    public SocketManager messageSender;
    public int firstCode, secondCode, thirdCode;
    // The room, the bomber's seat and the seat the bomb is set on.
    public int roomId;
    public int fromSeat;
    public int targetSeat;
}
