/*
 * Immutable holder for a request in one room. It records the defended seat, the requesting seat
 * and the DefendedPlayerRelation type, and is set once and then read through getters.
 */
package Models;

import game.model.DefendedPlayerRelation;

public class SendReqForTCAOfDefendedPlayerModel {
    private static final String TAG = SendReqForTCAOfDefendedPlayerModel.class.getSimpleName();
    private int roomID, defendedSeatNumber, requestedSeatNumber;
    private DefendedPlayerRelation tcaType;

    /**
     * Seat numbers and room id are stored as given, with no range checks, and the relation type
     * may be null.
     */
    public SendReqForTCAOfDefendedPlayerModel(int roomID, int defendedSeatNumber, int requestedSeatNumber, DefendedPlayerRelation tcaType) {
        this.roomID = roomID;
        this.defendedSeatNumber = defendedSeatNumber;
        this.requestedSeatNumber = requestedSeatNumber;
        this.tcaType = tcaType;
    }

    public int getDefendedSeatNumber() {
        return defendedSeatNumber;
    }

    public int getRequestedSeatNumber() {
        return requestedSeatNumber;
    }

    public int getRoomID() {
        return roomID;
    }

    public DefendedPlayerRelation getTcaType() {
        return tcaType;
    }
}
