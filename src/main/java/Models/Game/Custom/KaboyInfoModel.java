/*
 * Gson model that holds two seat numbers, kaboySeat and targetSeat; each stays 0 when the JSON
 * lacks its key.
 */
package Models.Game.Custom;

import com.google.gson.annotations.SerializedName;

public class KaboyInfoModel {
    private static final String TAG = "KaboyInfoModel";

    @SerializedName("kaboySeat")
    private int kaboySeat;

    @SerializedName("targetSeat")
    private int targetSeat;

    public int getKaboySeat() {
        return kaboySeat;
    }

    public int getTargetSeat() {
        return targetSeat;
    }
}
