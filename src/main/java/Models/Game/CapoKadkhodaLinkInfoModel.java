/*
 * Read-only holder filled from JSON with kadkhodaSeat and two seat lists, allSelectedSeats and
 * seats. Missing keys leave 0 or null, and the lists are returned as stored, not copied.
 */
package Models.Game;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CapoKadkhodaLinkInfoModel {
    private static final String TAG = "CapoKadkhodaLinkInfoModel";

    @SerializedName("allSelectedSeats")
    private ArrayList<Integer> allSelectedSeats;
    @SerializedName("kadkhodaSeat")
    private int kadkhodaSeat;
    @SerializedName("seats")
    private ArrayList<Integer> seats;

    public ArrayList<Integer> getAllSelectedSeats() {
        return allSelectedSeats;
    }

    public int getKadkhodaSeat() {
        return kadkhodaSeat;
    }

    public ArrayList<Integer> getSeats() {
        return seats;
    }
}
