/*
 * Read-only seat and vote count filled from JSON.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class ExitedPlayerModel {
    private static final String TAG = "ExitedPlayerModel";

    @SerializedName("seat")
    private int seat;
    /**
     * The JSON key is voteCounts even though the field and getter say votes.
     */
    @SerializedName("voteCounts")
    private int votes;

    public int getSeat() {
        return seat;
    }

    public int getVotes() {
        return votes;
    }
}
