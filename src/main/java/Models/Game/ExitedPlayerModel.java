package Models.Game;

import q5.b_2;

public class ExitedPlayerModel {
    private static final String TAG = "ExitedPlayerModel";

    @b_2("seat")
    private int seat;
    /**
     * The field is named votes but annotated "voteCounts".
     */
    @b_2("voteCounts")
    private int votes;

    public int getSeat() {
        return seat;
    }

    public int getVotes() {
        return votes;
    }
}
