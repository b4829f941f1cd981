package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;

/**
 * State only: no methods, and all fields are public without initializers.
 */
public class ShahnamehRostamDecisionViewModel extends BaseViewModel {

    public SocketManager roomEventBus;

    public int roomId;

    public int fromSeat;
    /** The names the decision binding reads: the socket, and the role id and seat the fragment
     * also stores in roomId and fromSeat. */
    public SocketManager decisionChooser;
    public int roleId;
    public int seatNumber;
}
