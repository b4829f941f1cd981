package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;

/**
 * Holds just a public SocketManager field, with no methods here.
 */
public class ShahnamehArashDecisionViewModel extends BaseViewModel {

    public SocketManager roomEventBus;
    /** roomEventBus under the binding's name; set with it. */
    public SocketManager sender;
}
