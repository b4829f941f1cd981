/*
 * Gson model pairing a list of seat numbers with a same-side flag, written under the keys "seats"
 * and "isSameSide".
 */
package Models.Triple;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BazporsInvestigationModel {

    @SerializedName("seats")
    private ArrayList<Integer> seats;

    @SerializedName("isSameSide")
    private boolean isSameSide;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getSeats.
     */
    public BazporsInvestigationModel(ArrayList<Integer> seats, boolean isSameSide) {
        this.seats = seats;
        this.isSameSide = isSameSide;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }

    public boolean isSameSide() {
        return isSameSide;
    }
}
