/*
 * Holds the socket dispatcher and a CapoMafiaBossFillGunModel. The dispatcher is fixed at
 * construction, and model stays null until something outside this class assigns it.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.CapoMafiaBossFillGunModel;

import app.viewmodel2.BaseViewModel;

public class CapoMafiaBossFillGunViewModel extends BaseViewModel {
    public final SocketManager messageDispatcher;
    public CapoMafiaBossFillGunModel model;

    public CapoMafiaBossFillGunViewModel(SocketManager messageDispatcher) {
        this.messageDispatcher = messageDispatcher;
    }
}
