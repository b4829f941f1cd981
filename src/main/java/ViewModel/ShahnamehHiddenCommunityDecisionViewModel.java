package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;

import Models.Shahnameh.ShahnamehResultOfFightModel;

/**
 * State only: no methods, and resultOfFight and the other public fields have no initializers.
 */
public class ShahnamehHiddenCommunityDecisionViewModel extends BaseViewModel {

    public ShahnamehResultOfFightModel resultOfFight;

    public MutableLiveData resultLiveData;

    public SocketManager roomEventBus;

    public int roomId;

    public int fromSeat;
    /** The names the decision binding reads: the socket, and the role id and seat the fragment
     * also stores in roomId and fromSeat. */
    public SocketManager decisionChooser;
    public int roleId;
    public int seatNumber;
    public MutableLiveData decisionLiveData;
    public ShahnamehResultOfFightModel fightResult;
}
