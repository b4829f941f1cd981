package ViewModel;

import app.viewmodel2.BaseViewModel;
import room.RoomEventBus;

/**
 * State only: no methods, and all fields are public without initializers.
 */
public class ShahnamehOwnerOfGunDecisionViewModel extends BaseViewModel {

    public RoomEventBus roomEventBus;

    public int roomId;

    public int fromSeat;
}
