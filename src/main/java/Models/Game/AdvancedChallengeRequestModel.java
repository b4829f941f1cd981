/*
 * Read-only holder filled from JSON with the seat whose turn it is and the seats that may act as
 * challenger. Missing keys leave 0 and null.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AdvancedChallengeRequestModel {
    private static final String TAG = "AdvancedChallengeRequestModel";
    @SerializedName("playerTurnSeat")
    private int playerTurnSeat;
    @SerializedName("seatsCanBeChallenger")
    private ArrayList<Integer> seatsCanBeChallenger;

    public int getPlayerTurnSeat() {
        return playerTurnSeat;
    }

    public ArrayList<Integer> getSeatsCanBeChallenger() {
        return seatsCanBeChallenger;
    }
}
