package Models.Game.Custom;

import q5.b_2;

public class EfshagarInfoModel {
    private static final String TAG = "EfshagarInfoModel";

    @b_2("seat")
    private int seat;

    @b_2("side")
    private String side;

    public int getSeat() {
        return seat;
    }

    /**
     * Returns the raw side string, possibly null, unchecked.
     */
    public String getSide() {
        return side;
    }
}
