package Models.Game;

import java.util.ArrayList;

import q5.b_2;

/**
 * The class never assigns its fields, so a list left unset reads as null, not empty.
 */
public class AdvancedChallengeRequestModel {
    private static final String TAG = "AdvancedChallengeRequestModel";
    @b_2("playerTurnSeat")
    private int playerTurnSeat;
    @b_2("seatsCanBeChallenger")
    private ArrayList<Integer> seatsCanBeChallenger;

    public int getPlayerTurnSeat() {
        return playerTurnSeat;
    }

    public ArrayList<Integer> getSeatsCanBeChallenger() {
        return seatsCanBeChallenger;
    }
}
