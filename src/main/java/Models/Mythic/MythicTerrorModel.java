/*
 * Holds one terror outcome read from JSON: the seat it came from, the seat it targeted and whether
 * it succeeded; with no setters, its values come only from deserialization.
 */
package Models.Mythic;

import com.google.gson.annotations.SerializedName;

public class MythicTerrorModel {

    private static final String TAG = MythicTerrorModel.class.getSimpleName();

    @SerializedName("fromSeat")
    private int fromSeat;
    @SerializedName("targetSeat")
    private int targetSeat;
    @SerializedName("isSuccessTerror")
    private boolean isSuccessTerror;

    public int getFromSeat() {
        return fromSeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    public boolean isSuccessTerror() {
        return isSuccessTerror;
    }
}
