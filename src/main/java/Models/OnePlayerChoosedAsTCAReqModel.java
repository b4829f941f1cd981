/*
 * Request body that pairs a defended seat with a chosen seat; the SerializedName keys fix the JSON
 * field names, including the spelling choosenSeat, and these must match what the receiver reads.
 */
package Models;

import com.google.gson.annotations.SerializedName;

public class OnePlayerChoosedAsTCAReqModel {

    @SerializedName("defendedSeat")
    private int defendedSeat;
    @SerializedName("choosenSeat")
    private int choosenSeat;

    public OnePlayerChoosedAsTCAReqModel(int defendedSeat, int choosenSeat) {
        this.defendedSeat = defendedSeat;
        this.choosenSeat = choosenSeat;
    }

    public int getChoosenSeat() {
        return choosenSeat;
    }

    public int getDefendedSeat() {
        return defendedSeat;
    }
}
