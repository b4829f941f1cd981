/*
 * Purchase response whose string "boughtSticker" and integer "gems" are mapped by Gson; both are
 * only readable afterwards.
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyStickerResModel {
    private static final String TAG = "BuyStickerResModel";

    public String getBoughtSticker() {
        return boughtSticker;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtSticker")
    private String boughtSticker;
    /**
     * Read from JSON "gems"; stays 0 if that key is absent.
     */
    @SerializedName("gems")
    private int userGems;
}
