/*
 * Parsed purchase response carrying the bought banner's integer ID and name plus a gem count,
 * filled by Gson from "boughtGpBannerID", "boughtGpBannerName" and "gems".
 */
package Models.Shop;

import com.google.gson.annotations.SerializedName;

public class BuyGPBannerResModel {
    private static final String TAG = "BuyGPBannerResModel";

    public int getBoughtGpBannerID() {
        return boughtGpBannerID;
    }

    public String getBoughtGpBannerName() {
        return boughtGpBannerName;
    }

    public int getUserGems() {
        return userGems;
    }

    @SerializedName("boughtGpBannerID")
    private int boughtGpBannerID;
    @SerializedName("boughtGpBannerName")
    private String boughtGpBannerName;
    /**
     * The JSON key is "gems" while the field and its getter say userGems; a missing key leaves 0.
     */
    @SerializedName("gems")
    private int userGems;
}
