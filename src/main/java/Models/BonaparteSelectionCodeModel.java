/*
 * Carries a room ID, a source seat and a target seat, all fixed at construction; unlike
 * AgentShotTypeModel, the constructor takes the room ID as its first argument.
 */
package Models;

public class BonaparteSelectionCodeModel {
    private static final String TAG = "BonaparteSelectionCodeModel";

    private int roomID;
    private int fromSeat;
    private int targetSeat;

    public BonaparteSelectionCodeModel(int roomID, int fromSeat, int targetSeat) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getTargetSeat() {
        return targetSeat;
    }
}
