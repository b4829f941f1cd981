/*
 * Immutable carrier of a shot from one seat at another in a given room; the three ints are fixed
 * in the constructor and only read through getters.
 */
package Models;

public class AgentShotTypeModel {
    private int fromSeat;
    private int targetSeat;
    private int roomID;
    public AgentShotTypeModel(int fromSeat, int targetSeat, int roomID) {
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
        this.roomID = roomID;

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
