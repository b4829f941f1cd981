package ViewModel;

import network.RoomEventBus;

import Models.CapoAttarSelectionForAntidoteModel;

import app.viewmodel2.BaseViewModel;

/**
 * Holds the event bus for this dialog. model is assigned after construction and is null until
 * then.
 */
public class CapoAttarSelectionForAntidoteViewModel extends BaseViewModel {
    public final RoomEventBus messageDispatcher;
    public CapoAttarSelectionForAntidoteModel model;

    public CapoAttarSelectionForAntidoteViewModel(RoomEventBus messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
