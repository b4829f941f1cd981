/*
 * Holds two seat numbers for a dual step: the seat that owns the dual and the seat it chose, set
 * in the constructor or by Gson.
 */
package Models.Honibal;

import com.google.gson.annotations.SerializedName;

public class HonibalDualProcessModel {

    @SerializedName("ownerDualSeat")
    private int ownerDualSeat;

    @SerializedName("choosenSeat")
    private int choosenSeat;

    public HonibalDualProcessModel(int ownerDualSeat, int choosenSeat) {
        this.ownerDualSeat = ownerDualSeat;
        this.choosenSeat = choosenSeat;
    }

    public int getChoosenSeat() {
        return choosenSeat;
    }

    public int getOwnerDualSeat() {
        return ownerDualSeat;
    }
}
