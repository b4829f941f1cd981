package ViewModel;

import app.viewmodel2.BaseViewModel;
import room.RoomEventBus;

/**
 * Holds just a public RoomEventBus field, with no methods here.
 */
public class ShahnamehArashDecisionViewModel extends BaseViewModel {

    public RoomEventBus roomEventBus;
}
