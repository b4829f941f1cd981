/*
 * Gson model that holds a seat number read from the JSON key "seat" and a side string read from
 * "side".
 */
package Models.Game.Custom;

import com.google.gson.annotations.SerializedName;

public class EfshagarInfoModel {
    private static final String TAG = "EfshagarInfoModel";

    @SerializedName("seat")
    private int seat;

    @SerializedName("side")
    private String side;

    public int getSeat() {
        return seat;
    }

    public String getSide() {
        return side;
    }
}
