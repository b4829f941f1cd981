package Models.Game;

import q5.b_2;

/**
 * Fields are never assigned in this class, so unset ones read 0 or null.
 */
public class DefendedPlayersModel {
    private static final String TAG = "DefendedPlayersModel";

    @b_2("seat")
    private int seat;
    @b_2("userDisplayName")
    private String userDisplayName;
    @b_2("votes")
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
