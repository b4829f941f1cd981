/*
 * Holds an offer's room id, the seat it comes from and the room's Scenario value; all three are
 * set in the constructor and have no setters.
 */
package Models;

import game.model.Scenario;

public class OfferOfMafiaBossModel {

    private static final String TAG = "OfferOfMafiaBossModel";
    private int roomID, fromSeat;
    private Scenario roomSenarioType;

    public OfferOfMafiaBossModel(int roomID, int fromSeat, Scenario roomSenarioType) {
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.roomSenarioType = roomSenarioType;
    }

    public int getFromSeat() {
        return fromSeat;
    }

    public int getRoomID() {
        return roomID;
    }

    public Scenario getRoomSenarioType() {
        return roomSenarioType;
    }
}
