/*
 * Gson-mapped pair of a defended seat and the seats that may be chosen, under the keys
 * defendedSeat and availableSeatsToChoose; the list reference is kept and returned as is, not
 * copied.
 */
package Models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DefendedPlayerTCAChooseSeatModel {
    @SerializedName("defendedSeat")
    private int defendedSeat;
    @SerializedName("availableSeatsToChoose")
    private ArrayList<Integer> availableSeatsToChoose;


    public DefendedPlayerTCAChooseSeatModel(int defendedSeat, ArrayList<Integer> availableSeatsToChoose) {
        this.defendedSeat = defendedSeat;
        this.availableSeatsToChoose = availableSeatsToChoose;
    }

    public ArrayList<Integer> getAvailableSeatsToChoose() {
        return availableSeatsToChoose;
    }

    public int getDefendedSeat() {
        return defendedSeat;
    }
}
