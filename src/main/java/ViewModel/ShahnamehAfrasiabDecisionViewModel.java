package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;

/**
 * State only: no methods, and all fields are public without initializers.
 */
public class ShahnamehAfrasiabDecisionViewModel extends BaseViewModel {

    public SocketManager roomEventBus;

    public MutableLiveData resultLiveData;

    public boolean confirmed;

    public int roomId;

    public int fromSeat;
    /** The names the decision binding reads: the socket, the decision text, the role id and the
     * seat the fragment also stores in roomId and fromSeat, and whether it is the gun's target
     * (confirmed). */
    public SocketManager messageSender;
    public MutableLiveData decisionLiveData;
    public int gameId;
    public int targetId;
    public boolean isGunTarget;
}
