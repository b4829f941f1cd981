/*
 * Immutable holder for a room's settings data: the room id, the game-mode flag, the room data, the
 * scenario number, the settings info and a callback. Values are set once in the constructor and
 * only read back through getters, since there are no setters.
 */
package Models;

import Models.Room.RoomResModel;
import Models.Rooms.RoomsResModel;

import callbacks.RoomSettingsCallback;

public class RoomSettingsModel {
    private static final String TAG = RoomSettingsModel.class.getSimpleName();
    private int roomID, roomSenario;
    private boolean isOnGameMode;
    private RoomsResModel roomData;
    private RoomResModel.RoomSettings roomSettingsInfo;
    private RoomSettingsCallback onRoomSettings;

    /**
     * The arguments are stored as given, with no checks. So any of the object arguments, including
     * the callback, may be null, and callers reading them must allow for that.
     */
    public RoomSettingsModel(int roomID, boolean isOnGameMode, RoomsResModel roomData,
                             int roomSenario, RoomResModel.RoomSettings roomSettingsInfo,
                             RoomSettingsCallback onRoomSettings) {
        this.roomID = roomID;
        this.isOnGameMode = isOnGameMode;
        this.roomData = roomData;
        this.roomSenario = roomSenario;
        this.roomSettingsInfo = roomSettingsInfo;
        this.onRoomSettings = onRoomSettings;
    }

    public RoomSettingsCallback getOnRoomSettings() {
        return onRoomSettings;
    }

    public RoomsResModel getRoomData() {
        return roomData;
    }

    public int getRoomID() {
        return roomID;
    }

    public boolean isOnGameMode() {
        return isOnGameMode;
    }

    public int getRoomSenario() {
        return roomSenario;
    }

    public RoomResModel.RoomSettings getRoomSettingsInfo() {
        return roomSettingsInfo;
    }
}
