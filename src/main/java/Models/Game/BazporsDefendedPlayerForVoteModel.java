package Models.Game;

import q5.b_2;

public class BazporsDefendedPlayerForVoteModel {
    private static final String TAG = "BazporsDefendedPlayerForVoteModel";

    @b_2("seatNumber")
    private int seatNumber;
    @b_2("displayName")
    private String displayName;
    @b_2("avatar")
    private String avatar;
    @b_2("voteCounts")
    private int voteCounts;

    /**
     * This form leaves voteCounts at 0. Use the four-argument constructor when a count is known.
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
     * Same as the three-argument form, but it also sets voteCounts.
     */
    public BazporsDefendedPlayerForVoteModel(int seatNumber, String displayName, String avatar, int voteCounts) {
        this.seatNumber = seatNumber;
        this.displayName = displayName;
        this.avatar = avatar;
        this.voteCounts = voteCounts;
    }
}
