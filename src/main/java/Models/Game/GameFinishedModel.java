/*
 * Describes the end of a game. A winner code, winner IDs, elapsed time and lists of players and
 * gods come from JSON, and a Scenario with no JSON key is supplied by constructor or setter. The
 * winner is kept as an int and turned into a Team2 on each call to getWinner, so the stored code
 * is never replaced.
 */
package Models.Game;

import Models.Room.RoomResModel;

import game.model.Scenario;
import game.model.Team2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GameFinishedModel {
    private static final String TAG = "GameFinishedModel";

    /**
     * Has no SerializedName. Payloads normally leave it unset, so setRoomSenarioType is the way to
     * attach the scenario after parsing.
     */
    private Scenario roomSenarioType;
    @SerializedName("winner")
    private int winner;
    @SerializedName("winnerIds")
    private ArrayList<Integer> winnerIds;
    @SerializedName("spentTimeToEnd")
    private long spentTimeToEnd;
    @SerializedName("players")
    private ArrayList<RoomResModel.RoomPlayer> players;
    @SerializedName("gods")
    private ArrayList<RoomResModel.RoomPlayer> gods;

    /**
     * With this short constructor, winnerIds, players and gods stay null and spentTimeToEnd stays
     * 0.
     */
    public GameFinishedModel(Scenario roomSenarioType, int winner) {
        this.roomSenarioType = roomSenarioType;
        this.winner = winner;
    }

    public ArrayList<RoomResModel.RoomPlayer> getGods() {
        return gods;
    }

    public ArrayList<RoomResModel.RoomPlayer> getPlayers() {
        return players;
    }

    public Scenario getRoomSenarioType() {
        return roomSenarioType;
    }

    public long getSpentTimeToEnd() {
        return spentTimeToEnd;
    }

    /**
     * The winner is stored as an int and converted through Team2.getType on every call.
     */
    public Team2 getWinner() {
        return Team2.getType(winner);
    }

    public ArrayList<Integer> getWinnerIds() {
        return winnerIds;
    }

    /**
     * This is the only setter, so every other field is fixed once the object is built or parsed.
     */
    public void setRoomSenarioType(Scenario roomSenarioType) {
        this.roomSenarioType = roomSenarioType;
    }

    public GameFinishedModel(Scenario roomSenarioType, int winner, ArrayList<Integer> winnerIds, long spentTimeToEnd, ArrayList<RoomResModel.RoomPlayer> players, ArrayList<RoomResModel.RoomPlayer> gods) {
        this.roomSenarioType = roomSenarioType;
        this.winner = winner;
        this.winnerIds = winnerIds;
        this.spentTimeToEnd = spentTimeToEnd;
        this.players = players;
        this.gods = gods;
    }
}
