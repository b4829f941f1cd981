package Models.Game;

import q5.b_2;

public class VotesToPlayerModel {
    private static final String TAG = "VotesToPlayerModel";

    @b_2("isHigh")
    private boolean isHigh;

    @b_2("seat")
    private int seat;

    @b_2("votes")
    private int votes;

    /**
     * Argument order is seat, votes, isHigh. Swapping the two ints still compiles.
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
