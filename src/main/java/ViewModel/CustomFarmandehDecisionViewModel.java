/*
 * Holds the socket dispatcher and three int decision values, all starting at 0; this class only
 * stores them.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

public class CustomFarmandehDecisionViewModel extends BaseViewModel {
    public final SocketManager messageDispatcher;
    public int decisionA, decisionB, decisionC;

    public CustomFarmandehDecisionViewModel(SocketManager messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
