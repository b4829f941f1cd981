package listeners;

/**
 * The screen that opened the room settings, as the settings binding reads it back from
 * RoomSettingsModel before handing it a local setting (see ViewModel.RoomSettingsHandler).
 */
public interface RoomSettingsListener {
}
