package Models.Game;

import java.util.ArrayList;

import q5.b_2;

public class SendVoteForPlayerModel {
    private static final String TAG = "SendVoteForPlayerModel";

    @b_2("forSeat")
    private int forSeat;

    @b_2("votedPunishmentSeats")
    private ArrayList<Integer> votedPunishmentSeats;

    public int getForSeat() {
        return forSeat;
    }

    /**
     * May return null. Unlike RoleAbilityModel, no empty-list fallback is applied here.
     */
    public ArrayList<Integer> getVotedPunishmentSeats() {
        return votedPunishmentSeats;
    }
}
