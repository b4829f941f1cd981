/*
 * Gson model for a vote that holds a target seat (forSeat) and a list of votedPunishmentSeats; the
 * getter returns null when the JSON lacks that list.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SendVoteForPlayerModel {
    private static final String TAG = "SendVoteForPlayerModel";

    @SerializedName("forSeat")
    private int forSeat;

    @SerializedName("votedPunishmentSeats")
    private ArrayList<Integer> votedPunishmentSeats;

    public int getForSeat() {
        return forSeat;
    }

    public ArrayList<Integer> getVotedPunishmentSeats() {
        return votedPunishmentSeats;
    }
}
