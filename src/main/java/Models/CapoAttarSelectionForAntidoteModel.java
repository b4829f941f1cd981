/*
 * Pairs a room ID with attarPlayerSeatNumber; both ints are set by the constructor and cannot
 * change afterwards, since they are private and have no setters.
 */
package Models;

public class CapoAttarSelectionForAntidoteModel {
    private static final String TAG = "CapoAttarSelectionForAntidoteModel";

    private int roomID;
    private int attarPlayerSeatNumber;

    public CapoAttarSelectionForAntidoteModel(int roomID, int attarPlayerSeatNumber) {
        this.roomID = roomID;
        this.attarPlayerSeatNumber = attarPlayerSeatNumber;
    }

    public int getAttarPlayerSeatNumber() {
        return attarPlayerSeatNumber;
    }

    public int getRoomID() {
        return roomID;
    }
}
