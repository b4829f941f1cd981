/*
 * Pairs a room ID with the ID of the user to ban; both are set once in the constructor and only
 * read afterwards.
 */
package Models.TempUserBan;

public class BanUserByTimeModel {
    private int roomID;
    private int targetUserID;

    public BanUserByTimeModel(int roomID, int targetUserID) {
        this.roomID = roomID;
        this.targetUserID = targetUserID;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getTargetUserID() {
        return targetUserID;
    }
}
