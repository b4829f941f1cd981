/*
 * Read-only holder filled from JSON with a seat, a user display name and a vote count. Missing
 * keys leave 0 or null.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class DefendedPlayersModel {
    private static final String TAG = "DefendedPlayersModel";

    @SerializedName("seat")
    private int seat;
    @SerializedName("userDisplayName")
    private String userDisplayName;
    @SerializedName("votes")
    private int votes;

    public int getSeat() {
        return seat;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public int getVotes() {
        return votes;
    }
}
