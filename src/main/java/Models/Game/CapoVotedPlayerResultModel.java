/*
 * Holds a seat, an int vote result and vote info for a newly voted player, keyed as seat,
 * voteResult and newVotedPlayer.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class CapoVotedPlayerResultModel {
    private static final String TAG = "CapoVotedPlayerResultModel";

    @SerializedName("newVotedPlayer")
    private VotesToPlayerModel newVotedPlayer;
    @SerializedName("seat")
    private int seatNumber;
    @SerializedName("voteResult")
    private int voteResult;

    /**
     * newVotedPlayer is not set here and no setter exists, so only deserialization fills it.
     * Objects built with this constructor return null from getNewVotedPlayer.
     */
    public CapoVotedPlayerResultModel(int seatNumber, int voteResult) {
        this.seatNumber = seatNumber;
        this.voteResult = voteResult;
    }

    public VotesToPlayerModel getNewVotedPlayer() {
        return newVotedPlayer;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getVoteResult() {
        return voteResult;
    }
}
