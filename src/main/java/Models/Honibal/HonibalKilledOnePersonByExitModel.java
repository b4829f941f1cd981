/*
 * Records that the seat given as honibalSeat killed the seat given as targetSeat on exit, set
 * through the constructor or Gson.
 */
package Models.Honibal;

import com.google.gson.annotations.SerializedName;

public class HonibalKilledOnePersonByExitModel {
    @SerializedName("honibalSeat")
    private int honibalSeat;

    @SerializedName("targetSeat")
    private int targetSeat;

    public HonibalKilledOnePersonByExitModel(int honibalSeat, int targetSeat) {
        this.honibalSeat = honibalSeat;
        this.targetSeat = targetSeat;
    }

    public int getHonibalSeat() {
        return honibalSeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

}
