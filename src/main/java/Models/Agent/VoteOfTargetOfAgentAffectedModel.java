/*
 * Holds a Gson-decoded vote effect on one seat: the target seat, a vote count and a flag marking
 * the effect as negative. The class has no setters, so all three values keep what was decoded.
 */
package Models.Agent;

import com.google.gson.annotations.SerializedName;

public class VoteOfTargetOfAgentAffectedModel {
    private static final String TAG = "VoteOfTargetOfAgentAffectedModel";


    @SerializedName("targetSeat")
    private int targetSeat;

    @SerializedName("votesCount")
    private int votesCount;

    @SerializedName("isNegative")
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
