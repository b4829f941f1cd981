package ViewModel;

import network.RoomEventBus;

import Models.CapoMafiaBossFillGunModel;

import app.viewmodel2.BaseViewModel;

/**
 * Holds the event bus for this dialog. model stays null until it is assigned.
 */
public class CapoMafiaBossFillGunViewModel extends BaseViewModel {
    public final RoomEventBus messageDispatcher;
    public CapoMafiaBossFillGunModel model;

    public CapoMafiaBossFillGunViewModel(RoomEventBus messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
