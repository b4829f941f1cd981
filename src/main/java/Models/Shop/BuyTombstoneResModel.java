/*
 * Purchase response whose string "boughtTombstone" and integer "gems" are mapped by Gson; both are
 * only readable afterwards.
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyTombstoneResModel {
    private static final String TAG = "BuyTombstoneResModel";

    public String getBoughtTombstone() {
        return boughtTombstone;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtTombstone")
    private String boughtTombstone;
    /**
     * Read from JSON "gems"; stays 0 if that key is absent.
     */
    @SerializedName("gems")
    private int userGems;
}
