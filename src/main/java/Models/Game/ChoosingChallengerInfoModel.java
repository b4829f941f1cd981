/*
 * Holds the seat of the turn owner and the seats that may be chosen, with JSON keys equal to the
 * field names.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ChoosingChallengerInfoModel {
    private static final String TAG = "ChoosingChallengerInfoModel";

    @SerializedName("turnOwnSeat")
    private int turnOwnSeat;
    @SerializedName("availableSeatsToChoose")
    private ArrayList<Integer> availableSeatsToChoose;

    /**
     * The list is kept by reference, so later changes by the caller show through
     * getAvailableSeatsToChoose.
     */
    public ChoosingChallengerInfoModel(int turnOwnSeat, ArrayList<Integer> availableSeatsToChoose) {
        this.turnOwnSeat = turnOwnSeat;
        this.availableSeatsToChoose = availableSeatsToChoose;
    }

    public ArrayList<Integer> getAvailableSeatsToChoose() {
        return availableSeatsToChoose;
    }

    public int getTurnOwnSeat() {
        return turnOwnSeat;
    }
}
