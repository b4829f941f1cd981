/*
 * Bundles the flags describing the viewer's relation to a room player, together with that player's
 * RoomResModel.RoomPlayer entry and the room id. Values are fixed at construction and only read
 * afterwards.
 */
package Models;

import Models.Room.RoomResModel;

public class UserOptionsModel {
    private static final String TAG = "UserOptionsModel";

    private boolean isOnGameMode;
    private boolean isCreator;
    private boolean isGodPlayer;
    private boolean isMySelf;
    private boolean canManageRoom;

    private int roomID;

    private RoomResModel.RoomPlayer userInfo;

    /**
     * Five booleans follow the room id in a fixed order (game mode, creator, god player, myself,
     * can manage); swapped arguments compile without error, so callers must match this order.
     * userInfo is stored as the passed reference.
     */
    public UserOptionsModel(int roomID,boolean isOnGameMode,boolean isCreator,boolean isGodPlayer,boolean isMySelf,boolean canManageRoom,RoomResModel.RoomPlayer userInfo){
        this.roomID = roomID;
        this.isOnGameMode = isOnGameMode;
        this.isCreator = isCreator;
        this.isGodPlayer = isGodPlayer;
        this.isMySelf = isMySelf;
        this.canManageRoom = canManageRoom;
        this.userInfo = userInfo;

    }

    public int getRoomID() {
        return roomID;
    }

    public RoomResModel.RoomPlayer getUserInfo() {
        return userInfo;
    }

    public boolean isCanManageRoom() {
        return canManageRoom;
    }

    public boolean isCreator() {
        return isCreator;
    }

    public boolean isGodPlayer() {
        return isGodPlayer;
    }

    public boolean isMySelf() {
        return isMySelf;
    }

    public boolean isOnGameMode() {
        return isOnGameMode;
    }
}
