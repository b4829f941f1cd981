/*
 * Vote tally for one seat: the seat, its vote count and an isHigh flag, built by the constructor
 * or read from JSON by Gson.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class VotesToPlayerModel {
    private static final String TAG = "VotesToPlayerModel";

    @SerializedName("isHigh")
    private boolean isHigh;

    @SerializedName("seat")
    private int seat;

    @SerializedName("votes")
    private int votes;

    /**
     * The parameter order is seat, votes, then isHigh.
     */
    public VotesToPlayerModel(int seat, int votes, boolean isHigh) {
        this.seat = seat;
        this.votes = votes;
        this.isHigh = isHigh;
    }

    public int getSeat() {
        return seat;
    }

    public int getVotes() {
        return votes;
    }

    public boolean isHigh() {
        return isHigh;
    }
}
