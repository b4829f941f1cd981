/*
 * Gson model pairing a seat number with a mafia flag, both fixed by the constructor and read back
 * through getters.
 */
package Models.Triple;

import com.google.gson.annotations.SerializedName;

public class TripleExitOfProcessModel {

    @SerializedName("seat")
    private int seat;

    @SerializedName("isMafia")
    private boolean isMafia;

    public TripleExitOfProcessModel(int seat, boolean isMafia) {
        this.seat = seat;
        this.isMafia = isMafia;
    }

    public int getSeat() {
        return seat;
    }

    public boolean isMafia() {
        return isMafia;
    }
}
