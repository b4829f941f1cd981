/*
 * Pairs a room ID with mafiaBossPlayerSeatNumber; both are fixed by the constructor and only
 * exposed through getters, with no setters to change them.
 */
package Models;

public class CapoMafiaBossFillGunModel {
    private static final String TAG = "CapoMafiaBossFillGunModel";

    private int roomID;
    private int mafiaBossPlayerSeatNumber;

    public CapoMafiaBossFillGunModel(int roomID, int mafiaBossPlayerSeatNumber) {
        this.roomID = roomID;
        this.mafiaBossPlayerSeatNumber = mafiaBossPlayerSeatNumber;
    }

    public int getMafiaBossPlayerSeatNumber() {
        return mafiaBossPlayerSeatNumber;
    }

    public int getRoomID() {
        return roomID;
    }
}
