/*
 * Carries state only: a socket manager and a neutralization model, each also reachable under a
 * second field name for the binding.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import Models.ZodiacProtectorSelectionForNeutralizationModel;

public class ZodiacProtectorSelectionForNeutralizationViewModel extends BaseViewModel {
    public SocketManager eventBus;
    /** eventBus and protectorModel under the binding's names; set with them. */
    public SocketManager messageDispatcher;
    public ZodiacProtectorSelectionForNeutralizationModel neutralizationInfo;
    public ZodiacProtectorSelectionForNeutralizationModel protectorModel;
}
