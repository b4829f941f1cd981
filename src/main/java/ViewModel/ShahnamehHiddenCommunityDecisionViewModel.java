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
}
