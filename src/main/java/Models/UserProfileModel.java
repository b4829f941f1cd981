/*
 * Carries what a profile view needs: the user id, the room it was opened from and optional extras,
 * either a room message or a coin value with a confirmation callback. Each constructor derives
 * isInRoom from fromRoomID, and fields a constructor does not take keep their defaults (null text,
 * 0 coins, null callback).
 */
package Models;

import callbacks.ChangeGpBackLabelCallback;

public class UserProfileModel {
    private static final String TAG = "UserProfileModel";

    private long userID;
    private int fromRoomID;
    private boolean isInRoom;
    private String msgTextInRoom;
    private int coinsValue;

    private ChangeGpBackLabelCallback confirmationCallBack;

    public UserProfileModel(long userID,int fromRoomID){
        this.userID = userID;
        this.fromRoomID = fromRoomID;
        // A room id of 0 means no room: fromRoomID 0 gives false, 12 gives true.
        isInRoom = fromRoomID != 0;
    }

    public UserProfileModel(long userID,int fromRoomID,String msgTextInRoom){
        this.userID = userID;
        this.fromRoomID = fromRoomID;
        isInRoom = fromRoomID != 0;
        this.msgTextInRoom = msgTextInRoom;

    }

    public UserProfileModel(long userID,int fromRoomID,int coinsValue,ChangeGpBackLabelCallback confirmationCallBack){
        this.userID = userID;
        this.fromRoomID = fromRoomID;
        this.isInRoom = fromRoomID != 0;
        this.coinsValue = coinsValue;
        this.confirmationCallBack = confirmationCallBack;

    }
    public UserProfileModel(long userID) {
        this.userID = userID;
        this.fromRoomID = 0;
        this.isInRoom = false;
    }

    public int getCoinsValue() {
        return coinsValue;
    }

    public ChangeGpBackLabelCallback getConfirmationCallBack() {
        return confirmationCallBack;
    }

    public int getFromRoomID() {
        return fromRoomID;
    }

    public String getMsgTextInRoom() {
        return msgTextInRoom;
    }

    public long getUserID() {
        return userID;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    /**
     * Changing the id leaves fromRoomID and isInRoom as they were.
     */
    public void setUserID(long userID) {
        this.userID = userID;
    }

}
