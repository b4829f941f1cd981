/*
 * Carries one protector selection: the room id, the acting seat and the target player number, all
 * set in the constructor and only read afterwards.
 */
package Models;

public class ZodiacProtectorSelectionForNeutralizationModel {
    private static final String TAG = "ZodiacProtectorSelectionForNeutralizationModel";

    private int roomID;
    private int fromSeatNumber;
    private int targetPlayerNumber;


    /**
     * The three parameters are all ints, so the compiler does not catch swapped arguments.
     */
    public ZodiacProtectorSelectionForNeutralizationModel(int roomID, int fromSeatNumber, int targetPlayerNumber) {
        this.roomID = roomID;
        this.fromSeatNumber = fromSeatNumber;
        this.targetPlayerNumber = targetPlayerNumber;
    }

    public int getFromSeatNumber() {
        return fromSeatNumber;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getTargetPlayerNumber() {
        return targetPlayerNumber;
    }
}
