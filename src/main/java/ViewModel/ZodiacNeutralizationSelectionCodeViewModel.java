package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

/**
 * Both codes default to 0 until set. Nothing in this class sends them.
 */
public class ZodiacNeutralizationSelectionCodeViewModel extends BaseViewModel {
    public SocketManager eventBus;
    public int firstCode, secondCode;
}
