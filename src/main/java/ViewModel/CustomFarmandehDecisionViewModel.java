package ViewModel;

import network.RoomEventBus;

import app.viewmodel2.BaseViewModel;

public class CustomFarmandehDecisionViewModel extends BaseViewModel {
    public final RoomEventBus messageDispatcher;
    /**
     * All three decisions start at the int default of 0 until set.
     */
    public int decisionA, decisionB, decisionC;

    public CustomFarmandehDecisionViewModel(RoomEventBus messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
