/*
 * Read-only result holder filled from JSON. It holds vote info for two players, a seat and an int
 * vote result, and the JSON key seat maps to the field seatNumber.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class BazporsVotedPlayerResultModel {
    private static final String TAG = "BazporsDefendedPlayerForVoteModel";

    @SerializedName("firstPlayerVotesInfo")
    private VotesToPlayerModel firstPlayerVotesInfo;
    @SerializedName("seat")
    private int seatNumber;
    @SerializedName("secondPlayerVotesInfo")
    private VotesToPlayerModel secondPlayerVotesInfo;
    /**
     * The result stays a raw int, and no conversion to a type is done here.
     */
    @SerializedName("voteResult")
    private int voteResult;

    public VotesToPlayerModel getFirstPlayerVotesInfo() {
        return firstPlayerVotesInfo;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public VotesToPlayerModel getSecondPlayerVotesInfo() {
        return secondPlayerVotesInfo;
    }

    public int getVoteResult() {
        return voteResult;
    }
}
