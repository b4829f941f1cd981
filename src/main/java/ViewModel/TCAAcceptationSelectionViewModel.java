/*
 * Holds a selection model and a socket sender for the binding; no behaviour of its own.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.TCAAcceptationSelectionModel;

import app.viewmodel2.BaseViewModel;

public class TCAAcceptationSelectionViewModel extends BaseViewModel {
    public TCAAcceptationSelectionModel selectionModel;
    public SocketManager messageSender;
}
