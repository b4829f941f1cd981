/*
 * Describes a seat choice in a room: the acting seat, the seats to pick from and a
 * DefendedPlayerRelation kind, all set by the constructor.
 */
package Models;

import game.model.DefendedPlayerRelation;

import java.util.ArrayList;

public class ChoosingOneOfTCADefendedPlayerModel {
    private static final String TAG = "ChoosingOneOfTCADefendedPlayerModel";

    /**
     * Stored by reference and returned as is, so later edits to the caller's list show through the
     * getter.
     */
    private ArrayList<Integer> availableSeats;
    private DefendedPlayerRelation tcaType;
    private int fromSeat;
    private int roomID;

    public ChoosingOneOfTCADefendedPlayerModel(int roomID,int fromSeat,ArrayList<Integer> availableSeats, DefendedPlayerRelation tcaType) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.availableSeats = availableSeats;
        this.tcaType = tcaType;
    }

    public ArrayList<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public DefendedPlayerRelation getTcaType() {
        return tcaType;
    }
}
