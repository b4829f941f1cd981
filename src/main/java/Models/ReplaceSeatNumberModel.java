/*
 * Holds a seat replacement request: the requesting user's id as a long, plus the room id and the
 * seat it starts from, all fixed at construction.
 */
package Models;

public class ReplaceSeatNumberModel {

    private static final String TAG = "ReplaceSeatNumberModel";
    private long userRequestedID;
    private int roomID, fromSeat;

    public ReplaceSeatNumberModel(long userRequestedID, int roomID, int fromSeat) {
        this.userRequestedID = userRequestedID;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public long getUserRequestedID() {
        return userRequestedID;
    }
}
