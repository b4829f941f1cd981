/*
 * Carries one shot event read from JSON: the integer type codes of the acts behind it, the seat it
 * concerns and a device flag, each bound to its key by Gson's SerializedName.
 */
package Models.Mythic;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MythicPlayerShootedByActModel {

    private static final String TAG = MythicPlayerShootedByActModel.class.getSimpleName();

    /**
     * The codes stay raw integers; nothing here converts them to any other type.
     */
    @SerializedName("types")
    private ArrayList<Integer> byActs;
    @SerializedName("seat")
    private int seatNumber;
    @SerializedName("isWithDevise")
    private boolean isWithDevise;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getByActs.
     */
    public MythicPlayerShootedByActModel(ArrayList<Integer> byActs, int seatNumber, boolean isWithDevise) {
        this.byActs = byActs;
        this.seatNumber = seatNumber;
        this.isWithDevise = isWithDevise;
    }

    public ArrayList<Integer> getByActs() {
        return byActs;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public boolean isWithDevise() {
        return isWithDevise;
    }
}
