/*
 * Carries one judge selection (the room, the acting seat, the target seat and a scenario code),
 * set once in the constructor; no setters exist.
 */
package Models;

public class TripleJudgeSelectionModel {
    private static final String TAG = "TripleJudgeSelectionModel";

    private int roomID;
    private int fromSeat;
    private int targetSeat;
    private int scenario;

    /**
     * All four values are ints, so swapped arguments still compile; callers must keep the order
     * room, from, target, scenario.
     */
    public TripleJudgeSelectionModel(int roomID, int fromSeat, int targetSeat, int scenario) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.targetSeat = targetSeat;
        this.scenario = scenario;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public int getScenario() {
        return scenario;
    }

    public int getTargetSeat() {
        return targetSeat;
    }
}
