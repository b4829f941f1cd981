/*
 * Pairs a room ID with the current prize amount; both ints are set only in the constructor.
 */
package Models;

public class GamePrizeModel {
    private static final String TAG = "GamePrizeModel";

    private int roomID;
    private int currentPrize;

    public GamePrizeModel(int roomID, int currentPrize) {
        this.roomID = roomID;
        this.currentPrize = currentPrize;
    }

    public int getCurrentPrize() {
        return currentPrize;
    }

    public int getRoomID() {
        return roomID;
    }
}
