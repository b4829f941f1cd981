package Models.Agent;

import q5.b_2;

/**
 * There is no constructor or setter. The ints default to 0 and isNegative to false.
 */
public class VoteOfTargetOfAgentAffectedModel {
    private static final String TAG = "VoteOfTargetOfAgentAffectedModel";


    @b_2("targetSeat")
    private int targetSeat;

    @b_2("votesCount")
    private int votesCount;

    @b_2("isNegative")
    private boolean isNegative;

    public int getTargetSeat() {
        return targetSeat;
    }

    public int getVotesCount() {
        return votesCount;
    }

    public boolean isNegative() {
        return isNegative;
    }
}
