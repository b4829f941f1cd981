/*
 * Holds a room's Scenario value together with an int player card, both set once in the constructor
 * and only read back afterwards.
 */
package Models;

import game.model.Scenario;

public class IdentityPlayerCardModel {

    private static final String TAG = "IdentityPlayerCardModel";
    private Scenario roomSenarioType;
    private int playerCard;

    public IdentityPlayerCardModel(Scenario roomSenarioType, int playerCard) {
        this.roomSenarioType = roomSenarioType;
        this.playerCard = playerCard;
    }

    public int getPlayerCard() {
        return playerCard;
    }

    public Scenario getRoomSenarioType() {
        return roomSenarioType;
    }
}
