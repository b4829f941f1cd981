/*
 * Gson-mapped request holding a defended seat number and a list of seats to exclude, both fixed at
 * construction.
 */
package Models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TCAReqForDefendedPlayerModel {

    @SerializedName("excludingSeats")
    private ArrayList<Integer> excludingSeats;

    /**
     * Read and written under the JSON key defendedSeatNumber, not under the field name.
     */
    @SerializedName("defendedSeatNumber")
    private int defendedSeat;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here and in
     * the serialized form.
     */
    public TCAReqForDefendedPlayerModel(int defendedSeat, ArrayList<Integer> excludingSeats) {
        this.defendedSeat = defendedSeat;
        this.excludingSeats = excludingSeats;
    }

    public int getDefendedSeat() {
        return defendedSeat;
    }

    public ArrayList<Integer> getExcludingSeats() {
        return excludingSeats;
    }
}
