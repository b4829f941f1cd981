package ViewModel;

import app.room.events.SocketManager;

import Models.RoomSettingsModel;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

public class RoomSettingsViewModel extends BaseViewModel {
    public SocketManager remote;
    public UserRepository repository;
    public RoomSettingsModel settings;
    /** remote, repository and settings under the names the scenario picker reads; set with them. */
    public SocketManager messenger;
    public UserRepository session;
    public RoomSettingsModel roomInfo;

    /**
     * False while settings are unset, so callers need no null check.
     */
    public final boolean isGameModeOn() {
        return settings != null && settings.isOnGameMode();
    }

}
