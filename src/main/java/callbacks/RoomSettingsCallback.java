package callbacks;

/**
 * The screen that opened the room settings; RoomSettingsModel hands it back to the settings screen.
 */
public interface RoomSettingsCallback extends listeners.RoomSettingsListener {
}
