package app.game;

import ViewModel.RoomViewModel;

import app.room.events.SocketManager;

import utils.AppUtils;

/**
 * Routes the in-game socket events of one room to its view model. viewModel is set while the
 * room's game events are registered (RoomViewModel.registerGameEvents) and cleared when they are
 * removed, so handlers that still run afterwards find null.
 */
public final class ViewModelHolder {

    public final SocketManager socketManager;
    public final AppUtils appUtils;
    public RoomViewModel viewModel;

    public ViewModelHolder(SocketManager socketManager, AppUtils appUtils) {
        this.socketManager = socketManager;
        this.appUtils = appUtils;
    }
}
