package Models.Shop;

import json.JsonField;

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

    @JsonField("boughtGpBannerID")
    private int boughtGpBannerID;
    @JsonField("boughtGpBannerName")
    private String boughtGpBannerName;
    /**
     * Uses the same "gems" key as the other buy responses, holding the user's gem count as sent in
     * this response.
     */
    @JsonField("gems")
    private int userGems;
}
