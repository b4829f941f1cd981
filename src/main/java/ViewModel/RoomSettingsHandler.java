package ViewModel;

import game.model.GameMode;

/**
 * Takes a setting that the room settings dialog applies on this device instead of sending it to
 * the server (day/night, lock/unlock).
 */
public interface RoomSettingsHandler {
    void onSettingSelected(GameMode mode);
}
