/*
 * Holds a room ID, the acting seat and a list of scenario type codes, all fixed at construction
 * and exposed only through getters.
 */
package Models;

import java.util.ArrayList;

public class TargetChoosingSenarioTypeModel {
    private static final String TAG = "TargetChoosingSenarioTypeModel";

    private int roomID;
    private int fromSeat;
    private ArrayList<Integer> senarioTypes;

    /**
     * The list is kept by reference, not copied, and a null list is stored as null.
     */
    public TargetChoosingSenarioTypeModel(int roomID, int fromSeat, ArrayList<Integer> senarioTypes) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.senarioTypes = senarioTypes;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public ArrayList<Integer> getSenarioTypes() {
        return senarioTypes;
    }
}
