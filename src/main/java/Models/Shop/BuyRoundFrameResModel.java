/*
 * Purchase response whose string "boughtRoundFrame" and integer "gems" are mapped by Gson; both
 * are only readable afterwards.
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyRoundFrameResModel {
    private static final String TAG = "BuyRoundFrameResModel";

    public String getBoughtRoundFrame() {
        return boughtRoundFrame;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtRoundFrame")
    private String boughtRoundFrame;
    /**
     * Read from JSON "gems"; stays 0 if that key is absent.
     */
    @SerializedName("gems")
    private int userGems;
}
