/*
 * Describes a player by seat, display name, avatar and vote count, with JSON keys matching the
 * field names. The three-argument constructor leaves voteCounts at 0, and the four-argument one
 * sets it.
 */
package Models.Game;

import com.google.gson.annotations.SerializedName;

public class BazporsDefendedPlayerForVoteModel {
    private static final String TAG = "BazporsDefendedPlayerForVoteModel";

    @SerializedName("seatNumber")
    private int seatNumber;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("voteCounts")
    private int voteCounts;

    /**
     * voteCounts is not assigned here, so getVoteCounts returns 0 for objects built this way.
     */
    public BazporsDefendedPlayerForVoteModel(int seatNumber, String displayName, String avatar) {
        this.seatNumber = seatNumber;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getVoteCounts() {
        return voteCounts;
    }

    /**
     * Sets all four fields, so it is the constructor to use when a count must be carried.
     */
    public BazporsDefendedPlayerForVoteModel(int seatNumber, String displayName, String avatar, int voteCounts) {
        this.seatNumber = seatNumber;
        this.displayName = displayName;
        this.avatar = avatar;
        this.voteCounts = voteCounts;
    }
}
