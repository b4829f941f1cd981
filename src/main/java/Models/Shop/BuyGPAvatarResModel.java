/*
 * Parsed purchase response carrying the bought item's integer ID and name plus a gem count, filled
 * by Gson from "boughtGpAvatarID", "boughtGpAvatarName" and "gems".
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyGPAvatarResModel {
    private static final String TAG = "BuyGPAvatarResModel";

    public int getBoughtGpAvatarID() {
        return boughtGpAvatarID;
    }

    public String getBoughtGpAvatarName() {
        return boughtGpAvatarName;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtGpAvatarID")
    private int boughtGpAvatarID;
    @SerializedName("boughtGpAvatarName")
    private String boughtGpAvatarName;
    /**
     * The JSON key is "gems" while the field and its getter say userGems; a missing key leaves 0.
     */
    @SerializedName("gems")
    private int userGems;
}
