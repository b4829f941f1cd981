/*
 * Holds the socket dispatcher and a CapoAttarSelectionForAntidoteModel for one screen. The
 * dispatcher is fixed at construction, but this class never assigns model, so it stays null until
 * something else sets it.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.CapoAttarSelectionForAntidoteModel;

import app.viewmodel2.BaseViewModel;

public class CapoAttarSelectionForAntidoteViewModel extends BaseViewModel {
    public final SocketManager messageDispatcher;
    public CapoAttarSelectionForAntidoteModel model;

    public CapoAttarSelectionForAntidoteViewModel(SocketManager messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
