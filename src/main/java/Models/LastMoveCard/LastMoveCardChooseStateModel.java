package Models.LastMoveCard;

import game.model.Scenario;

import com.google.gson.annotations.SerializedName;

/**
 * roomID and roomSenarioType have no SerializedName, so they are not mapped. They stay 0 and null until
 * their setters are called.
 */
public class LastMoveCardChooseStateModel {
    private int roomID;
    private Scenario roomSenarioType;

    @SerializedName("forSeat")
    private int forSeat;

    @SerializedName("remainCards")
    private int remainCards;

    public LastMoveCardChooseStateModel(int forSeat, int remainCards) {
        this.forSeat = forSeat;
        this.remainCards = remainCards;
    }

    public int getForSeat() {
        return forSeat;
    }

    public int getRemainCards() {
        return remainCards;
    }

    public int getRoomID() {
        return roomID;
    }

    public Scenario getRoomSenarioType() {
        return roomSenarioType;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public void setRoomSenarioType(Scenario roomSenarioType) {
        this.roomSenarioType = roomSenarioType;
    }
}
