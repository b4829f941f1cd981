/*
 * Pairs two player descriptions with a room ID, a sending seat and a scenario code. Only the two
 * players carry JSON keys. roomID, fromSeat and scenario can be changed through setters after
 * construction, while the player pair stays as built.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class BazporsPlayerChooseToVoteModel {
    private static final String TAG = "BazporsPlayerChooseToVoteModel";

    @SerializedName("firstPlayer")
    private BazporsDefendedPlayerForVoteModel firstPlayer;
    @SerializedName("secondPlayer")
    private BazporsDefendedPlayerForVoteModel secondPlayer;

    /**
     * These unannotated fields serialize under Gson with their Java names, and a parsed payload
     * that lacks them leaves them at 0.
     */
    private int roomID;
    private int fromSeat;
    private int scenario;

    public BazporsPlayerChooseToVoteModel(BazporsDefendedPlayerForVoteModel firstPlayer, BazporsDefendedPlayerForVoteModel secondPlayer, int roomID, int fromSeat, int scenario) {
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.roomID = roomID;
        this.fromSeat = fromSeat;
        this.scenario = scenario;
    }

    public BazporsDefendedPlayerForVoteModel getFirstPlayer() {
        return firstPlayer;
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

    public BazporsDefendedPlayerForVoteModel getSecondPlayer() {
        return secondPlayer;
    }

    /**
     * Setters exist only for the three plain int fields. No setter is offered for either player.
     */
    public void setFromSeat(int fromSeat) {
        this.fromSeat = fromSeat;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public void setScenario(int scenario) {
        this.scenario = scenario;
    }
}
