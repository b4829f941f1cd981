package ViewModel;

import androidx.lifecycle.F_2;
import app.viewmodel2.BaseViewModel;
import room.RoomEventBus;

import Models.Shahnameh.ShahnamehResultOfFightModel;

/**
 * State only: no methods, and resultOfFight and the other public fields have no initializers.
 */
public class ShahnamehHiddenCommunityDecisionViewModel extends BaseViewModel {

    public ShahnamehResultOfFightModel resultOfFight;

    public F_2 resultLiveData;

    public RoomEventBus roomEventBus;

    public int roomId;

    public int fromSeat;
}
